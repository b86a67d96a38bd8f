/*
 * Makes ten tries to place a snow layer near the given point, each in a random air cell that
 * accepts it, and always reports success.
 */
package unnamed;

import java.util.Random;

public final class RandomScatterFeature extends WorldGenerator2
{
	@Override
	public final boolean generate(World2 world, Random random, int x, int y, int z)
	{
		for (int i = 0; i < 10; i++)
		{
			// Offsets span -7..7 horizontally and -3..3 vertically, clustered near zero.
			int ti = x + random.nextInt(8) - random.nextInt(8);
			int tj = y + random.nextInt(4) - random.nextInt(4);
			int tk = z + random.nextInt(8) - random.nextInt(8);
			if (world.isAirBlock(ti, tj, tk) && Blocks.snowLayer.canPlaceBlockAt(world, ti, tj, tk))
			{
				world.setBlock(ti, tj, tk, Blocks.snowLayer.blockId);
			}
		}
		return true;
	}
}
