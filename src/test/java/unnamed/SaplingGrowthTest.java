/*
 * Lays dirt over x 0 to 31, z 0 to 15 at y 63 and plants a 2x2 square of kind-3 saplings at x and
 * z 8 to 9, plus a lone one at (20, 64, 8). A stone placed at y 66 near each one leaves both
 * without room. With one seeded Random both get 200 random ticks, and all five must still be
 * kind-3 saplings. Then the stone by the square is removed, and its corner is ticked until the
 * square turns into a 2x2 log trunk.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The young tree: in light its random ticks first mark it, then grow its tree; four of the big kind in a square grow one wide tree, and a tree with no room leaves them as they were. */
class SaplingGrowthTest {
    @TempDir
    Path dir;

    @Test
    void fourBigKindInASquareGrowOneWideTrunkAndTreesWithoutRoomPutThemBackInPlace() {
        int other = Blocks.stone.blockId;
        TerrainFeatureGenerator sapling = (TerrainFeatureGenerator) Blocks.sapling;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlock(x, 63, z, Blocks.dirt.id);
            }
        }
        for (int x = 8; x <= 9; ++x) {
            for (int z = 8; z <= 9; ++z) {
                world.setBlockAndMetadata(x, 64, z, sapling.blockId, 3);
            }
        }
        world.setBlockAndMetadata(20, 64, 8, sapling.blockId, 3);
        // Each of these stones is what keeps its tree from growing in the first phase.
        world.setBlock(10, 66, 10, other);
        world.setBlock(21, 66, 8, other);
        // Seed 8 fixes every random choice, so the test runs the same each time.
        Random random = new Random(8L);
        for (int i = 0; i < 200; ++i) {
            // Only the corner (9, 64, 9) is ticked, yet all four are checked, so a tick there
            // handles the whole square.
            sapling.randomTick(world, 9, 64, 9, random);
            sapling.randomTick(world, 20, 64, 8, random);
        }
        for (int x = 8; x <= 9; ++x) {
            for (int z = 8; z <= 9; ++z) {
                assertEquals(sapling.blockId, world.getBlockId(x, 64, z));
                // The mask 3 keeps the kind and ignores the higher bits, which the first growth
                // step may set.
                assertEquals(3, world.getBlockMetadata(x, 64, z) & 3);
            }
        }
        assertEquals(sapling.blockId, world.getBlockId(20, 64, 8));
        assertEquals(3, world.getBlockMetadata(20, 64, 8) & 3);
        // A spot two blocks off diagonally from the lone sapling must still be air.
        assertEquals(0, world.getBlockId(18, 64, 6));

        world.setBlock(10, 66, 10, 0);
        // Stops as soon as (9, 64, 9) is no longer a sapling, with 500 ticks as a cap.
        for (int i = 0; i < 500 && world.getBlockId(9, 64, 9) == sapling.blockId; ++i) {
            sapling.randomTick(world, 9, 64, 9, random);
        }
        for (int x = 8; x <= 9; ++x) {
            for (int z = 8; z <= 9; ++z) {
                assertEquals(Blocks.log.id, world.getBlockId(x, 64, z));
            }
        }
        // The wide trunk covers only the square, leaving its diagonal neighbour (10, 64, 10) as
        // air.
        assertEquals(0, world.getBlockId(10, 64, 10));
    }
}
