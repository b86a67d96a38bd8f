package unnamed;
import java.util.Random;

public final class ChunkGenerator implements WorldView {
    private Random random;
    private World2 world;

    private OctaveNoise2 scaleNoise;
    private OctaveNoise2 continentalNoise;
    private OctaveNoise2 altitudeNoise;

    private ChunkDecorator currentBiomeSource;
    private Biome[] biomeCells;
    private double[] heightNoise;
    public static int phase;

    private double[] depthRegion;

    private double[] baseNoise2;
    private double[] detailValues;
    private double[] blendFactors;
    private float[] biomeWeights;

    private OctaveNoise2 biomeMap;

    private OctaveNoise2 byteSourceA;
    private SimplexNoiseGenerator caveNoise;

    private SimplexNoiseGenerator baseNoise;

    private double[] densities;

    private static boolean assertionsOff;

    private static String[] stringTable;

    private static void initStringTable() {
        if (assertionsOff) return;
        stringTable = new String[] {
                StringDecoder.decode("", -58725650),
                StringDecoder.decode("", -959397978)
        };
    }

    @Override
    public final BinScheduler getSectionAt(int i, int j) {
        if (assertionsOff) {
            return null;
        }
        return getHeightmapAt(i, j);
    }

    private void fillChunkBlocks(int cx, int cz, byte[] blocksRaw) {
        if (assertionsOff) {
            return;
        }
        int currentPhase = phase;
        // Phases 1 to 39 never get past this point; 0 and all other values go on.
        if (currentPhase >= 1 && currentPhase <= 39) {
            while (true) {
            }
        }
        int step = 4;
        int waterLevel = 63;

        int cells = 17;
        int originX = cx << 4;
        int originZ = cz << 4;

        biomeCells = world.currentBiomeSource.biomeSource.getBiomes(biomeCells, (cx << 2) - 2, (cz << 2) - 2, 10, 10);

        // Density field of 5 x 17 x 5 samples, blended from the surrounding biomes.
        int ox = cx << 2;
        int oz = cz << 2;
        double[] noiseArr = densities;
        if (noiseArr == null) {
            noiseArr = new double[425];
        }

        if (biomeWeights == null) {
            biomeWeights = new float[5 * 5];
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    float sqNorm = dx * dx + dz * dz + 0.2F;
                    float weight = 10F / MathUtil3.sqrt(sqNorm);
                    biomeWeights[dx + 2 + (dz + 2) * 5] = weight;
                }
            }
        }

        baseNoise2 = scaleNoise.generateNoise2D(baseNoise2, ox, oz, 5, 5, 1.121D, 1.121D);
        depthRegion = altitudeNoise.generateNoise2D(depthRegion, ox, oz, 5, 5, 200D, 200D);
        blendFactors = byteSourceA.generateNoise(blendFactors, ox, 0, oz, 5, 17, 5, 8.555150000000001D, 4.277575000000001D, 8.555150000000001D);
        detailValues = continentalNoise.generateNoise(detailValues, ox, 0, oz, 5, 17, 5, 684.412D, 684.412D, 684.412D);
        heightNoise = biomeMap.generateNoise(heightNoise, ox, 0, oz, 5, 17, 5, 684.412D, 684.412D, 684.412D);

        int ri = 0; // index into depthRegion
        int fi = 0; // index into the density samples

        for (int cx0 = 0; cx0 < 5; cx0++) {
            for (int cz0 = 0; cz0 < 5; cz0++) {
                float sumHeightVar = 0F;
                float sumBlendWeight = 0F;
                float sumWeights = 0F;
                Biome center = biomeCells[(cx0 + 2) + (cz0 + 2) * 10];

                for (int deltaCx = -2; deltaCx <= 2; deltaCx++) {
                    for (int deltaCz = -2; deltaCz <= 2; deltaCz++) {
                        Biome neighbour = biomeCells[(cx0 + deltaCx + 2) + (cz0 + deltaCz + 2) * 10];
                        float weight = biomeWeights[(deltaCx + 2) + (deltaCz + 2) * 5] / (neighbour.blendWeight + 2F);
                        if (neighbour.blendWeight > center.blendWeight) {
                            weight /= 2F;
                        }

                        sumHeightVar += neighbour.heightVariation * weight;
                        sumBlendWeight += neighbour.blendWeight * weight;
                        sumWeights += weight;
                    }
                }

                sumHeightVar /= sumWeights;
                sumBlendWeight /= sumWeights;

                sumHeightVar = sumHeightVar * 0.9F + 0.1F;
                sumBlendWeight = (sumBlendWeight * 4F - 1F) / 8F;

                double dr = depthRegion[ri] / 8000D;
                if (dr < 0D) {
                    dr = -dr * 0.3D;
                }

                dr = dr * 3D - 2D;
                if (dr < 0D) {
                    dr /= 2D;
                    if (dr < -1D) {
                        dr = -1D;
                    }
                    dr /= 1.4D;
                    dr /= 2D;
                } else {
                    if (dr > 1D) {
                        dr = 1D;
                    }
                    dr /= 8D;
                }

                ri++;
                for (int cy0 = 0; cy0 < 17; cy0++) {
                    double halfHeight = 17D / 2D; // 8.5D
                    double dep = sumBlendWeight + dr * 0.2D; // depth
                    dep = dep * 17D / 16D;
                    double posCentre = halfHeight + dep * 4D;
                    double posFactor = (cy0 - posCentre) * 12D * 128D / 128D;
                    posFactor /= sumHeightVar;
                    if (posFactor < 0D) {
                        posFactor *= 4D;
                    }

                    double v1 = detailValues[fi] / 512D;
                    double v2 = heightNoise[fi] / 512D;
                    double multiplier = (blendFactors[fi] / 10D + 1D) / 2D;
                    double value;
                    if (multiplier < 0) {
                        value = v1;
                    } else if (multiplier > 1D) {
                        value = v2;
                    } else {
                        value = v1 + (v2 - v1) * multiplier;
                    }

                    value -= posFactor;
                    if (cy0 > 13) {
                        double d14 = ((float)(cy0 - 13) / 3F);
                        value = value * (1D - d14) + (-10D * d14);
                    }

                    noiseArr[fi] = value;
                    fi ++;
                }
            }
        }

        densities = noiseArr;

        for (int ix = 0; ix < step; ix++) {
            if (assertionsOff) return;
            for (int iz = 0; iz < step; iz++) {
                if (assertionsOff) return;
                for (int iy = 0; iy < cells - 1; iy++) {
                    if (assertionsOff) return;
                    double dx = densities[(ix * 5 + iz) * 17 + iy];
                    if (assertionsOff) return;
                    double dz = densities[(ix * 5 + (iz + 1)) * 17 + iy];
                    if (assertionsOff) return;
                    double dx1 = densities[((ix + 1) * 5 + iz) * 17 + iy];
                    if (assertionsOff) return;
                    double dz1 = densities[((ix + 1) * 5 + (iz + 1)) * 17 + iy];
                    if (assertionsOff) return;
                    double yDeltaX = (densities[(ix * 5 + iz) * 17 + iy + 1] - dx) * 0.125D;
                    if (assertionsOff) return;
                    double yDeltaZ = (densities[(ix * 5 + (iz + 1)) * 17 + iy + 1] - dz) * 0.125D;
                    if (assertionsOff) return;
                    double yDeltaX1 = (densities[((ix + 1) * 5 + iz) * 17 + iy + 1] - dx1) * 0.125D;
                    if (assertionsOff) return;
                    double yDeltaZ1 = (densities[((ix + 1) * 5 + (iz + 1)) * 17 + iy + 1] - dz1) * 0.125D;
                    for (int cy = 0; cy < 8; cy++) {
                        if (assertionsOff) return;
                        double dx2 = dx;
                        if (assertionsOff) return;
                        double dz2 = dz;
                        if (assertionsOff) return;
                        double xStep = (dx1 - dx) * 0.25D;
                        if (assertionsOff) return;
                        double zStep = (dz1 - dz) * 0.25D;
                        for (int fy = 0; fy < 4; fy++) {
                            if (assertionsOff) {
                                return;
                            }
                            int blockPos = ((ix << 2) + fy) * 2048 | ((iz << 2) + 0) * 128 | (iy << 3) + cy;
                            blockPos -= 128;
                            if (assertionsOff) {
                                return;
                            }
                            double yStep = (dz2 - dx2) * 0.25D;
                            if (assertionsOff) {
                                return;
                            }
                            double fz = dx2 - yStep;
                            if (assertionsOff) {
                                return;
                            }
                            for (int fx = 0; fx < 4; fx++) {
                                if (assertionsOff) {
                                    return;
                                }
                                double fcY = fz += yStep;
                                if (assertionsOff) {
                                    return;
                                }
                                double horizFactor = baseNoise.evaluate3D((originX + fy + (ix << 2)) / 16D, 0D, (originZ + fx + (iz << 2)) / 16D);
                                if (assertionsOff) {
                                    return;
                                }
                                double vertFactor = caveNoise.evaluate3D((originX + fy + (ix << 2)) / 128D, 0D, (originZ + fx + (iz << 2)) / 128D);
                                if (assertionsOff) {
                                    return;
                                }
                                if (vertFactor < 0.0D)
                                {
                                    if (assertionsOff) {
                                        return;
                                    }
                                    horizFactor *= 0.5D;
                                }

                                if (assertionsOff) {
                                    return;
                                }
                                if (horizFactor >= 1.5D)
                                {
                                    if (assertionsOff) {
                                        return;
                                    }
                                    fcY = -fcY;
                                }

                                if (assertionsOff) {
                                    return;
                                }
                                if (fcY > 0.0D) {
                                    if (assertionsOff) {
                                        return;
                                    }
                                    blocksRaw[blockPos += 128] = (byte)Blocks2.Blocks.id;
                                } else if ((iy * 8) + cy < waterLevel) {
                                    if (assertionsOff) {
                                        return;
                                    }
                                    blocksRaw[blockPos += 128] = (byte)Blocks2.water.id;
                                } else {
                                    if (assertionsOff) {
                                        return;
                                    }
                                    blocksRaw[blockPos += 128] = 0;
                                }

                                if (assertionsOff) {
                                    return;
                                }
                            }
                            if (assertionsOff) {
                                return;
                            }
                            dx2 += xStep;
                            if (assertionsOff) {
                                return;
                            }
                            dz2 += zStep;
                        }
                        if (assertionsOff) {
                            return;
                        }
                        dx += yDeltaX;
                        if (assertionsOff) {
                            return;
                        }
                        dz += yDeltaZ;
                        if (assertionsOff) {
                            return;
                        }
                        dx1 += yDeltaX1;
                        if (assertionsOff) {
                            return;
                        }
                        dz1 += yDeltaZ1;
                    }
                }// end for iy
            }
        }

    }

}
