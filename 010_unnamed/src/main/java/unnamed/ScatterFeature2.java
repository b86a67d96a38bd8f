/*
 * Scatters the block whose id is given to the constructor around a point in a world, making 64
 * random tries near that point. A spot gets the block only if it is air and the block's survival
 * check passes there, and generate returns true on every path that returns.
 */
package unnamed;

import java.util.Random;

public final class ScatterFeature2 extends WorldGenerator2
{

    public static boolean assertionsDisabled;
    public static int guardFlag;
    /**
     * Id of the block that generate places; it is set once by the constructor.
     */
    private int blockId;

    @Override
    public final boolean generate(World2 world, Random random, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return true;
        }
        int guard = guardFlag;
        if(guard != 0)
        {
            // these guard values spin forever
            switch(guard)
            {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                while(true)
                {
                }

            default:
                break;
            }
        }
        // 64 placement attempts scattered around the origin
        for(int l = 0; l < 64; l++)
        {
            // Each offset is the difference of two draws, so x and z land within 7 of the origin
            // and y within 3; for example i = 100 with draws 5 and 2 gives 103.
            int i1 = (i + random.nextInt(8)) - random.nextInt(8);
            int j1 = (j + random.nextInt(4)) - random.nextInt(4);
            int k1 = (k + random.nextInt(8)) - random.nextInt(8);
            // The entry for blockId must be a FungusBlock or the cast throws ClassCastException;
            // the air check runs first, so canSurvive is asked only about empty spots.
            if(world.isAir(i1, j1, k1) && ((FungusBlock)Blocks.blocks[blockId]).canSurvive(world, i1, j1, k1))
            {
                world.setBlock(i1, j1, k1, blockId);
            }
        }
        return true;
    }

    public ScatterFeature2(int i)
    {
        blockId = i;
    }
}
