/*
 * Builds flat chunks: each column gets fixed blocks at y 0 to 3 with id 0 above, which are wrapped
 * in a BinScheduler, optionally decorated by the SpawnChunkRule, tagged with per-column biome ids
 * and relit. copyInto reseeds the shared Random from the world seed and chunk coordinates before
 * structure generation, so a given chunk sees the same random sequence. findEntities defers to the
 * biome at the column.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class ChunkGenerator2 implements WorldView {
    private Random random;
    private final boolean structuresEnabled;
    private SpawnChunkRule worldGenerator = new SpawnChunkRule(1);
    private World2 world;
    private static String[] stringTable;

    static {
        initStringTable();
    }

    /**
     * Returns null when the world has no biome at this column.
     */
    @Override public final List findEntities(ChunkBlocks chunkBlocks, final int posX, final int posY, final int posZ) {
    	Biome biome = this.world.getBiome(posX, posZ);
        return (null == biome ? null : biome.getSpawnList(chunkBlocks));
    }
    @Override public final void copyInto(final WorldView worldView, int chunkX, final int chunkZ) {
      this.random.setSeed(this.world.getSeed());
      // Division then doubling and adding one forces an odd multiplier, e.g. 8 becomes 4*2+1 = 9
      // and 7 stays 7.
      final long l1 = this.random.nextLong() / 2L * 2L + 1L;
      final long l2 = this.random.nextLong() / 2L * 2L + 1L;
      // Reseeding first at 23 makes both multipliers depend only on the world seed; the sum of the
      // scaled coordinates is then XORed with that seed.
      this.random.setSeed(chunkX * l1 + chunkZ * l2 ^ this.world.getSeed());
      // The per-chunk seed is set even when structures are off.
      if (!this.structuresEnabled) return;
      this.worldGenerator.generateStructures(this.world, this.random, chunkX, chunkZ);
    }
    @Override public final BinScheduler getHeightmapAt(int chunkX, int chunkZ) {
        // 16 * 16 * 128 = 32768 entries, one byte per block.
        byte[] blocks = new byte[32768];
        // fill the flat layers: index is x << 11 | z << 7 | y
        for (int x = 0; x < 16; x++) {
          for (int z = 0; z < 16; z++) {
            for (int y = 0; y < 128; y++) {
              // y 0 is the surface layer, y 1 and 2 dirt, y 3 the lower layer, everything higher
              // id 0.
              final int b = (y == 0) ? Blocks.SurfaceLayer.id : ((y <= 2) ? Blocks.dirt.id : ((y == 3) ? Blocks.LowerLayer.id : 0));
              // For x 1, z 2, y 3 the index is 2048 + 256 + 3 = 2307.
              blocks[x << 11 | z << 7 | y] = (byte) b;
            }
          }
        }
        BinScheduler scheduler = new BinScheduler(this.world, blocks, chunkX, chunkZ);
        if (this.structuresEnabled) {
          this.worldGenerator.decorate(this, this.world, chunkX, chunkZ, blocks);
        }
        // Block coordinates are chunk coordinates times 16, so chunkX 3 starts at 48.
        final Biome[] biomes = this.world.provider.lightProvider.getBlockArea((Biome[]) null, chunkX << 4, chunkZ << 4, 16, 16);
        final byte[] biomeData = scheduler.getLightData();
        // Requires the biome area to hold at least as many entries as the light data.
        for (int i = 0; i < biomeData.length; ++i) {
          biomeData[i] = (byte) biomes[i].id;
        }
        // Lighting is computed after decoration so placed structures are lit.
        scheduler.recalculateLight();
        return scheduler;
    }
    @Override public final GridCoordinate2 spawnEntity(final World2 world, final String entityClass, final int x, final int y, final int z) {
        return null;
    }
    @Override public final BinScheduler getSectionAt(final int sectionX, final int sectionZ) {
        // Each call regenerates the whole chunk.
        return this.getHeightmapAt(sectionX, sectionZ);
    }
    @Override public final boolean setBlock(final boolean saveBlocks, final Visitor visitor) {
        return true;
    }
    @Override public final boolean isEmpty() {
        return false;
    }
    @Override public final String getName() {
        return stringTable[0];
    }
    @Override public final boolean isReady() {
        return true;
    }
    @Override public final boolean isValidAt(final int chunkX, final int chunkZ) {
        return true;
    }
    private static void fillBlocks(final byte[] blocks) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 128; y++) {
                    int b = 0;
                    if (y == 0) {
                        b = Blocks.SurfaceLayer.id;
                    } else if (y <= 2) {
                        b = Blocks.dirt.id;
                    } else if (y == 3) {
                        b = Blocks.LowerLayer.id;
                    }
                    blocks[x << 11 | z << 7 | y] = (byte) b;
                }
            }
        }
    }
    /**
     * copyInto overwrites this seed with one derived from the world seed.
     */
    public ChunkGenerator2(final World2 world, final long seed, final boolean structs) {
        this.world = world;
        this.structuresEnabled = structs;
        this.random = new Random(seed);
    }
    private static void initStringTable() {
        stringTable = new String[]{StringDecoder.decode("", -1771377673)};
    }
}
