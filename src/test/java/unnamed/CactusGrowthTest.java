/*
 * Ticks the cactus (Blocks.groundBlock) on a block and checks its metadata as an age counter: a
 * tick at 14 only raises it to 15, and a tick at 15 grows a cactus block above and resets the age
 * to 0. A cactus placed on top of two others does not grow, so the column stops at three.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CactusGrowthTest {
    @TempDir
    Path dir;

    @Test
    void aCactusGrowsOneBlockEverySixteenTicksUpToThreeHigh() {
        Blocks cactus = Blocks.groundBlock;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(4, 63, 4, Blocks.Placement.blockId, 0);
        world.setBlockAndMetadata(4, 64, 4, cactus.blockId, 14);
        // Each tick gets a fresh Random(1), so every run draws the same numbers.
        cactus.updateTick(world, 4, 64, 4, new Random(1));
        assertEquals(15, world.getBlockMetadata(4, 64, 4));
        assertEquals(0, world.getBlockId(4, 65, 4));
        cactus.updateTick(world, 4, 64, 4, new Random(1));
        assertEquals(cactus.blockId, world.getBlockId(4, 65, 4));
        assertEquals(0, world.getBlockMetadata(4, 64, 4));

        world.setBlockAndMetadata(4, 66, 4, cactus.blockId, 15);
        // The block at y 66 has cactus below it at 65 and 64, which makes a column three high.
        cactus.updateTick(world, 4, 66, 4, new Random(1));
        assertEquals(0, world.getBlockId(4, 67, 4));
    }
}
