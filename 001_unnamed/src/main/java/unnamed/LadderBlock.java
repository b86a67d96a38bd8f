package unnamed;

import java.util.Random;

/**
 * The ladder (id 65): a thin panel against the side of a normal cube. Metadata is the side it
 * leans on: 2 on the block at z + 1, 3 at z - 1, 4 at x + 1, 5 at x - 1; it drops when that block
 * goes.
 */
public class LadderBlock extends Blocks4 {
	protected LadderBlock(int id, int texture) {
		super(id, texture, Material2.SPECIAL_C);
	}

	/** Sets the panel's bounds from its metadata. */
	private void setBoundsForMeta(int meta) {
		if (meta == 2) {
			setBlockBounds(0.0F, 0.0F, 0.875F, 1.0F, 1.0F, 1.0F);
		}
		if (meta == 3) {
			setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.125F);
		}
		if (meta == 4) {
			setBlockBounds(0.875F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		if (meta == 5) {
			setBlockBounds(0.0F, 0.0F, 0.0F, 0.125F, 1.0F, 1.0F);
		}
	}

	@Override
	public BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		this.setBoundsForMeta(world.getBlockMetadata(x, y, z));
		return super.getCollisionBoundingBox(world, x, y, z);
	}

	@Override
	public BoundingBox getSelectedBoundingBox(World3 world, int x, int y, int z) {
		this.setBoundsForMeta(world.getBlockMetadata(x, y, z));
		return super.getSelectedBoundingBox(world, x, y, z);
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
		return 8;
	}

	@Override
	public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		return world.isReplaceable(x - 1, y, z) || world.isReplaceable(x + 1, y, z)
				|| world.isReplaceable(x, y, z - 1) || world.isReplaceable(x, y, z + 1);
	}

	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z, int side) {
		int meta = world.getBlockMetadata(x, y, z);
		if ((meta == 0 || side == 2) && world.isReplaceable(x, y, z + 1)) {
			meta = 2;
		}
		if ((meta == 0 || side == 3) && world.isReplaceable(x, y, z - 1)) {
			meta = 3;
		}
		if ((meta == 0 || side == 4) && world.isReplaceable(x + 1, y, z)) {
			meta = 4;
		}
		if ((meta == 0 || side == 5) && world.isReplaceable(x - 1, y, z)) {
			meta = 5;
		}
		world.setBlockMetadata(x, y, z, meta);
	}

	@Override
	public void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		int meta = world.getBlockMetadata(x, y, z);
		boolean supported = meta == 2 && world.isReplaceable(x, y, z + 1)
				|| meta == 3 && world.isReplaceable(x, y, z - 1)
				|| meta == 4 && world.isReplaceable(x + 1, y, z)
				|| meta == 5 && world.isReplaceable(x - 1, y, z);
		if (!supported) {
			this.dropBlockAsItem(world, x, y, z, meta);
			world.setBlock(x, y, z, 0);
		}
		super.onBlockEvent(world, x, y, z, neighborId);
	}

	@Override
	public int quantityDropped(Random random) {
		return 1;
	}
}
