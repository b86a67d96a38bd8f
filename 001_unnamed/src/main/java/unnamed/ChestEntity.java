package unnamed;

/**
 * The block entity of a chest (ContainerBlock, id 54): 27 slots of at most 64 items each, the
 * size of the chest a cart carries (RailMinecart). The furnace's block entity keeps its slots the
 * same way (InventoryChangeListener).
 */
public class ChestEntity extends TileEntity implements IndexedList {
	private final Tile[] contents;
	private final String name;

	public ChestEntity() {
		this(27, "Chest");
	}

	protected ChestEntity(int size, String name) {
		this.contents = new Tile[size];
		this.name = name;
	}

	@Override
	public int handleLavaFire() {
		return this.contents.length;
	}

	@Override
	public Tile get(int index) {
		return this.contents[index];
	}

	@Override
	public Tile subList(int index, int amount) {
		// Taking at least the whole stack empties the slot and returns it.
		if (this.contents[index] == null) {
			return null;
		}
		if (this.contents[index].count <= amount) {
			Tile stack = this.contents[index];
			this.contents[index] = null;
			this.clear();
			return stack;
		}
		Tile part = this.contents[index].splitStack(amount);
		if (this.contents[index].count == 0) {
			this.contents[index] = null;
		}
		this.clear();
		return part;
	}

	@Override
	public void set(int index, Tile stack) {
		this.contents[index] = stack;
		if (stack != null && stack.count > this.getCount()) {
			stack.count = this.getCount();
		}
		this.clear();
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public int getCount() {
		return 64;
	}

	/** The contents changed: the chunk that holds the block is to be saved. */
	@Override
	public void clear() {
		if (this.worldObj != null) {
			this.worldObj.sendTileUpdate(this.xCoord, this.yCoord, this.zCoord, this);
		}
	}
}
