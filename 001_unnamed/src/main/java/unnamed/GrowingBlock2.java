package unnamed;

import java.util.Random;

public final class GrowingBlock2 extends Blocks4 {

    /**
     * The id and type arguments are ignored; the fixed values passed up apply to every instance.
     */
    protected GrowingBlock2(int id, int type) {
        super(80, 66, Material2.SORTED);
        
        setTranslucent(true);
    }

    @Override
    public final int idDropped(int i, Random random) {
        return Registry.WIDE.interpSteps;
    }

    @Override
    public final int quantityDropped(Random random) {
        return 4;
    }

    @Override
    public final void updateTick(World3 h, int i, int i1, int i2, Random random) {
        // Only acts when the LightType.Block value here is above 11.
        if (h.getSavedLightValue(LightType.Block, i, i1, i2) > 11) {
            // Drops with the current metadata before it is reset to 0.
            dropBlockAsItem(h, i, i1, i2, h.getBlockMetadata(i, i1, i2));
            h.setBlockMetadata(i, i1, i2, 0);
        }
    }
}
