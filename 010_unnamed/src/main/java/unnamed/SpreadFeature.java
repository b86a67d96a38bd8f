package unnamed;

import java.util.Random;

/**
 * Scatters {@code blockId} on up to four random spots around the first block below the start
 * that is neither empty nor leaves.
 */
public final class SpreadFeature extends WorldGenerator2 {

    private int blockId;

    public SpreadFeature(int blockID) {
        this.blockId = blockID;
    }

    @Override
    public final boolean generate(World2 world, Random rand, int x, int y, int z) {
        int j;
        // Walks down through air (id 0) and leaves; it stops at y 0 even if that block is still
        // empty.
        while ((j = world.getBlockId(x, y, z)) == 0 || j == Blocks.leaves.blockID) {
            if (y <= 0)
                break;
            y--;
        }


        for (int i = 0; i < 4; i++)
        {
            // The difference of two draws gives -7 to +7, most often near 0; y uses -3 to +3.
            final int x2 = x + rand.nextInt(8) - rand.nextInt(8);
            final int y2 = y + rand.nextInt(4) - rand.nextInt(4);
            final int z2 = z + rand.nextInt(8) - rand.nextInt(8);

            if (!world.isAirBlock(x2, y2, z2))
                continue;

            if (!((FungusBlock) Blocks.blocksList[blockId]).canSurvive(world, x2, y2, z2))
                continue;

            world.setBlock(x2, y2, z2, blockId);
        }

        // Returns true even when no spot was placed.
        return true;
    }
}
