/*
 * Runs a bubble inside a three-block column of water until it dies, and checks how long it lasted
 * and where it stopped; a second bubble spawned in open air dies on its first update.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BubbleParticleTest {
    @TempDir
    Path dir;

    @Test
    void aBubbleLastsInWaterUntilItsTimeRunsOutAndBurstsAtOnceInAir() {
        int water = Blocks.water.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int y = 64; y <= 66; ++y) {
            world.setBlockAndMetadata(8, y, 8, water, 0);
        }
        BubbleParticle bubble = new BubbleParticle(world, 8.5D, 64.2D, 8.5D, 0.0D, 0.0D, 0.0D);
        int ticks = 0;
        while (!bubble.isDead) {
            bubble.onUpdate();
            // The cap of 41 updates stops a bubble that never dies from looping forever.
            assertTrue(++ticks <= 41);
        }
        assertTrue(ticks >= 9);
        // It started at 64.2 and ends still inside the lowest water block, between y 64 and 65.
        assertTrue(bubble.posY > 64.0D && bubble.posY < 65.0D);

        BubbleParticle inAir = new BubbleParticle(world, 8.5D, 70.5D, 8.5D, 0.0D, 0.0D, 0.0D);
        inAir.onUpdate();
        assertTrue(inAir.isDead);
    }
}
