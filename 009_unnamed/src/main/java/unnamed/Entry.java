/*
 * Ties one id to a shared Context, reading and writing its target under that id; resetting or
 * changing the target flushes the context, with the flush coming after the store.
 */
package unnamed;

public class Entry {

	public final int id;

	public final Context context;

	public Entry(Context context, int id) {
		this.context = context;
		this.id = id;
	}

	public void reset() {
		flush();
	}

	public boolean accept(Target target) {
		return true;
	}

	public Target getTarget() {
		return context.getTarget(id);
	}

	public void setTarget(Target target) {
		context.setTarget(id, target);
		flush();
	}

	public int getIndex() {
		return -1;
	}

	public void flush() {
		context.flush();
	}

	public int getContextIndex() {
		return context.getIndex();
	}
	
}
