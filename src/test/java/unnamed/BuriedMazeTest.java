package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

/** The buried maze laid out by the weighted piece generator: its rooms and corridors lie inside its bounds under the ground, apart from each other. */
class BuriedMazeTest {
    @Test
    void aBuriedMazeLaysOutPiecesThatDoNotOverlapInsideItsBoundsBelowHeight53() throws Throwable {
        for (long seed = 0; seed < 6; ++seed) {
            MazeBuilder maze = new MazeBuilder(null, new Random(seed), 3, -2);
            List pieces = maze.getChildren();
            BoundingBox3 bounds = maze.getBounds();
            assertTrue(pieces.size() > 1, "seed " + seed);
            assertTrue(bounds.maxY <= 53, "top " + bounds.maxY);
            for (int i = 0; i < pieces.size(); ++i) {
                BoundingBox3 box = ((StructurePiece2) pieces.get(i)).getBoundingBox();
                assertTrue(box.minX >= bounds.minX && box.maxX <= bounds.maxX && box.minY >= bounds.minY
                        && box.maxY <= bounds.maxY && box.minZ >= bounds.minZ && box.maxZ <= bounds.maxZ);
                // A short filler corridor reaches into the piece that blocked it, so only the others are kept apart.
                for (int j = i + 1; j < pieces.size() && !(pieces.get(i) instanceof PatternFeature); ++j) {
                    if (!(pieces.get(j) instanceof PatternFeature)) {
                        assertFalse(box.intersects(((StructurePiece2) pieces.get(j)).getBoundingBox()), "seed " + seed + ": " + i + " and " + j);
                    }
                }
            }
        }
    }
}
