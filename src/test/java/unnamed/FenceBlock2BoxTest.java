/*
 * Compares the collision box and the selection box of block id 92 at 4,64,4 in a fresh saved
 * world.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FenceBlock2BoxTest {
    @TempDir
    Path dir;

    @Test
    void entitiesCollideWithTheLowerBoxAndTheOutlineIsHalfABlockHigh() {
        Blocks block = Blocks.blocksList[92];
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // The collision box tops out at 64.4375, one sixteenth below the 64.5 top of the outline.
        assertEquals(64.4375D, block.getCollisionBoundingBox(world, 4, 64, 4).maxY, 1e-6);
        assertEquals(64.5D, block.getSelectedBoundingBox(world, 4, 64, 4).maxY, 1e-6);
    }
}
