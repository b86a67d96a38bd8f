package unnamed;

import java.util.Random;

/**
 * The chest (id 54): keeps its items in a ChestEntity. Two chests side by side open as one large
 * chest (PairedNodes); a third may not join them. The lid (texture 25) is on top and bottom, the
 * front (27) faces away from the solid blocks around it; a chest broken spills its items.
 */
public class ContainerBlock extends AbstractCropBlock {
	private Random random = new Random();

	protected ContainerBlock(int id) {
		super(id, Material2.FLAGGED);
		this.damageDropped = 26;
	}

	@Override
	public int getWeakPower(WorldAccess access, int x, int y, int z, int side) {
		if (side == 1 || side == 0) {
			return this.damageDropped - 1;
		}
		int north = access.getBlockData(x, y, z - 1);
		int south = access.getBlockData(x, y, z + 1);
		int west = access.getBlockData(x - 1, y, z);
		int east = access.getBlockData(x + 1, y, z);
		if (north != this.blockId && south != this.blockId) {
			if (west != this.blockId && east != this.blockId) {
				int facing = 3;
				if (closedFlags[north] && !closedFlags[south]) {
					facing = 3;
				}
				if (closedFlags[south] && !closedFlags[north]) {
					facing = 2;
				}
				if (closedFlags[west] && !closedFlags[east]) {
					facing = 5;
				}
				if (closedFlags[east] && !closedFlags[west]) {
					facing = 4;
				}
				return side == facing ? this.damageDropped + 1 : this.damageDropped;
			}
			if (side != 4 && side != 5) {
				int offset = west == this.blockId ? -1 : 0;
				int pairNorth = access.getBlockData(west != this.blockId ? x + 1 : x - 1, y, z - 1);
				int pairSouth = access.getBlockData(west != this.blockId ? x + 1 : x - 1, y, z + 1);
				if (side == 3) {
					offset = -1 - offset;
				}
				int facing = 3;
				if ((closedFlags[north] || closedFlags[pairNorth]) && !closedFlags[south] && !closedFlags[pairSouth]) {
					facing = 3;
				}
				if ((closedFlags[south] || closedFlags[pairSouth]) && !closedFlags[north] && !closedFlags[pairNorth]) {
					facing = 2;
				}
				return (side != facing ? this.damageDropped + 32 : this.damageDropped + 16) + offset;
			}
			return this.damageDropped;
		}
		if (side != 2 && side != 3) {
			int offset = north == this.blockId ? -1 : 0;
			int pairWest = access.getBlockData(x - 1, y, north != this.blockId ? z + 1 : z - 1);
			int pairEast = access.getBlockData(x + 1, y, north != this.blockId ? z + 1 : z - 1);
			if (side == 4) {
				offset = -1 - offset;
			}
			int facing = 5;
			if ((closedFlags[west] || closedFlags[pairWest]) && !closedFlags[east] && !closedFlags[pairEast]) {
				facing = 5;
			}
			if ((closedFlags[east] || closedFlags[pairEast]) && !closedFlags[west] && !closedFlags[pairWest]) {
				facing = 4;
			}
			return (side != facing ? this.damageDropped + 32 : this.damageDropped + 16) + offset;
		}
		return this.damageDropped;
	}

	@Override
	public int getDamageDropped(int side) {
		return side == 1 || side == 0 ? this.damageDropped - 1 : (side == 3 ? this.damageDropped + 1 : this.damageDropped);
	}

