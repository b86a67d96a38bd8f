/*
 * Tries to grow a big tree twice with the same seed: over air it fails and places nothing, and on
 * grass (id 2) it succeeds. The second try leaves a trunk of id 17 at least four high and more
 * than twenty leaf blocks of id 18, none lower than y 66.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CanopyTreeGeneratorTest {
    @TempDir
    Path dir;

    @Test
    void aBigTreeGrowsItsTrunkAndLeavesOnGrassOnly() {
        // the generator names grass, wood and leaves by their ids: the registered 2, 17 and 18
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        CanopyTreeGenerator tree = new CanopyTreeGenerator(true);
        assertFalse(tree.generate(world, new Random(3L), 8, 64, 8));
        assertEquals(0, world.getBlockId(8, 64, 8));

        // Only the block under the start changes between the two calls, so the ground alone
        // decides the outcome.
        world.setBlockAndMetadata(8, 63, 8, 2, 0);
        assertTrue(tree.generate(world, new Random(3L), 8, 64, 8));
        int trunk = 0;
        while (world.getBlockId(8, 64 + trunk, 8) == 17) {
            ++trunk;
        }
        assertTrue(trunk >= 4, "trunk " + trunk);
        int leaves = 0;
        // The scan reaches 16 blocks either side of x and z 8 and covers y 64 to 89, so the whole
        // crown is counted.
        for (int x = -8; x <= 24; ++x) {
            for (int y = 64; y < 90; ++y) {
                for (int z = -8; z <= 24; ++z) {
                    if (world.getBlockId(x, y, z) == 18) {
                        ++leaves;
                        assertTrue(y > 64 + 1, "leaves at " + y);
                    }
                }
            }
        }
        assertTrue(leaves > 20, "leaves " + leaves);
    }
}
