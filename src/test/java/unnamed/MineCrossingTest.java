/*
 * Digs a crossing into stone and checks the plus-shaped space it leaves through all three levels
 * of its box. The corner columns must stay standing and nothing may be dug above.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MineCrossingTest {
    @TempDir
    Path dir;

    @Test
    void aCrossingDigsAPlusThroughItsWholeHeightAndKeepsItsCorners() {
        int stone = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 12; ++x) {
            for (int y = 60; y < 68; ++y) {
                for (int z = 0; z < 12; ++z) {
                    world.setBlockAndMetadata(x, y, z, stone, 0);
                }
            }
        }
        // The box is x and z 4..8 and y 62..64, so x and z 6 is the middle.
        CrossingPiece crossing = new CrossingPiece(8, new BoundingBox3(4, 62, 4, 8, 64, 8), 0);
        assertTrue(crossing.generate(world, new Random(1L), new BoundingBox3(-16, 0, -16, 31, 127, 31)));
        assertEquals(0, world.getBlockId(6, 63, 6));
        assertEquals(0, world.getBlockId(4, 62, 6));
        assertEquals(0, world.getBlockId(6, 64, 8));
        // (4,63,4) and (8,63,8) are corners of the 5 by 5 footprint.
        assertEquals(stone, world.getBlockId(4, 63, 4), "a corner of the plus stays");
        assertEquals(stone, world.getBlockId(8, 63, 8), "a corner of the plus stays");
        // y 65 is one above the box's top at 64.
        assertEquals(stone, world.getBlockId(6, 65, 6), "above the crossing");
    }
}
