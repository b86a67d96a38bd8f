package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A block drawn as an item (BlockRenderDispatcher's setBlockBoundsForItemRender) takes the bounds it names its default ones (CustomBlock2). */
class BlockOverrideReachTest {
    @Test
    void aBlockDrawnAsAnItemTakesItsOwnDefaultBounds() {
        Blocks before = Blocks.blocksList[120];
        boolean opaque = Blocks.opaqueCubeLookup[120], solid = Blocks.solid[120];
        int opacity = Blocks.lightOpacity[120];
        Blocks.blocksList[120] = null;
        try {
            Blocks block = new CustomBlock2(120);
            block.setBlockBoundsForItemRender();
            assertEquals(0.8125D, block.maxY, 1.0E-6D);
        } finally {
            Blocks.blocksList[120] = before;
            Blocks.opaqueCubeLookup[120] = opaque;
            Blocks.solid[120] = solid;
            Blocks.lightOpacity[120] = opacity;
        }
    }
}
