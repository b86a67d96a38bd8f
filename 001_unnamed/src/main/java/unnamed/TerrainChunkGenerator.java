package unnamed;

import java.util.Random;

public class TerrainChunkGenerator implements GridAccess
{

    private Random                                          random;
    private OctaveNoise3 minLimitNoise;
    private OctaveNoise3 maxLimitNoise;
    private OctaveNoise3 mainNoise;
    private OctaveNoise3 surfaceNoise;
    private OctaveNoise3 gravelNoise;
    private OctaveNoise3 depthNoise;
    private OctaveNoise3 forestNoise;
    private OctaveNoise3 temperatureNoise;
    private World3  world;
    private double[]                                   snowBuffer;
    private double[]                                   gravelBuffer;
    private double[]                                   depthBuffer;
    private MapGenBase2   caveGenerator;
    private Biome[] biomes;
    private double[]                                   minNoiseBuffer;
    private double[]                                   maxNoiseBuffer;
    private double[]                                   mainNoiseBuffer;
    private double[]                                   depthNoiseBuffer;
    private double[]                                   forestNoiseBuffer;
    
    private int[][] grassIds;
    
    private double[] noiseBuffer;
    private double[] snowHeightBuffer;

    public TerrainChunkGenerator(World3 world, long seed)
    {
        snowBuffer = new double[256];
        gravelBuffer = new double[256];
        depthBuffer = new double[256];
        caveGenerator = new CaveGenerator6();
        this.world = world;
        random = new Random(seed);
        // All noise generators draw from one Random in turn, so changing their order or octave
        // counts changes every world made from a given seed.
        minLimitNoise = new OctaveNoise3(random, 16);
        maxLimitNoise = new OctaveNoise3(random, 16);
        mainNoise = new OctaveNoise3(random, 8);
        surfaceNoise = new OctaveNoise3(random, 4);
        gravelNoise = new OctaveNoise3(random, 4);
        depthNoise = new OctaveNoise3(random, 10);
        forestNoise = new OctaveNoise3(random, 16);
        temperatureNoise = new OctaveNoise3(random, 8);
    }

