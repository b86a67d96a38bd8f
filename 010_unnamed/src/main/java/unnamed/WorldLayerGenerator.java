/*
 * Builds a fixed chain of GenLayer stages from a world seed and a ValueKind, then answers area
 * queries by mapping the integer ids those stages produce to entries of Biome.registry. The
 * constructor keeps two ends of the chain: secondaryLayer, the blended branch, which
 * placeRandomFeature and canPlaceAt query on a grid four times coarser than block coordinates, and
 * primaryLayer, a VoronoiZoom over that branch, which is queried with the caller's coordinates
 * directly. getBlocks, getLightLevels and getLightFloats read primaryLayer, and getBlocks can
 * instead copy from the NbtIo cache held in layerSampler. The protected constructor must run
 * before any layer is built, because it creates layerSampler and palette.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WorldLayerGenerator {
   /**
    * Seven Biome entries filled in by the protected constructor; getPalette hands out this same
    * list, so changes made through it change the generator's list.
    */
   private List palette;
   // Never assigned, so it stays false and the early exits below are never taken.
   private static boolean assertionsOff;
   /**
    * End of the chain after VoronoiZoom; read for per-cell Biome arrays and for the temperature
    * and downfall grids.
    */
   private GenLayer primaryLayer;
   /**
    * The MaskBlend stage, read at quarter-block resolution by placeRandomFeature and canPlaceAt
    * and unscaled by getBlockArray.
    */
   private GenLayer secondaryLayer;
   /**
    * Created with this generator as its argument; serves getBlock, the chunk cache used by
    * getBlocks, and is cleared by refresh.
    */
   private NbtIo layerSampler;

   public final List getPalette() { return assertionsOff ? null : this.palette; }

   /**
    * Single-position lookup that goes through layerSampler rather than reading either layer
    * itself.
    */
   public Biome getBlock(int x, int z) { return assertionsOff ? null : this.layerSampler.getBiome(x, z); }

   /**
    * Same as getBlocks with useCache set, so a 16x16 request at a multiple of 16 is copied from
    * the cache.
    */
   public Biome[] getBlockArea(Biome[] cells, int x, int z, int width, int depth) { return assertionsOff ? null : this.getBlocks(cells, x, z, width, depth, true); }

   public static float adjust(float value) { return assertionsOff ? 0.0F : value; }

   /**
    * Calls this() first so layerSampler and palette exist; each later stage wraps the one before
    * it, so the last assignment is the outermost stage and the one that gets queried.
    */
   public WorldLayerGenerator(long seed, ValueKind worldType) {
      this();
      // Base chain: alternating tile, zoom and grid stages, each given its own fixed seed (1,
      // 2000, 1, 2001, ...), ending in IslandLayer.
      Object layer = new GridShapeGenerator(1L);
      layer = new TerrainGenerator(2000L, (GenLayer)layer);
      layer = new SeededTileGenerator(1L, (GenLayer)layer);
      layer = new ZoomLayer(2001L, (GenLayer)layer);
      layer = new SeededTileGenerator(2L, (GenLayer)layer);
      layer = new PaddedGridGenerator(2L, (GenLayer)layer);
      layer = new ZoomLayer(2002L, (GenLayer)layer);
      layer = new SeededTileGenerator(3L, (GenLayer)layer);
      layer = new ZoomLayer(2003L, (GenLayer)layer);
      layer = new SeededTileGenerator(4L, (GenLayer)layer);
      layer = new IslandLayer(5L, (GenLayer)layer);
      // Mask branch: the base chain goes through NoiseLayer and buildLayers with 6, then
      // GridSolver and EdgeSmoothLayer; the result feeds MaskBlend as its second input.
      Object zoomed = ZoomLayer.buildLayers(1000L, (GenLayer)layer, 0);
      Object branch = ZoomLayer.buildLayers(1000L, new NoiseLayer(100L, (GenLayer)zoomed), 6);
      Object mask = new GridSolver(1L, (GenLayer)branch);
      mask = new EdgeSmoothLayer(1000L, (GenLayer)mask);
      // The biome branch starts again from the same base chain, not from the mask branch, so the
      // two branches share everything up to IslandLayer.
      zoomed = ZoomLayer.buildLayers(1000L, (GenLayer)layer, 0);
      // worldType reaches the chain only here, through BiomeLayer.
      branch = ZoomLayer.buildLayers(1000L, new BiomeLayer(200L, (GenLayer)zoomed, worldType), 2);
      branch = new BiomeLayer2(1000L, (GenLayer)branch);

      // Four more ZoomLayer stages with seeds 1000 to 1003; after the first zoom a
      // SeededTileGenerator is inserted, and after the second both EdgeLayer and LayerEdge, in
      // that order.
      for(int i = 0; i < 4; ++i) {
         branch = new ZoomLayer((long)(i + 1000), (GenLayer)branch);
         if (i == 0) {
            branch = new SeededTileGenerator(3L, (GenLayer)branch);
         }

         if (i == 1) {
            branch = new EdgeLayer(1000L, (GenLayer)branch);
         }

         if (i == 1) {
            branch = new LayerEdge(1000L, (GenLayer)branch);
         }
      }

      branch = new EdgeSmoothLayer(1000L, (GenLayer)branch);
      // Joins the biome branch with the mask branch built above; this stage becomes
      // secondaryLayer.
      branch = new MaskBlend(100L, (GenLayer)branch, (GenLayer)mask);
      // VoronoiZoom over the blended branch becomes primaryLayer; both ends then receive the world
      // seed through update, the branch first.
      layer = new VoronoiZoom(10L, (GenLayer)branch);
      ((GenLayer)branch).update(seed);
      ((GenLayer)layer).update(seed);
      // Index 0 of the array is the MaskBlend stage and index 1 the VoronoiZoom stage, so
      // secondaryLayer and primaryLayer end up as described on the fields.
      this.secondaryLayer = ((GenLayer[])new GenLayer[]{(GenLayer)branch, (GenLayer)layer, (GenLayer)branch})[0];
      this.primaryLayer = ((GenLayer[])new GenLayer[]{(GenLayer)branch, (GenLayer)layer, (GenLayer)branch})[1];
   }

   /**
    * Clears layerSampler's cache; later getBlock and cached getBlocks calls go back through the
    * sampler to fill it again.
    */
   final public void refresh() {
      if (!assertionsOff) {
         this.layerSampler.cleanupCache();
      }

   }

   /**
    * Temperature grid for one chunk: reads a 16x16 block of ids from primaryLayer at (x, z),
    * whatever width and depth are. values is reused when it holds at least 256 floats, otherwise a
    * new array of 256 is returned.
    */
   public float[] getLightLevels(float[] values, int x, int z, int width, int depth) {
      if (!assertionsOff) {
         IntArrayPool.recycle();
         if (!assertionsOff) {
            if (!assertionsOff) {
               if (values == null || values.length < 256) {
                  if (assertionsOff) {
                     return null;
                  }

                  values = new float[256];
                  if (assertionsOff) {
                     return null;
                  }
               }

               if (assertionsOff) {
                  return null;
               } else {
                  // Each id must index a non-null Biome.registry entry; ids is read for exactly
                  // 256 entries, one per cell, in the order getInts returns them.
                  int[] ids = this.primaryLayer.getInts(x, z, 16, 16);
                  if (assertionsOff) {
                     return null;
                  } else {
                     int index = 0;

                     while(true) {
                        if (!assertionsOff) {
                           if (index < 256) {
                              if (assertionsOff) {
                                 return null;
                              }

                              // Rounded down to steps of 1/65536 and capped at 1.0.
                              float value = (float)((int)(Biome.registry[ids[index]].temperature * 65536.0F) / 65536.0F);
                              if (assertionsOff) {
                                 return null;
                              }

                              if (value > 1.0F) {
                                 value = 1.0F;
                                 if (assertionsOff) {
                                    return null;
                                 }
                              }

                              if (assertionsOff) {
                                 return null;
                              }

                              values[index] = value;
                              if (assertionsOff) {
                                 return null;
                              }

                              ++index;
                              if (assertionsOff) {
                                 return null;
                              }
                              continue;
                           }
                        }

                        if (assertionsOff) {
                           return null;
                        }

                        return values;
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Same walk as getLightLevels but over each Biome's downfall: 16x16 ids from primaryLayer at
    * (x, z), a reused or new 256-entry array, and width and depth not read.
    */
   public float[] getLightFloats(float[] values, int x, int z, int width, int depth) {
      if (!assertionsOff) {
         IntArrayPool.recycle();
         if (!assertionsOff) {
            if (assertionsOff) {
               return null;
            }

            if (values == null || values.length < 256) {
               if (assertionsOff) {
                  return null;
               }

               values = new float[256];
               if (assertionsOff) {
                  return null;
               }
            }

            if (assertionsOff) {
               return null;
            }

            int[] ids = this.primaryLayer.getInts(x, z, 16, 16);
            if (assertionsOff) {
               return null;
            }

            int index = 0;

            while(true) {
               if (!assertionsOff) {
                  if (index < 256) {
                     if (assertionsOff) {
                        return null;
                     }

                     Biome cell = Biome.registry[ids[index]];
                     if (assertionsOff) {
                        return null;
                     }

                     // Rounded down to steps of 1/65536 and capped at 1.0.
                     float value = (float)((int)(cell.downfall * 65536.0F) / 65536.0F);
                     if (assertionsOff) {
                        return null;
                     }

                     if (value > 1.0F) {
                        value = 1.0F;
                        if (assertionsOff) {
                           return null;
                        }
                     }

                     if (assertionsOff) {
                        return null;
                     }

                     values[index] = value;
                     if (assertionsOff) {
                        return null;
                     }

                     ++index;
                     if (assertionsOff) {
                        return null;
                     }
                     continue;
                  }
               }

               if (assertionsOff) {
                  return null;
               }

               return values;
            }
         }
      }

      return null;
   }

   /**
    * Takes the seed and the ValueKind from the world's info and builds the same chain as the main
    * constructor.
    */
   public WorldLayerGenerator(World2 world) { this(world.getSeed(), world.getWorldInfo().getKind()); }

   /**
    * Picks one coarse cell within radius of block (x, z) whose Biome is in allowed, by a single
    * reservoir-sampling pass over secondaryLayer, and returns its block position with y = 0, or
    * null when no cell matches. The choice depends only on the ids and on the calls made to
    * random.
    */
   public GridCoordinate2 placeRandomFeature(int x, int z, int radius, List allowed, Random random) {
      if (!assertionsOff) {
         // The shift applies after the subtraction and rounds toward negative infinity: x = 100,
         // radius = 20 gives minX = 80 >> 2 = 20 and maxX = 120 >> 2 = 30, so width = 11; x = -5,
         // radius = 0 gives -5 >> 2 = -2.
         int minX = x - radius >> 2;
         if (!assertionsOff) {
            int minZ = z - radius >> 2;
            if (!assertionsOff) {
               int maxX = x + radius >> 2;
               if (!assertionsOff) {
                  int maxZ = z + radius >> 2;
                  if (!assertionsOff) {
                     int width = maxX - minX + 1;
                     if (!assertionsOff) {
                        int depth = maxZ - minZ + 1;
                        if (!assertionsOff) {
                           // ids holds width * depth values, row by row along x, so index % width
                           // is the column and index / width the row.
                           int[] ids = this.secondaryLayer.getInts(minX, minZ, width, depth);
                           if (!assertionsOff) {
                              GridCoordinate2 found = null;
                              if (!assertionsOff) {
                                 int matches = 0;
                                 if (!assertionsOff) {
                                    int index = 0;

                                    while(true) {
                                       if (!assertionsOff) {
                                          if (index >= ids.length) {
                                             if (assertionsOff) {
                                                return null;
                                             }

                                             return found;
                                          }

                                          if (assertionsOff) {
                                             return null;
                                          }

                                          // The shift applies to the sum, turning the coarse cell
                                          // back into block units: with minX = 20, width = 11 and
                                          // index = 13, the column is 2 and blockX = (20 + 2) << 2
                                          // = 88, and the row is 1, so blockZ = (minZ + 1) << 2.
                                          int blockX = minX + index % width << 2;
                                          if (assertionsOff) {
                                             return null;
                                          }

                                          int blockZ = minZ + index / width << 2;
                                          if (assertionsOff) {
                                             return null;
                                          }

                                          Biome cell = Biome.registry[ids[index]];
                                          if (assertionsOff) {
                                             return null;
                                          }

                                          // Each further match replaces the current pick with probability 1/(matches + 1).
                                          pick: {
                                             if (allowed.contains(cell)) {
                                                if (assertionsOff) {
                                                   return null;
                                                }

                                                // The first match is always taken because found is
                                                // still null; for the k-th match nextInt(k) must
                                                // return 0, so each of the matches ends up chosen
                                                // with equal chance.
                                                if (found != null) {
                                                   if (assertionsOff) {
                                                      return null;
                                                   }

                                                   if (random.nextInt(matches + 1) != 0) {
                                                      break pick;
                                                   }

                                                   if (assertionsOff) {
                                                      return null;
                                                   }
                                                }

                                                if (assertionsOff) {
                                                   return null;
                                                }

                                                found = new GridCoordinate2(blockX, 0, blockZ);
                                                if (assertionsOff) {
                                                   return null;
                                                }

                                                ++matches;
                                                if (assertionsOff) {
                                                   return null;
                                                }
                                             }
                                          }

                                          if (assertionsOff) {
                                             return null;
                                          }

                                          ++index;
                                          if (assertionsOff) {
                                             return null;
                                          }
                                          continue;
                                       }

                                       if (assertionsOff) {
                                          return null;
                                       }

                                       return found;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Tests whether every coarse cell of secondaryLayer covering the square within radius of block
    * (x, z) has its Biome in allowed. It stops at the first cell that fails, and with radius 0
    * only the single cell holding (x, z) is checked.
    */
   public boolean canPlaceAt(int x, int z, int radius, List allowed) {
      if (!assertionsOff) {
         // Bounds are computed as in placeRandomFeature, so width and depth are at least 1
         // whenever radius is not negative.
         int minX = x - radius >> 2;
         if (!assertionsOff) {
            int minZ = z - radius >> 2;
            if (!assertionsOff) {
               int maxX = x + radius >> 2;
               if (!assertionsOff) {
                  int maxZ = z + radius >> 2;
                  if (!assertionsOff) {
                     int width = maxX - minX + 1;
                     if (!assertionsOff) {
                        int depth = maxZ - minZ + 1;
                        if (!assertionsOff) {
                           int[] ids = this.secondaryLayer.getInts(minX, minZ, width, depth);
                           if (!assertionsOff) {
                              int index = 0;

                              while(true) {
                                 if (!assertionsOff) {
                                    if (index < width * depth) {
                                       if (assertionsOff) {
                                          return true;
                                       }

                                       // Each id must index a non-null entry of
                                       // Biome.registry. An id outside the array throws
                                       // ArrayIndexOutOfBoundsException, and a null entry makes
                                       // allowed.contains compare against null.
                                       Biome cell = Biome.registry[ids[index]];
                                       if (assertionsOff) {
                                          return true;
                                       }

                                       if (!allowed.contains(cell)) {
                                          // A miss returns the value of assertionsOff, which is
                                          // false, so one Biome outside allowed makes the whole
                                          // area fail.
                                          return assertionsOff;
                                       }

                                       if (assertionsOff) {
                                          return true;
                                       }

                                       ++index;
                                       if (assertionsOff) {
                                          return true;
                                       }
                                       continue;
                                    }
                                 }

                                 if (assertionsOff) {
                                    return true;
                                 }

                                 // Reached only after all width * depth cells passed the check.
                                 return true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return true;
   }

   /**
    * Must run first, since both public constructors call it before building layers; the palette
    * order below is the order getPalette returns.
    */
   protected WorldLayerGenerator() {
      // NbtIo receives this while primaryLayer and secondaryLayer are still null. The public
      // constructors assign them only after this() returns.
      this.layerSampler = new NbtIo(this);
      this.palette = new ArrayList();
      this.palette.add(Biome.beach);
      this.palette.add(Biome.forestHills);
      this.palette.add(Biome.hills);
      this.palette.add(Biome.swampHills);
      this.palette.add(Biome.forest);
      this.palette.add(Biome.desert);
      this.palette.add(Biome.sky);
   }

   /**
    * Fills cells with one Biome per position of a width by depth area at (x, z). cells is reused
    * when it has at least width * depth slots, otherwise replaced by a new array, so callers must
    * use the returned array.
    */
   public Biome[] getBlocks(Biome[] cells, int x, int z, int width, int depth, boolean useCache) {
      if (!assertionsOff) {
         IntArrayPool.recycle();
         if (!assertionsOff) {
            if (!assertionsOff) {
               if (cells == null || cells.length < width * depth) {
                  if (assertionsOff) {
                     return null;
                  }

                  cells = new Biome[width * depth];
                  if (assertionsOff) {
                     return null;
                  }
               }

               // Chunk-aligned 16x16 requests are served from the cache.
               if (useCache) {
                  if (assertionsOff) {
                     return null;
                  }

                  if (width == 16) {
                     if (assertionsOff) {
                        return null;
                     }

                     if (depth == 16) {
                        if (assertionsOff) {
                           return null;
                        }

                        // Alignment is tested with the low four bits, which also works for
                        // negatives: x = 32 or x = -16 pass, while x = 40 leaves 8 and falls
                        // through to primaryLayer.
                        if ((x & 15) == 0) {
                           if (assertionsOff) {
                              return null;
                           }

                           if ((z & 15) == 0) {
                              if (!assertionsOff) {
                                 // Copies exactly 256 entries, so the array from getCachedBiomes
                                 // must hold at least that many; cells already has at least 256
                                 // slots here because width * depth is 256.
                                 System.arraycopy(this.layerSampler.getCachedBiomes(x, z), 0, cells, 0, width * depth);
                                 if (assertionsOff) {
                                    return null;
                                 }

                                 return cells;
                              }

                              return null;
                           }
                        }
                     }
                  }
               }

               if (assertionsOff) {
                  return null;
               } else {
                  // Uncached path: ids are read straight from primaryLayer and mapped one for one,
                  // so each id must index a non-null entry of Biome.registry.
                  int[] ids = this.primaryLayer.getInts(x, z, width, depth);
                  if (assertionsOff) {
                     return null;
                  } else {
                     int index = 0;

                     while(true) {
                        if (!assertionsOff) {
                           if (index < width * depth) {
                              if (assertionsOff) {
                                 return null;
                              }

                              cells[index] = Biome.registry[ids[index]];
                              if (assertionsOff) {
                                 return null;
                              }

                              ++index;
                              if (assertionsOff) {
                                 return null;
                              }
                              continue;
                           }
                        }

                        if (assertionsOff) {
                           return null;
                        }

                        return cells;
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Fills cells with a fixed 10x10 block of Biomes from secondaryLayer at (x, z); width and depth
    * are not read. x and z go to the layer unshifted, unlike the block coordinates
    * placeRandomFeature divides by 4.
    */
   public Biome[] getBlockArray(Biome[] cells, int x, int z, int width, int depth) {
      if (!assertionsOff) {
         IntArrayPool.recycle();
         if (!assertionsOff) {
            if (!assertionsOff) {
               ensureCapacity: {
                  if (cells != null) {
                     if (assertionsOff) {
                        return null;
                     }

                     // Any array of at least 100 slots is reused as it is; shorter or null arrays
                     // are replaced, so the caller must take the returned array.
                     if (cells.length >= 100) {
                        break ensureCapacity;
                     }

                     if (assertionsOff) {
                        return null;
                     }
                  }

                  if (assertionsOff) {
                     return null;
                  }

                  cells = new Biome[100];
                  if (assertionsOff) {
                     return null;
                  }
               }

               if (!assertionsOff) {
                  int[] ids = this.secondaryLayer.getInts(x, z, 10, 10);
                  if (!assertionsOff) {
                     int index = 0;

                     while(true) {
                        if (!assertionsOff) {
                           if (index < 100) {
                              if (assertionsOff) {
                                 return null;
                              }

                              // Only the first 100 slots are written; a longer reused array keeps
                              // whatever it held beyond that.
                              cells[index] = Biome.registry[ids[index]];
                              if (assertionsOff) {
                                 return null;
                              }

                              ++index;
                              if (assertionsOff) {
                                 return null;
                              }
                              continue;
                           }
                        }

                        if (assertionsOff) {
                           return null;
                        }

                        return cells;
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}
