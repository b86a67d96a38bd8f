package unnamed;

import java.util.Random;

public final class SaplingBlock
    extends BaseBlock
{

    public SaplingBlock(int i, int j)
    {
        super(79, 67, Material2.ice, false);
        threshold = 0.98F;
        setTranslucent(true);
    }

    @Override
    public final int getRenderPass()
    {
        return 1;
    }

    @Override
    public final boolean canConnectTo(WorldAccess z, int i, int j, int k, int l)
    {
        // The base check receives the opposite side index, e.g. l = 0 is checked as 1.
        return super.canConnectTo(z, i, j, k, 1 - l);
    }

    @Override
    public final void onNeighborChanged(World3 h, int i, int j, int k)
    {
        Material2 material;
        // The block becomes flowing water once the block below blocks movement or is a liquid.
        if((material = h.getBiome(i, j - 1, k)).blocksMovement() || material.isLiquid())
        {
            h.setBlock(i, j, k, Blocks4.flowingWater.blockId);
        }
    }

    @Override
    public final int getDropCount(Random random)
    {
        return 0;
    }

    @Override
    public final void tryGrow(World3 h, int i, int j, int k, Random random)
    {
        // The block is replaced by still water when block light exceeds 11 minus its own opacity
        // entry.
        if(h.getLightValue(LightLayer.Block, i, j, k) > 11 - Blocks4.lightOpacity[blockId])
        {
            dropBlockAsItem(h, i, j, k, h.getBlockMetadata(i, j, k));
            h.setBlock(i, j, k, Blocks4.stillWater.blockId);
        }
    }
}
