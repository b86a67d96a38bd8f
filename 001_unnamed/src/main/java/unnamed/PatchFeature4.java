package unnamed;

import java.util.Random;

public final class PatchFeature4 extends WorldGenerator3
{
    /**
     * Tries 64 random locations within 8 blocks of x/z and within 4 blocks of y, and places a block at each one
     * that is air and sits on top of the matching ground block.
     */
    @Override
    public final boolean canPlace(World3 world, Random random, int x, int y, int z)
    {
        // Offsets range from -7 to 7 on x and z and from -3 to 3 on y. Attempts may hit the same
        // spot.
        for (int attempt = 0; attempt < 64; ++attempt)
        {
            int targetX = x + random.nextInt(8) - random.nextInt(8);
            int targetY = y + random.nextInt(4) - random.nextInt(4);
            int targetZ = z + random.nextInt(8) - random.nextInt(8);

            if (world.getBlockId(targetX, targetY, targetZ) == 0 && world.getBlockId(targetX, targetY - 1, targetZ) == Blocks4.block87.blockId)
            {
                world.setBlock(targetX, targetY, targetZ, Blocks4.block51.blockId);
            }
        }

        // Reports success whether or not any block was placed.
        return true;
    }
}
