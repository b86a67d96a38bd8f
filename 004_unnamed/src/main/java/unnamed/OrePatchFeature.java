package unnamed;

import java.util.Random;

public class OrePatchFeature extends Structure
{

    @Override
    public boolean place(World2 level, Random random, int x, int y, int z)
    {
        for(int attempt = 0; attempt < 64; attempt++)
        {
            // Subtracting two draws gives offsets -7..7 in x and z, -3..3 in y, clustered near the
            // centre.
            int x1 = (x + random.nextInt(8)) - random.nextInt(8);
            int y1 = (y + random.nextInt(4)) - random.nextInt(4);
            int z1 = (z + random.nextInt(8)) - random.nextInt(8);
            if(!level.isAir(x1, y1, z1))
            {
                continue;
            }
            if(level.getBlockState(x1, y1 - 1, z1) == Blocks.GRASS_BLOCK.defaultState)
            {
                level.setBlockState(x1, y1, z1, Blocks.ORE_BLOCK.defaultState, 0, 2);
            }
        }

        // Reports success even if nothing was placed.
        return true;
    }
}
