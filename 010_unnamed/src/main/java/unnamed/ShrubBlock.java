/*
 * A block textured 137 on faces 0 and 1 and 136 on the others. Every drop is a dropEntry item.
 */
package unnamed;

import java.util.Random;

public final class ShrubBlock extends Blocks
{

    protected ShrubBlock(int i)
    {
        super(103, StateNode.sentinel);
        textureIndex = 136;
    }

    @Override
    public final int getTextureForSide(int i)
    {
        switch (i)
        {
            case 0:
            case 1:
                return 137;
        }
        return 136;
    }

    @Override
    public final int quantityDropped(Random random)
    {
        // Drops 3 to 7 items.
        return 3 + random.nextInt(5);
    }

    @Override
    public final int quantityDroppedWithBonus(int i, Random random)
    {
        // The bonus adds 0 to i extra items, and the total is capped at 9. For example, with i = 2
        // the top result is 3 + 4 + 2 = 9, so the cap only applies when i is 3 or more.
        int j = 3 + random.nextInt(5) + random.nextInt(i + 1);
        if (j > 9)
        {
            j = 9;
        }
        return j;
    }

    @Override
    public final int getSideTexture(int i, int j)
    {
        switch (i)
        {
            case 0:
            case 1:
                return 137;
        }
        return 136;
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        return DisplayEntry.dropEntry.id;
    }
}
