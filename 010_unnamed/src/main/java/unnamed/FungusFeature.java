/*
 * Places the block given by variant into a pocket of targetBlock and runs its randomTick there
 * once. The cell above must be targetBlock and the cell itself air or targetBlock, or false is
 * returned with nothing changed. The four side cells and the one below are then counted as target
 * or air, and placement happens only when the counts are exactly four and one. When
 * assertionsDisabled is set it returns true at once.
 */
package unnamed;

import java.util.Random;

public final class FungusFeature extends WorldGenerator2
{
    private int variant;
    public static boolean assertionsDisabled;
    public static int pattern;

    /**
     * variant is the id of the liquid block placed at the spot, whose randomTick then runs there
     * once (Blocks.blockTable[variant]).
     */
    public FungusFeature(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final boolean generate(World2 world2, Random random, int x, int y, int z)
    {
        boolean flag = assertionsDisabled;
        if(flag)
        {
            return true;
        }
        int currentPattern = pattern;
        if(world2.getBlockId(x, y + 1, z) != Blocks.targetBlock.id)
        {
            return false;
        }
        if(world2.getBlockId(x, y, z) != 0)
        {
            if(world2.getBlockId(x, y, z) != Blocks.targetBlock.id)
            {
                return false;
            }
        }
        // patterns 1 to 22 never get past this point
        if(currentPattern >= 1 && currentPattern <= 22)
        {
            for(;;)
            {
            }
        }
        // The cell above is left out of these counts because it was already required to be
        // targetBlock; for example, three side walls plus the floor give a count of 4, with the
        // open fourth side counted as the one air cell.
        int targetCount = 0;
        if(world2.getBlockId(x - 1, y, z) == Blocks.targetBlock.id)
        {
            targetCount++;
        }
        if(world2.getBlockId(x + 1, y, z) == Blocks.targetBlock.id)
        {
            targetCount++;
        }
        if(world2.getBlockId(x, y, z - 1) == Blocks.targetBlock.id)
        {
            targetCount++;
        }
        if(world2.getBlockId(x, y, z + 1) == Blocks.targetBlock.id)
        {
            targetCount++;
        }
        if(world2.getBlockId(x, y - 1, z) == Blocks.targetBlock.id)
        {
            targetCount++;
        }
        int airCount = 0;
        if(world2.isAirBlock(x - 1, y, z))
        {
            airCount++;
        }
        if(world2.isAirBlock(x + 1, y, z))
        {
            airCount++;
        }
        if(world2.isAirBlock(x, y, z - 1))
        {
            airCount++;
        }
        if(world2.isAirBlock(x, y, z + 1))
        {
            airCount++;
        }
        if(world2.isAirBlock(x, y - 1, z))
        {
            airCount++;
        }
        // Placement needs exactly four target neighbours and exactly one air neighbour; true is
        // still returned when this fails.
        if(targetCount == 4)
        {
            if(airCount == 1)
            {
                world2.setBlockWithNotify(x, y, z, variant);
                // generating is set only around the randomTick call and cleared right after it, so
                // it is true only while that tick runs from here.
                world2.generating = true;
                Blocks.blockTable[variant].randomTick(world2, x, y, z, random);
                world2.generating = false;
            }
        }
        return true;
    }
}
