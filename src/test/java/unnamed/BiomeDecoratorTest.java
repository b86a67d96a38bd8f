/*
 * Runs one biome's decorator over chunk 0,0 of a saved world with sloped grass ground. Its tree
 * generator only records where it was asked to grow. The test checks that each tree lands inside
 * the area the decorator populates, one block above that column's ground.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BiomeDecoratorTest {
    @TempDir
    Path dir;

    @Test
    void aChunkGetsItsBiomesTreesOnTheSurfaceOfTheAreaItPopulates() {
        int ground = Blocks.grass.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 32; ++z) {
                // Ground height repeats 60 to 64 along the diagonal: x 10, z 12 gives 22 % 5 = 2,
                // so the grass sits at 62.
                world.setBlockAndMetadata(x, 60 + (x + z) % 5, z, ground, 0);
            }
        }
        List<int[]> tried = new ArrayList<>();
        WorldGenerator2 tree = new WorldGenerator2() {
            @Override
            public boolean generate(World2 w, Random random, int x, int y, int z) {
                tried.add(new int[] {x, y, z});
                return true;
            }
        };
        // The last empty registry slot gives the test biome an id no other biome holds, and the
        // finally block clears that slot again.
        int id = java.util.Arrays.asList(Biome.registry).lastIndexOf(null);
        Biome biome = new Biome(id) {
            @Override
            public WorldGenerator2 createRandomBiomeGroup(Random random) {
                return tree;
            }
        };
        try {
            biome.decorator.treesPerChunk = 3;
            biome.decorate(world, new Random(5L), 0, 0);
            assertEquals(3, tried.size());
            for (int[] at : tried) {
                // The populated area is x and z from 8 to 23, offset by half a chunk from chunk
                // 0,0.
                assertTrue(at[0] >= 8 && at[0] < 24 && at[2] >= 8 && at[2] < 24, at[0] + "," + at[2]);
                assertEquals(61 + (at[0] + at[2]) % 5, at[1], "on the ground of its column");
            }
        } finally {
            Biome.registry[id] = null;
        }
    }
}
