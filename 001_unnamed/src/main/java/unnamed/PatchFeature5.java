/*
 * Scatters short columns near a point: 20 times it picks a nearby position at the same height, and
 * if that cell has block id 0 and a side neighbour one level down reports PLACEHOLDER_B from
 * getBiome, it stacks block83 upward wherever canPlaceBlockAt allows.
 */
package unnamed;

import java.util.Random;

public final class PatchFeature5 extends WorldGenerator3
{

    public PatchFeature5()
    {
    }

    @Override
    public final boolean canPlace(World3 world, Random random, int i, int j, int k)
    {
        for(int l = 0; l < 20; l++)
        {
            // Each offset is nextInt(4) minus nextInt(4), so x and z move by -3..3, clustered near
            // zero.
            int x1 = (i + random.nextInt(4)) - random.nextInt(4);
            int y1 = j;
            int z1 = (k + random.nextInt(4)) - random.nextInt(4);
            if(world.getBlockId(x1, y1, z1) == 0 && (world.getBiome(x1 - 1, y1 - 1, z1) == Material2.PLACEHOLDER_B || world.getBiome(x1 + 1, y1 - 1, z1) == Material2.PLACEHOLDER_B || world.getBiome(x1, y1 - 1, z1 - 1) == Material2.PLACEHOLDER_B || world.getBiome(x1, y1 - 1, z1 + 1) == Material2.PLACEHOLDER_B))
            {
                // Height is 2 plus nextInt of 1..3, giving 2..4; an inner draw of 2 gives 2 +
                // nextInt(2), so height 2 or 3.
                int i1 = 2 + random.nextInt(random.nextInt(3) + 1);
                for(int j1 = 0; j1 < i1; j1++)
                {
                    // Each cell is checked on its own, so a refused cell is skipped while higher
                    // ones may still be placed.
                    if(Blocks4.block83.canPlaceBlockAt(world, x1, y1 + j1, z1))
                        world.placeBlock(x1, y1 + j1, z1, Blocks4.block83.blockId);
                }

            }
        }

        // Returns true whatever was placed, including nothing.
        return true;
    }
}
