/*
 * One update tick on flowing water one step from a source, with sources on two horizontal sides
 * and one below, turns it into a source with metadata 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Flowing water: between two sources and over a third it becomes a source itself. */
class LiquidFlowBlockTest {
    @TempDir
    Path dir;

    @Test
    void flowingWaterBetweenTwoSourcesOverASourceBecomesOne() {
        int water = Blocks.flowingWater.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(3, 64, 4, water, 0);
        world.setBlockAndMetadata(5, 64, 4, water, 0);
        world.setBlockAndMetadata(4, 63, 4, water, 0);
        // Metadata 1 marks water one step from a source; 0 marks a source.
        world.setBlockAndMetadata(4, 64, 4, water, 1);
        Blocks.flowingWater.updateTick(world, 4, 64, 4, new Random(1L));
        assertEquals(0, world.getBlockMetadata(4, 64, 4));
    }
}
