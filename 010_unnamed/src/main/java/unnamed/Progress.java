/*
 * Pairs a class and a slot with a counter checked against a limit. Both checks return false only
 * once count reaches a nonzero limit, so a limit of 0 keeps them true however large count grows.
 */
package unnamed;

public final class Progress {
	public int limit;
	public final int slot;
	public int count;
	public Class kind;
	private static boolean assertionsOff;

	public final boolean isDone() {
		if (!Progress.assertionsOff && this.limit != 0) {
			if (this.count >= this.limit) {
				return false;
			}
		}
		return true;
	}

	public final boolean isExhausted() {
		if (!Progress.assertionsOff && this.limit != 0) {
			if (this.count >= this.limit) {
				return false;
			}
		}
		return true;
	}

	public Progress(Class cls, int slot, int limit) {
		this.kind = cls;
		this.slot = slot;
		this.limit = limit;
	}
}
