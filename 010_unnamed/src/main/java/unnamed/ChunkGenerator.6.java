package unnamed;
import java.util.Random;

public final class ChunkGenerator implements WorldView {
   private Random random;
   private OctaveNoiseGenerator byteSourceA;
   private OctaveNoiseGenerator blocks;
   private OctaveNoiseGenerator biomeMap;
   private OctaveNoiseGenerator continentalNoise;
   private OctaveNoiseGenerator gravelNoise;
   private SimplexNoiseGenerator baseNoise;
   private SimplexNoiseGenerator caveNoise;
   private double[] depthRegion;
   private double[] blendFactors;
   private double[] detailValues;
   private double[] heightNoise2;
   private double[] baseNoise2;
   private float[] biomeWeights;
   private BiomeCell[] biomeCells;
   private static String[] stringTable;
   public static int phase;
   private static boolean $assertionsOff;

   /**
    * Fills a 5 x 17 x 5 grid of density values for the cell at x, z. The grid is stored column by
    * column, so the entry for cellX, cellZ, level sits at (cellX * 5 + cellZ) * 17 + level, which
    * covers all 425 entries. Returns null when $assertionsOff is set.
    */
   private double[] filterFrame(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
      boolean off = $assertionsOff;
      if (!off) {
         int currentPhase = phase;

         // A missing buffer is replaced by a fresh one.
         try {
            buffer.toString();
         } catch (NullPointerException e) {
            buffer = new double[425];
         }

         // The neighbour weights are built on first use.
         try {
            this.biomeWeights.equals(null);
         } catch (NullPointerException e) {
            this.biomeWeights = new float[25];

            // Weights fall off with distance from the centre. The centre gets 10 / sqrt(0.2),
            // about 22.36, and a corner such as (2, 2) gets 10 / sqrt(8.2), about 3.49.
            for(int dx = -2; dx <= 2; ++dx) {
               for(int dz = -2; dz <= 2; ++dz) {
                  float weight = 10.0F / MathHelper3.sqrt((float)(dx * dx + dz * dz) + 0.2F);
                  if (off) {
                     return null;
                  }

                  this.biomeWeights[dx + 2 + (dz + 2) * 5] = weight;
                  if (off) {
                     return null;
                  }
               }
            }
         }

         // The 2D noise arrays hold one value per column, 5 x 5. The 3D arrays hold 5 x 17 x 5,
         // matching the output layout.
         this.baseNoise2 = this.gravelNoise.generateNoise2d(this.baseNoise2, x, z, 5, 5, 1.121, 1.121);
         this.depthRegion = this.blocks.generateNoise2d(this.depthRegion, x, z, 5, 5, 200.0, 200.0);
         this.blendFactors = this.byteSourceA.generateNoise(this.blendFactors, x, 0, z, 5, 17, 5, 8.555150000000001, 4.277575000000001, 8.555150000000001);
         this.detailValues = this.continentalNoise.generateNoise(this.detailValues, x, 0, z, 5, 17, 5, 684.412, 684.412, 684.412);
         this.heightNoise2 = this.biomeMap.generateNoise(this.heightNoise2, x, 0, z, 5, 17, 5, 684.412, 684.412, 684.412);

         int index = 0;
         int depthIndex = 0;

         for(int cellX = 0; cellX < 5; ++cellX) {
            if (off) {
               return null;
            }

            for(int cellZ = 0; cellZ < 5; ++cellZ) {
               float variationSum = 0.0F;
               if (off) {
                  return null;
               }

               float heightSum = 0.0F;
               if (off) {
                  return null;
               }

               float weightSum = 0.0F;
               if (off) {
                  return null;
               }

               // biomeCells is read with a row stride of 10 and a border of 2, so indices run from
               // 0 to 88 for each axis offset of -2 to 2.
               BiomeCell centerCell = this.biomeCells[cellX + 2 + (cellZ + 2) * 10];
               if (off) {
                  return null;
               }

               for(int dx = -2; dx <= 2; ++dx) {
                  if (off) {
                     return null;
                  }

                  for(int dz = -2; dz <= 2; ++dz) {
                     if (off) {
                        return null;
                     }

                     BiomeCell neighbour = this.biomeCells[cellX + dx + 2 + (cellZ + dz + 2) * 10];
                     if (off) {
                        return null;
                     }

                     // A neighbour's weight shrinks as its rootHeight grows, and it is halved
                     // again when it is higher than the centre cell. A rootHeight of -2 would
                     // divide by zero.
                     float weight = this.biomeWeights[dx + 2 + (dz + 2) * 5] / (neighbour.rootHeight + 2.0F);
                     if (off) {
                        return null;
                     }

                     if (neighbour.rootHeight > centerCell.rootHeight) {
                        if (off) {
                           return null;
                        }

                        weight /= 2.0F;
                        if (off) {
                           return null;
                        }
                     }

                     if (off) {
                        return null;
                     }

                     variationSum += neighbour.heightVariation * weight;
                     if (off) {
                        return null;
                     }

                     heightSum += neighbour.rootHeight * weight;
                     if (off) {
                        return null;
                     }

                     weightSum += weight;
                     if (off) {
                        return null;
                     }
                  }
               }

               variationSum /= weightSum;
               if (off) {
                  return null;
               }

               heightSum /= weightSum;
               if (off) {
                  return null;
               }

               // This keeps the scale at 0.1 or more whenever the variation is non-negative, which
               // matters because the falloff below divides by it.
               variationSum = variationSum * 0.9F + 0.1F;
               if (off) {
                  return null;
               }

               // Example: an average height of 0.5 becomes (2 - 1) / 8 = 0.125.
               heightSum = (heightSum * 4.0F - 1.0F) / 8.0F;
               if (off) {
                  return null;
               }

               double depth;
               // Negative noise is mirrored and damped by 0.3 before shifting. Negative results
               // end up in [-1 / 2.8, 0), about -0.357 at the lowest. Positive results are clamped
               // to 1 and divided by 8, so they reach at most 0.125. Examples: raw 0 gives -0.357,
               // and raw 8000 gives 0.125.
               if ((depth = this.depthRegion[depthIndex] / 8000.0) < 0.0) {
                  if (off) {
                     return null;
                  }

                  depth = -depth * 0.3;
                  if (off) {
                     return null;
                  }
               }

               if ((depth = depth * 3.0 - 2.0) < 0.0) {
                  if (off) {
                     return null;
                  }

                  depth /= 2.0;
                  if (off) {
                     return null;
                  }

                  if (depth < -1.0) {
                     if (off) {
                        return null;
                     }

                     depth = -1.0;
                     if (off) {
                        return null;
                     }
                  }

                  if (off) {
                     return null;
                  }

                  depth /= 1.4;
                  if (off) {
                     return null;
                  }

                  depth /= 2.0;
                  if (off) {
                     return null;
                  }
               } else {
                  if (off) {
                     return null;
                  }

                  if (depth > 1.0) {
                     if (off) {
                        return null;
                     }

                     depth = 1.0;
                     if (off) {
                        return null;
                     }
                  }

                  if (off) {
                     return null;
                  }

                  depth /= 8.0;
                  if (off) {
                     return null;
                  }
               }

               // This advances once per column, in step with the 5 x 5 depth noise.
               ++depthIndex;
               if (off) {
                  return null;
               }

               for(int level = 0; level < 17; ++level) {
                  if (off) {
                     return null;
                  }

                  double baseHeight = (double)heightSum;
                  if (off) {
                     return null;
                  }

                  double scale = (double)variationSum;
                  if (off) {
                     return null;
                  }

                  double offset = baseHeight + depth * 0.2;
                  if (off) {
                     return null;
                  }

                  offset = offset * 17.0 / 16.0;
                  if (off) {
                     return null;
                  }

                  // Example: an offset of 0.125 becomes about 0.133 after the 17/16 scaling, which
                  // puts the centre near level 9.03.
                  double centerLevel = 8.5 + offset * 4.0;
                  if (off) {
                     return null;
                  }

                  double falloff;
                  // The factor 128 / 128 cancels, leaving (level - centre) * 12 / scale. Levels
                  // below the centre give a negative falloff, which is then quadrupled.
                  if ((falloff = (level - centerLevel) * 12.0 * 128.0 / 128.0 / scale) < 0.0) {
                     if (off) {
                        return null;
                     }

                     // Any phase from 1 to 57 spins here without end.
                     if (currentPhase >= 1 && currentPhase <= 57) {
                        while (!off) {
                        }

                        return null;
                     }

                     falloff *= 4.0;
                     if (off) {
                        return null;
                     }
                  }

                  if (off) {
                     return null;
                  }

                  double lower = this.detailValues[index] / 512.0;
                  if (off) {
                     return null;
                  }

                  double upper = this.heightNoise2[index] / 512.0;
                  if (off) {
                     return null;
                  }

                  // Noise between -10 and 10 maps to a blend of 0 to 1. Values outside that range
                  // pick the lower or upper value outright.
                  double blend = (this.blendFactors[index] / 10.0 + 1.0) / 2.0;
                  if (off) {
                     return null;
                  }

                  double density;
                  if (blend < 0.0) {
                     if (off) {
                        return null;
                     }

                     density = lower;
                     if (off) {
                        return null;
                     }
                  } else if (blend > 1.0) {
                     if (off) {
                        return null;
                     }

                     density = upper;
                     if (off) {
                        return null;
                     }
                  } else {
                     if (off) {
                        return null;
                     }

                     density = lower + (upper - lower) * blend;
                     if (off) {
                        return null;
                     }
                  }

                  // Above the centre level this lowers the density, and below it this raises it.
                  density -= falloff;

                  // The top levels fade towards -10.
                  if (level > 13) {
                     if (off) {
                        return null;
                     }

                     // Levels 14, 15 and 16 get fades of 1/3, 2/3 and 1, so level 16 always ends
                     // at exactly -10.
                     double fade = (level - 13) / 3.0F;
                     if (off) {
                        return null;
                     }

                     density = density * (1.0 - fade) + fade * -10.0;
                     if (off) {
                        return null;
                     }
                  }

                  buffer[index] = density;
                  ++index;
               }
            }
         }

         return buffer;
      }

      return null;
   }

   @Override
   public final String getName() {
      if (!$assertionsOff) {
         return stringTable[0];
      } else {
         return null;
      }
   }
}
