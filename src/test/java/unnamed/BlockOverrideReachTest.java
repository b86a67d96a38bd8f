package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A block drawn as an item (BlockRenderDispatcher's setBlockBoundsForItemRender) takes the bounds it names its default ones (CustomBlock2). */
class BlockOverrideReachTest {
    @Test
    void aBlockDrawnAsAnItemTakesItsOwnDefaultBounds() {
        Blocks block = Blocks.blocksList[120];
        block.setBlockBoundsForItemRender();
        assertEquals(0.8125D, block.maxY, 1.0E-6D);
    }
}
