package unnamed;
import java.util.Random;

import net.minecraft.client.Minecraft;

public final class ChunkGenerator implements ChunkProvider {

    private Noise baseNoise;

    private Noise beachNoise;

    private Noise hillMap;

    private Noise scaleNoise;
    private Noise ridgeNoise;
    private Noise depthNoise;

    /**
     * Cached content of 3D map containing densities of generated chunks
     */
    private double[] densities;
    private NoiseOctaves depthOctaves;
    private NoiseOctaves mainOctaves;
    private NoiseOctaves scaleOctaves;
    private NoiseOctaves minLimitOctaves;
    private NoiseOctaves maxLimitOctaves;
    private NoiseOctaves continentalMap;
    private Random random;
    private World world;
    private MapGenerator currentBiomeSource;
    private double[] scaleValues;
    private double[] depthValues;
    private double[] mainValues;
    private double[] minLimitValues;
    private double[] maxLimitValues;
    private double[] doubleTable;
    private BlockSetGenerator blockSet;
    private CaveGenerator caveGenerator;
    private LakeGenerator lakeGenerator;
    private MapGenerator caveGenerator2;
    private final boolean generateStructures;
    private Biome[] biomeCells;
    private float[] biomeWeights2;

    /**
     * Values from 1 to 50 stall terrain generation.
     */
    public static int phase;

    private static boolean assertionsOff;

    @Override
    public final Chunk getHeightmapAt(int chunkX, int chunkZ) {
        if (assertionsOff) {
            return null;
        }
        int currentPhase = phase;
        // Seeding from the chunk coordinates makes every draw below repeat for the same chunk. The
        // int coordinates are widened to long before multiplying.
        random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);

