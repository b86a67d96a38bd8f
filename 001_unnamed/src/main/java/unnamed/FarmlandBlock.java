package unnamed;

import java.util.Random;

/**
 * Farmland (id 60): the tilled ground crops grow on (GrowingCrop reads it; metadata above 0 is wet
 * farmland, which makes crops grow faster). It is wet (7) while water lies within four cells
 * around it on its own level or the one above, and otherwise dries a step each tick. Its texture
 * and drop are not given by this part's code: it shows and drops the ground block (id 3).
 */
public class FarmlandBlock extends Blocks4 {
	protected FarmlandBlock(int id) {
		super(id, 2, Material2.PLAIN_C);
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		if (this.isWaterNearby(world, x, y, z)) {
			world.setBlockMetadata(x, y, z, 7);
		} else {
			int meta = world.getBlockMetadata(x, y, z);
			if (meta > 0) {
				world.setBlockMetadata(x, y, z, meta - 1);
			}
		}
	}

	private boolean isWaterNearby(World3 world, int x, int y, int z) {
		for (int wx = x - 4; wx <= x + 4; ++wx) {
			for (int wy = y; wy <= y + 1; ++wy) {
				for (int wz = z - 4; wz <= z + 4; ++wz) {
					if (world.getBiome(wx, wy, wz) == Material2.PLACEHOLDER_A) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public int idDropped(int meta, Random random) {
		return Blocks4.noneBlock.idDropped(0, random);
	}
}
