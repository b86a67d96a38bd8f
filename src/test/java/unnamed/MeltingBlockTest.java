/*
 * Places a light source and two of the block at different distances and ticks each. It then
 * harvests the block over ground, over liquid and over nothing, checking which replacement each
 * cell ends up with.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The slippery block that turns into its lit replacement near bright light and leaves its broken one when mined over ground or liquid. */
class MeltingBlockTest {
    @TempDir
    Path dir;

    @Test
    void itTurnsIntoItsReplacementOnlyInLightAboveElevenAndLeavesTheBrokenOneOverGroundOrLiquid() {
        int glowing = Blocks.glowstone.blockId;
        int ground = Blocks.stone.blockId;
        int liquid = Blocks.water.blockId;
        Blocks block = Blocks.ice;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockWithNotify(8, 64, 8, glowing);
        // This block is four blocks from the light, while the one at x 10 is two blocks away.
        world.setBlockWithNotify(12, 64, 8, block.blockId);
        world.setBlockWithNotify(10, 64, 8, block.blockId);
        block.updateTick(world, 12, 64, 8, new Random(1L));
        // The block farther from the light is left as it was by the tick.
        assertEquals(block.blockId, world.getBlockId(12, 64, 8));
        block.updateTick(world, 10, 64, 8, new Random(1L));
        assertEquals(Blocks.litReplacement.blockId, world.getBlockId(10, 64, 8));

        world.setBlock(20, 63, 8, ground);
        world.setBlock(22, 63, 8, liquid);
        // The block is harvested with no player. The cells at y 63 decide what is left: stone
        // under x 20, water under x 22, and nothing set under x 24.
        block.harvestBlock(world, null, 20, 64, 8, 0);
        block.harvestBlock(world, null, 22, 64, 8, 0);
        block.harvestBlock(world, null, 24, 64, 8, 0);
        assertEquals(Blocks.brokenReplacement.blockId, world.getBlockId(20, 64, 8));
        assertEquals(Blocks.brokenReplacement.blockId, world.getBlockId(22, 64, 8));
        // Over an empty cell nothing is left behind.
        assertEquals(0, world.getBlockId(24, 64, 8));
    }
}