        // 16 x 16 x 128 blocks. The terrain branches index it as x << 11 | z << 7 | y.
        byte[] blockData = new byte[32768];
        // When the flag is true, one chunk in 64 is filled with random blocks and the rest take
        // the final column branch. nextInt(64) is drawn only when the flag is true, so the flag
        // changes the random sequence used later.
        if (Minecraft.iIi1iI11l11llll() && random.nextInt(64) == 0) {
            // Chunk filled with random blocks, fluids and ice left out
            for (int i = 0; i < 32768; i++) {
                int blockId;
                if (random.nextInt(8) == 0) {
                    // Rejection loop over ids 0 to 127. It ends only if at least one id has a
                    // block entry and is not a fluid or ice.
                    do {
                        blockId = random.nextInt(128);
                    } while (Block.blocksList[blockId] == null
                            || blockId == Block.water.blockID
                            || blockId == Block.flowingWater.blockID
                            || blockId == Block.lava.blockID
                            || blockId == Block.flowingLava.blockID
                            || blockId == Block.ice.blockID);
                } else {
                    blockId = 0;
                }
                blockData[i] = (byte) blockId;
            }
        } else if (!Minecraft.iIi1iI11l11llll()) {
            int blockX = chunkX << 4;
            int blockZ = chunkZ << 4;
            // The 10 x 10 coarse grid starts two cells before the chunk. This gives the 5 x 5
            // density columns a two-cell border for the 5 x 5 smoothing kernel, so cellX + dx + 2
            // stays within 0 to 8.
            this.biomeCells = this.world.provider.biomeSource.getCoarseBiomes(this.biomeCells,
                    (chunkX << 2) - 2, (chunkZ << 2) - 2, 10, 10);

            // Density values on a 5 x 17 x 5 grid
            int noiseZ = chunkZ << 2;
            int noiseX = chunkX << 2;
            double[] values = this.densities;
            if (values == null) {
                // 5 x 17 x 5 = 425, stored x-major, then z, then y. The same order is read back by
                // the interpolation below.
                values = new double[425];
            }
            if (this.biomeWeights2 == null) {
                this.biomeWeights2 = new float[25];
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        // Nearer cells weigh more: the centre gets 10 / sqrt(0.2) ≈ 22.36, a
                        // corner (2, 2) gets 10 / sqrt(8.2) ≈ 3.49.
                        float weight = 10.0F / MathHelper.sqrt(dx * dx + dz * dz + 0.2F);
                        this.biomeWeights2[dx + 2 + (dz + 2) * 5] = weight;
                    }
                }
            }
            this.scaleValues = this.scaleOctaves.generate(this.scaleValues, noiseX, noiseZ, 5, 5, 1.121, 1.121);
            this.depthValues = this.depthOctaves.generate(this.depthValues, noiseX, noiseZ, 5, 5, 200.0, 200.0);
            this.mainValues = this.mainOctaves.generate(this.mainValues, noiseX, 0, noiseZ, 5, 17, 5,
                    8.555150000000001, 4.277575000000001, 8.555150000000001);
            this.minLimitValues = this.minLimitOctaves.generate(this.minLimitValues, noiseX, 0, noiseZ, 5, 17, 5,
                    684.412, 684.412, 684.412);
            this.maxLimitValues = this.maxLimitOctaves.generate(this.maxLimitValues, noiseX, 0, noiseZ, 5, 17, 5,
                    684.412, 684.412, 684.412);
            int densityIndex = 0;
            int depthIndex = 0;
            for (int cellX = 0; cellX < 5; cellX++) {
                for (int cellZ = 0; cellZ < 5; cellZ++) {
                    float variationSum = 0.0F;
                    float heightSum = 0.0F;
                    float weightSum = 0.0F;
                    Biome centerBiome = this.biomeCells[cellX + 2 + (cellZ + 2) * 10];
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dz = -2; dz <= 2; dz++) {
                            Biome biome = this.biomeCells[cellX + dx + 2 + (cellZ + dz + 2) * 10];
                            float weight = this.biomeWeights2[dx + 2 + (dz + 2) * 5] / (biome.baseHeight + 2.0F);
                            // A neighbour that is higher than the centre counts half, so high
                            // biomes spread less into low ones.
                            if (biome.baseHeight > centerBiome.baseHeight) {
                                weight /= 2.0F;
                            }
                            variationSum += biome.heightVariation * weight;
                            heightSum += biome.baseHeight * weight;
                            weightSum += weight;
                        }
                    }
                    float variation = variationSum / weightSum;
                    float height = heightSum / weightSum;
                    // Adding 0.1 keeps the divisor in the falloff away from zero for non-negative
                    // variation.
                    variation = variation * 0.9F + 0.1F;
                    // Example: an average height of 0.1 gives (0.4 - 1) / 8 = -0.075.
                    height = (height * 4.0F - 1.0F) / 8.0F;
                    double depthNoiseValue = this.depthValues[depthIndex] / 8000.0;
                    // Negative noise is folded to positive and damped by 0.3.
                    if (depthNoiseValue < 0.0) {
                        depthNoiseValue = -depthNoiseValue * 0.3;
                    }
                    double scaledDepth = depthNoiseValue * 3.0 - 2.0;
                    double depth;
                    // The negative side is clamped to -1 before scaling, so depth lies between -1
                    // / 2.8 ≈ -0.357 and 0.125. Example: noise 0 gives scaledDepth -2 and depth
                    // -0.357.
                    if (scaledDepth < 0.0) {
                        double halfDepth = scaledDepth / 2.0;
                        if (halfDepth < -1.0) {
                            halfDepth = -1.0;
                        }
                        depth = halfDepth / 1.4 / 2.0;
                    } else {
                        if (scaledDepth > 1.0) {
                            scaledDepth = 1.0;
                        }
                        depth = scaledDepth / 8.0;
                    }
                    depthIndex++;
                    for (int y = 0; y < 17; y++) {
                        double heightOffset = height + depth * 0.2;
                        // Distance of y from a reference level near 8.5, times 12. Below that
                        // level the value is negative and is multiplied by 4, so density rises
                        // fast with depth.
                        double falloff = (y - (8.5 + heightOffset * 17.0 / 16.0 * 4.0)) * 12.0 * 128.0 / 128.0
                                / variation;
                        if (falloff < 0.0) {
                            falloff *= 4.0;
                        }
                        double minLimit = this.minLimitValues[densityIndex] / 512.0;
                        double maxLimit = this.maxLimitValues[densityIndex] / 512.0;
                        // Main noise picks the mix between the two limit noises. Outside 0 to 1 it
                        // takes one limit outright.
                        double blend = (this.mainValues[densityIndex] / 10.0 + 1.0) / 2.0;
                        double density;
                        if (blend < 0.0) {
                            density = minLimit;
                        } else if (blend > 1.0) {
                            density = maxLimit;
                        } else {
                            density = minLimit + (maxLimit - minLimit) * blend;
                        }
                        double result = density - falloff;
                        // The top three layers fade toward -10. At y = 16 the fade is 1, so the
                        // top of the grid is always air.
                        if (y > 13) {
                            double fade = (y - 13) / 3.0F;
                            result = result * (1.0 - fade) + fade * -10.0;
                        }
                        values[densityIndex] = result;
                        densityIndex++;
                    }
                }
            }
            this.densities = values;

            // Trilinear interpolation of the densities into blocks
            for (int x = 0; x < 4; x++) {
                for (int z = 0; z < 4; z++) {
                    for (int y = 0; y < 16; y++) {
                        double var15 = this.densities[(x * 5 + z) * 17 + y];
                        double var17 = this.densities[(x * 5 + (z + 1)) * 17 + y];
                        double var19 = this.densities[((x + 1) * 5 + z) * 17 + y];
                        if (currentPhase >= 1 && currentPhase <= 50) {
                            while (true) {
                            }
                        }
                        double var21 = this.densities[((x + 1) * 5 + (z + 1)) * 17 + y];
                        // Each density cell spans 8 blocks vertically and 4 horizontally, hence
                        // the steps of 0.125 and 0.25. 4 x 16 x 4 cells cover the 16 x 128 x 16
                        // chunk.
                        double var23 = (this.densities[(x * 5 + z) * 17 + (y + 1)] - var15) * 0.125;
                        double var25 = (this.densities[(x * 5 + (z + 1)) * 17 + (y + 1)] - var17) * 0.125;
                        double var27 = (this.densities[((x + 1) * 5 + z) * 17 + (y + 1)] - var19) * 0.125;
                        double var29 = (this.densities[((x + 1) * 5 + (z + 1)) * 17 + (y + 1)] - var21) * 0.125;
                        for (int subY = 0; subY < 8; subY++) {
                            double var33 = var15;
                            double var35 = var17;
                            double stepX0 = (var19 - var15) * 0.25;
                            double stepX1 = (var21 - var17) * 0.25;
                            for (int subX = 0; subX < 4; subX++) {
                                // The index starts 128 (one z step) short because every write adds
                                // 128 first. Four writes cover the four z blocks of the cell.
                                int index = ((subX + (x << 2)) << 11 | (z << 2) << 7 | (y << 3) + subY) - 128;
                                double start = var33;
                                double stepZ = (var35 - var33) * 0.25;
                                // Starts one step back because the loop adds the step before use,
                                // so the first value equals start.
                                double current = start - stepZ;
                                for (int subZ = 0; subZ < 4; subZ++) {
                                    double value = current += stepZ;
                                    double units2D = this.baseNoise.getValue((blockX + subX + (x << 2)) / 16.0, 0.0,
                                            (blockZ + subZ + (z << 2)) / 16.0);
                                    if (this.scaleNoise.getValue((blockX + subX + (x << 2)) / 128.0, 0.0,
                                            (blockZ + subZ + (z << 2)) / 128.0) < 0.0) {
                                        units2D *= 0.5;
                                    }
                                    // Above 1.5 the sign flips, turning solid into air or water
                                    // and the reverse.
                                    if (units2D >= 1.5) {
                                        value = -value;
                                    }
                                    if (value > 0.0) {
                                        blockData[index += 128] = (byte) Block.stone.blockID;
                                    } else if ((y << 3) + subY < 63) {
                                        blockData[index += 128] = (byte) Block.water.blockID;
                                    } else {
                                        blockData[index += 128] = 0;
                                    }
                                }
                                var33 += stepX0;
                                var35 += stepX1;
                            }
                            var15 += var23;
                            var17 += var25;
                            var19 += var27;
                            var21 += var29;
                        }
                    }
                }
            }
        } else {
            int chunkX2 = chunkX << 4;
            int chunkZ2 = chunkZ << 4;
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    float landCoef = (float) (this.ridgeNoise.getValue((x + chunkX2) * 32.0, 0.0, (z + chunkZ2) * 32.0)
                            - this.depthNoise.getValue((x + chunkX2) * 64.0, 0.0, (z + chunkZ2) * 64.0)) / 512.0F / 4.0F;
                    float alpha1 = (float) this.hillMap.getValue((x + chunkX2) / 4.0F, (z + chunkZ2) / 4.0F);
                    float alpha3 = (float) this.beachNoise.getValue((x + chunkX2) / 8.0F, (z + chunkZ2) / 8.0F) / 8.0F;
                    double var12;
                    if (alpha1 > 0.0F) {
                        var12 = this.scaleNoise.getValue((x + chunkX2) * 0.25714284 * 2.0,
                                (z + chunkZ2) * 0.25714284 * 2.0) * alpha3 / 4.0;
                    } else {
                        var12 = this.baseNoise.getValue((x + chunkX2) * 0.25714284, (z + chunkZ2) * 0.25714284);
                    }
                    int terrainHeight = (int) (landCoef + 64.0F + (float) var12 * alpha3);
                    if (this.hillMap.getValue(x + chunkX2, z + chunkZ2) < 0.0) {
                        // Rounds the height down to an even value for positive heights. The second
                        // check can then make it odd.
                        terrainHeight = terrainHeight / 2 << 1;
                        if (this.hillMap.getValue((x + chunkX2) / 5, (z + chunkZ2) / 5) < 0.0) {
                            terrainHeight++;
                        }
                    }
                    for (int y = 0; y < 128; y++) {
                        // Columns are filled only up to the height, then water below 64. Cells
                        // above stay 0 from the array's initial zeros.
                        if (terrainHeight >= y) {
                            blockData[x << 11 | z << 7 | y] = (byte) Block.stone.blockID;
                        } else if (y < 64) {
                            blockData[x << 11 | z << 7 | y] = (byte) Block.water.blockID;
                        }
                    }
                }
            }
        }

        // Surface blocks by biome
        this.biomeCells = this.world.provider.biomeSource.getBiomes(this.biomeCells, chunkX << 4, chunkZ << 4, 16, 16);
        Biome[] biomes = this.biomeCells;
        this.doubleTable = this.continentalMap.generate(this.doubleTable, chunkX << 4, chunkZ << 4, 0, 16, 16, 1,
                0.0625, 0.0625, 0.0625);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                Biome biome = biomes[z + (x << 4)];
                // Surface depth from noise plus up to 0.25 of jitter. Example: noise 0 gives 3.
                int temp = (int) (this.doubleTable[x + (z << 4)] / 3.0 + 3.0 + this.random.nextDouble() * 0.25);
                int runCount = -1;
                byte filler = biome.fillerBlockId;
                byte top = biome.topBlockId;
                for (int y = 127; y >= 0; y--) {
                    int index = ((z << 4) + x << 7) + y;
                    // y = 0 is always bedrock, and up to y = 4 may be. nextInt is drawn on every
                    // layer, 128 times per column, so any change here shifts every later draw.
                    if (y <= 0 + this.random.nextInt(5)) {
                        blockData[index] = (byte) Block.bedrock.blockID;
                    } else {
                        int blockID;
                        // The mask reads the signed byte as an id from 0 to 255.
                        if ((blockID = blockData[index] & 0xFF) == 0) {
                            // -1 marks that the next solid block is the first one below air, where
                            // a new surface run starts.
                            runCount = -1;
                        } else if (blockID == Block.stone.blockID) {
                            if (runCount == -1) {
                                if (temp <= 0) {
                                    filler = 0;
                                    top = (byte) Block.stone.blockID;
                                } else if (y >= 59 && y <= 64) {
                                    filler = biome.fillerBlockId;
                                    top = biome.topBlockId;
                                }
                                if (y < 63 && filler == 0) {
                                    if (biome.temperature < 0.15F) {
                                        filler = (byte) Block.ice.blockID;
                                    } else {
                                        filler = (byte) Block.water.blockID;
                                    }
                                }
                                runCount = temp;
                                if (y >= 62) {
                                    blockData[index] = filler;
                                } else {
                                    blockData[index] = top;
                                }
                            } else if (runCount > 0) {
                                runCount--;
                                blockData[index] = top;
                                // When a sand run ends, 0 to 3 extra blocks of sandstone follow. A
                                // draw of 0 ends the run at once.
                                if (runCount == 0 && top == Block.sand.blockID) {
                                    runCount = this.random.nextInt(4);
                                    top = (byte) Block.sandstone.blockID;
                                }
                            }
                        }
                    }
                }
            }
        }
        this.caveGenerator2.generate(this, this.world, chunkX, chunkZ, blockData);
        this.currentBiomeSource.generate(this, this.world, chunkX, chunkZ, blockData);
        // These extra passes run only when structure generation is enabled, always after the
        // surface pass.
        if (this.generateStructures) {
            this.lakeGenerator.generate(this, this.world, chunkX, chunkZ, blockData);
            this.blockSet.generate(this, this.world, chunkX, chunkZ, blockData);
            this.caveGenerator.generate(this, this.world, chunkX, chunkZ, blockData);
        }
        Chunk chunk = new Chunk(this.world, blockData, chunkX, chunkZ);
        // Biome ids of the chunk's columns
        byte[] light = chunk.getLightData();
        // Assumes the chunk array is no longer than the 256 biomes fetched for the 16 x 16
        // columns.
        for (int i = 0; i < light.length; i++) {
            light[i] = (byte) this.biomeCells[i].biomeId;
        }
        chunk.recalculateLight();
        return chunk;
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty exactly when getHeightmapAt returns null.
        if (!assertionsOff) {
            return false;
        }
        return true;
    }
}
