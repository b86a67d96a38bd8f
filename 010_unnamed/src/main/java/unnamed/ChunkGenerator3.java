/*
 * Generates the blocks of each chunk from seeded noise and then decorates chunks with features.
 * getHeightmapAt reseeds the shared Random from the chunk coordinates and fills a 16x16x128 byte
 * array. It passes the array through populate (an interpolated density field becomes netherrack,
 * lava or air), buildSurface (bedrock bands and surface layers), the cave carver and the structure
 * generator. It then wraps the array with biome ids and recomputes light. copyInto later places
 * features in the world with the same Random while SpreadBlock.fastSpread is raised. The Random
 * and the noise buffers are instance fields, so one instance cannot build two chunks at the same
 * time.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class ChunkGenerator3 implements WorldView {

    /**
     * Never assigned in the code shown; isReady, setBlock and isValidAt each return its negation.
     */
    private static boolean assertionsOff;
    private static String[] labels;

    private Random random;
    private OctaveNoise2 lowerNoise;
    private OctaveNoise2 upperNoise;
    private OctaveNoise2 mainNoise;
    private OctaveNoise2 sandGenerator;
    private OctaveNoise2 gravelGenerator;
    private OctaveNoise2 surfaceNoise;
    private OctaveNoise2 depthScaleNoise;

    private World2 world;
    public static int flag;
    /**
     * Buffers kept between calls and passed back into generateNoise as the output array for the
     * next chunk.
     */
    private double[] lowerValues;
    private double[] upperValues;
    private double[] mainValues;
    private double[] sandValues;
    private double[] gravelValues;
    private double[] surfaceValues;
    private double[] heightValues;
    private double[] depthValues;

    /**
     * Used in three places: copyInto places structures with it, getHeightmapAt decorates the block
     * array with it, and findEntities reads its spawn list.
     */
    private StructureGenerator3 mobSpawner = new StructureGenerator3();
    /** Carver applied to the blocks of every generated chunk. */
    private ChunkDecorator caveGen = new CaveGenerator2();
    /**
     * Holds 425 = 5*17*5 corner densities, laid out x-major, then z, then 17 y layers per column.
     */
    private double[] densityValues;

    /**
     * All seven noise generators draw from one Random in a fixed order, so reordering these lines
     * changes every world made from a given seed.
     */
    public ChunkGenerator3(World2 world, long seed) {
        surfaceValues = new double[256];
        heightValues = new double[256];
        depthValues = new double[256];
        this.world = world;
        random = new Random(seed);
        lowerNoise = new OctaveNoise2(random, 16);
        upperNoise = new OctaveNoise2(random, 16);
        mainNoise = new OctaveNoise2(random, 8);
        surfaceNoise = new OctaveNoise2(random, 4);
        depthScaleNoise = new OctaveNoise2(random, 4);
        sandGenerator = new OctaveNoise2(random, 10);
        gravelGenerator = new OctaveNoise2(random, 16);
    }

    /**
     * Walks each column from top to bottom and rewrites the netherrack just below air, using the
     * noise arrays and per-block random jitter; it must run after populate.
     */
    private void buildSurface(int chunkX, int chunkZ, byte[] blocks) {
        int seaLevel = 64;
        double scale = 1.0D / 32D;
        // Both of these first two arrays hold one value per column, read as x + z*16.
        surfaceValues = surfaceNoise.generateNoise(surfaceValues,
                chunkX << 4, chunkZ << 4, 0, 16, 16, 1, scale, scale, 1.0D);
        heightValues = surfaceNoise.generateNoise(heightValues, chunkX << 4,
                109, chunkZ << 4, 16, 1, 16, scale, 1.0D, scale);
        depthValues = depthScaleNoise.generateNoise(depthValues,
                chunkX << 4, chunkZ << 4, 0, 16, 16, 1, scale * 2D, scale * 2D,
                scale * 2D);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The 0 to 0.2 jitter makes the choice flicker near a noise value of zero.
                boolean useShoreFill = surfaceValues[x + z * 16] + random.nextDouble() * 0.2D > 0.0D;
                boolean useShoreCover = heightValues[x + z * 16] + random.nextDouble() * 0.2D > 0.0D;
                // The cast truncates toward zero: noise 0 gives depth 3, and noise -10.5 with
                // jitter 0.1 gives -0.4, which becomes 0 and so leaves the top as air.
                int depth = (int) (depthValues[x + z * 16] / 3D + 3D + random
                        .nextDouble() * 0.25D);
                // -1 means no run is open; air resets it, and the first netherrack after that
                // opens a run.
                int remaining = -1;
                // These are declared per column, so a later run in the same column reuses the
                // previous choice unless a new branch below overwrites it.
                byte topBlock = (byte) Blocks.netherrack.blockID;
                byte fillerBlock = (byte) Blocks.netherrack.blockID;

                for (int y = 127; y >= 0; y--) {
                    int index = (z * 16 + x) * 128 + y;

                    // Each y draws fresh random values, so the top rows 123 to 127 and the bottom
                    // rows 0 to 4 may become bedrock; the bottom draw only happens when the top
                    // test fails.
                    if (y >= 127 - random.nextInt(5))
                        blocks[index] = (byte) Blocks.bedrock.blockID;
                    else if (y <= 0 + random.nextInt(5))
                        blocks[index] = (byte) Blocks.bedrock.blockID;
                    else {
                        byte current = blocks[index];

                        if (current == 0)
                            remaining = -1;
                        else if (current == Blocks.netherrack.blockID) {
                            if (remaining == -1) {
                                if (depth <= 0) {
                                    topBlock = 0;
                                    fillerBlock = (byte) Blocks.netherrack.blockID;
                                } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                                    topBlock = (byte) Blocks.netherrack.blockID;
                                    fillerBlock = (byte) Blocks.netherrack.blockID;

                                    if (useShoreCover)
                                        topBlock = (byte) Blocks.gravel.blockID;

                                    if (useShoreCover)
                                        fillerBlock = (byte) Blocks.netherrack.blockID;

                                    // This is tested after the gravel check, so slowSand overrides
                                    // a gravel top.
                                    if (useShoreFill)
                                        topBlock = (byte) Blocks.slowSand.blockID;

                                    if (useShoreFill)
                                        fillerBlock = (byte) Blocks.slowSand.blockID;
                                }

                                // A top left as air below sea level becomes lava, for example when
                                // depth is 0.
                                if (y < seaLevel && topBlock == 0)
                                    topBlock = (byte) Blocks.lava.blockID;

                                remaining = depth;

                                // Only positions at y 63 or higher get the top block; lower run
                                // starts get the filler.
                                if (y >= seaLevel - 1) {
                                    blocks[index] = topBlock;
                                } else {
                                    blocks[index] = fillerBlock;
                                }
                            } else if (remaining > 0) {
                                remaining--;
                                blocks[index] = fillerBlock;
                            }
                        }
                    }
                }

            }

        }

    }


    /**
     * Places features around the chunk in the world; x and z fall in baseX+8 to baseX+23, so the
     * scattered area straddles this chunk and its neighbours.
     */
    @Override
    public final void copyInto(WorldView provider2, int chunkX, int chunkZ) {
        // Raised only for the duration of feature placement and lowered at the end.
        SpreadBlock.fastSpread = true;
        int baseX = chunkX << 4;
        int baseZ = chunkZ << 4;
        // Called before the feature loops, so its random draws come first in the sequence.
        this.mobSpawner.generateStructures(this.world, this.random, chunkX, chunkZ);


        int i;
        int x;
        int y;
        int z;

        for(i = 0; i < 8; ++i) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(120) + 4;
            z = baseZ + this.random.nextInt(16) + 8;
            (new FungusFeature(Blocks.flowingLava.blockID)).generate(this.world, this.random, x, y, z);
        }

        // Nested draws bias the count low: nextInt(10)+1 gives 1 to 10, and the final value ranges
        // over 1 to 10.
        int count = this.random.nextInt(this.random.nextInt(10) + 1) + 1;

        for(i = 0; i < count; ++i) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(120) + 4;
            z = baseZ + this.random.nextInt(16) + 8;
            (new PatchFeature2()).generate(this.world, this.random, x, y, z);
        }

        // Same as above without the +1, so the count ranges from 0 to 9.
        count = this.random.nextInt(this.random.nextInt(10) + 1);

        for(i = 0; i < count; ++i) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(120) + 4;
            z = baseZ + this.random.nextInt(16) + 8;
            (new ClusterFeature()).generate(this.world, this.random, x, y, z);
        }

        for(i = 0; i < 10; ++i) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(128);
            z = baseZ + this.random.nextInt(16) + 8;
            (new ClusterFeature4()).generate(this.world, this.random, x, y, z);
        }

        // nextInt(1) always returns 0, so the branch always runs, but the call still advances the
        // generator.
        if(this.random.nextInt(1) == 0) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(128);
            z = baseZ + this.random.nextInt(16) + 8;
            (new ScatterFeature2(Blocks.brownMushroom.blockID)).generate(this.world, this.random, x, y, z);
        }

        if(this.random.nextInt(1) == 0) {
            x = baseX + this.random.nextInt(16) + 8;
            y = this.random.nextInt(128);
            z = baseZ + this.random.nextInt(16) + 8;
            (new ScatterFeature2(Blocks.redMushroom.blockID)).generate(this.world, this.random, x, y, z);
        }

        SpreadBlock.fastSpread = false;
    }


    /**
     * Always reports false; no state is consulted.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return !assertionsOff;
    }


    @Override
    public final String getName() {

        return labels[0];
    }

    /**
     * No entity is spawned, and callers always get null.
     */
    @Override
    public final GridCoordinate2 spawnEntity(World2 world, String name, int x, int y, int z) {
        return null;
    }

    /**
     * Builds a fresh chunk on every call by delegating to getHeightmapAt.
     */
    @Override
    public final BinScheduler getSectionAt(int x, int z) {
        return getHeightmapAt(x, z);
    }


    @Override
    public final boolean setBlock(boolean useSegments, Visitor visitor) {

        return !assertionsOff;
    }

    @Override
    public final boolean isValidAt(int x, int z) {

        return !assertionsOff;
    }

    /**
     * Full chunk build. The order is fixed: density fill, surface pass, carving, structures, biome
     * ids, then lighting.
     */
    @Override
    public final BinScheduler getHeightmapAt(int x, int z) {
        // Reseeding from the coordinates alone makes a chunk's terrain the same no matter which
        // chunks were built before it.
        random.setSeed((long) x * 0x4f9939f508L + (long) z * 0x1ef1565bd5L);
        // 16 * 16 * 128 = 32768 bytes, one byte per block, with y varying fastest.
        byte[] blocks = new byte[32768];
        populate(x, z, blocks);
        buildSurface(x, z, blocks);
        caveGen.decorate(this, world, x, z, blocks);
        mobSpawner.decorate(this, world, x, z, blocks);
        BinScheduler cell = new BinScheduler(world, blocks, x, z);
        // Biomes are fetched for the chunk's 16x16 block area, starting at the chunk's block
        // coordinates.
        Biome[] biomes = world.provider.lightProvider.getBlockArea((Biome[]) null, x << 4, z << 4, 16, 16);
        byte[] biomeBytes = cell.getLightData();
        // The biomes array must have at least as many entries as the array from getLightData.
        for (int i = 0; i < biomeBytes.length; i++) {
            biomeBytes[i] = (byte) biomes[i].id;
        }
        cell.recalculateLight();
        return cell;
    }

    /**
     * Samples a 5x17x5 density field and fills each 4x8x4-block cell by trilinear interpolation
     * between its eight corners.
     */
    private void populate(int chunkX, int chunkZ, byte[] blocks) {
        byte cells = 4;
        byte layers = 16;
        int sizeX = cells + 1;
        byte sizeY = 17;
        int sizeZ = cells + 1;
        // The field is sampled in cell coordinates, so chunk 2 starts at cell 8.
        densityValues = generateNoiseField(densityValues, chunkX * cells, 0, chunkZ * cells, sizeX, sizeY, sizeZ);


        for(int cellX = 0; cellX < cells; ++cellX) {
            for(int cellZ = 0; cellZ < cells; ++cellZ) {
                for(int cellY = 0; cellY < layers; ++cellY) {
                    // Field index is (x * 5 + z) * 17 + y; for cellX 1, cellZ 2, cellY 3 that is
                    // (5 + 2) * 17 + 3 = 122.
                    double corner00 = this.densityValues[(cellX * sizeZ + cellZ) * sizeY + cellY];
                    double corner01 = this.densityValues[(cellX * sizeZ + cellZ + 1) * sizeY + cellY];
                    double corner10 = this.densityValues[((cellX + 1) * sizeZ + cellZ) * sizeY + cellY];
                    double corner11 = this.densityValues[((cellX + 1) * sizeZ + cellZ + 1) * sizeY + cellY];
                    // Each corner is stepped 1/8 of the way to the layer above once per block row,
                    // across the cell's 8 rows.
                    double step00 = (this.densityValues[(cellX * sizeZ + cellZ) * sizeY + cellY + 1] - corner00) * 0.125D;
                    double step01 = (this.densityValues[(cellX * sizeZ + cellZ + 1) * sizeY + cellY + 1] - corner01) * 0.125D;
                    double step10 = (this.densityValues[((cellX + 1) * sizeZ + cellZ) * sizeY + cellY + 1] - corner10) * 0.125D;
                    double step11 = (this.densityValues[((cellX + 1) * sizeZ + cellZ + 1) * sizeY + cellY + 1] - corner11) * 0.125D;

                    for(int subY = 0; subY < 8; ++subY) {
                        double rowStart = corner00;
                        double rowEnd = corner01;
                        // These steps move 1/4 along x per block.
                        double rowStartStep = (corner10 - corner00) * 0.25D;
                        double rowEndStep = (corner11 - corner01) * 0.25D;

                        for(int subX = 0; subX < 4; ++subX) {
                            // block index layout: x << 11 | z << 7 | y
                            int index = subX + cellX * 4 << 11 | 0 + cellZ * cells << 7 | cellY * 8 + subY;
                            short stride = 128;

                            double density = rowStart;
                            // This step moves 1/4 along z per block.
                            double densityStep = (rowEnd - rowStart) * 0.25D;

                            for(int subZ = 0; subZ < 4; ++subZ) {
                                int blockId = 0;

                                // Below y 32, any position that is not solid becomes lava instead
                                // of air.
                                if(cellY * 8 + subY < 32) {
                                    blockId = Blocks.lava.blockID;
                                }

                                // Positive density is solid; this test comes second, so it
                                // overrides lava.
                                if(density > 0.0D) {
                                    blockId = Blocks.netherrack.blockID;
                                }

                                blocks[index] = (byte)blockId;
                                // Adding 128 moves one block in z in the x<<11 | z<<7 | y layout.
                                index += stride;
                                density += densityStep;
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

    /**
     * For MONSTER requests at a structure start, the structure generator's list is returned.
     * Otherwise the biome's list is returned, or null when there is no biome at x and z.
     */
    @Override
    public final List findEntities(ChunkBlocks cret, int x, int y, int z) {
        if(cret == ChunkBlocks.MONSTER && this.mobSpawner.hasStartAt(x, y, z)) {
            return this.mobSpawner.getStructures();
        } else {
            Biome biome = this.world.getBiome(x, z);

            if(biome == null) {
                return null;
            } else {
                return biome.getSpawnList(cret);
            }
        }
    }

    /**
     * Fills a 5x17x5 density field; the size arguments are not read.
     */
    private double[] generateNoiseField(double[] hitField, int x, int y, int z, int width, int length, int height) {
        // A null buffer is allocated at 425 entries, which matches the 5*17*5 loops below.
        if(hitField == null) {
            hitField = new double[425];
        }

        sandValues = sandGenerator.generateNoise(sandValues, x, 0, z, 5, 1, 5, 1.0D, 0.0D, 1.0D);
        gravelValues = gravelGenerator.generateNoise(gravelValues, x, 0, z, 5, 1, 5, 100D, 0.0D, 100D);
        // These three 5x17x5 samples are read in the same column, row, layer order as the loops
        // below, so one running index serves all of them.
        mainValues = mainNoise.generateNoise(mainValues, x, 0, z, 5, 17, 5, 8.555150000000001D, 34.2206D, 8.555150000000001D);
        lowerValues = lowerNoise.generateNoise(lowerValues, x, 0, z, 5, 17, 5, 684.412D, 2053.236D, 684.412D);
        upperValues = upperNoise.generateNoise(upperValues, x, 0, z, 5, 17, 5, 684.412D, 2053.236D, 684.412D);
        int index = 0;
        // A vertical profile shared by all 25 columns; it depends only on the layer.
        double columnOffsets[] = new double[17];

        for(int layer = 0; layer < 17; layer++) {
            // The profile is a cosine of amplitude 2. Layers within 4 of either end also lose
            // (4-d)^3*10, so layer 0 gets 2 - 640 = -638, layer 1 loses 270, layer 2 loses 80 and
            // layer 3 loses 10.
            columnOffsets[layer] = Math.cos((layer * 3.1415926535897931D * 6D) / 17D) * 2D;
            double distance = layer;

            if(layer > 8) {
                distance = 16 - layer;
            }

            // Subtracting the profile later adds these large values back, which makes the bottom
            // and top layers strongly solid.
            if(distance < 4D) {
                distance = 4D - distance;
                columnOffsets[layer] -= distance * distance * distance * 10D;
            }
        }

        for(int column = 0; column < 5; column++) {
            for(int row = 0; row < 5; row++) {
                for(int layer = 0; layer < 17; layer++) {
                    double offset = columnOffsets[layer];
                    // Dividing by 512 brings the two octave sums into a comparable range before
                    // blending.
                    double low = lowerValues[index] / 512D;
                    double high = upperValues[index] / 512D;
                    // The blend maps main noise from -10 to 10 onto 0 to 1; for example, 0 gives
                    // 0.5 and an even mix of low and high. Values outside that range pick one side
                    // outright.
                    double blend = (mainValues[index] / 10D + 1.0D) / 2D;
                    double density;

                    if(blend < 0.0D) {
                        density = low;
                    } else if(blend > 1.0D) {
                        density = high;
                    } else {
                        density = low + (high - low) * blend;
                    }

                    density -= offset;

                    // Layers 14, 15 and 16 are pulled toward -10 by 1/3, 2/3 and all of the way,
                    // so layer 16 always ends at exactly -10.
                    if(layer > 13) {
                        double topFade = (layer - 13) / 3F;
                        density = density * (1.0D - topFade) + -10D * topFade;
                    }

                    if(layer < 0) {
                        double bottomFade = (0 - layer) / 4D;

                        if(bottomFade < 0.0D) {
                            bottomFade = 0.0D;
                        }

                        if(bottomFade > 1.0D) {
                            bottomFade = 1.0D;
                        }

                        density = density * (1.0D - bottomFade) + -10D * bottomFade;
                    }

                    // Index runs column, row, layer, giving (column * 5 + row) * 17 + layer, which
                    // is the layout populate reads.
                    hitField[index] = density;

                    index++;
                }

            }

        }

        return hitField;

    }

    static {
        // Runs once at class load, so labels is filled before getName can be called.
        initStrings();
    }

    private static void initStrings() {

        labels = new String[] {

                EncodedStrings.Decoder.decode("", -1621555712) };

    }

}
