/*
 * A randomly ticking block that breaks itself under strong block light, reporting meltDrop as its
 * drop item.
 */
package unnamed;

import java.util.Random;

public class RandomGrowth extends BaseBlock2 {

    protected RandomGrowth(int x, int y){
        super(x, y, BlockMaterial.growthMaterial);
        setTicksRandomly(true);
    }

    @Override
    public int getDroppedId(int i, Random random) {
        return GameItems.meltDrop.id;
    }

    @Override
    public int getDropCount(Random r) {
        return 4;
    }

    @Override
    public void onRandomTick(World world, int i, int j, int k, Random random) {
        // Breaks and drops itself once block light exceeds 11
        if (world.getLightValue(LightType.Block, i, j, k) > 11) {
            // The drop and the metadata read happen before setBlock clears the position to 0,
            // while this block is still there.
            dropAsItem(world, i, j, k, world.getMetadata(i, j, k));
            world.setBlock(i, j, k, 0);
        }
    }
}
