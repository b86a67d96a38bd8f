package unnamed;

import java.util.Random;

/**
 * The stone button (id 77): hangs on the side of a normal cube (metadata 1 to 4 as the lever's
 * wall sides); pressing sets bit 8, which powers the block it hangs on, and a tick later (tick
 * rate 20) the button springs back.
 */
public class StoneButtonBlock extends Blocks4 {
	protected StoneButtonBlock(int id, int texture) {
		super(id, texture, Material2.SPECIAL_C);
	}

	@Override
	public int getTickRate() {
		return 20;
	}

	@Override
	public BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		return world.isReplaceable(x - 1, y, z) || world.isReplaceable(x + 1, y, z)
				|| world.isReplaceable(x, y, z - 1) || world.isReplaceable(x, y, z + 1);
	}

	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z, int side) {
		int meta = world.getBlockMetadata(x, y, z);
		int pressed = meta & 8;
		int facing;
		if (side == 2 && world.isReplaceable(x, y, z + 1)) {
			facing = 4;
		} else if (side == 3 && world.isReplaceable(x, y, z - 1)) {
			facing = 3;
		} else if (side == 4 && world.isReplaceable(x + 1, y, z)) {
			facing = 2;
		} else if (side == 5 && world.isReplaceable(x - 1, y, z)) {
			facing = 1;
		} else {
			facing = findSupport(world, x, y, z);
		}
		world.setBlockMetadata(x, y, z, facing + pressed);
	}

	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z) {
		world.setBlockMetadata(x, y, z, findSupport(world, x, y, z));
	}

	private static int findSupport(World3 world, int x, int y, int z) {
		if (world.isReplaceable(x - 1, y, z)) {
			return 1;
		} else if (world.isReplaceable(x + 1, y, z)) {
			return 2;
		} else if (world.isReplaceable(x, y, z - 1)) {
			return 3;
		} else if (world.isReplaceable(x, y, z + 1)) {
			return 4;
		}
		return 1;
	}

	@Override
	public void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		if (!this.canPlaceBlockAt(world, x, y, z)) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlock(x, y, z, 0);
			return;
		}
		int facing = world.getBlockMetadata(x, y, z) & 7;
		if (!world.isReplaceable(x - 1, y, z) && facing == 1
				|| !world.isReplaceable(x + 1, y, z) && facing == 2
				|| !world.isReplaceable(x, y, z - 1) && facing == 3
				|| !world.isReplaceable(x, y, z + 1) && facing == 4) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlock(x, y, z, 0);
		}
	}

	@Override
	public void setBlockBoundsBasedOnState(WorldAccess access, int x, int y, int z) {
		int meta = access.getHeightValue(x, y, z);
		int facing = meta & 7;
		float depth = (meta & 8) > 0 ? 0.0625F : 0.125F;
		if (facing == 1) {
			setBlockBounds(0.0F, 0.375F, 0.3125F, depth, 0.625F, 0.6875F);
		} else if (facing == 2) {
			setBlockBounds(1.0F - depth, 0.375F, 0.3125F, 1.0F, 0.625F, 0.6875F);
		} else if (facing == 3) {
			setBlockBounds(0.3125F, 0.375F, 0.0F, 0.6875F, 0.625F, depth);
		} else if (facing == 4) {
			setBlockBounds(0.3125F, 0.375F, 1.0F - depth, 0.6875F, 0.625F, 1.0F);
		}
	}

	@Override
	public void setBlockBoundsForItemRender() {
		setBlockBounds(0.3125F, 0.375F, 0.375F, 0.6875F, 0.625F, 0.625F);
	}

	@Override
	public void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder player) {
		this.blockActivated(world, x, y, z, player);
	}

	@Override
	public boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder player) {
		int meta = world.getBlockMetadata(x, y, z);
		int facing = meta & 7;
		int pressed = 8 - (meta & 8);
		if (pressed == 0) {
			return true;
		}
		world.setBlockMetadata(x, y, z, facing + pressed);
		world.markBlocksDirty(x, y, z, x, y, z);
		world.playSoundEffect((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "random.click", 0.3F, 0.6F);
		this.notifyAround(world, x, y, z, facing);
		world.onLightUpdate(x, y, z, this.blockId);
		return true;
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		if (world.isRemote) {
			return;
		}
		int meta = world.getBlockMetadata(x, y, z);
		if ((meta & 8) == 0) {
			return;
		}
		world.setBlockMetadata(x, y, z, meta & 7);
		this.notifyAround(world, x, y, z, meta & 7);
		world.playSoundEffect((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "random.click", 0.3F, 0.5F);
		world.markBlocksDirty(x, y, z, x, y, z);
	}

	@Override
	public void onBlockDestroyed(World3 world, int x, int y, int z) {
		int meta = world.getBlockMetadata(x, y, z);
		if ((meta & 8) > 0) {
			this.notifyAround(world, x, y, z, meta & 7);
		}
		super.onBlockDestroyed(world, x, y, z);
	}

	/** Tells the neighbours of the button and of the block it hangs on that its power changed. */
	private void notifyAround(World3 world, int x, int y, int z, int facing) {
		world.notifyNeighbors(x, y, z, this.blockId);
		if (facing == 1) {
			world.notifyNeighbors(x - 1, y, z, this.blockId);
		} else if (facing == 2) {
			world.notifyNeighbors(x + 1, y, z, this.blockId);
		} else if (facing == 3) {
			world.notifyNeighbors(x, y, z - 1, this.blockId);
		} else if (facing == 4) {
			world.notifyNeighbors(x, y, z + 1, this.blockId);
		} else {
			world.notifyNeighbors(x, y - 1, z, this.blockId);
		}
	}

	@Override
	public boolean isPoweringTo(WorldAccess access, int x, int y, int z, int side) {
		return (access.getHeightValue(x, y, z) & 8) > 0;
	}

	@Override
	public boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int side) {
		int meta = world.getBlockMetadata(x, y, z);
		if ((meta & 8) == 0) {
			return false;
		}
		int facing = meta & 7;
		return facing == 5 && side == 1 || facing == 4 && side == 2 || facing == 3 && side == 3
				|| facing == 2 && side == 4 || facing == 1 && side == 5;
	}

	@Override
	public boolean canProvidePower() {
		return true;
	}
}
