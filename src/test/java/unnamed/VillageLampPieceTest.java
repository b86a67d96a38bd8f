/*
 * Generates a CorridorPiece whose box comes from BoundingBox3.getSide at (8, 64, 8) with
 * orientation 0. It then checks, in world coordinates, the fence post and the wool above it with
 * metadata 15.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VillageLampPieceTest {
    @TempDir
    Path dir;

    @Test
    void theLampTopSitsAtLocalHeightThreeWithItsColour() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        CorridorPiece lamp = new CorridorPiece(0, BoundingBox3.getSide(8, 64, 8, 0, 0, 0, 3, 4, 2, 0), 0);
        lamp.generate(world, new Random(1L), new BoundingBox3(-16, 0, -16, 31, 127, 31));
        BoundingBox3 box = lamp.getBoundingBox();
        // local (1, 3, 0) under orientation 0 is world (minX + 1, minY + 3, minZ): the coloured wool on the fence post
        assertEquals(Blocks.wool.id, world.getBlockId(box.minX + 1, box.minY + 3, box.minZ));
        assertEquals(15, world.getBlockMetadata(box.minX + 1, box.minY + 3, box.minZ));
        assertEquals(Blocks.fence.id, world.getBlockId(box.minX + 1, box.minY + 2, box.minZ));
    }
}
