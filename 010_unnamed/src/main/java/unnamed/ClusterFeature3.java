/*
 * Scatters one block type over a surface. Starting at the given point, it walks down through air
 * (id 0) and oreBlock cells until it meets another block or reaches y 0. It then makes 128 random
 * tries in a box around that height, filling air cells where the FungusBlock stored at blockType
 * says canSurvive. Every return yields true, and when assertionsDisabled is set it returns at once
 * without touching the world.
 */
package unnamed;

import java.util.Random;

public final class ClusterFeature3 extends WorldGenerator2
{

    private int metadata;
    private int blockType;
    public static boolean assertionsDisabled;
    public static int shapeIndex;

    @Override
    public final boolean generate(World2 world2, Random random, int x, int y, int z)
    {
        boolean flag = assertionsDisabled;
        if(flag)
        {
            return true;
        }
        int currentShape = shapeIndex;
        // move down through air and ore blocks
        while(true)
        {
            int blockId = world2.getBlockId(x, y, z);
            if(blockId != 0)
            {
                if(blockId != Blocks.oreBlock.id)
                {
                    break;
                }
                // shapes 1 to 10 never get past this point
                if(currentShape >= 1 && currentShape <= 10)
                {
                    for(;;)
                    {
                    }
                }
            }
            if(y > 0)
            {
                y--;
                continue;
            }
            break;
        }
        for(int attempt = 0; attempt < 128; attempt++)
        {
            // Each offset is the difference of two draws, so x and z range over -7 to 7 and y over
            // -3 to 3, with values near zero most likely; for example, draws of 5 and 2 give +3.
            int placeX = x + random.nextInt(8) - random.nextInt(8);
            int placeY = y + random.nextInt(4) - random.nextInt(4);
            int placeZ = z + random.nextInt(8) - random.nextInt(8);
            if(world2.isAirBlock(placeX, placeY, placeZ))
            {
                // The cast needs Blocks.blockTable[blockType] to be a FungusBlock, or it throws
                // ClassCastException.
                if(((FungusBlock)Blocks.blockTable[blockType]).canSurvive(world2, placeX, placeY, placeZ))
                {
                    world2.setBlock(placeX, placeY, placeZ, blockType, metadata);
                }
            }
        }
        return true;
    }

    public ClusterFeature3(int i, int j)
    {
        blockType = i;
        metadata = j;
    }
}
