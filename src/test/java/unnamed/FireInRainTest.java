/*
 * Sets up two fires, each standing on stone, and sets both rain fields to 1. One fire is at
 * 8,64,8, with stone on its +x side and a 3-by-3 stone roof at y 66. The other is at 4,64,4 under
 * the open sky. Each fire is then ticked once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Rain puts out a fire that it falls on, or falls beside; a fire under a roof beside a wall burns on. */
class FireInRainTest {
    @TempDir
    Path dir;

    @Test
    void rainPutsOutAFireUnderTheOpenSkyButNotOneUnderARoofBesideAWall() {
        Blocks fire = Blocks.fire;
        int stone = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, stone, 0);
        world.setBlockAndMetadata(9, 64, 8, stone, 0);
        for (int x = 7; x <= 9; ++x) {
            for (int z = 7; z <= 9; ++z) {
                world.setBlockAndMetadata(x, 66, z, stone, 0);
            }
        }
        world.setBlockAndMetadata(8, 64, 8, fire.id, 0);
        world.setBlockAndMetadata(4, 63, 4, stone, 0);
        world.setBlockAndMetadata(4, 64, 4, fire.id, 0);
        world.primaryLevel = world.prevPrimaryLevel = 1.0F;

        // Each tick gets a fresh Random(0), so both fires see the same random draws and only their
        // surroundings differ.
        fire.updateTick(world, 8, 64, 8, new Random(0));
        fire.updateTick(world, 4, 64, 4, new Random(0));
        // The fire that is roofed and walled stays, and the open one is replaced by air.
        assertEquals(fire.id, world.getBlockId(8, 64, 8));
        assertEquals(0, world.getBlockId(4, 64, 4));
    }
}
