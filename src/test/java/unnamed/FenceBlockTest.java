/*
 * Surrounds a fence, block id 85, with fences on all four horizontal sides and checks the
 * collision box of the middle one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FenceBlockTest {
    @TempDir
    Path dir;

    @Test
    void aFenceJoinsTheFencesBesideItWithABoxOneAndAHalfHigh() {
        FenceBlock fence = (FenceBlock) Blocks.blocksList[85];
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(4, 64, 4, 85);
        world.setBlockWithNotify(3, 64, 4, 85);
        world.setBlockWithNotify(5, 64, 4, 85);
        world.setBlockWithNotify(4, 64, 3, 85);
        world.setBlockWithNotify(4, 64, 5, 85);

        // Joined on every side, the box covers the whole cell from 4 to 5 in x and z. It rises to
        // 65.5, half a block above the top of its own cell.
        BoundingBox box = fence.getCollisionBoundingBox(world, 4, 64, 4);
        assertEquals(4.0D, box.minX);
        assertEquals(5.0D, box.maxX);
        assertEquals(4.0D, box.minZ);
        assertEquals(5.0D, box.maxZ);
        assertEquals(65.5D, box.maxY);
    }
}
