/*
 * Lays a stone floor at y 63 over x and z from 0 to 15, with a stone wall along x 11. It spawns
 * two ConfigurableMobs and pushes both toward positive x for twenty updates. Only the mob that
 * reaches the wall should report checkOverlap as true and rise above y 65.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The wall-climbing mob: pressed against a wall it marks itself climbing and goes up it; in the open it does not. */
class ClimbingMobTest {
    @TempDir
    Path dir;

    @Test
    void aMobPressedAgainstAWallClimbsItAndOneInTheOpenStaysOnTheGround() {
        int stone = Blocks.stone.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x <= 15; ++x) {
            for (int z = 0; z <= 15; ++z) {
                world.setBlockAndMetadata(x, 63, z, stone, 0);
                // The wall fills y 64 to 72 at x 11, so the climber starting at x 10 is one block
                // short of it. The walker starts at x 3, eight blocks away.
                if (x == 11) {
                    for (int y = 64; y <= 72; ++y) {
                        world.setBlockAndMetadata(x, y, z, stone, 0);
                    }
                }
            }
        }
        ConfigurableMob climber = new ConfigurableMob(world);
        climber.setLocationAndAngles(10.0D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(climber);
        ConfigurableMob walker = new ConfigurableMob(world);
        walker.setLocationAndAngles(3.0D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(walker);
        for (int i = 0; i < 20; ++i) {
            // The push is set again before every update, so each of the twenty ticks starts from
            // the same 0.1 along x whatever the previous update did to the motion.
            climber.motionX = walker.motionX = 0.1D;
            climber.onUpdate();
            walker.onUpdate();
        }
        assertTrue(climber.checkOverlap());
        assertTrue(climber.posY > 65.0D, "climbed to " + climber.posY);
        assertFalse(walker.checkOverlap());
        // The walker must stay on top of the floor at y 64, within 1e-6.
        assertEquals(64.0D, walker.posY, 1.0E-6D);
    }
}
