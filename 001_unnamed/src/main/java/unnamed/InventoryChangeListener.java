package unnamed;

/**
 * The block entity of a furnace (FurnaceBlock2, ids 61 and 62): the three slots the player's
 * furnace screen shows (0 what is cooked, 1 the fuel, 2 the result), at most 64 items each.
 * FurnaceBlock2 makes it for each furnace and hands it to the player who uses the furnace.
 */
public class InventoryChangeListener extends TileEntity implements IndexedList {
	private Tile[] slots = new Tile[3];

	@Override
	public int handleLavaFire() {
		return this.slots.length;
	}

	@Override
	public Tile get(int index) {
		return this.slots[index];
	}

	@Override
	public Tile subList(int index, int amount) {
		// Taking at least the whole stack empties the slot and returns it.
		if (this.slots[index] == null) {
			return null;
		}
		if (this.slots[index].count <= amount) {
			Tile stack = this.slots[index];
			this.slots[index] = null;
			this.clear();
			return stack;
		}
		Tile part = this.slots[index].splitStack(amount);
		if (this.slots[index].count == 0) {
			this.slots[index] = null;
		}
		this.clear();
		return part;
	}

	@Override
	public void set(int index, Tile stack) {
		this.slots[index] = stack;
		if (stack != null && stack.count > this.getCount()) {
			stack.count = this.getCount();
		}
		this.clear();
	}

	@Override
	public String getName() {
		return "Furnace";
	}

	@Override
	public int getCount() {
		return 64;
	}

	/** The contents changed: the chunk that holds the furnace is to be saved. */
	@Override
	public void clear() {
		if (this.worldObj != null) {
			this.worldObj.sendTileUpdate(this.xCoord, this.yCoord, this.zCoord, this);
		}
	}
}
