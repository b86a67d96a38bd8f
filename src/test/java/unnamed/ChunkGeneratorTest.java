package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkGeneratorTest {
    @TempDir
    Path dir;

    /**
     * The height pass turns a column over where the base noise reaches 1.5, after halving it where
     * the 8-octave noise at 1/128 lies below zero (as the first commit's twin passes read it). The
     * noises are made as the generator makes them from the seed: 16, 16, 8 and 4 octaves.
     */
    @Test
    void theBaseNoiseIsHalvedWhereTheEightOctaveNoiseLiesBelowZeroSoTheColumnStaysTheRightWayUp() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.provider.lightProvider = new TileFillGenerator(Biome.ocean, 0.5F, 0.5F);
        Random random = new Random(42L);
        new OctaveNoise(random, 16);
        new OctaveNoise(random, 16);
        OctaveNoise halving = new OctaveNoise(random, 8);
        OctaveNoise base = new OctaveNoise(random, 4);
        int x = 0;
        while (!(halving.evaluate3D(x / 128.0, 0.0, 0.0) < 0.0 && base.evaluate3D(x / 16.0, 0.0, 0.0) >= 1.5
                && base.evaluate3D(x / 16.0, 0.0, 0.0) < 3.0)) {
            ++x;
        }

        BinScheduler chunk = new ChunkGenerator(world, 42L, false).getHeightmapAt(x >> 4, 0);
        assertEquals(0, chunk.getBlock(x & 15, 120, 0));
    }

    /**
     * The carvers of a chunk being generated ask the world for the biome of its columns: a place
     * whose chunk is not loaded is answered by the biome source, and the chunk is not made for it
     * (else the chunk would be generated again inside its own generation, without end).
     */
    @Test
    void theBiomeOfAPlaceWhoseChunkIsNotLoadedComesFromTheBiomeSourceWithoutMakingTheChunk() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());

        assertSame(world.provider.lightProvider.getBlock(100, 100), world.getBiome(100, 100));
        assertFalse(world.getChunkProvider().isValidAt(6, 6));
    }

    /** A chunk's population lays the ores into its stone, each no deeper than its depth: the iron below 64. */
    @Test
    void aChunksPopulationLaysTheOresIntoItsStoneTheIronBelowSixtyFour() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 32; ++z) {
                for (int y = 1; y < 128; ++y) {
                    world.setBlock(x, y, z, Blocks.stone.blockId);
                }
            }
        }

        Biome.plains.decorate(world, new Random(3L), 0, 0);
        int coal = 0, iron = 0, ironTop = 0;
        for (int x = 0; x < 32; ++x) {
            for (int z = 0; z < 32; ++z) {
                for (int y = 1; y < 128; ++y) {
                    int id = world.getBlockId(x, y, z);
                    coal += id == Blocks.coalOre.blockId ? 1 : 0;
                    iron += id == Blocks.ironOre.blockId ? 1 : 0;
                    ironTop = id == Blocks.ironOre.blockId ? Math.max(ironTop, y) : ironTop;
                }
            }
        }
        assertTrue(coal > 0 && iron > 0);
        assertTrue(ironTop < 66, "iron at " + ironTop);
    }
}
