/*
 * Lays grass at y 62 and 63 over x and z from 0 to 16. It then runs a ClusterFeature3 for
 * Blocks.Plants from 8, 70, 8 with a seeded Random.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrassPatchFeatureTest {
    @TempDir
    Path dir;

    @Test
    void aPatchGrowsInTheAirOnTheGroundAndReplacesNoGround() {
        int ground = Blocks.grass.blockId, id = Blocks.Plants.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 17; ++x) {
            for (int z = 0; z < 17; ++z) {
                world.setBlockAndMetadata(x, 62, z, ground, 0);
                world.setBlockAndMetadata(x, 63, z, ground, 0);
            }
        }
        new ClusterFeature3(id, 1).generate(world, new Random(3L), 8, 70, 8);
        int plants = 0;
        for (int x = 0; x < 17; ++x) {
            for (int z = 0; z < 17; ++z) {
                // Across the 17 by 17 area, every cell at y 63 must still be grass. Plants at y 64
                // are counted, and at least one is required.
                assertEquals(ground, world.getBlockId(x, 63, z));
                plants += world.getBlockId(x, 64, z) == id ? 1 : 0;
            }
        }
        assertTrue(plants > 0);
    }
}
