/*
 * Grows a cluster of blocks hanging below a ceiling block. generate checks that the target is air
 * with the ceiling block directly above it, then places the first cluster block there. It then
 * makes 1500 random tries in the space beneath and adds a cluster block wherever an empty spot
 * touches exactly one existing cluster block. The static assertionsOff flag is read once per call;
 * when it is set, generate changes nothing and returns true.
 */
package unnamed;

import java.util.Random;

public final class ClusterGenerator extends WorldGenerator2 {
    public static int blockType;
    public static boolean assertionsOff;

    @Override
    public final boolean generate(World2 world, Random random, int x, int y, int z) {
      // The flag is copied to a local once, so every later check in this call sees the same value;
      // while it is false, none of those checks returns early.
      boolean off = assertionsOff;
      if (!off) {
         int mode = blockType;
         if (!off) {
            // Returns false without changing the world unless the start position is air and the
            // block directly above is the ceiling block, so a cluster only starts under a ceiling
            // block.
            if (!world.isAirBlock(x, y, z)) {
               return off;
            } else if (off) {
               return off;
            } else if (world.getBlockId(x, y + 1, z) != Blocks.ceilingBlock.blockId) {
               return off;
            } else if (off) {
               return off;
            } else {
               // Seed block: every later placement must touch a cluster block, so without this one
               // growth could only attach to cluster blocks already in the world.
               world.setBlock(x, y, z, Blocks.clusterBlock.blockId);
               int attempt = 0;
               if (!off) {
                  while(true) {
                     if (!off) {
                        // Stops after 1500 tries and returns true, whether or not any block was
                        // added.
                        if (attempt >= 1500) {
                           return true;
                        }

                        if (off) {
                           return off;
                        }

                        // The offset is the difference of two draws from 0 to 7, so it ranges from
                        // -7 to 7 and favours values near zero; for example, draws of 5 and 2 give
                        // x + 3.
                        int px = x + random.nextInt(8) - random.nextInt(8);
                        if (off) {
                           return off;
                        }

                        // Growth goes only downward: nextInt(12) gives 0 to 11, so py runs from y
                        // down to y - 11, and a draw of 0 tests the seed's own height.
                        int py = y - random.nextInt(12);
                        if (off) {
                           return off;
                        }

                        int pz = z + random.nextInt(8) - random.nextInt(8);
                        if (off) {
                           return off;
                        }

                        // Only positions holding block id 0 are candidates; any other position
                        // just uses up a try.
                        if (world.getBlockId(px, py, pz) == 0) {
                           if (off) {
                              return off;
                           }

                           int count = 0;
                           if (off) {
                              return off;
                           }

                           // Checks the six face neighbours, one for each side value from 0 to 5,
                           // and counts those that are cluster blocks.
                           for(int side = 0; !off; ++side) {
                              if (off) {
                                 return off;
                              }

                              if (side >= 6) {
                                 break;
                              }

                              if (off) {
                                 return off;
                              }

                              int neighbor = 0;
                              switch(side) {
                              case 0:
                                 if (off) {
                                    return off;
                                 }

                                 neighbor = world.getBlockId(px - 1, py, pz);
                                 if (off) {
                                    return off;
                                 }
                                 break;
                              case 1:
                                 if (off) {
                                    return off;
                                 }

                                 neighbor = world.getBlockId(px + 1, py, pz);
                                 if (off) {
                                    return off;
                                 }
                                 break;
                              case 2:
                                 if (off) {
                                    return off;
                                 }

                                 neighbor = world.getBlockId(px, py - 1, pz);
                                 if (off) {
                                    return off;
                                 }
                                 break;
                              case 3:
                                 if (off) {
                                    return off;
                                 }

                                 // a state from 1 to 24 never leaves this loop
                                 if (mode >= 1 && mode <= 24) {
                                    while (!off) {
                                    }
                                    return true;
                                 }

                                 neighbor = world.getBlockId(px, py + 1, pz);
                                 if (off) {
                                    return off;
                                 }
                                 break;
                              case 4:
                                 if (off) {
                                    return off;
                                 }

                                 neighbor = world.getBlockId(px, py, pz - 1);
                                 if (off) {
                                    return off;
                                 }
                                 break;
                              case 5:
                                 if (off) {
                                    return off;
                                 }

                                 neighbor = world.getBlockId(px, py, pz + 1);
                                 if (off) {
                                    return off;
                                 }
                              }

                              if (neighbor == Blocks.clusterBlock.blockId) {
                                 if (off) {
                                    return off;
                                 }

                                 ++count;
                                 if (off) {
                                    return off;
                                 }
                              }
                           }

                           if (off) {
                              return off;
                           }

                           // grow only next to exactly one placed block
                           if (count == 1) {
                              // For example, a spot touching only the seed is filled, while a spot
                              // between two cluster blocks is left empty.
                              world.setBlock(px, py, pz, Blocks.clusterBlock.blockId);
                           }
                        }

                        if (off) {
                           return off;
                        }

                        // Every try is counted, including those at occupied positions or with the
                        // wrong neighbour count.
                        ++attempt;
                        if (off) {
                           return off;
                        }
                        continue;
                     }

                     return off;
                  }
               }

               return off;
            }
         }
      }

      // Reached only when assertionsOff was set at entry, and no block has been placed.
      return true;
   }
}
