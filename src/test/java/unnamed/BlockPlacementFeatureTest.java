/*
 * Walls in the cell 4, 64, 4 with the solid block on five sides, leaving one side open. It then
 * runs the feature there with a counting test block and checks the block set and one added tick.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** BlockPlacementFeature: a spring set into a wall of the solid block, three sides closed and one open. */
class BlockPlacementFeatureTest {
    @TempDir
    Path dir;

    @Test
    void theSpringGoesWhereThreeSidesAreTheSolidBlockAndOneIsAir() {
        Blocks ground = Blocks.BlockSolid;
        World2Test.CountingBlock spring = World2Test.CountingBlock.of(254);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // The five are above, below, both x sides and the z 3 side; the z 5 side stays air.
        int[][] sides = {{4, 65, 4}, {4, 63, 4}, {3, 64, 4}, {5, 64, 4}, {4, 64, 3}};
        for (int[] s : sides) {
            world.setBlockAndMetadata(s[0], s[1], s[2], ground.blockId, 0);
        }
        int ticks = spring.ticks;
        assertTrue(new BlockPlacementFeature(spring.blockId).generate(world, new Random(1L), 4, 64, 4));
        assertEquals(spring.blockId, world.getBlockId(4, 64, 4));
        assertEquals(ticks + 1, spring.ticks);
    }
}
