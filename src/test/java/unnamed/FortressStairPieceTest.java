/*
 * Creates a RoomPiece10 through createPiece with fixed seeds and generates it into a saved world,
 * inside a box spanning -16 to 31 horizontally and 0 to 127 vertically. It then checks that a
 * wallBlock stands at one local point of the piece.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FortressStairPieceTest {
    @TempDir
    Path dir;

    @Test
    void theStairFootStandsOnTheFloorNotBelowIt() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        RoomPiece10 piece = RoomPiece10.createPiece(new ArrayList(), new Random(1L), 8, 64, 4, 0, 0);
        BoundingBox3 box = piece.getBoundingBox();
        piece.generate(world, new Random(2L), new BoundingBox3(-16, 0, -16, 31, 127, 31));
        // local (5, 2, 5) under orientation 0 is world (minX + 5, minY + 2, minZ + 5)
        assertEquals(Blocks.wallBlock.blockId, world.getBlockId(box.minX + 5, box.minY + 2, box.minZ + 5));
    }
}
