/*
 * Places a two-cell block taken from Blocks.bed when an item is used on the top face of a block.
 * canPlace moves up one cell and turns the player's yaw into a facing from 0 to 3 with a matching
 * x or z offset. It requires both the target cell and the offset cell to be empty and to sit over
 * solid cells. It then writes the first cell with meta equal to facing and the second with facing
 * plus 8, and takes one from stack.meta. When the static stateCounter is nonzero, canPlace is
 * routed through a switch before any of this runs.
 */
package unnamed;

/**
 * Adds only canPlace. Each call reads assertionsDisabled and stateCounter once into locals.
 */
public final class VineGrowthFeature extends DisplayEntry {
   /**
    * Static switch. While it is true, canPlace returns false without touching the world or the
    * stack.
    */
   public static boolean assertionsDisabled;
   /**
    * Static selector read at the start of canPlace. A value of 0 leaves the placement path
    * unchanged.
    */
   public static int stateCounter;

   @Override
   public final boolean canPlace(ItemStack stack, PlayerEntity player, World2 world, int x, int y, int z, int side) {
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         int selector = stateCounter;
         if(!disabled) {
            // Only side 1 is accepted. Any other face returns false before y is changed or
            // anything is read from the world.
            if(side != 1) {
               if(!disabled) {
                  return false;
               }
            } else if(!disabled) {
               // The placement cell is one above the clicked block. All later checks use the
               // raised y, so y - 1 is the clicked block itself.
               ++y;
               if(!disabled) {
                  // The block from Blocks.bed is cast to BlockDirectionalGate only to read its
                  // blockId for the two writes and the read-back check.
                  BlockDirectionalGate gate = (BlockDirectionalGate)Blocks.bed;
                  if(!disabled) {
                     scramble: {
                        // Only a stateCounter of 0, or a value outside 1 to 15 through the default
                        // branch, reaches the placement code. Values 1 to 15 enter the phase or
                        // route loops below and never reach it.
                        if(selector != 0) {
                           if(!disabled && !disabled) {
                              int route;
                              toRouteLoop: {
                                 int phase;
                                 toPhaseLoop: {
                                    toTwo: {
                                       toLateFourteen: {
                                          toTwelve: {
                                             toEleven: {
                                                toFourteen: {
                                                   toThree: {
                                                      // Each case jumps to a label whose trailing code
                                                      // falls into the next label's code. Case 0 can never
                                                      // match, because the enclosing test already excludes
                                                      // a selector of 0.
                                                      switch(selector) {
                                                      case 0:
                                                         route = 0;
                                                         break toRouteLoop;
                                                      case 1:
                                                         if(!disabled) {
                                                            int step = 2;
                                                            if(!disabled) {
                                                               break toTwelve;
                                                            }
                                                         }

                                                         return false;
                                                      case 2:
                                                         break toFourteen;
                                                      case 3:
                                                         break toEleven;
                                                      case 4:
                                                         if(!disabled) {
                                                            int step = 3;
                                                            if(!disabled) {
                                                               break toLateFourteen;
                                                            }
                                                         }

                                                         return false;
                                                      case 5:
                                                         phase = 0;
                                                         break toPhaseLoop;
                                                      case 6:
                                                         route = 1;
                                                         break toRouteLoop;
                                                      case 7:
                                                         break toThree;
                                                      case 8:
                                                         if(!disabled) {
                                                            int step = 11;
                                                            if(!disabled) {
                                                               break;
                                                            }
                                                         }

                                                         return false;
                                                      case 9:
                                                         break toTwo;
                                                      case 10:
                                                         if(!disabled) {
                                                            int step = 13;
                                                            if(!disabled) {
                                                               break toThree;
                                                            }
                                                         }

                                                         return false;
                                                      case 11:
                                                         break toTwelve;
                                                      case 12:
                                                         break;
                                                      case 13:
                                                         break toLateFourteen;
                                                      case 14:
                                                         route = 2;
                                                         break toRouteLoop;
                                                      case 15:
                                                         phase = 1;
                                                         break toPhaseLoop;
                                                      default:
                                                         break scramble;
                                                      }

                                                      if(disabled) {
                                                         return false;
                                                      }

                                                      int step = 1;
                                                      if(disabled) {
                                                         return false;
                                                      }
                                                   }

                                                   if(disabled) {
                                                      return false;
                                                   }

                                                   int step = 3;
                                                   if(disabled) {
                                                      return false;
                                                   }
                                                }

                                                if(disabled) {
                                                   return false;
                                                }

                                                int step = 14;
                                                if(disabled) {
                                                   return false;
                                                }
                                             }

                                             if(!disabled) {
                                                int step = 11;
                                                if(!disabled) {
                                                   break toLateFourteen;
                                                }
                                             }

                                             return false;
                                          }

                                          if(disabled) {
                                             return false;
                                          }

                                          int step = 12;
                                          if(disabled) {
                                             return false;
                                          }
                                       }

                                       if(disabled) {
                                          return false;
                                       }

                                       int step = 14;
                                       if(disabled) {
                                          return false;
                                       }
                                    }

                                    if(disabled) {
                                       return false;
                                    }

                                    int step = 2;
                                    if(disabled) {
                                       return false;
                                    }

                                    phase = 0;
                                 }

                                 while(true) {
                                    if(phase != 0) {
                                       if(!disabled) {
                                          int step = 2;
                                          if(!disabled) {
                                             phase = 0;
                                             continue;
                                          }
                                       }

                                       return false;
                                    }

                                    if(disabled) {
                                       return false;
                                    }

                                    int step = 4;
                                    if(disabled) {
                                       break;
                                    }

                                    phase = 1;
                                 }

                                 return false;
                              }

                              while(true) {
                                 switch(route) {
                                 case 0:
                                    if(!disabled) {
                                       int phase = 3;
                                       if(!disabled) {
                                          route = 2;
                                          continue;
                                       }
                                    }

                                    return false;
                                 case 1:
                                    if(!disabled) {
                                       int phase = 13;
                                       if(!disabled) {
                                          route = 0;
                                          continue;
                                       }
                                    }

                                    return false;
                                 default:
                                    if(!disabled) {
                                       int phase = 11;
                                       if(!disabled) {
                                          route = 1;
                                          continue;
                                       }
                                    }

                                    return false;
                                 }
                              }
                           }

                           return false;
                        }
                     }

                     // The facing is worked out only after the stateCounter check. It decides both
                     // the offset of the second cell and the meta written to both cells.
                     if(!disabled) {
                        // Turn the player's yaw into one of four facings.
                        int facing = MathUtil3.floorDoubleToInt(player.rotationYaw * 4.0F / 360.0F + 0.5) & 3;
                        // Example: yaw 90 gives 90 * 4 / 360 + 0.5 = 1.5, which floors to facing
                        // 1. Yaw 315 gives 4, which & 3 wraps to 0. Yaw -90 gives -0.5, which
                        // floors to -1, and & 3 turns that into 3.
                        if(!disabled) {
                           // Both offsets start at 0, and exactly one of them becomes plus or
                           // minus 1 below, because the mask keeps facing in the range 0 to 3.
                           int offsetX = 0;
                           if(!disabled) {
                              int offsetZ = 0;
                              if(!disabled) {
                                 // Facing 0 places the second cell toward +z, 1 toward -x, 2
                                 // toward -z and 3 toward +x. The four checks are separate ifs,
                                 // but only one of them can match.
                                 if(facing == 0) {
                                    if(disabled) {
                                       return false;
                                    }

                                    offsetZ = 1;
                                    if(disabled) {
                                       return false;
                                    }
                                 }

                                 if(!disabled) {
                                    if(facing == 1) {
                                       if(disabled) {
                                          return false;
                                       }

                                       offsetX = -1;
                                       if(disabled) {
                                          return false;
                                       }
                                    }

                                    if(!disabled) {
                                       if(facing == 2) {
                                          if(disabled) {
                                             return false;
                                          }

                                          offsetZ = -1;
                                          if(disabled) {
                                             return false;
                                          }
                                       }

                                       if(!disabled) {
                                          if(facing == 3) {
                                             if(disabled) {
                                                return false;
                                             }

                                             offsetX = 1;
                                             if(disabled) {
                                                return false;
                                             }
                                          }

                                          if(!disabled) {
                                             // Both cells at the raised y must be empty, and both
                                             // cells beneath them must be solid. Any failure falls
                                             // to the false return below without changing the
                                             // world.
                                             if(world.isEmpty(x, y, z)) {
                                                if(disabled) {
                                                   return false;
                                                }

                                                // The second cell sits one step from the first in
                                                // the facing's direction. For example, facing 2 at
                                                // (10, 65, 20) checks (10, 65, 19).
                                                if(world.isEmpty(x + offsetX, y, z + offsetZ)) {
                                                   if(disabled) {
                                                      return false;
                                                   }

                                                   if(world.isSolid(x, y - 1, z)) {
                                                      if(disabled) {
                                                         return false;
                                                      }

                                                      // Solid ground is required under the second cell as
                                                      // well, so placement is refused when either cell
                                                      // lacks support.
                                                      if(world.isSolid(x + offsetX, y - 1, z + offsetZ)) {
                                                         if(!disabled) {
                                                            // The first cell gets the bare facing, from 0 to 3,
                                                            // as its meta.
                                                            world.setBlockWithMeta(x, y, z, gate.blockId, facing);
                                                            if(!disabled) {
                                                               // Reading the id back confirms that the first write
                                                               // took hold. Only then is the second cell written.
                                                               if(world.getBlockId(x, y, z) == gate.blockId) {
                                                                  if(disabled) {
                                                                     return false;
                                                                  }

                                                                  // Adding 8 keeps the same facing in the low bits;
                                                                  // for example, facing 3 gives meta 11, so the two
                                                                  // cells carry different meta.
                                                                  world.setBlockWithMeta(x + offsetX, y, z + offsetZ, gate.blockId, facing + 8);
                                                                  if(disabled) {
                                                                     return false;
                                                                  }
                                                               }

                                                               if(!disabled) {
                                                                  // Runs once the first write has been issued, whether
                                                                  // or not the read-back matched, and takes one from
                                                                  // stack.meta. For example, 3 becomes 2.
                                                                  --stack.meta;
                                                                  if(!disabled) {
                                                                     return true;
                                                                  }
                                                               }

                                                               return false;
                                                            }
                                                         }

                                                         return false;
                                                      }
                                                   }
                                                }
                                             }

                                             // Reached when any emptiness or solidity check fails.
                                             if(!disabled) {
                                                return false;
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
            }
         }
      }

      // This is also the result while assertionsDisabled is true.
      return false;
   }

   /**
    * Passes 99 to the DisplayEntry constructor.
    */
   public VineGrowthFeature(int id) {
      super(99);
   }
}
