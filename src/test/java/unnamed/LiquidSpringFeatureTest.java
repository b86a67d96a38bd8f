/*
 * FungusFeature places its liquid in a spot walled by the target block, and the liquid block's
 * tick counter rises by one during generation.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** FungusFeature: a liquid spring set into a wall of the target block with one open side. */
class LiquidSpringFeatureTest {
    @TempDir
    Path dir;

    @Test
    void theLiquidGoesWhereFourSidesAreTheTargetBlockAndOneIsAir() {
        Blocks ground = Blocks.targetBlock;
        World2Test.CountingBlock liquid = World2Test.CountingBlock.of(254);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // The target block goes above, below and on three horizontal sides; the side at z = 5 is
        // left as air.
        int[][] sides = {{4, 65, 4}, {3, 64, 4}, {5, 64, 4}, {4, 64, 3}, {4, 63, 4}};
        for (int[] s : sides) {
            world.setBlockAndMetadata(s[0], s[1], s[2], ground.blockId, 0);
        }
        int ticks = liquid.ticks;
        assertTrue(new FungusFeature(liquid.blockId).generate(world, new Random(1L), 4, 64, 4));
        assertEquals(liquid.blockId, world.getBlockId(4, 64, 4));
        // The counting block's ticks rise by exactly one during generate.
        assertEquals(ticks + 1, liquid.ticks);
    }
}
