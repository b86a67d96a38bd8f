/*
 * Seeds one cell of the texture's private height grid, regenerates the pixels with reset, and
 * checks one colour byte and that the texture sits on the tile after lava's.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LavaFlowTextureTest {
    @Test
    void itDrawsOnFlowingLavasTileAndAHotCellSpreadsToTheNeighboursThatTheSineShiftPicks() throws Exception {
        RippleWaterTexture fx = new RippleWaterTexture();
        assertEquals(Blocks.lava.textureIndex + 1, fx.textureId);
        java.lang.reflect.Field field = RippleWaterTexture.class.getDeclaredField("heightPrevious");
        field.setAccessible(true);
        ((float[]) field.get(fx))[0] = 1.0F;
        fx.reset();
        // Pixels take four bytes each, so 17 << 2 = 68 is the first byte of pixel 17.
        assertEquals(175, fx.buffer[17 << 2] & 0xFF);
    }
}
