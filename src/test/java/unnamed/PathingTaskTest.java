/*
 * Checks that one AI update of a pathing task that has been given a path turns the creature's yaw
 * toward that path.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathingTaskTest {
    @TempDir
    Path dir;

    static final class Walker extends PathingTask {
        Walker(World2 world) { super(world); }
        public int getMaxAge() { return 10; }
    }

    @Test
    void aCreatureGivenAPathTurnsToFollowIt() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // A stone floor at y 63 under x and z 0 to 15 gives findPath ground one block below the
        // walker's feet.
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, Blocks.stone.blockId, 0);
            }
        }
        Walker walker = new Walker(world);
        walker.rand.setSeed(1L);
        walker.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        // The target 12, 64, 4 lies at higher x and slightly lower z than the walker at 4.5, 4.5.
        walker.setPath(world.findPath(walker, 12, 64, 4, 16.0F, true, false, false, true));
        walker.updateAi();
        // Starting from yaw 0, one update leaves the yaw at exactly -30 degrees.
        assertEquals(-30.0F, walker.rotationYaw);
    }
}
