/*
 * Places the block at (8, 64, 8) with metadata 2, clicks it and scans a 31 by 15 by 31 box for
 * exactly one copy with the same metadata and air at the old cell. Then it activates the cell
 * above a standing block and shows the block stays put.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The block that leaps away when touched (PatchBlock). */
class PatchBlockTest {
    @TempDir
    Path dir;

    @Test
    void clickingTheBlockMovesItWithItsMetadataToAnEmptyCellNearbyAndLeavesAirBehind() {
        Blocks block = Blocks.SPECIAL_BLOCK;
        int id = block.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, id, 2);
        block.onBlockClicked(world, 8, 64, 8, null);
        assertEquals(0, world.getBlockId(8, 64, 8));
        int found = 0;
        // The box reaches 15 either way in x and z and 7 in y, so a move beyond that would fail
        // the count of one.
        for (int x = 8 - 15; x <= 8 + 15; x++) {
            for (int y = 64 - 7; y <= 64 + 7; y++) {
                for (int z = 8 - 15; z <= 8 + 15; z++) {
                    if (world.getBlockId(x, y, z) == id) {
                        ++found;
                        assertEquals(2, world.getBlockMetadata(x, y, z));
                    }
                }
            }
        }
        assertEquals(1, found);

        // a click where the block no longer stands moves nothing
        world.setBlockAndMetadata(8, 70, 8, id, 0);
        // The activation is at y 71 while the block stands at 70; it still returns true, yet the
        // block keeps its place.
        assertTrue(block.onBlockActivated(world, 8, 71, 8, null));
        assertEquals(id, world.getBlockId(8, 70, 8));
    }
}
