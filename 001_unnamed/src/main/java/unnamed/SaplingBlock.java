/*
 * Defines a translucent block on top of GuardedFeature. It renders in pass 1 and drops no items.
 * When a neighbour changes and the material below reports flag C or is disabled, it becomes
 * block8. On a tick where the saved block light is too high, it drops itself as an item and
 * becomes block9.
 */
package unnamed;

import java.util.Random;

public final class SaplingBlock
    extends GuardedFeature
{

    /**
     * Both i and j are ignored, and super always receives the same fixed arguments.
     */
    public SaplingBlock(int i, int j)
    {
        super(79, 67, Material2.PLAIN_J, false);
        threshold = 0.98F;
        setTranslucent(true);
    }

    @Override
    public final int getRenderBlockPass()
    {
        return 1;
    }

    @Override
    public final boolean shouldSideBeRendered(WorldAccess z, int i, int j, int k, int l)
    {
        // Hands the parent 1 - l in place of the side index l.
        return super.shouldSideBeRendered(z, i, j, k, 1 - l);
    }

    @Override
    public final void onNeighborChange(World3 h, int i, int j, int k, int meta)
    {
        Material2 material;
        if((material = h.getBiome(i, j - 1, k)).isFlagC() || material.isDisabled())
        {
            h.setBlock(i, j, k, Blocks4.block8.blockId);
        }
    }

    @Override
    public final int quantityDropped(Random random)
    {
        return 0;
    }

    @Override
    public final void updateTick(World3 h, int i, int j, int k, Random random)
    {
        // The threshold falls as this block's own light opacity rises; with an opacity of 3, the
        // change happens once saved block light exceeds 8.
        if(h.getSavedLightValue(LightType.Block, i, j, k) > 11 - Blocks4.lightOpacity[blockId])
        {
            dropBlockAsItem(h, i, j, k, h.getBlockMetadata(i, j, k));
            h.setBlock(i, j, k, Blocks4.block9.blockId);
        }
    }
}
