/*
 * Holds tiles in a fixed array and tells the parent container after each set or removal.
 */
package unnamed;

public class CraftingInventory implements IndexedList {
	private Tile[] slots;
	private int slotCount;

	/**
	 * Parent container
	 */
	private Container listener;

	public CraftingInventory()
	{}

	public CraftingInventory(Container listener, int width, int height) {
		slotCount = 3 * 3;
		slots = new Tile[slotCount];
		this.listener = listener;
	}

	public CraftingInventory(Container listener, Tile[] stacks) {
		slotCount = stacks.length;
		// Stores the caller's array itself, so both sides see the same slots.
		slots = stacks;
		this.listener = listener;
	}

	@Override
	public int handleLavaFire() {
		return slotCount;
	}

	@Override
	public Tile get(int index) {
		return slots[index];
	}

	@Override
	public String getName() {
		return "Crafting";
	}

	@Override
	public Tile subList(int index, int amount) {
		// An empty slot returns null and does not notify the listener.
		if (slots[index] != null) {
			// If the request covers the whole stack, the slot is emptied and the stack is
			// returned. Otherwise splitStack takes part of it, and the slot is cleared if its
			// count reaches zero.
			if (slots[index].count <= amount) {
				Tile k = slots[index];
				slots[index] = null;
				listener.onInventoryChanged();
				return k;
			} else {
				Tile k = slots[index].splitStack(amount);
				if (slots[index].count == 0) {
					slots[index] = null;
				}
				listener.onInventoryChanged();
				return k;
			}
		}
		return null;
	}

	@Override
	public void set(int index, Tile stack) {
		slots[index] = stack;
		listener.onInventoryChanged();
	}

	@Override
	public int getCount() {
		return 64;
	}

	@Override
	public void clear() {

	}
}
