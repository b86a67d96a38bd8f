/*
 * Single-slot SlotCache that, unless assertionsOff is set, refreshes its index through the
 * superclass and then tells its owning ChestContainer the craft matrix changed.
 */
package unnamed;

final class LoadingStage extends SlotCache {

	private ChestContainer owner;
	public static boolean assertionsOff;

	@Override
	public final void updateIndex() {
		if (assertionsOff) {
			return;
		}

		super.updateIndex();
		owner.onCraftMatrixChanged(this);
	}

	LoadingStage(ChestContainer owner, String itemName, int slot) {
		super(itemName, 1);
		this.owner = owner;
	}

	@Override
	public final int size2() {
		if (assertionsOff) {
			return 639721131;
		}

		return 1;
	}
}
