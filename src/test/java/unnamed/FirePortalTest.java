/*
 * Builds two identical obsidian frames, at z 4 and z 10, then breaks the second. Fire set on the
 * inside floor of each shows that only the whole frame fills with the portal block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fire lit on the floor of a closed frame of the frame block fills the frame's inside with the portal block. */
class FirePortalTest {
    @TempDir
    Path dir;

    @Test
    void fireInAWholeFrameMakesThePortalAndInABrokenFrameStaysFire() {
        int frame = Blocks.obsidian.id, portal = Blocks.portal.id, fire = Blocks.fire.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Columns stand at x 5 and 8 from y 64 to 66, with floor and top at y 63 and 67 for x 6
        // and 7. This makes a ring around an inside two wide and three high.
        for (int z : new int[] {4, 10}) {
            for (int y = 64; y <= 66; ++y) {
                world.setBlockAndMetadata(5, y, z, frame, 0);
                world.setBlockAndMetadata(8, y, z, frame, 0);
            }
            for (int x = 6; x <= 7; ++x) {
                world.setBlockAndMetadata(x, 63, z, frame, 0);
                world.setBlockAndMetadata(x, 67, z, frame, 0);
            }
        }
        // Clearing 7,67,10 breaks the top of the second frame.
        world.setBlockAndMetadata(7, 67, 10, 0, 0);

        // Setting fire with setBlockAndMetadata alone is enough to fill the frame. All six inside
        // cells become portal, including the fire's own cell.
        world.setBlockAndMetadata(7, 64, 4, fire, 0);
        for (int x = 6; x <= 7; ++x) {
            for (int y = 64; y <= 66; ++y) {
                assertEquals(portal, world.getBlockId(x, y, 4), x + " " + y);
            }
        }
        world.setBlockAndMetadata(7, 64, 10, fire, 0);
        // In the broken frame the fire stays, and the other inside cells stay air.
        assertEquals(fire, world.getBlockId(7, 64, 10));
        assertEquals(0, world.getBlockId(6, 64, 10));
        assertEquals(0, world.getBlockId(7, 65, 10));
    }
}