	@Override
	public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		int adjacent = 0;
		if (world.getBlockId(x - 1, y, z) == this.blockId) {
			++adjacent;
		}
		if (world.getBlockId(x + 1, y, z) == this.blockId) {
			++adjacent;
		}
		if (world.getBlockId(x, y, z - 1) == this.blockId) {
			++adjacent;
		}
		if (world.getBlockId(x, y, z + 1) == this.blockId) {
			++adjacent;
		}
		return adjacent > 1 ? false : (this.isDoubleChest(world, x - 1, y, z) ? false : (this.isDoubleChest(world, x + 1, y, z) ? false
				: (this.isDoubleChest(world, x, y, z - 1) ? false : !this.isDoubleChest(world, x, y, z + 1))));
	}

	/** Whether x, y, z holds a chest that already has a chest beside it. */
	private boolean isDoubleChest(World3 world, int x, int y, int z) {
		return world.getBlockId(x, y, z) != this.blockId ? false : (world.getBlockId(x - 1, y, z) == this.blockId ? true
				: (world.getBlockId(x + 1, y, z) == this.blockId ? true : (world.getBlockId(x, y, z - 1) == this.blockId ? true
						: world.getBlockId(x, y, z + 1) == this.blockId)));
	}

	@Override
	public void onBlockDestroyed(World3 world, int x, int y, int z) {
		ChestEntity chest = (ChestEntity) world.getTileEntity(x, y, z);
		if (chest != null) {
			for (int slot = 0; slot < chest.handleLavaFire(); ++slot) {
				Tile stack = chest.get(slot);
				if (stack != null) {
					float dx = this.random.nextFloat() * 0.8F + 0.1F;
					float dy = this.random.nextFloat() * 0.8F + 0.1F;
					float dz = this.random.nextFloat() * 0.8F + 0.1F;
					while (stack.count > 0) {
						int amount = this.random.nextInt(21) + 10;
						if (amount > stack.count) {
							amount = stack.count;
						}
						stack.count -= amount;
						WanderingItemCarrier item = new WanderingItemCarrier(world, (double)((float)x + dx), (double)((float)y + dy),
								(double)((float)z + dz), new Tile(stack.itemId, amount, stack.damage));
						item.motionX = (double)((float)this.random.nextGaussian() * 0.05F);
						item.motionY = (double)((float)this.random.nextGaussian() * 0.05F + 0.2F);
						item.motionZ = (double)((float)this.random.nextGaussian() * 0.05F);
						world.addTile(item);
					}
				}
			}
		}
		super.onBlockDestroyed(world, x, y, z);
	}

	@Override
	public boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder player) {
		Object inventory = (ChestEntity) world.getTileEntity(x, y, z);
		if (inventory == null) {
			return true;
		}
		// A normal cube on the lid of either half keeps the chest shut.
		if (world.isReplaceable(x, y + 1, z)) {
			return true;
		}
		if (world.getBlockId(x - 1, y, z) == this.blockId && world.isReplaceable(x - 1, y + 1, z)) {
			return true;
		}
		if (world.getBlockId(x + 1, y, z) == this.blockId && world.isReplaceable(x + 1, y + 1, z)) {
			return true;
		}
		if (world.getBlockId(x, y, z - 1) == this.blockId && world.isReplaceable(x, y + 1, z - 1)) {
			return true;
		}
		if (world.getBlockId(x, y, z + 1) == this.blockId && world.isReplaceable(x, y + 1, z + 1)) {
			return true;
		}
		IndexedList own = (IndexedList) inventory;
		if (world.getBlockId(x - 1, y, z) == this.blockId) {
			own = new PairedNodes(own.getName(), (IndexedList) world.getTileEntity(x - 1, y, z), own);
		}
		if (world.getBlockId(x + 1, y, z) == this.blockId) {
			own = new PairedNodes(own.getName(), own, (IndexedList) world.getTileEntity(x + 1, y, z));
		}
		if (world.getBlockId(x, y, z - 1) == this.blockId) {
			own = new PairedNodes(own.getName(), (IndexedList) world.getTileEntity(x, y, z - 1), own);
		}
		if (world.getBlockId(x, y, z + 1) == this.blockId) {
			own = new PairedNodes(own.getName(), own, (IndexedList) world.getTileEntity(x, y, z + 1));
		}
		if (world.isRemote) {
			return true;
		}
		player.onEvent(own);
		return true;
	}

	@Override
	protected TileEntity alwaysFalse() {
		return new ChestEntity();
	}
}
