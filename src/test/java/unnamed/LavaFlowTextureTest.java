package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LavaFlowTextureTest {
    @Test
    void aHotCellSpreadsToTheNeighboursThatTheSineShiftPicks() throws Exception {
        Blocks saved = Blocks.liquid;
        Blocks.liquid = World2Test.CountingBlock.of(216);
        try {
            RippleWaterTexture fx = new RippleWaterTexture();
            java.lang.reflect.Field field = RippleWaterTexture.class.getDeclaredField("heightPrevious");
            field.setAccessible(true);
            ((float[]) field.get(fx))[0] = 1.0F;
            fx.reset();
            assertEquals(175, fx.buffer[17 << 2] & 0xFF);
        } finally {
            Blocks.liquid = saved;
        }
    }
}
