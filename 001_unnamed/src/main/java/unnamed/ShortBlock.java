/*
 * Implements a block that grows upward. On each update tick, if the cell above is empty and the
 * column is shorter than three, its metadata counts up. When the metadata reaches 15, a block of
 * the same id is placed above and the metadata resets to 0. The block may stand on itself, or on
 * defaultHandler or noneBlock when getBiome returns PLACEHOLDER_B for one of the four horizontal
 * neighbours of the block below. A block event drops and removes it once that check fails.
 */
package unnamed;

import java.util.Random;

public final class ShortBlock extends Blocks4 {
	protected ShortBlock(int id, int meta) {
		super(83, Material2.SPECIAL);
		damageDropped = 73;
		setBlockBounds(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
		setTranslucent(true);
	}

	@Override
	public final void updateTick(World3 world, int x, int y, int z, Random random) {
		if (world.getBlockId(x, y + 1, z) != 0) {
			return;
		}

		int height = 1;
		// The height counts this block plus every matching block directly beneath it. For example,
		// two matching blocks below give a height of 3, which stops growth.
		while (world.getBlockId(x, y - height, z) == blockId) {
			height++;
		}

		if (height < 3) {
			int orientation = world.getBlockMetadata(x, y, z);

			if (orientation == 15) {
				world.setBlock(x, y + 1, z, blockId);
				world.setBlockMetadata(x, y, z, 0);
			} else {
				world.setBlockMetadata(x, y, z, orientation + 1);
			}
		}
	}

	@Override
	public final boolean canBlockStay(World3 world, int x, int y, int z) {
		int belowId = world.getBlockId(x, y - 1, z);

		// Returning true here lets a column stand on itself without the neighbour check that only
		// its bottom block must pass.
		if (belowId == blockId) {
			return true;
		}

		if (belowId != Blocks4.defaultHandler.blockId && belowId != Blocks4.noneBlock.blockId) {
			return false;
		} else {
			return world.getBiome(x - 1, y - 1, z) == Material2.PLACEHOLDER_B ? true : (world.getBiome(x + 1, y - 1, z) == Material2.PLACEHOLDER_B ? true : (world.getBiome(x, y - 1, z - 1) == Material2.PLACEHOLDER_B ? true : world.getBiome(x, y - 1, z + 1) == Material2.PLACEHOLDER_B));
		}
	}

	@Override
	public final void onBlockEvent(World3 world, int x, int y, int z, int eventId) {
		this.breakIfUnsupported(world, x, y, z);
	}

	private void breakIfUnsupported(World3 world, int x, int y, int z) {
		if (!this.canBlockStay(world, x, y, z)) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlock(x, y, z, 0);
		}
	}

	@Override
	public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		return this.canBlockStay(world, x, y, z);
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		return null;
	}

	@Override
	public final int idDropped(int id, Random random) {
		return Block.block119.blockId;
	}

	@Override
	public final boolean isOpaqueCube() {
		return false;
	}

	@Override
	public final boolean isFullCube() {
		return false;
	}

	@Override
	public final int getRenderType() {
		return 1;
	}
}
