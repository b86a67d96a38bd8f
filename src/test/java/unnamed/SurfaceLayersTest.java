/*
 * Builds one chunk with seed 42 while the world's lightProvider is a TileFillGenerator of the
 * island biome. It then checks each dry column's surface: the highest block must be the biome's
 * top block, and the one below it the biome's filler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SurfaceLayersTest {
    @TempDir
    Path dir;

    @Test
    void dryLandGetsTheBiomesTopBlockOverItsFillerTheIslandsGrassOverItsOwn() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Biome biome = Biome.island;
        world.provider.lightProvider = new TileFillGenerator(biome, 0.5F, 0.5F);

        BinScheduler chunk = new ChunkGenerator(world, 42L, false).getHeightmapAt(5, 7);
        int land = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                int y = 127;
                // Walks down from y 127 to the first non-air block; a column of only air stops at
                // y 0.
                while (y > 0 && chunk.getBlock(x, y, z) == 0) {
                    --y;
                }
                // Columns topped below y 63 or by water are skipped, so only dry land is checked.
                if (y >= 63 && chunk.getBlock(x, y, z) != Blocks.water.blockId) {
                    ++land;
                    assertEquals(biome.topBlockId & 0xFF, chunk.getBlock(x, y, z), "top at " + x + "," + y + "," + z);
                    // The biome ids are masked with 0xFF, so only their low byte has to equal what
                    // getBlock returns.
                    assertEquals(biome.fillerBlockId & 0xFF, chunk.getBlock(x, y - 1, z), "below the top at " + x + "," + z);
                }
            }
        }
        // At least one dry column must exist, or the loop above would pass without checking
        // anything.
        assertTrue(land > 0);
    }
}
