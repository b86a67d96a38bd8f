/*
 * A block that picks texture indices from a face value, tints itself with the average color of the
 * surrounding biomes, and changes on random server-side ticks. When the space above is dark and
 * opaque it turns into dirt; when it is bright it spreads to nearby dirt. The constructor enables
 * random ticking, which is what lets updateTick run.
 */
package unnamed;

import java.util.Random;

public final class FoliageTintBiome extends Blocks
{
    protected FoliageTintBiome(int i)
    {
        super(2, StateNode.leafNode);
        blockIndexInTexture = 3;
        setTickRandomly(true);
    }

    @Override
    public final int getFlowDirection(BlockAccess2 iblockaccess, int i, int j, int k, int power)
    {
        if(power == 1)
            return 0;
        if(power == 0)
            return 2;
        // For power values other than 0 and 1, the texture depends on the material directly above.
        StateNode stateNode = iblockaccess.getMaterial(i, j + 1, k);
        if(stateNode == StateNode.endNode || stateNode == StateNode.rearNode)
            return 68;
        else
            return 3;
    }

    @Override
    public final int getTextureForSideAndMeta(int power, int metadata)
    {
        if(power == 1)
            return 0;
        if(power == 0)
            return 2;
        return 3;
    }

    @Override
    public final int getMapColor()
    {
        return ColorLookupTable.lookupColor(0.5D, 1.0D);
    }

    @Override
    public final int getRenderColor(int j)
    {
        return ColorLookupTable.lookupColor(0.5D, 1.0D);
    }

    @Override
    public final int colorMultiplier(BlockAccess2 iblockaccess, int i, int j, int k)
    {
        // Red, green and blue are summed separately over the 3x3 biome columns centered on (i, k),
        // then each sum is divided by 9. For example, nine biomes with red 90 give red 90.
        int l = 0;
        int i1 = 0;
        int j1 = 0;
        for (int k1 = -1; k1 <= 1; k1++)
        {
            for (int l1 = -1; l1 <= 1; l1++)
            {
                Biome biomegenbase = iblockaccess.getBiomeAt(i + l1, k + k1);
                int i2 = biomegenbase.getColor();
                l += i2 >> 16 & 0xff;
                i1 += i2 >> 8 & 0xff;
                j1 += i2 & 0xff;
            }

        }

        return (l / 9 & 0xff) << 16 | (i1 / 9 & 0xff) << 8 | j1 / 9 & 0xff;
    }

    @Override
    public final void updateTick(World2 world, int i, int j, int k, Random random)
    {
        // Nothing changes at all in a client's copy of the world.
        if (world.isRemote)
        {
            return;
        }
        // Darkness alone is not enough: the block above must also have opacity over 2. Light
        // levels from 4 to 8 change nothing.
        if (world.getLightLevel(i, j + 1, k) < 4 && Blocks.lightOpacity[world.getBlockId(i, j + 1, k)] > 2)
        {
            world.setBlock(i, j, k, Blocks.dirt.blockId);
        } else
        if (world.getLightLevel(i, j + 1, k) >= 9)
        {
            for (int j1 = 0; j1 < 4; j1++)
            {
                // Each of the four tries lands within one block horizontally, and vertically from
                // three below to one above, since nextInt(5) - 3 ranges from -3 to 1.
                int l1 = (i + random.nextInt(3)) - 1;
                int j2 = (j + random.nextInt(5)) - 3;
                int k2 = (k + random.nextInt(3)) - 1;
                int l2 = world.getBlockId(l1, j2 + 1, k2);
                if (world.getBlockId(l1, j2, k2) == Blocks.dirt.blockId && world.getLightLevel(l1, j2 + 1, k2) >= 4 && Blocks.lightOpacity[l2] <= 2)
                    world.setBlock(l1, j2, k2, Blocks.LowerLayer.blockId);
            }

        }
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        // Drops whatever dirt drops for metadata 0.
        return Blocks.dirt.idDropped(0, random, j);
    }
}
