/*
 * Places a log with a row of six flagged leaves beside it and one flagged leaf apart, ticks each
 * leaf once, and checks which survive and how the check bit is cleared or set again, also after a
 * neighbour is removed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Leaves flagged for a check stay within four leaf steps of a log and fall away beyond them. */
class LeavesDecayTest {
    @TempDir
    Path dir;

    @Test
    void flaggedLeavesStayNearALogDecayFarFromItAndFlagTheirNeighboursWhenRemoved() {
        Blocks leaves = Blocks.leaves;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, Blocks.log.id, 0);
        for (int x = 9; x <= 14; ++x) {
            // Metadata 8 | 1 is kind 1 with the check bit 8 set; a tick clears the bit on leaves
            // that stay, leaving 1.
            world.setBlockAndMetadata(x, 64, 8, leaves.id, 8 | 1);
        }
        // Air lies between this leaf and the log, yet it stays: it carries the extra bit 4.
        world.setBlockAndMetadata(8, 64, 12, leaves.id, 8 | 4 | 1);
        for (int x = 9; x <= 14; ++x) {
            // Ticks run from x = 9 outward, so when 13 falls it flags 12 again after 12 was
            // already checked.
            leaves.randomTick(world, x, 64, 8, new Random(1L));
        }
        leaves.randomTick(world, 8, 64, 12, new Random(1L));
        for (int x = 9; x <= 12; ++x) {
            assertEquals(leaves.id, world.getBlockId(x, 64, 8), "leaf " + x);
            assertEquals(x == 12 ? 9 : 1, world.getBlockMetadata(x, 64, 8), "the leaf beside a fallen one is flagged again");
        }
        assertEquals(0, world.getBlockId(13, 64, 8));
        assertEquals(0, world.getBlockId(14, 64, 8));
        assertEquals(leaves.id, world.getBlockId(8, 64, 12));

        // Removing a leaf with notification sets bit 8 on both neighbours, giving 9.
        world.setBlockWithNotify(10, 64, 8, 0);
        assertEquals(9, world.getBlockMetadata(9, 64, 8));
        assertEquals(9, world.getBlockMetadata(11, 64, 8));
    }
}
