/*
 * Builds chunks of terrain from layered noise and decorates them through the world's biomes.
 * getHeightmapAt seeds the Random from the chunk coordinates and samples biomes for the chunk's
 * 16x16 area. It then calls fillBlocks, which asks generateNoise for a coarse 3x33x3 density grid
 * and interpolates it into a 16x128x16 byte array of solid or empty blocks. A top-down pass
 * rewrites runs of replaceable blocks, and the array is wrapped in a BinScheduler with biome ids
 * and recalculated light. The noise generators and sample buffers are fields reused by every call,
 * so each call overwrites the previous call's buffers.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class NoiseChunkGenerator implements WorldView
{
    private World2 world;
    private Random random;
    private OctaveNoise2 minLimitNoise;
    private OctaveNoise2 maxLimitNoise;
    private OctaveNoise2 mainNoise;
    private OctaveNoise2 surfaceNoise;
    private OctaveNoise2 heightNoise;
    /**
     * Sample buffers handed back to the noise generators so they can be refilled instead of
     * reallocated on each chunk.
     */
    private double[] lowerNoiseData;
    private double[] upperNoiseData;
    private double[] blendNoise;
    private double[] lowerSamples;
    private double[] temperatureNoise;
    private double[] noiseData;
    private Biome[] biomeArray;
    private int[][] regionOffsets;
    /**
     * Filled once by the static initializer; its single entry is what getName returns.
     */
    private static String[] nameCache;
    public static int mode = 0;

    @Override
    public final void copyInto(WorldView provider, int chunkX, int chunkZ) {
        // The flag is static, so it stays set for all code that reads it while decorate runs, and
        // is cleared afterwards.
        SpreadBlock.fastSpread = true;
        // Chunk coordinates become block coordinates by multiplying by 16, e.g. chunk 3 starts at
        // block 48.
        int blockX = chunkX << 4;
        int blockZ = chunkZ << 4;
        final Biome biome;
        (biome = this.world.getBiome(blockX + 16, blockZ + 16)).decorate(this.world, this.world.random, blockX, blockZ);
        SpreadBlock.fastSpread = false;
    }

    private static void initStrings() {
        NoiseChunkGenerator.nameCache = new String[] { StringDecoder.decode("", -566858850) };
    }

    @Override
    public final List findEntities(final ChunkBlocks chunkBlocks, int x, int y, int z) {
        final Biome biome = this.world.getBiome(x, z);
        // With no biome at the position there is no spawn list, and null is returned.
        if (biome == null) {
            return null;
        }
        return biome.getSpawnList(chunkBlocks);
    }

    /**
     * Interpolates the coarse 3x33x3 density grid into the 16x128x16 block array,
     * placing the solid block wherever the density is positive.
     */
    private void fillBlocks(final int chunkX, final int chunkZ, final byte[] blocks) {
        // Each chunk spans two density cells per axis, so cell coordinates are chunk coordinates
        // times two; the three samples per axis include the edge shared with the next chunk.
        final double[] density = generateNoise(this.noiseData, chunkX << 1, 0, chunkZ << 1, 3, 33, 3);
        this.noiseData = density;
        for (int cellX = 0; cellX < 2; ++cellX) {
            for (int cellZ = 0; cellZ < 2; ++cellZ) {
                for (int cellY = 0; cellY < 32; ++cellY) {
                    // Grid entries are laid out as (x * 3 + z) * 33 + y, the order in which
                    // generateNoise writes them.
                    double corner00 = density[(cellX * 3 + cellZ) * 33 + cellY];
                    double corner01 = density[(cellX * 3 + (cellZ + 1)) * 33 + cellY];
                    double corner10 = density[((cellX + 1) * 3 + cellZ) * 33 + cellY];
                    double corner11 = density[((cellX + 1) * 3 + (cellZ + 1)) * 33 + cellY];
                    // Each cell is four blocks tall, so a quarter of the vertical difference is
                    // added per block row.
                    final double step00 = (density[(cellX * 3 + cellZ) * 33 + (cellY + 1)] - corner00) * 0.25;
                    final double step01 = (density[(cellX * 3 + (cellZ + 1)) * 33 + (cellY + 1)] - corner01) * 0.25;
                    final double step10 = (density[((cellX + 1) * 3 + cellZ) * 33 + (cellY + 1)] - corner10) * 0.25;
                    final double step11 = (density[((cellX + 1) * 3 + (cellZ + 1)) * 33 + (cellY + 1)] - corner11) * 0.25;
                    for (int subY = 0; subY < 4; ++subY) {
                        double rowStart = corner00;
                        double rowEnd = corner01;
                        // Each cell is eight blocks wide in X and Z, hence the step of one eighth.
                        final double rowStartStep = (corner10 - corner00) * 0.125;
                        final double rowEndStep = (corner11 - corner01) * 0.125;
                        for (int subX = 0; subX < 8; ++subX) {
                            // Block index packs X into bits 11 to 14, Z into bits 7 to 10 and Y
                            // into bits 0 to 6; cellX 1, subX 2, cellZ 1, cellY 3, subY 1 gives 10
                            // << 11 | 8 << 7 | 13 = 21517.
                            int index = ((subX + (cellX << 3)) << 11) | ((0 + (cellZ << 3)) << 7) | ((cellY << 2) + subY);
                            double value = rowStart;
                            final double valueStep = (rowEnd - rowStart) * 0.125;
                            for (int subZ = 0; subZ < 8; ++subZ) {
                                int blockId = 0;
                                // Only strictly positive density is solid; with rowStart -2 and
                                // rowStartStep 1.0 the X values run -2 to 5 and blocks become
                                // solid from subX 3 on.
                                if (value > 0.0) {
                                    blockId = Blocks.solidBlock.id;
                                }
                                blocks[index] = (byte) blockId;
                                // Adding 128 moves one block along Z in this layout.
                                index += 128;
                                value += valueStep;
                            }
                            rowStart += rowStartStep;
                            rowEnd += rowEndStep;
                        }
                        corner00 += step00;
                        corner01 += step01;
                        corner10 += step10;
                        corner11 += step11;
                    }
                }
            }
        }
    }

    @Override
    public final String getName() {
        return NoiseChunkGenerator.nameCache[0];
    }

    @Override
    public final boolean isValidAt(int x, final int z) {
        // Every position counts as valid for this generator.
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final GridCoordinate2 spawnEntity(final World2 world2, final String s, final int x, final int y, final int z) {
        // This generator spawns nothing and returns null.
        return null;
    }

    /**
     * Fills a 3x33x3 density grid; the extra size arguments are not used and the grid size is fixed.
     */
    private double[] generateNoise(double[] noiseData, final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ) {
        // 297 is 3 * 33 * 3; a caller-supplied array is reused and written in place.
        if (noiseData == null) {
            noiseData = new double[297];
        }
        // Each generator's output replaces its buffer field, so the arrays are only valid until
        // the next call.
        this.temperatureNoise = this.surfaceNoise.generateNoise2d(this.temperatureNoise, x, z, 3, 3, 1.121, 1.121);
        this.lowerNoiseData = this.maxLimitNoise.generateNoise2d(this.lowerNoiseData, x, z, 3, 3, 200.0, 200.0);
        this.blendNoise = this.mainNoise.generateNoise(this.blendNoise, x, 0, z, 3, 33, 3, 17.110300000000002, 4.277575000000001, 17.110300000000002);
        this.lowerSamples = this.heightNoise.generateNoise(this.lowerSamples, x, 0, z, 3, 33, 3, 1368.824, 684.412, 1368.824);
        this.upperNoiseData = this.minLimitNoise.generateNoise(this.upperNoiseData, x, 0, z, 3, 33, 3, 1368.824, 684.412, 1368.824);
        // Writing X outermost, then Z, then Y makes index equal (offsetX * 3 + offsetZ) * 33 +
        // offsetY.
        int index = 0;
        for (int offsetX = 0; offsetX < 3; ++offsetX) {
            for (int offsetZ = 0; offsetZ < 3; ++offsetZ) {
                // Positions are in cell units, one cell being eight blocks across.
                final float posX = offsetX + x;
                final float posZ = offsetZ + z;
                // Density falls off with the distance from the origin
                float baseHeight = 100.0f - MathUtil3.sqrt(posX * posX + posZ * posZ) * 8.0f;
                // A scaled distance term of 2.5 gives 100 - 20 = 80; anything closer is capped at
                // the same 80, and far cells bottom out at -100.
                if (baseHeight > 80.0f) {
                    baseHeight = 80.0f;
                }
                if (baseHeight < -100.0f) {
                    baseHeight = -100.0f;
                }
                for (int offsetY = 0; offsetY < 33; ++offsetY) {
                    final double lower = this.lowerSamples[index] / 512.0;
                    final double upper = this.upperNoiseData[index] / 512.0;
                    // Blend noise in -10..10 maps to 0..1; outside that range one of the two
                    // height samples is used alone, e.g. 0 gives 0.5 and the plain midpoint.
                    final double blend = (this.blendNoise[index] / 10.0 + 1.0) / 2.0;
                    double value;
                    if (blend < 0.0) {
                        value = lower;
                    }
                    else if (blend > 1.0) {
                        value = upper;
                    }
                    else {
                        value = lower + (upper - lower) * blend;
                    }
                    value = (value - 8.0) + baseHeight;
                    // Above sample 14 the value is pulled toward -3000; at the top sample 32 the
                    // weight is 18 / 64 = 0.28125.
                    if (offsetY > 14) {
                        double fade = (offsetY - 14) / 64.0f;
                        if (fade < 0.0) {
                            fade = 0.0;
                        }
                        if (fade > 1.0) {
                            fade = 1.0;
                        }
                        value = value * (1.0 - fade) + fade * -3000.0;
                    }
                    // Below sample 8 the value is pulled toward -30; at sample 1 the weight is 1
                    // and the value becomes exactly -30, at sample 7 it is 1/7.
                    if (offsetY < 8) {
                        final double fade = (8 - offsetY) / 7.0f;
                        value = value * (1.0 - fade) + fade * -30.0;
                    }
                    noiseData[index] = value;
                    ++index;
                }
            }
        }
        return noiseData;
    }

    @Override
    public final boolean setBlock(final boolean b, final Visitor progressCallback) {
        // Reports success without doing any work.
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    static {
        // Runs when the class loads, before getName can be called.
        initStrings();
    }

    public NoiseChunkGenerator(final World2 world, final long seed) {
        this.world = world;
        // All five generators are built from this one seeded Random in this order, so reordering
        // them can change which generator receives which part of its sequence.
        this.random = new Random(seed);
        this.heightNoise = new OctaveNoise2(this.random, 16);
        this.minLimitNoise = new OctaveNoise2(this.random, 16);
        this.mainNoise = new OctaveNoise2(this.random, 8);
        this.surfaceNoise = new OctaveNoise2(this.random, 10);
        this.maxLimitNoise = new OctaveNoise2(this.random, 16);
    }

    @Override
    public final BinScheduler getHeightmapAt(final int chunkX, final int chunkZ) {
        // The seed depends only on the chunk coordinates, e.g. chunk (1, 0) seeds with
        // 341873128712.
        this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        // 32768 is 16 * 16 * 128 blocks.
        byte[] blocks = new byte[32768];
        final World2 currentWorld;
        // The sampled biome array is reused across calls through the field.
        this.biomeArray = (currentWorld = this.world).provider.lightProvider.getBlockArea(this.biomeArray, chunkX << 4, chunkZ << 4, 16, 16);
        this.fillBlocks(chunkX, chunkZ, blocks);
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                // -1 means the scan has just passed air and the next replaceable block is the top
                // of a run.
                int depth = -1;
                final byte topBlock = (byte) Blocks.solidBlock.id;
                final byte fillerBlock = (byte) Blocks.solidBlock.id;
                for (int y = 127; y >= 0; --y) {
                    // This pass indexes blocks as (z * 16 + x) * 128 + y, with Z in the highest
                    // bits.
                    final int index = (z << 4 | x) << 7 | y;
                    final byte block = blocks[index];
                    if (block == 0) {
                        depth = -1;
                    }
                    else if (block == Blocks.replaceableBlock.id) {
                        // The first replaceable block under air takes the top block and sets depth
                        // 1; the next one takes the filler and drops depth to 0; deeper ones stay
                        // unchanged until air resets depth.
                        if (depth == -1) {
                            depth = 1;
                            if (y >= 0) {
                                blocks[index] = topBlock;
                            }
                            else {
                                blocks[index] = fillerBlock;
                            }
                        }
                        else if (depth > 0) {
                            --depth;
                            blocks[index] = fillerBlock;
                        }
                    }
                }
            }
        }
        final BinScheduler chunk = new BinScheduler(this.world, blocks, chunkX, chunkZ);
        final byte[] biomeIds = chunk.getLightData();
        // Each entry takes the id of the biome at the same index, so the sampled biome array must
        // hold at least as many entries as this array.
        for (int i = 0; i < biomeIds.length; ++i) {
            biomeIds[i] = (byte) this.biomeArray[i].id;
        }
        // Light is recalculated only after blocks and biome ids are all in place.
        chunk.recalculateLight();
        return chunk;
    }

    @Override
    public final BinScheduler getSectionAt(final int chunkX, final int chunkZ) {
        // Delegates to getHeightmapAt, so each call builds a new chunk from scratch.
        return this.getHeightmapAt(chunkX, chunkZ);
    }

    /**
     * Replaces the top layers of each column's replaceable blocks with the solid block.
     */
    private static void roughenBlocks(final byte[] blocks) {
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                int depth = -1;
                final byte topBlock = (byte) Blocks.solidBlock.id;
                final byte fillerBlock = (byte) Blocks.solidBlock.id;
                for (int y = 127; y >= 0; --y) {
                    // Shift binds looser than addition, so this is ((z * 16) + x) * 128 + y, the
                    // same layout as in getHeightmapAt.
                    final int index = ((z << 4) + x << 7) + y;
                    final byte block = blocks[index];
                    if (block == 0) {
                        depth = -1;
                    }
                    else if (block == Blocks.replaceableBlock.id) {
                        if (depth == -1) {
                            depth = 1;
                            if (y >= 0) {
                                blocks[index] = topBlock;
                            }
                            else {
                                blocks[index] = fillerBlock;
                            }
                        }
                        else if (depth > 0) {
                            --depth;
                            blocks[index] = fillerBlock;
                        }
                    }
                }
            }
        }
    }
}
