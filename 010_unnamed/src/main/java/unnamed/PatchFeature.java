/*
 * Places a small bush-like patch. Starting at the given column, it walks down past air and leaves
 * to the first other block. When that block is dirt or the LowerLayer block, it places one log on
 * top and then three shrinking layers of leaves around it. The static flag checksDisabled is read
 * once into a local at entry, and when it is set the method returns false without touching the
 * world. The static mode is also read once, and Random is used only to thin the corners of each
 * leaf layer.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public final class PatchFeature extends WorldGenerator2 {
   /**
    * Metadata given to every leaves block placed; the constructor sets it to 0.
    */
   private int variant;

   /**
    * Read once per call; a true value makes generate return false before any world read.
    */
   public static boolean checksDisabled;
   public static int mode;
   /**
    * Metadata of the single log block placed at the base of the patch.
    */
   private int size = 3;

   @Override
   public final boolean generate(World2 world, Random random, int i, int j, int k) {
      // This local is never reassigned, so each later test of disabled sees the same value that
      // the next line tests.
      boolean disabled = checksDisabled;

      if (!disabled) {
         // A per-call copy of the static mode, so a change to mode during the call has no effect
         // on it.
         int state = mode;

         while (true) {
            // Air (id 0) and leaves let the descent go on; any other id ends it, leaving j on that
            // block.
            int blockId = world.getBlockId(i, j, k);
            if (!disabled) {
               if (blockId == 0 && !disabled) {
                  if (disabled) {
                     return false;
                  }
               } else {
                  if (disabled) {
                     return false;
                  }
                  if (blockId != Blocks.Leaves.blockID) {
                     break;
                  }

                  if (disabled) {
                     return false;
                  }
               }

               // modes 1 to 22 never leave this point
               if (state >= 1 && state <= 22) {
                  while (true) {
                     if (disabled) {
                        return false;
                     }
                  }
               }

               if (disabled) {
                  return false;
               }
               // At j equal to 0 the walk stops even on air, so the block tested after the loop
               // may be at height 0 without being ground.
               if (j > 0 && !disabled) {
                  --j;
               } else {
                  if (disabled) {
                     return false;
                  }
                  break;
               }
            }
         }

         if (!disabled) {
            // Holds the first block under the start that is neither air nor leaves, or else the
            // block at height 0.
            int originId = world.getBlockId(i, j, k);
            if (!disabled) {
               if (originId != Blocks.dirt.blockID && !disabled) {
                  if (disabled) {
                     return false;
                  }
                  if (originId != Blocks.LowerLayer.blockID) {
                     // Any other ground ends the call with true although nothing was placed.
                     return true;
                  }

                  if (disabled) {
                     return false;
                  }
               }

               if (!disabled) {
                  // The log goes one above the ground block, and the first leaf layer shares that
                  // height.
                  ++j;
                  if (!disabled) {
                     this.placeBlock(world, i, j, k, Blocks.log.blockID, this.size);
                     if (!disabled) {
                        for (int y = j; !disabled && y <= j + 2; ++y) {
                           if (disabled) {
                              return false;
                           }

                           int yDiff = y - j;
                           if (disabled) {
                              return false;
                           }

                           // The half-width shrinks by one per layer: y equal to j gives 2 (a 5 by
                           // 5 square), j+1 gives 1 (3 by 3), and j+2 gives 0 (the centre column
                           // alone).
                           int spread = 2 - yDiff;
                           if (disabled) {
                              return false;
                           }

                           int x = i - spread;

                           while (!disabled && x <= i + spread) {
                              if (disabled) {
                                 return false;
                              }

                              int xDiff = x - i;
                              if (disabled) {
                                 return false;
                              }

                              int z = k - spread;

                              while (!disabled && z <= k + spread) {
                                 if (disabled) {
                                    return false;
                                 }

                                 int zDiff = z - k;
                                 if (disabled) {
                                    return false;
                                 }

                                 // A position is a corner only when both offsets equal the
                                 // half-width, so in the top layer the centre, with offsets 0 and
                                 // 0, also counts as a corner.
                                 boolean check1 = Math.abs(xDiff) == spread;
                                 if (!disabled) {
                                    if (check1 && !disabled) {
                                       if (disabled) {
                                          return false;
                                       }
                                       check1 = Math.abs(zDiff) == spread;
                                       if (disabled) {
                                          return false;
                                       }

                                       if (check1 && !disabled) {
                                          if (disabled) {
                                             return false;
                                          }
                                          // Each corner draws one random value and is dropped on
                                          // 0, so about half of the 4, 4 and 1 corner positions in
                                          // the three layers can get leaves.
                                          if (random.nextInt(2) == 0) {
                                             if (disabled) {
                                                return false;
                                             }
                                             // The increment is repeated here because continue
                                             // skips the one at the end of the loop body; without
                                             // it this position would be tested again.
                                             ++z;
                                             continue;
                                          }

                                          if (disabled) {
                                             return false;
                                          }
                                       }
                                    }

                                    if (disabled) {
                                       return false;
                                    }
                                    // Leaves replace only positions whose current block is not
                                    // marked opaque in the lookup, so opaque blocks stay as they
                                    // are.
                                    if (!Blocks.opaqueCubeLookup[world.getBlockId(x, y, z)] && !disabled) {
                                       if (disabled) {
                                          return false;
                                       }
                                       // When this call returns true, the position keeps its
                                       // current block.
                                       boolean skipCoverPlacement = Minecraft.iIi1iI11l11llll();
                                       if (disabled) {
                                          return false;
                                       }

                                       if (!skipCoverPlacement && !disabled) {
                                          if (disabled) {
                                             return false;
                                          }
                                          this.placeBlock(
                                             world, x, y, z, Blocks.Leaves.blockID, this.variant
                                          );
                                          if (disabled) {
                                             return false;
                                          }
                                       }
                                    }
                                 }

                                 if (disabled) {
                                    return false;
                                 }
                                 ++z;
                              }

                              ++x;
                           }
                        }

                        // Success is reported once all three layers are visited, whether or not
                        // any leaves were set.
                        return true;
                     }
                  }
               }
            }
         }
      }

      // Reached only when disabled was true at entry; every other path returns at the ground test
      // or after the layers.
      return false;
   }

   // both arguments are ignored; the variant always starts at 0 and the size at 3
   public PatchFeature(int size, int variant) {
      this.variant = 0;
   }
}
