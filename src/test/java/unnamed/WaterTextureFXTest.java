/*
 * Seeds one cell of WaterTextureFX's private wave field through reflection, runs reset and reads
 * the first byte of two pixels to see the heat spread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WaterTextureFXTest {
    @Test
    void itDrawsOnStillLavasTileAndAHotCellSpreadsToTheNeighboursThatTheSineShiftPicks() throws Exception {
        WaterTextureFX fx = new WaterTextureFX();
        assertEquals(Blocks.lava.textureIndex, fx.textureId);
        java.lang.reflect.Field field = WaterTextureFX.class.getDeclaredField("waveField");
        field.setAccessible(true);
        ((float[]) field.get(fx))[0] = 1.0F;
        fx.reset();
        // Buffer offsets are the pixel index times four bytes; on a 16-wide tile pixel 17 is x 1,
        // y 1, and 2 + (2 << 4) is x 2, y 2.
        assertEquals(175, fx.buffer[17 << 2] & 0xFF);
        assertEquals(155, fx.buffer[(2 + (2 << 4)) << 2] & 0xFF);
    }
}
