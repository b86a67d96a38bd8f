/*
 * Makes 64 tries at scattering patchBlock near the origin. A try places a block only where the
 * spot is air and surfaceBlock lies directly below, and the method always reports success.
 */
package unnamed;

import java.util.Random;

public final class PatchFeature2 extends WorldGenerator2
{
    @Override
    public final boolean generate(World2 world, Random random, int i, int j, int k)
    {
        for (int l = 0; l < 64; l++)
        {
            // A difference of two nextInt(8) values ranges from -7 to 7 and is most often near 0.
            // The vertical offset in the next line works the same way but ranges from -3 to 3.
            int i1 = (i + random.nextInt(8)) - random.nextInt(8);
            int j1 = (j + random.nextInt(4)) - random.nextInt(4);
            int k1 = (k + random.nextInt(8)) - random.nextInt(8);

            if (world.isAirBlock(i1, j1, k1) && world.getBlockId(i1, j1 - 1, k1) == Blocks.surfaceBlock.blockId)
            {
                world.setBlock(i1, j1, k1, Blocks.patchBlock.blockId);
            }
        }

        return true;
    }
}
