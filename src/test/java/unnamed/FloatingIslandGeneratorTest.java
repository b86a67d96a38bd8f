/*
 * Builds a NoiseChunkGenerator with seed 42 over a saved world whose provider holds a swamp
 * TileFillGenerator. It checks that the chunk at the origin is largely solid and has an empty
 * bottom layer, and that the chunk at 40, 40 holds no block at all.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FloatingIslandGeneratorTest {
    @TempDir
    Path dir;

    /**
     * Counts nonzero block ids over 16 by 16 by 128 cells, so the result lies between 0 and 32768;
     * the origin chunk must exceed 5000 of them.
     */
    private static int solid(BinScheduler chunk) {
        int count = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                for (int y = 0; y < 128; ++y) {
                    count += chunk.getBlock(x, y, z) != 0 ? 1 : 0;
                }
            }
        }
        return count;
    }

    @Test
    void theIslandStandsAtTheOriginWithNothingFarOutAndNeverTouchesTheBottom() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.provider.lightProvider = new TileFillGenerator(Biome.swamp, 0.5F, 0.5F);
        NoiseChunkGenerator generator = new NoiseChunkGenerator(world, 42L);

        BinScheduler centre = generator.getHeightmapAt(0, 0);
        assertTrue(solid(centre) > 5000, "solid " + solid(centre));
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                assertEquals(0, centre.getBlock(x, 0, z));
            }
        }
        assertEquals(0, solid(generator.getHeightmapAt(40, 40)));
    }
}
