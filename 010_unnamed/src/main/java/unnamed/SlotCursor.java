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
	public final ItemStack getChild() {
		return this.owner.getEntry(this.index);
	}

	/**
	 * Stores an entry at this cursor's slot and refreshes the owner.
	 */
	public final void setChild(ItemStack item) {
		this.owner.putEntry(this.index, item);
		// The refresh runs after the write, so the owner's updateIndex sees the new entry.
		this.refresh();
	}

	/**
	 * Returns true if this cursor's slot holds an entry.
	 */
	public final boolean isAttached() {
		ItemStack cell = this.getChild();
		return cell != null;
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	protected void onAttach(ItemStack cell) {
	}

	public boolean accepts(ItemStack cell) {
		return true;
	}

	public int getPriority() {
		return -1;
	}

	public void update(ItemStack cell) {
		this.refresh();
	}

	/**
	 * Compares two entries of the same kind and hands the first one to
	 * {@link #adjust} together with the positive difference of their
	 * counts. Null entries and entries of different kinds are ignored.
	 */
	public final void insertBefore(ItemStack extra, ItemStack existing) {
		if (extra == null || existing == null) {
			return;
		}
		// Entries of different kinds are left alone.
		if (extra.kind != existing.kind) {
			return;
		}
		// Only a larger existing count reaches adjust. Existing 10 and extra 4 give adjust(extra,
		// 6); equal or smaller counts do nothing.
		int delta = existing.meta - extra.meta;
		if (delta > 0) {
			this.adjust(extra, delta);
		}
	}

	/**
	 * Hook receiving an entry and a positive count difference; does
	 * nothing by default.
	 */
	protected void adjust(ItemStack content, int count) {
	}

	public int size() {
		return this.owner.size2();
	}

	public final void refresh() {
		this.owner.updateIndex();
	}

	/**
	 * The depth argument goes to the owner's findEntry as the amount to take; the depth field is not read.
	 */
	public ItemStack getChildAt(int depth) {
		return this.owner.findEntry(this.index, depth);
	}

}
