package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A liquid is lit by the brighter of its cell and the one above, read through the world as through the chunk view (ChunkScanner). */
class LiquidLightThroughWorldTest {
    @TempDir
    Path dir;

    @Test
    void aLiquidReadThroughTheWorldTakesTheLightOfTheBrighterOfItsCellAndTheOneAbove() {
        Blocks liquid = Blocks.water;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setLightValue(LightType.Sky, 4, 64, 4, 3);
        world.setLightValue(LightType.Block, 4, 64, 4, 9);
        world.setLightValue(LightType.Sky, 4, 65, 4, 12);
        world.setLightValue(LightType.Block, 4, 65, 4, 2);

        assertEquals(12 << 20 | 9 << 4, liquid.getMixedBrightness(world, 4, 64, 4));
        assertEquals(world.getLightBrightness(4, 65, 4), liquid.getBrightness(world, 4, 64, 4), 1.0E-6F);
    }
}
