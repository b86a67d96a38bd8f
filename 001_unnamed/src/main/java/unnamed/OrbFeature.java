/*
 * Generates a vein-shaped deposit of one block type. The constructor stores the block id to place
 * and a size. canPlace steps size+1 times along a short random line centred at (i+8, k+8). At each
 * step it replaces blocks inside an ellipsoid, and it returns true however many blocks were
 * placed.
 */
package unnamed;

import java.util.Random;

public final class OrbFeature extends WorldGenerator3
{

    public OrbFeature(int i, int j)
    {
        blockId = i;
        size = j;
    }

    // Replaces matching blocks along a randomly oriented line with a chain of ellipsoids
    @Override
	public final boolean canPlace(World3 world, Random random, int i, int j, int k)
    {
        // The angle is in [0, π) and sets the line's horizontal direction. The two ends lie size/8
        // either side of the centre; for example, size 16 and angle 0 give x = i+8 at both ends
        // and z running from k+10 to k+6.
        float f = random.nextFloat() * 3.141593F;
        double d = (float)(i + 8) + MathUtil4.sin(f) * (float)size / 8F;
        double d1 = (float)(i + 8) - MathUtil4.sin(f) * (float)size / 8F;
        double d2 = (float)(k + 8) + MathUtil4.cos(f) * (float)size / 8F;
        double d3 = (float)(k + 8) - MathUtil4.cos(f) * (float)size / 8F;
        // Each end's height is chosen on its own, from j+2 to j+4.
        double d4 = (j + random.nextInt(3)) + 2;
        double d5 = (j + random.nextInt(3)) + 2;
        int l = 0;
        while(l <= size)
        {
            // As l goes from 0 to size, the centre moves linearly from (d, d4, d2) to (d1, d5,
            // d3).
            double d6 = d + ((d1 - d) * (double)l) / (double)size;
            double orbSize = d4 + ((d5 - d4) * (double)l) / (double)size;
            double d8 = d2 + ((d3 - d2) * (double)l) / (double)size;
            double d9 = (random.nextDouble() * (double)size) / 16D;
            // The diameter grows with sin(π·l/size), so it is largest mid-line; with d9 = 1 it is
            // 3 at the middle and 2 at the ends.
            double d10 = ((double)(MathUtil4.sin((3.141593F * (float)l) / (float)size) + 1.0F) * d9) + 1.0D;
            double d11 = ((double)(MathUtil4.sin((3.141593F * (float)l) / (float)size) + 1.0F) * d9) + 1.0D;
            int i1 = (int)(d6 - d10 / 2D);
            while(i1 <= (int)(d6 + d10 / 2D))
            {
                int j1 = (int)(orbSize - d11 / 2D);
                while(j1 <= (int)(orbSize + d11 / 2D))
                {
                    int k1 = (int)(d8 - d10 / 2D);
                    while(k1 <= (int)(d8 + d10 / 2D))
                    {
                        double d12 = (((double)i1 + 0.5D) - d6) / (d10 / 2D);
                        double d13 = (((double)j1 + 0.5D) - orbSize) / (d11 / 2D);
                        double d14 = (((double)k1 + 0.5D) - d8) / (d10 / 2D);
                        // A block is inside when its centre's normalised distance is below 1, and
                        // only blocks whose id equals Blocks4.instance.blockId are replaced.
                        if(d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && world.getBlockId(i1, j1, k1) == Blocks4.instance.blockId)
                        {
                            world.placeBlock(i1, j1, k1, blockId);
                        }
                        k1++;
                    }

                    j1++;
                }

                i1++;
            }

            l++;
        }
        return true;
    }

    private int blockId;
    private int size;
}
