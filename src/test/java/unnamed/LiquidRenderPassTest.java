package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LiquidRenderPassTest {
    @Test
    void waterIsDrawnAsABlockInTheSeeThroughPassAndLavaInTheFirstPass() {
        int water = 250;
        while (Blocks.blocksList[water] != null) {
            --water;
        }
        Blocks block = new LiquidFlowBlock(water, StateNode.cornerNode);
        int lava = water - 1;
        while (Blocks.blocksList[lava] != null) {
            --lava;
        }
        Blocks lavaBlock = new LiquidFlowBlock(lava, StateNode.altNode);
        try {
            assertEquals(1, block.getRenderBlockPass());
            assertEquals(0, lavaBlock.getRenderBlockPass());
            assertNotEquals(1, block.getRenderType(), "two crossed quads are the plants' shape");
        } finally {
            for (int id : new int[] {water, lava}) {
                Blocks.blocksList[id] = null;
                Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
                Blocks.lightOpacity[id] = 0;
            }
        }
    }
}
