package unnamed;

import java.util.Random;

/**
 * A still liquid (water id 9, lava id 11): when a neighbour changes it turns back into the flowing
 * liquid (id - 1) with its level and books that block's tick. Still lava now and then sets fire
 * to the cells above it that stand next to something that burns.
 */
public class StillLiquidBlock extends LiquidBase {
	protected StillLiquidBlock(int id, Material2 material) {
		super(id, material);
		if (material == Material2.PLACEHOLDER_B) {
			setTranslucent(true);
		}
	}

	@Override
	public void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		super.onBlockEvent(world, x, y, z, neighborId);
		if (world.getBlockId(x, y, z) == this.blockId) {
			int meta = world.getBlockMetadata(x, y, z);
			world.setBlockWithMeta(x, y, z, this.blockId - 1, meta);
			world.markBlocksDirty(x, y, z, x, y, z);
			world.onLightUpdate(x, y, z, this.blockId - 1);
		}
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		if (this.material != Material2.PLACEHOLDER_B) {
			return;
		}
		int tries = random.nextInt(3);
		for (int i = 0; i < tries; ++i) {
			x += random.nextInt(3) - 1;
			++y;
			z += random.nextInt(3) - 1;
			int id = world.getBlockId(x, y, z);
			if (id == 0) {
				if (isFlammable(world, x - 1, y, z) || isFlammable(world, x + 1, y, z) || isFlammable(world, x, y, z - 1)
						|| isFlammable(world, x, y, z + 1) || isFlammable(world, x, y - 1, z) || isFlammable(world, x, y + 1, z)) {
					world.setBlock(x, y, z, Blocks4.block51.blockId);
					return;
				}
			} else if (Blocks4.blocksById[id].material.isFlagA()) {
				return;
			}
		}
	}

	private static boolean isFlammable(World3 world, int x, int y, int z) {
		return world.getBiome(x, y, z).hasFlag();
	}
}
