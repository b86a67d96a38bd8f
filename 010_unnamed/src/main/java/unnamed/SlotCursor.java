package unnamed;

public class SlotCursor {

	public final ChunkStore owner;
	private final int index;
	public int sortKey;
	public int depth;
	public int value;

	/**
	 * Only extra and count are kept, as sortKey and value; depth stays 0 until set from outside.
	 */
	public SlotCursor(ChunkStore container, int slot, int extra, int count) {
		this.owner = container;
		this.index = slot;
		this.sortKey = extra;
		this.value = count;

	}

	/**
	 * Returns the entry stored at this cursor's slot.
	 */
	public final ItemStackState getChild() {
		return this.owner.getEntry(this.index);
	}

	/**
	 * Stores an entry at this cursor's slot and refreshes the owner.
	 */
	public final void setChild(ItemStackState item) {
		this.owner.putEntry(this.index, item);
		// The refresh runs after the write, so the owner's updateIndex sees the new entry.
		this.refresh();
	}

	/**
	 * Returns true if this cursor's slot holds an entry.
	 */
	public final boolean isAttached() {
		ItemStackState cell = this.getChild();
		return cell != null;
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	protected void onAttach(ItemStackState cell) {
	}

	public boolean accepts(ItemStackState cell) {
		return true;
	}

	public int getPriority() {
		return -1;
	}

	public void update(ItemStackState cell) {
		this.refresh();
	}

	/**
	 * Compares two entries of the same kind and hands the first one to
	 * {@link #adjust} together with the positive difference of their
	 * counts. Null entries and entries of different kinds are ignored.
	 */
	public final void insertBefore(ItemStackState extra, ItemStackState existing) {
		if (extra == null || existing == null) {
			return;
		}
		// Entries of different kinds are left alone.
		if (extra.meta != existing.meta) {
			return;
		}
		// Only a larger existing count reaches adjust. Existing 10 and extra 4 give adjust(extra,
		// 6); equal or smaller counts do nothing.
		int delta = existing.count - extra.count;
		if (delta > 0) {
			this.adjust(extra, delta);
		}
	}

	/**
	 * Hook receiving an entry and a positive count difference; does
	 * nothing by default.
	 */
	protected void adjust(ItemStackState content, int count) {
	}

	public int size() {
		return this.owner.size2();
	}

	public final void refresh() {
		this.owner.updateIndex();
	}

	/**
	 * The depth argument goes to the owner's two-argument getEntry; the depth field is not read.
	 */
	public ItemStackState getChildAt(int depth) {
		return this.owner.getEntry(this.index, depth);
	}

}
