/*
 * Builds a stone wall at x 5, from y 60 to 70 and z 0 to 8, and places a vine with metadata 8
 * against it at (4, 66, 4). After 2000 random ticks with a fixed seed, the four neighbours along
 * the wall must hold vines with metadata 8, and the block away from the wall must stay air. The
 * second test asks whether a vine may sit directly under block 118.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The vine: it spreads with the random ticks along the wall it holds, and hangs only under a normal block. */
class VineBlockTest {
    @TempDir
    Path dir;

    @Test
    void aVineOnAWallGrowsDownUpAndAlongTheWallHoldingOnToIt() {
        VineBlock vine = (VineBlock) Blocks.vine;
        int wall = Blocks.stone.blockId;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        for (int y = 60; y <= 70; ++y) {
            for (int z = 0; z <= 8; ++z) {
                world.setBlockWithNotify(5, y, z, wall);
            }
        }
        // Every vine that grows from this one is expected to carry the same metadata 8.
        world.setBlockAndMetadata(4, 66, 4, vine.blockId, 8);
        Random random = new Random(3L);
        // The fixed seed 3 makes the sequence of random ticks the same on every run.
        for (int tick = 0; tick < 2000; ++tick) {
            vine.randomTick(world, 4, 66, 4, random);
        }
        for (int[] at : new int[][] {{65, 4}, {67, 4}, {66, 3}, {66, 5}}) {
            assertEquals(vine.blockId, world.getBlockId(4, at[0], at[1]), at[0] + " " + at[1]);
            assertEquals(8, world.getBlockMetadata(4, at[0], at[1]), "it holds on to the wall");
        }
        assertEquals(0, world.getBlockId(3, 66, 4), "nothing to hold on to away from the wall");
    }

    @Test
    void aVineDoesNotHangUnderACauldronThatIsNoNormalBlock() {
        VineBlock vine = (VineBlock) Blocks.vine;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(4, 65, 4, 118);
        // The spot checked is (4, 64, 4), directly under block 118 at (4, 65, 4).
        assertFalse(vine.canPlaceBlockOnSide(world, 4, 64, 4, 1));
    }
}