    private void buildBlocks(int x, int z, byte blocks[], double noise[])
    {
        byte groundHeight = 64;
        int lowMin = 63;
        byte xChunks = 5;
        byte yChunks = 17;
        byte zChunks = 5;
        noiseBuffer = fillNoiseBuffer(noiseBuffer, x * 4, 0, z * 4, xChunks, yChunks, zChunks);
        for(int yc = 0; yc < xChunks - 1; yc++)
        {
            for(int zc = 0; zc < zChunks - 1; zc++)
            {
                for(int yb = 0; yb < yChunks - 1; yb++)
                {
                    // noiseBuffer is laid out as (x * 5 + z) * 17 + y, the order fillNoiseBuffer
                    // writes it in. The four corners of a cell are read here; the deltas below are
                    // scaled by 1/8 because each vertical cell covers 8 block layers.
                    double ld = noiseBuffer[((yc + 0) * zChunks + zc) * yChunks + yb];
                    double md = noiseBuffer[((yc + 0) * zChunks + (zc + 1)) * yChunks + yb];
                    double hd = noiseBuffer[((yc + 1) * zChunks + zc) * yChunks + yb];
                    double hhd = noiseBuffer[((yc + 1) * zChunks + (zc + 1)) * yChunks + yb];
                    double lda = (noiseBuffer[((yc + 0) * zChunks + zc) * yChunks + (yb + 1)] - ld) * 0.125D;
                    double mda = (noiseBuffer[((yc + 0) * zChunks + (zc + 1)) * yChunks + (yb + 1)] - md) * 0.125D;
                    double hda = (noiseBuffer[((yc + 1) * zChunks + zc) * yChunks + (yb + 1)] - hd) * 0.125D;
                    double hhda = (noiseBuffer[((yc + 1) * zChunks + (zc + 1)) * yChunks + (yb + 1)] - hhd) * 0.125D;
                    for(int y2b = 0; y2b < 8; y2b++)
                    {
                        double zLow = ld;
                        double zHigh = md;
                        // Steps of 1/4 because each horizontal cell spans 4 blocks. zLow and zHigh
                        // step along x here, and xStep steps along z in the innermost loop.
                        double zStepLow = (hd - ld) * 0.25D;
                        double zStepHigh = (hhd - md) * 0.25D;
                        for(int xb = 0; xb < 4; xb++)
                        {
                            // Packs block x into bits 11 and up, z into bits 7 to 10 and y into
                            // bits 0 to 6, giving the layout (x * 16 + z) * 128 + y. Since + binds
                            // tighter than << and << tighter than |, the grouping is (xb + yc * 4)
                            // << 11 | (zc * 4) << 7 | y. Adding 128 below moves one block along z.
                            int pos = xb + yc * 4 << 11 | 0 + zc * 4 << 7 | yb * 8 + y2b;
                            int tileStep2 = 128;
                            double xStep = (zHigh - zLow) * 0.25D;
                            double xVal = zLow;
                            for(int i1 = 0; i1 < 4; i1++)
                            {
                                // noise is the per-column temperature array, indexed x * 16 + z.
                                // It only decides ice against water at y 63.
                                double xVal2 = noise[((yc * 4 + xb) * 16 + (zc * 4 + i1))];
                                int tId = 0;
                                // Below sea level: water, frozen at the top layer where it is cold
                                if(yb * 8 + y2b < groundHeight)
                                    if(xVal2 < 0.5D && yb * 8 + y2b >= lowMin)
                                        tId = Blocks4.block79.blockId;
                                    else
                                        tId = Blocks4.block9.blockId;
                                if(xVal > 0.0D)
                                    tId = Blocks4.instance.blockId;
                                blocks[pos] = (byte)tId;
                                pos += tileStep2;
                                xVal += xStep;
                            }

                            zLow += zStepLow;
                            zHigh += zStepHigh;
                        }

                        ld += lda;
                        md += mda;
                        hd += hda;
                        hhd += hhda;
                    }

                }

            }

        }

    }

    private void buildSurface(int x, int z, byte blocks[], Biome biomes[])
    {
        byte groundHeight = 64;
        double scale = 0.03125D;
        snowBuffer = surfaceNoise.generate(snowBuffer, x * 16, z * 16, 0.0D, 16, 16, 1, scale, scale, 1.0D);
        // Uses the same surfaceNoise as snowBuffer, with the axes swapped and a fixed 109.0134
        // offset, so the two values come from different places in the noise.
        gravelBuffer = surfaceNoise.generate(gravelBuffer, z * 16, 109.0134D, x * 16, 16, 1, 16, scale, 1.0D, scale);
        depthBuffer = gravelNoise.generate(depthBuffer, x * 16, z * 16, 0.0D, 16, 16, 1, scale * 2D, scale * 2D, scale * 2D);
        for(int xc = 0; xc < 16; xc++)
        {
            for(int zc = 0; zc < 16; zc++)
            {
                Biome biome = biomes[xc * 16 + zc];
                // The snow flag chooses sand for top and filler, and steep chooses gravel filler
                // with no top. Sand is checked last, so it wins when both are set.
                boolean snow = snowBuffer[xc + zc * 16] + random.nextDouble() * 0.20000000000000001D > 0.0D;
                boolean steep = gravelBuffer[xc + zc * 16] + random.nextDouble() * 0.20000000000000001D > 3D;
                int flatness = (int)(depthBuffer[xc + zc * 16] / 3D + 3D + random.nextDouble() * 0.25D);
                // -1 means the next stone found is the first one below air. flatness then gives
                // how many filler layers follow under it. Water does not reset this, so the seabed
                // is still handled as the first stone.
                int depth = -1;
                byte top = biome.topBlockId;
                byte filler = biome.fillerBlockId;
                for(int y = 127; y >= 0; y--)
                {
                    int pos = (xc * 16 + zc) * 128 + y;
                    // Bedrock fills y 0 and reaches up to y 4 at random. nextInt is drawn at every
                    // level, 128 draws per column, which keeps the random sequence the same
                    // whatever blocks are present.
                    if(y <= 0 + random.nextInt(5))
                    {
                        blocks[pos] = (byte)Blocks4.cactusBlock.blockId;
                        continue;
                    }
                    byte tile = blocks[pos];
                    if(tile == 0)
                    {
                        depth = -1;
                        continue;
                    }
                    if(tile != Blocks4.instance.blockId)
                        continue;
                    if(depth == -1)
                    {
                        // When flatness is zero or less, the column gets no top block and stone
                        // filler.
                        if(flatness <= 0)
                        {
                            top = 0;
                            filler = (byte)Blocks4.instance.blockId;
                        }
                        else
                        if(y >= groundHeight - 4 && y <= groundHeight + 1)
                        {
                            top = biome.topBlockId;
                            filler = biome.fillerBlockId;
                            if(steep)
                                top = 0;
                            if(steep)
                                filler = (byte)Blocks4.block13.blockId;
                            if(snow)
                                top = (byte)Blocks4.block12.blockId;
                            if(snow)
                                filler = (byte)Blocks4.block12.blockId;
                        }
                        if(y < groundHeight && top == 0)
                            top = (byte)Blocks4.block9.blockId;
                        depth = flatness;
                        // Only blocks at y 63 and above get the top block. Lower first stones get
                        // the filler.
                        if(y >= groundHeight - 1)
                            blocks[pos] = top;
                        else
                            blocks[pos] = filler;
                        continue;
                    }
                    if(depth > 0)
                    {
                        depth--;
                        blocks[pos] = filler;
                    }
                }

            }

        }

    }

