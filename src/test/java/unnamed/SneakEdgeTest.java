/*
 * Lays a stone row ending at x 5 and moves two entities from x 4.5 by 1.0 toward the edge: the
 * sneaking one stops with its box still over stone, the other moves the full distance.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A sneaking entity on the ground stops short of an edge instead of walking off it (001's Entity8.moveEntity); one that walks goes on. */
class SneakEdgeTest {
    @TempDir
    Path dir;

    @Test
    void aSneakingWalkerStopsAtTheEdgeAndAWalkingOneGoesOver() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int block = Blocks.stone.blockId;
        for (int x = 0; x <= 4; ++x) {
            world.setBlockAndMetadata(x, 63, 4, block, 0);
        }
        Entity4 sneaker = new Entity4(world) { };
        sneaker.setPosition(4.5D, 64.0D, 4.5D);
        sneaker.onGround = true;
        sneaker.setSneaking(true);
        sneaker.moveEntity(1.0D, -0.1D, 0.0D);
        // The box still overlaps the last block, so its minX is below 5 while posX has passed 5.
        assertTrue(sneaker.boundingBox.minX < 5.0D, "still over the block");
        assertTrue(sneaker.posX > 5.0D, "moved up to the edge");
        // Stopping at an edge does not count as bumping into a wall.
        assertFalse(sneaker.isCollidedHorizontally);

        Entity4 walker = new Entity4(world) { };
        walker.setPosition(4.5D, 64.0D, 4.5D);
        walker.onGround = true;
        walker.moveEntity(1.0D, -0.1D, 0.0D);
        assertEquals(5.5D, walker.posX, 1.0E-6D);
    }
}
