/*
 * Swaps the world's biome layer for one that makes a warm corner where x >= 3 and z < -2 and cold
 * elsewhere, then reads biomes through the provider and its per-chunk cache. The checks cover the
 * biome at a block, a chunk's array, and the dropping of chunks left unread at refresh.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The biome provider's per-chunk cache (NbtIo over Chunk), as the world's biome at a block and the chunk generators' getBlockArea read it. */
class BiomeCacheTest {
    @TempDir
    Path dir;

    private static final Biome cold = Biome.snowyTundra, warm = Biome.desert;

    /** The provider of a saved world, its per-block layer set to one that gives a warm corner and a cold rest. */
    private static WorldLayerGenerator sampled(LocalWorld world) throws Exception {
        // The provider comes from the world's provider field lightProvider.
        WorldLayerGenerator provider = world.provider.lightProvider;
        // primaryLayer is private, so it is set through reflection to the layer below.
        Field f = WorldLayerGenerator.class.getDeclaredField("primaryLayer");
        f.setAccessible(true);
        f.set(provider, new GenLayer(1L) {
            public int[] getInts(int x, int z, int width, int depth) {
                int[] ids = new int[width * depth];
                for (int dz = 0; dz < depth; dz++) {
                    for (int dx = 0; dx < width; dx++) {
                        // Cells are laid out row by row, index dx + dz * width, and are warm only
                        // where the block x is at least 3 and z below -2.
                        ids[dx + dz * width] = (x + dx >= 3 && z + dz < -2 ? warm : cold).id;
                    }
                }
                return ids;
            }
        });
        return provider;
    }

    @Test
    void theBiomeAtABlockAndAChunksBiomesComeFromTheLayerThroughTheCache() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        WorldLayerGenerator provider = sampled(world);
        // The range spans several chunks on both sides of the corner, so every path through the
        // cache meets both biomes.
        for (int x = -16; x < 32; x++) {
            for (int z = -16; z < 32; z++) {
                assertSame(x >= 3 && z < -2 ? warm : cold, world.getBiomeAt(x, z), x + "," + z);
            }
        }
        // The chunk from x 0 and z -16 to -1, read as 16x16 in the order dx + dz * 16.
        Biome[] chunk = provider.getBlockArea(null, 0, -16, 16, 16);
        assertArrayEquals(provider.getBlocks(null, 0, -16, 16, 16, false), chunk);
        // Index 3 + 13 * 16 is x 3, z -3, warm; x 2 is cold; and z -2, at 3 + 14 * 16, is no
        // longer below -2, so it is cold.
        assertSame(warm, chunk[3 + 13 * 16]);
        assertSame(cold, chunk[2 + 13 * 16]);
        assertSame(cold, chunk[3 + 14 * 16]);
    }

    @Test
    void aChunkLeftUnreadForHalfAMinuteIsDroppedAtTheNextCleanupAndARecentOneIsKept() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        WorldLayerGenerator provider = sampled(world);
        // Caches the chunk at chunk z -1, the one later aged.
        Biome[] idle = provider.getBlockArea(null, 0, -16, 16, 16);
        // Caches the chunk at chunk z 0, the one kept.
        Biome[] recent = provider.getBlockArea(null, 16, 0, 16, 16);
        Field sampler = WorldLayerGenerator.class.getDeclaredField("layerSampler");
        sampler.setAccessible(true);
        NbtIo cache = (NbtIo) sampler.get(provider);
        Field held = NbtIo.class.getDeclaredField("chunkList");
        held.setAccessible(true);
        // Setting the seed of the chunk at chunk z -1 back by 31000 makes refresh treat it as left
        // unread too long.
        for (Object c : (List) held.get(cache)) {
            if (((Chunk) c).chunkZ == -1) {
                ((Chunk) c).seed -= 31000L;
            }
        }
        provider.refresh();
        // Only the recent chunk remains after refresh.
        assertEquals(1, ((List) held.get(cache)).size());
        // Blocks 16, 0 and 20, 7 fall in the same chunk and get the same cached array.
        assertSame(cache.getCachedBiomes(16, 0), cache.getCachedBiomes(20, 7));
        // Asking again for the dropped chunk builds it anew, which brings the list back to two.
        assertNotSame(cache.getCachedBiomes(0, -16), cache.getCachedBiomes(16, 0));
        assertEquals(2, ((List) held.get(cache)).size());
        // The rebuilt chunk still gives warm at x 3, z -3.
        assertSame(warm, cache.getBiome(3, -3));
    }
}
