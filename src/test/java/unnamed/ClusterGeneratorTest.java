/*
 * Checks that ClusterGenerator places nothing and returns false when the block above the start is
 * not a ceilingBlock. With one there, it puts a cluster block at the start and grows more cells.
 * Each cell must stay inside a bounded region and touch another cell face to face.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The hanging cluster: it starts in the air under its ceiling block and grows down by cells that touch it once. */
class ClusterGeneratorTest {
    @TempDir
    Path dir;

    @Test
    void aClusterHangsFromItsCeilingAndGrowsOnlyBesideOneOfItsCells() {
        int c = Blocks.clusterBlock.id;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Nothing sits at y 71 yet, so the call fails and the start stays air, id 0.
        assertFalse(new ClusterGenerator().generate(world, new Random(2L), 8, 70, 8), "no ceiling above");
        assertEquals(0, world.getBlockId(8, 70, 8));
        world.setBlockAndMetadata(8, 71, 8, Blocks.ceilingBlock.id, 0);
        // The same seed 2 is used for both calls, so the second run differs from the first only by
        // the ceiling block now present.
        assertTrue(new ClusterGenerator().generate(world, new Random(2L), 8, 70, 8));
        assertEquals(c, world.getBlockId(8, 70, 8));
        int cells = 0;
        // The scan box reaches past the allowed limits on every axis, so a cell grown outside them
        // is still found and fails the bound check.
        for (int x = 0; x <= 16; ++x) {
            for (int y = 55; y <= 75; ++y) {
                for (int z = 0; z <= 16; ++z) {
                    if (world.getBlockId(x, y, z) != c) {
                        continue;
                    }
                    ++cells;
                    // Each cell must lie from y 59 to 70, never above the start, and within 7
                    // blocks of the start on x and z.
                    assertTrue(y <= 70 && y > 58 && Math.abs(x - 8) < 8 && Math.abs(z - 8) < 8);
                    int touching = 0;
                    for (int[] d : new int[][] {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}}) {
                        touching += world.getBlockId(x + d[0], y + d[1], z + d[2]) == c ? 1 : 0;
                    }
                    assertTrue(touching > 0, "a cell stands alone");
                }
            }
        }
        // At least one cell besides the start must have grown.
        assertTrue(cells > 1, "grown: " + cells);
    }
}
