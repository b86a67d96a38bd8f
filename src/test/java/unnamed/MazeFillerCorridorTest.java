/*
 * Lays two short corridors in stone, one with facing 0 and one with facing 3, each boxed by
 * BoundingBox3.getSide from a start point. It checks the dug way, its walls, and that nothing past
 * the box's length is touched.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The short corridor the buried maze lays where no room fits: walls and a 3 by 3 way through, as long as its box and no longer. */
class MazeFillerCorridorTest {
    @TempDir
    Path dir;

    @Test
    void aShortCorridorDigsItsOwnLengthInEitherDirectionAndStopsBeforeThePieceAhead() throws Exception {
        int stone = Blocks.stone.blockId;
        int wall = Blocks.Primary.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = -2; x <= 14; ++x) {
            for (int y = 58; y <= 66; ++y) {
                for (int z = -2; z <= 14; ++z) {
                    world.setBlockAndMetadata(x, y, z, stone, 0);
                }
            }
        }
        BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
        // The box starts at (2,60,0) with offsets -1,-1,0 and a 5 by 5 cross-section two blocks
        // long. The way through is x 2..4, y 60..62 for z 0 and 1, with walls at x 1 and y 59.
        PatternFeature along = new PatternFeature(2, BoundingBox3.getSide(2, 60, 0, -1, -1, 0, 5, 5, 2, 0), 0);
        assertTrue(along.generate(world, new Random(1L), all));
        for (int z = 0; z <= 1; ++z) {
            assertEquals(0, world.getBlockId(2, 60, z));
            assertEquals(wall, world.getBlockId(1, 60, z));
            assertEquals(wall, world.getBlockId(2, 59, z));
        }
        // z 2 is one past the two-block length.
        assertEquals(stone, world.getBlockId(2, 60, 2), "past its end");
        assertEquals(stone, world.getBlockId(1, 60, 4));

        // This one has length 1 and facing 3, so the corridor is one block thick at x 8 and x 9 is
        // already past it.
        PatternFeature across = new PatternFeature(2, BoundingBox3.getSide(8, 60, 8, -1, -1, 0, 5, 5, 1, 3), 3);
        assertTrue(across.generate(world, new Random(1L), all));
        assertEquals(0, world.getBlockId(8, 60, 8));
        assertEquals(wall, world.getBlockId(8, 60, 7));
        assertEquals(stone, world.getBlockId(9, 60, 8), "past its end");
        assertEquals(stone, world.getBlockId(12, 60, 7));
    }
}
