/*
 * Builds a maze start for chunk (3,-2) under six seeds and checks its pieces. There must be more
 * than one, each must lie inside the start's bounds, no two may overlap, and the bottom of the
 * bounds must be from 48 to 70.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class MazeStructureStartTest {
    @Test
    void aMazeLaysOutPiecesThatDoNotOverlapInsideItsBoundsWithItsBottomBetween48And70() {
        for (long seed = 0; seed < 6; ++seed) {
            // The layout here is built with no world.
            MazeStructureStart maze = new MazeStructureStart(null, new Random(seed), 3, -2);
            List pieces = maze.getChildren();
            BoundingBox3 bounds = maze.getBounds();
            assertTrue(pieces.size() > 1, "seed " + seed);
            assertTrue(bounds.minY >= 48 && bounds.minY <= 70, "bottom " + bounds.minY);
            for (int i = 0; i < pieces.size(); ++i) {
                BoundingBox3 box = ((StructurePiece2) pieces.get(i)).getBoundingBox();
                assertTrue(box.minX >= bounds.minX && box.maxX <= bounds.maxX && box.minY >= bounds.minY
                        && box.maxY <= bounds.maxY && box.minZ >= bounds.minZ && box.maxZ <= bounds.maxZ);
                // Starting at i + 1 tests each pair only once.
                for (int j = i + 1; j < pieces.size(); ++j) {
                    assertFalse(box.intersects(((StructurePiece2) pieces.get(j)).getBoundingBox()), "seed " + seed + ": " + i + " and " + j);
                }
            }
        }
    }
}
