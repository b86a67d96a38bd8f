/*
 * Checks how world time sets the surface sky and the day flag, and that the other two dimensions
 * keep a fixed sky whatever the time. The worlds come from World2Test.savedWorld in a temporary
 * folder.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DimensionProviderTest {
    @TempDir
    Path dir;

    @Test
    void theSurfaceSkyDarkensFromNoonToMidnightAndTheWorldTellsDayFromNight() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setTime(6000L);
        assertEquals(0.0F, world.getCelestialAngle(0.0F), 1.0E-6F);
        assertEquals(0, world.calculateSkyDarkness(0.0F));
        world.tick();
        assertTrue(world.isDaytime());

        world.setTime(18000L);
        assertEquals(0.5F, world.getCelestialAngle(0.0F), 1.0E-6F);
        assertEquals(11, world.calculateSkyDarkness(0.0F));
        world.tick();
        assertFalse(world.isDaytime());
        // Each tick moves the time on by one, so 18000 becomes 18001.
        assertEquals(18001L, world.getWorldTime());

        // Nine full days of 24000 ticks plus 100 ticks give moon phase 1.
        assertEquals(1, DimensionProvider.calculateMoonPhase(9 * 24000L + 100L));
        assertEquals(1.0F, world.provider.lightBrightnessTable[15], 1.0E-6F);
        // Brightness rises with light level and reaches 1.0 at level 15.
        assertTrue(world.provider.lightBrightnessTable[7] < world.provider.lightBrightnessTable[8]);
    }

    @Test
    void theOtherDimensionsKeepTheirSkyStillAndOnlyThreeExist() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // A LocalWorld built from an existing world and a provider uses that provider. Ids -1 and
        // 1 give the other two dimensions, and id 2 gives null.
        LocalWorld nether = new LocalWorld(world, DimensionProvider.createProvider(-1));
        LocalWorld end = new LocalWorld(world, DimensionProvider.createProvider(1));
        for (long time : new long[] {0L, 6000L, 18000L}) {
            nether.setTime(time);
            end.setTime(time);
            assertEquals(0.5F, nether.getCelestialAngle(0.0F));
            assertEquals(0.0F, end.getCelestialAngle(0.0F));
        }
        assertTrue(nether.provider.hasCeiling);
        assertFalse(nether.provider.isSurfaceWorld());
        assertTrue(world.provider.isSurfaceWorld());
        assertNull(DimensionProvider.createProvider(2));
    }
}