    @Override
    public final Chunk2 getCell(int x, int z)
    {
        // The seed depends only on the chunk coordinates, so a chunk gets the same terrain
        // whatever order chunks are generated in. Every later draw from random in getCell shares
        // this sequence, so adding or reordering draws changes all terrain.
        random.setSeed(x * 0x4f9939f508L + z * 0x1ef1565bd5L);
        // 16 * 16 * 128 blocks, indexed (x * 16 + z) * 128 + y.
        byte blocks[] = new byte[32768];
        Chunk2 cell = new Chunk2(world, blocks, x, z);
        // getBiomes has to run before buildBlocks and fillNoiseBuffer, because they read the biome
        // source's temperature and humidity arrays by column.
        biomes = world.getDefaultState().fillTiles(biomes, x * 16, z * 16, 16, 16);
        double temperatures[] = world.getDefaultState().terrain;
        buildBlocks(x, z, blocks, temperatures);
        buildSurface(x, z, blocks, biomes);
        caveGenerator.generate(world, x, z, blocks);
        cell.generateSkylightMap();
        return cell;
    }

    private double[] fillNoiseBuffer(double noise[], int x, int y, int z, int xSize, int ySize, int zSize)
    {
        // 425 = 5 * 17 * 5 samples. The sizes passed in are not used, and the loops below always
        // fill this grid.
        if(noise == null)
            noise = new double[425];
        double temperatures[] = world.getDefaultState().terrain;
        double humidities[] = world.getDefaultState().moisture;
        depthNoiseBuffer = depthNoise.generate(depthNoiseBuffer, x, z, 5, 5, 1.121D, 1.121D);
        forestNoiseBuffer = forestNoise.generate(forestNoiseBuffer, x, z, 5, 5, 200D, 200D);
        mainNoiseBuffer = mainNoise.generate(mainNoiseBuffer, x, 0.0D, z, 5, 17, 5, 8.555150000000001D, 4.277575000000001D, 8.555150000000001D);
        minNoiseBuffer = minLimitNoise.generate(minNoiseBuffer, x, 0.0D, z, 5, 17, 5, 684.41200000000003D, 684.41200000000003D, 684.41200000000003D);
        maxNoiseBuffer = maxLimitNoise.generate(maxNoiseBuffer, x, 0.0D, z, 5, 17, 5, 684.41200000000003D, 684.41200000000003D, 684.41200000000003D);
        int noiseCount = 0;
        int xyz = 0;
        for(int x2 = 0; x2 < 5; x2++)
        {
            // Samples columns 1, 4, 7, 10 and 13 of the 16-wide climate arrays.
            int sampleX = x2 * 3 + 1;
            for(int z2 = 0; z2 < 5; z2++)
            {
                int sampleZ = z2 * 3 + 1;
                double temperature = temperatures[sampleX * 16 + sampleZ];
                // humidity = 1 - (1 - h * t)^4. For example, h * t = 0.5 gives 1 - 0.0625 =
                // 0.9375.
                double dryness = 1.0D - humidities[sampleX * 16 + sampleZ] * temperature;
                dryness *= dryness;
                double humidity = 1.0D - dryness * dryness;
                double depthVariation = (depthNoiseBuffer[xyz] + 256D) / 512D;
                depthVariation *= humidity;
                if(depthVariation > 1.0D)
                    depthVariation = 1.0D;
                double baseFactor = forestNoiseBuffer[xyz] / 8000D;
                if(baseFactor < 0.0D)
                    baseFactor = -baseFactor * 0.29999999999999999D;
                // Folds negative noise to 0.3 times its magnitude, then maps the result to 3v - 2.
                // Negative results end up in [-1/2.8, 0) and zero depthVariation. Positive results
                // end up in (0, 0.125].
                baseFactor = baseFactor * 3D - 2D;
                if(baseFactor < 0.0D)
                {
                    baseFactor /= 2D;
                    if(baseFactor < -1D)
                        baseFactor = -1D;
                    baseFactor /= 1.4D;
                    baseFactor /= 2D;
                    depthVariation = 0.0D;
                } else
                {
                    if(baseFactor > 1.0D)
                        baseFactor = 1.0D;
                    baseFactor /= 8D;
                }
                if(depthVariation < 0.0D)
                    depthVariation = 0.0D;
                // After this, depthVariation lies in [0.5, 1.5].
                depthVariation += 0.5D;
                baseFactor = (baseFactor * 17D) / 16D;
                // 8.5 noise layers is y 68. baseFactor moves the base by at most +0.53 or -1.52
                // layers.
                double heightmapBase = 17D / 2D + baseFactor * 4D;
                xyz++;
                for(int y2 = 0; y2 < 17; y2++)
                {
                    double falloff;
                    // Layers below the base are pushed four times harder, so density climbs
                    // quickly with depth. For example, y2 = 6 with base 8.5 and depthVariation 1
                    // gives -30 * 4 = -120, and subtracting that adds 120.
                    double heightmapHeight = ((double)y2 - heightmapBase) * 12D / depthVariation;
                    if(heightmapHeight < 0.0D)
                        heightmapHeight *= 4D;
                    double minLimit = minNoiseBuffer[noiseCount] / 512D;
                    double maxLimit = maxNoiseBuffer[noiseCount] / 512D;
                    // Maps the main noise to a 0..1 blend between the min and max limit noise.
                    // Outside that range it takes one limit unblended.
                    double mainNoiseScaled = (mainNoiseBuffer[noiseCount] / 10D + 1.0D) / 2D;
                    if(mainNoiseScaled < 0.0D)
                        falloff = minLimit;
                    else
                    if(mainNoiseScaled > 1.0D)
                        falloff = maxLimit;
                    else
                        falloff = minLimit + (maxLimit - minLimit) * mainNoiseScaled;
                    falloff -= heightmapHeight;
                    // Fade the top layers towards -10 so terrain closes off below the build limit
                    if(y2 > 13)
                    {
                        // The filter is 1/3, 2/3 and 1 at y2 = 14, 15 and 16, so the top layer is
                        // exactly -10 and the top of the chunk is never stone.
                        double filter = (float)(y2 - 13) / 3F;
                        falloff = falloff * (1.0D - filter) + -10D * filter;
                    }
                    noise[noiseCount] = falloff;
                    noiseCount++;
                }

            }

        }

        return noise;
    }

