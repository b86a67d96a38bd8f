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
        boolean made = Blocks.blocksList[122] == null;
        Blocks block = made ? new PatchBlock(122, 167) : Blocks.blocksList[122];
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(8, 64, 8, 122, 2);
            block.onBlockClicked(world, 8, 64, 8, null);
            assertEquals(0, world.getBlockId(8, 64, 8));
            int found = 0;
            for (int x = 8 - 15; x <= 8 + 15; x++) {
                for (int y = 64 - 7; y <= 64 + 7; y++) {
                    for (int z = 8 - 15; z <= 8 + 15; z++) {
                        if (world.getBlockId(x, y, z) == 122) {
                            ++found;
                            assertEquals(2, world.getBlockMetadata(x, y, z));
                        }
                    }
                }
            }
            assertEquals(1, found);

            // a click where the block no longer stands moves nothing
            world.setBlockAndMetadata(8, 70, 8, 122, 0);
            assertTrue(block.onBlockActivated(world, 8, 71, 8, null));
            assertEquals(122, world.getBlockId(8, 70, 8));
        } finally {
            if (made) {
                Blocks.blocksList[122] = null;
                Blocks.opaqueCubeLookup[122] = Blocks.solid[122] = false;
                Blocks.lightOpacity[122] = 0;
            }
        }
    }
}
