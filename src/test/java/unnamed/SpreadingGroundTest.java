/*
 * Lays a 16 by 16 layer of dirt at y 63, with one LowerLayer block in the middle and stone over
 * one neighbour, then runs fifty update ticks on the middle block. LowerLayer must spread at least
 * once, and only onto the eight dirt blocks around it, never onto the one under stone. A second
 * LowerLayer placed under stone turns to dirt after a single tick.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The covering ground block: in light it spreads its cover onto the bare ground near it, under an opaque block in the dark it turns bare. */
class SpreadingGroundTest {
    @TempDir
    Path dir;

    @Test
    void itCoversBareGroundNearItInTheLightAndGoesBareUnderAnOpaqueBlock() {
        Blocks ground = Blocks.LowerLayer;
        int bare = Blocks.dirt.blockId;
        int cover = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlock(x, 63, z, bare);
            }
        }
        world.setBlock(8, 63, 8, ground.blockId);
        world.setBlock(9, 64, 9, cover);
        // A fixed seed makes the fifty ticks play out the same way on every run.
        Random random = new Random(7L);
        for (int i = 0; i < 50; ++i) {
            ground.updateTick(world, 8, 63, 8, random);
        }
        int covered = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                if (world.getBlockId(x, 63, z) == ground.blockId) {
                    ++covered;
                    // Every converted block lies within one step of x 8, z 8, diagonals included.
                    assertTrue(Math.abs(x - 8) <= 1 && Math.abs(z - 8) <= 1);
                }
            }
        }
        assertTrue(covered > 1);
        // The dirt at 9, 9 lies under stone and must have stayed dirt through all fifty ticks.
        assertEquals(bare, world.getBlockId(9, 63, 9));
        assertEquals(cover, world.getBlockId(9, 64, 9));

        world.setBlock(3, 63, 3, ground.blockId);
        world.setBlock(3, 64, 3, cover);
        ground.updateTick(world, 3, 63, 3, random);
        assertEquals(bare, world.getBlockId(3, 63, 3));
    }
}
