/*
 * Places a block in a saved world and runs GrowthBlock.generateAt on that spot. It checks that the
 * block id stays and that the metadata becomes 7.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrowthBlockTest {
    @TempDir
    Path dir;

    @Test
    void generateAtGrowsTheBlockThereToItsLastStageAndKeepsIt() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(5, 64, 5, b, 0);
        GrowthBlock.generateAt(world, 5, 64, 5);
        assertEquals(b, world.getBlockId(5, 64, 5));
        assertEquals(7, world.getBlockMetadata(5, 64, 5));
    }
}
