package unnamed;

import java.util.Random;

/**
 * A torch: stands on the floor or hangs on the side of a normal cube. Metadata is the side it
 * hangs on: 1 on the block at x - 1, 2 at x + 1, 3 at z - 1, 4 at z + 1, 5 on the floor; 0 means
 * not yet set (the next tick sets it). It breaks off when its block goes. The redstone torch
 * (RedstoneWire4) builds on it.
 */
public class TorchBlock extends Blocks4 {
	protected TorchBlock(int id, int texture) {
		super(id, texture, Material2.SPECIAL_C);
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
	public int getRenderType() {
		return 2;
	}

	@Override
	public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		return world.isReplaceable(x - 1, y, z) || world.isReplaceable(x + 1, y, z)
				|| world.isReplaceable(x, y, z - 1) || world.isReplaceable(x, y, z + 1)
				|| world.isReplaceable(x, y - 1, z);
	}

	/** Placed against the face side of a block: hang on that block if it is a normal cube. */
	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z, int side) {
		int meta = world.getBlockMetadata(x, y, z);
		if (side == 1 && world.isReplaceable(x, y - 1, z)) {
			meta = 5;
		}
		if (side == 2 && world.isReplaceable(x, y, z + 1)) {
			meta = 4;
		}
		if (side == 3 && world.isReplaceable(x, y, z - 1)) {
			meta = 3;
		}
		if (side == 4 && world.isReplaceable(x + 1, y, z)) {
			meta = 2;
		}
		if (side == 5 && world.isReplaceable(x - 1, y, z)) {
			meta = 1;
		}
		world.setBlockMetadata(x, y, z, meta);
	}

	/** Set in the world without a face: hang on the first normal cube around. */
	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z) {
		if (world.isReplaceable(x - 1, y, z)) {
			world.setBlockMetadata(x, y, z, 1);
		} else if (world.isReplaceable(x + 1, y, z)) {
			world.setBlockMetadata(x, y, z, 2);
		} else if (world.isReplaceable(x, y, z - 1)) {
			world.setBlockMetadata(x, y, z, 3);
		} else if (world.isReplaceable(x, y, z + 1)) {
			world.setBlockMetadata(x, y, z, 4);
		} else if (world.isReplaceable(x, y - 1, z)) {
			world.setBlockMetadata(x, y, z, 5);
		}
		this.breakIfUnsupported(world, x, y, z);
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		super.updateTick(world, x, y, z, random);
		if (world.getBlockMetadata(x, y, z) == 0) {
			this.onBlockPlaced(world, x, y, z);
		}
	}

	@Override
	public void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		if (this.breakIfUnsupported(world, x, y, z)) {
			int meta = world.getBlockMetadata(x, y, z);
			boolean loose = !world.isReplaceable(x - 1, y, z) && meta == 1
					|| !world.isReplaceable(x + 1, y, z) && meta == 2
					|| !world.isReplaceable(x, y, z - 1) && meta == 3
					|| !world.isReplaceable(x, y, z + 1) && meta == 4
					|| !world.isReplaceable(x, y - 1, z) && meta == 5;
			if (loose) {
				this.dropBlockAsItem(world, x, y, z, meta);
				world.setBlock(x, y, z, 0);
			}
		}
	}

	/** Drops and clears the torch when nothing around can hold it; true while it stays. */
	private boolean breakIfUnsupported(World3 world, int x, int y, int z) {
		if (!this.canPlaceBlockAt(world, x, y, z)) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlock(x, y, z, 0);
			return false;
		}
		return true;
	}

	@Override
	public void setBlockBoundsBasedOnState(WorldAccess access, int x, int y, int z) {
		int meta = access.getHeightValue(x, y, z) & 7;
		float width = 0.15F;
		if (meta == 1) {
			setBlockBounds(0.0F, 0.2F, 0.5F - width, width * 2.0F, 0.8F, 0.5F + width);
		} else if (meta == 2) {
			setBlockBounds(1.0F - width * 2.0F, 0.2F, 0.5F - width, 1.0F, 0.8F, 0.5F + width);
		} else if (meta == 3) {
			setBlockBounds(0.5F - width, 0.2F, 0.0F, 0.5F + width, 0.8F, width * 2.0F);
		} else if (meta == 4) {
			setBlockBounds(0.5F - width, 0.2F, 1.0F - width * 2.0F, 0.5F + width, 0.8F, 1.0F);
		} else {
			width = 0.1F;
			setBlockBounds(0.5F - width, 0.0F, 0.5F - width, 0.5F + width, 0.6F, 0.5F + width);
		}
	}

	@Override
	public void randomDisplayTick(World3 world, int x, int y, int z, Random random) {
		int meta = world.getBlockMetadata(x, y, z);
		double px = (double)((float)x + 0.5F);
		double py = (double)((float)y + 0.7F);
		double pz = (double)((float)z + 0.5F);
		double up = 0.22D;
		double side = 0.27D;
		if (meta == 1) {
			world.spawnParticle("smoke", px - side, py + up, pz, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", px - side, py + up, pz, 0.0D, 0.0D, 0.0D);
		} else if (meta == 2) {
			world.spawnParticle("smoke", px + side, py + up, pz, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", px + side, py + up, pz, 0.0D, 0.0D, 0.0D);
		} else if (meta == 3) {
			world.spawnParticle("smoke", px, py + up, pz - side, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", px, py + up, pz - side, 0.0D, 0.0D, 0.0D);
		} else if (meta == 4) {
			world.spawnParticle("smoke", px, py + up, pz + side, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", px, py + up, pz + side, 0.0D, 0.0D, 0.0D);
		} else {
			world.spawnParticle("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", px, py, pz, 0.0D, 0.0D, 0.0D);
		}
	}
}
