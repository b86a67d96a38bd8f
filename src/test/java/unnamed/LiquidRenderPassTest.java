/*
 * Water draws in render pass 1 and lava in pass 0; water's render type is not 1, the crossed-quad
 * shape.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LiquidRenderPassTest {
    @Test
    void waterIsDrawnAsABlockInTheSeeThroughPassAndLavaInTheFirstPass() {
        Blocks block = Blocks.flowingWater, lavaBlock = Blocks.flowingLava;
        assertEquals(1, block.getRenderBlockPass());
        assertEquals(0, lavaBlock.getRenderBlockPass());
        assertNotEquals(1, block.getRenderType(), "two crossed quads are the plants' shape");
    }
}