    @Override
    public final boolean isBlocked(int x, int z)
    {
        return true;
    }

    @Override
    public final void place(GridAccess parent, int x, int z)
    {
        // Stays set for every placement below and is cleared only at the end of this method.
        FallingBlock.instantFall = true;
        int xO = x * 16;
        int zO = z * 16;
        Biome biome = world.getDefaultState().tileAt(xO + 16, zO + 16);
        random.setSeed(world.worldSeed);
        // Forces an odd multiplier. For example, 10 gives 11 and -7 gives -5. Reseeding from
        // worldSeed first makes both multipliers the same for every chunk.
        long xScale = (random.nextLong() / 2L) * 2L + 1L;
        long zScale = (random.nextLong() / 2L) * 2L + 1L;
        // + binds tighter than ^, so this is (x * xScale + z * zScale) ^ worldSeed.
        random.setSeed((long)x * xScale + (long)z * zScale ^ world.worldSeed);
        for(int i = 0; i < 8; i++)
        {
            // The +8 offset places features in blocks xO + 8 to xO + 23, which spreads them over
            // this chunk and its neighbours. The ore loops use no offset.
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new DungeonFeature()).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 10; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16);
            (new BlobGenerator(32)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 20; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Blocks4.noneBlock.blockId, 32)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 10; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Blocks4.block13.blockId, 32)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 20; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Block.GRASS.blockId, 16)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 20; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(64);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Blocks4.defaultBlock.blockId, 8)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 2; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(32);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Block.RARE_ORE.blockId, 8)).canPlace(world, random, x2, y2, z2);
        }

        for(int i = 0; i < 8; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(16);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Blocks4.block73.blockId, 7)).canPlace(world, random, x2, y2, z2);
        }

        // Runs exactly once.
        for(int i = 0; i <= 0; i++)
        {
            int x2 = xO + random.nextInt(16);
            int y2 = random.nextInt(16);
            int z2 = zO + random.nextInt(16);
            (new OrbFeature(Block.SCARCE_ORE.blockId, 7)).canPlace(world, random, x2, y2, z2);
        }

        double temperature = temperatureNoise.noise2((double)xO * 0.5D, (double)zO * 0.5D);
        // For example, temperature 0 gives (4 to 8) / 3, which truncates to 1 or 2.
        int forestiness = (int)((temperature / 8D + random.nextDouble() * 4D + 4D) / 3D);
        int trees = 0;
        if(random.nextInt(10) == 0)
            trees++;
        if(biome == Biome.FOREST)
            trees += forestiness + 5;
        if(biome == Biome.PLAINS)
            trees += forestiness + 5;
        if(biome == Biome.SWAMP)
            trees += forestiness + 2;
        if(biome == Biome.JUNGLE)
            trees += forestiness + 5;
        // Can make trees negative, in which case the loop below places none.
        if(biome == Biome.DESERT)
            trees -= 20;
        if(biome == Biome.ICE_DESERT)
            trees -= 20;
        if(biome == Biome.BADLANDS)
            trees -= 20;
        // The tree type is picked once, so every tree in a chunk is the same type.
        WorldGenerator3 baseTree = new TreeFeature2();
        if(random.nextInt(10) == 0)
            baseTree = new BranchedTreeGenerator();
        if(biome == Biome.PLAINS && random.nextInt(3) == 0)
            baseTree = new BranchedTreeGenerator();
        for(int i = 0; i < trees; i++)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int z2 = zO + random.nextInt(16) + 8;
            ((WorldGenerator3) (baseTree)).onHit(1.0D, 1.0D, 1.0D);
            ((WorldGenerator3) (baseTree)).canPlace(world, random, x2, world.getHeightValue(x2, z2), z2);
        }

        for(int i = 0; i < 2; i++)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PlantSpreader(Block.FLOWER.blockId)).canPlace(world, random, x2, y2, z2);
        }

        if(random.nextInt(2) == 0)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PlantSpreader(Block.TALL_GRASS.blockId)).canPlace(world, random, x2, y2, z2);
        }
        if(random.nextInt(4) == 0)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PlantSpreader(Block.RED_MUSHROOM.blockId)).canPlace(world, random, x2, y2, z2);
        }
        if(random.nextInt(8) == 0)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PlantSpreader(Block.DEAD_BUSH.blockId)).canPlace(world, random, x2, y2, z2);
        }
        for(int i = 0; i < 10; i++)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PatchFeature5()).canPlace(world, random, x2, y2, z2);
        }

        if(random.nextInt(32) == 0)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new PumpkinFeature()).canPlace(world, random, x2, y2, z2);
        }
        for(int i = 0; i < 40; i++)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new ScatterFeature()).canPlace(world, random, x2, y2, z2);
        }

        int cactusCount = 0;
        if(biome == Biome.DESERT)
            cactusCount += 10;
        for(int i = 0; i < cactusCount; i++)
        {
            int x2 = xO + random.nextInt(16) + 8;
            int y2 = random.nextInt(128);
            int z2 = zO + random.nextInt(16) + 8;
            (new ClusterGenerator2()).canPlace(world, random, x2, y2, z2);
        }
        // These draws place nothing; they only advance the random generator
        for(int i = 0; i < 50; i++)
        {
            random.nextInt(16);
            random.nextInt(random.nextInt(120) + 8);
            random.nextInt(16);
        }

        for(int i = 0; i < 20; i++)
        {
            random.nextInt(16);
            random.nextInt(random.nextInt(random.nextInt(112) + 8) + 8);
            random.nextInt(16);
        }

        // Temperatures are indexed xo * 16 + zo over the same offset 16 by 16 area the loop walks.
        snowHeightBuffer = world.getDefaultState().sampleHeights(snowHeightBuffer, xO + 8, zO + 8, 16, 16);
        for(int x2 = xO + 8; x2 < xO + 8 + 16; x2++)
        {
            for(int z2 = zO + 8; z2 < zO + 8 + 16; z2++)
            {
                int xo = x2 - (xO + 8);
                int zo = z2 - (zO + 8);
                Chunk2 chunk = world.getChunk(x2 >> 4, z2 >> 4);
                int y;
                // Skips down past the solid blocks at the top before searching for ground.
                for(y = 127; world.getBiome(x2, y, z2).isFlagA() && y > 0; y--) {}
                int localX = x2 & 0xf;
                int localZ = z2 & 0xf;
                // Topmost solid or liquid block, plus one; -1 if there is none
                int groundLevel;
                while(true)
                {
                    if(y <= 0)
                    {
                        groundLevel = -1;
                        break;
                    }
                    int blockId = chunk.getBlockID(localX, y, localZ);
                    if(blockId != 0 && (Blocks4.blocksById[blockId].material.isFlagA() || Blocks4.blocksById[blockId].material.isDisabled()))
                    {
                        groundLevel = y + 1;
                        break;
                    }
                    y--;
                }
                // Higher ground is colder by 0.3 per 64 blocks above y 64. For example,
                // groundLevel 96 subtracts 0.15.
                double coldness = snowHeightBuffer[xo * 16 + zo] - (double)(groundLevel - 64) / 64D * 0.29999999999999999D;
                // Snow needs an empty block above solid ground that is not ice. groundLevel -1 is
                // excluded by the > 0 check.
                if(coldness < 0.5D && groundLevel > 0 && groundLevel < 128 && world.getBlockId(x2, groundLevel, z2) == 0 && world.getBiome(x2, groundLevel - 1, z2).isFlagA() && world.getBiome(x2, groundLevel - 1, z2) != Material2.PLAIN_J)
                    world.setBlock(x2, groundLevel, z2, Blocks4.block78.blockId);
            }

        }

        FallingBlock.instantFall = false;
    }

    @Override
    public final boolean tryPlace(boolean saveAll, ProgressListener progress)
    {
        return true;
    }

    @Override
    public final boolean isFull()
    {
        return false;
    }

    @Override
    public final boolean isComplete()
    {
        return true;
    }

    public TerrainChunkGenerator()
    {
    }
    
}
