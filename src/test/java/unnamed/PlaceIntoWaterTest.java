/*
 * Checks canPlaceBlock for stone placed into water, into another stone and into air.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlaceIntoWaterTest {
    @TempDir
    Path dir;

    @Test
    void aBlockMayBePlacedIntoWaterOrAirButNotIntoAnotherBlock() {
        int water = Blocks.water.blockId;
        int stone = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, water, 0);
        world.setBlockAndMetadata(9, 64, 8, stone, 0);
        // Water at 8, 64, 8 lets the stone go in.
        assertTrue(world.canPlaceBlock(stone, 8, 64, 8, false, 1));
        // Stone already at 9, 64, 8 blocks it.
        assertFalse(world.canPlaceBlock(stone, 9, 64, 8, false, 1));
        // 10, 64, 8 was never set, so it is air and accepts the block.
        assertTrue(world.canPlaceBlock(stone, 10, 64, 8, false, 1));
    }
}
