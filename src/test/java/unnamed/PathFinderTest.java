/*
 * Builds a stone floor at y 63 across 16 by 16 cells, a two-high wall at x 8 for z 0 to 10 and a
 * one-block step at (12, 64, 4). findPath must then bring an AttackingMob from (4.5, 64, 4.5) onto
 * the step, and after the step is raised, as close as it can.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathFinderTest {
    @TempDir
    Path dir;

    @Test
    void aWalkerFindsItsWayAroundAWallStepsUpOneBlockButNotTwoAndThenGetsAsCloseAsItCan() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, b, 0);
            }
        }
        // The wall is two blocks high, so the walker cannot step over it and must go round its
        // open end at z 11 or beyond.
        for (int z = 0; z <= 10; ++z) {
            world.setBlockAndMetadata(8, 64, z, b, 0);
            world.setBlockAndMetadata(8, 65, z, b, 0);
        }
        world.setBlockAndMetadata(12, 64, 4, b, 0);
        AttackingMob walker = new AttackingMob(world);
        walker.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);

        // Target (12, 65, 4) is on top of the one-block step, and the path must end there exactly.
        WaypointPath path = world.findPath(walker, 12, 65, 4, 40.0F, false, false, false, false);
        PathNode2 end = path.lastNode();
        assertEquals(12, end.posX);
        assertEquals(65, end.posY);
        assertEquals(4, end.posZ);
        int furthestZ = 0;
        for (int i = 0; i < path.getCount(); ++i) {
            PathNode2 node = path.getNode(i);
            // No node may lie at x 8 with z 10 or less, where the wall stands.
            assertFalse(node.posX == 8 && node.posZ <= 10, "through the wall at " + node.posZ);
            furthestZ = Math.max(furthestZ, node.posZ);
        }
        assertTrue(furthestZ >= 11);

        // A second block makes the step two high, out of reach, and the path ends on the floor at
        // y 64 one cell from it in x or z.
        world.setBlockAndMetadata(12, 65, 4, b, 0);
        PathNode2 near = world.findPath(walker, 12, 65, 4, 40.0F, false, false, false, false).lastNode();
        assertEquals(64, near.posY);
        assertEquals(1, Math.abs(near.posX - 12) + Math.abs(near.posZ - 4));
    }
}
