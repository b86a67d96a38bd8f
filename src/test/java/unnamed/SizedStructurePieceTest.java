/*
 * Checks how a sized piece turns its width and depth by orientation and how it settles once onto
 * the average ground of its columns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SizedStructurePieceTest {
    @TempDir
    Path dir;

    /**
     * The Random always returns the chosen orientation from nextInt; the piece starts at 0, 10, 0
     * with width w, height 4 and depth d, and its generate does nothing.
     */
    private static SizedStructurePiece piece(int orientation, int w, int d) {
        Random turn = new Random() {
            public int nextInt(int bound) { return orientation; }
        };
        return new SizedStructurePiece(turn, 0, 10, 0, w, 4, d) {
            public boolean generate(World2 world, Random rng, BoundingBox3 bounds) { return true; }
        };
    }

    @Test
    void aQuarterTurnSwapsWidthAndDepthOnXAndZ() {
        assertEquals(5, piece(2, 5, 3).boundingBox.getXSize());
        // Orientation 2 keeps width 5 on x; 1 and 3 turn it, so x becomes 3 and z becomes 5.
        assertEquals(3, piece(1, 5, 3).boundingBox.getXSize());
        assertEquals(5, piece(3, 5, 3).boundingBox.getZSize());
    }

    @Test
    void thePieceSettlesOnceOnTheAverageGroundOfItsColumnsInsideTheArea() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        int sea = world.getSeaLevel();
        for (int y = 0; y < sea + 27; ++y) {
            world.setBlockWithNotify(0, y, 0, Blocks.stone.blockID);
        }
        assertEquals(sea + 27, world.getHeightValue(0, 0));

        SizedStructurePiece piece = piece(0, 3, 3);
        // The area from 20,20 to 30,30 holds none of the piece's columns, so it returns false and
        // minY stays 10.
        assertFalse(piece.calculateAverageHeight(world, new BoundingBox3(20, 20, 30, 30), 0));
        assertEquals(10, piece.boundingBox.minY);

        assertTrue(piece.calculateAverageHeight(world, new BoundingBox3(0, 0, 30, 30), -1));
        // sea + 3 fits the raised column's extra 27 spread over nine columns (27 / 9 = 3); the
        // offset -1 then gives sea + 2.
        assertEquals(sea + 3 - 1, piece.boundingBox.minY);
        assertTrue(piece.calculateAverageHeight(world, new BoundingBox3(0, 0, 0, 0), 5));
        // A second call with offset 5 leaves minY at sea + 2, so the piece settles only once.
        assertEquals(sea + 2, piece.boundingBox.minY);
    }
}
