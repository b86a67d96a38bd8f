/*
 * Checks when a SplashParticle dies. One starting at 64.3 inside a water block dies on its first
 * update, while one at 64.95 in the same block survives it. One in open air dies after 9 to 41
 * updates and is falling by then.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SplashParticleTest {
    @TempDir
    Path dir;

    @Test
    void aDropIsGoneBelowTheWaterLineOfItsBlockAndOtherwiseLivesUpToFortyTicks() {
        int water = Blocks.water.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, water, 0);

        SplashParticle under = new SplashParticle(world, 8.5D, 64.3D, 8.5D);
        under.onUpdate();
        assertTrue(under.isDead);

        SplashParticle above = new SplashParticle(world, 8.5D, 64.95D, 8.5D);
        above.onUpdate();
        assertFalse(above.isDead);

        SplashParticle inAir = new SplashParticle(world, 3.5D, 90.0D, 3.5D);
        int ticks = 0;
        while (!inAir.isDead) {
            inAir.onUpdate();
            // The bound makes the test fail rather than hang if the particle never dies.
            assertTrue(++ticks <= 41);
        }
        assertTrue(ticks >= 9);
        assertTrue(inAir.motionY < 0.0D);
    }
}
