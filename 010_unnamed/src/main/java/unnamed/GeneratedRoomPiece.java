/*
 * Builds a room piece 11 wide, 7 tall and 11 deep, furnishes it in one of several layouts and
 * links it to neighbouring pieces. create derives the box from a position and a direction, and
 * returns a piece only when isHigh accepts the box and no piece already in the list intersects it.
 * The constructor takes a block selector and then a layout number from the shared Random. generate
 * later draws the shell, the openings and the layout. addChildren asks for neighbours at the three
 * wall openings, and all steps in these methods run only while $assertionsDisabled is false.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Subclass of RotatingPiece whose local coordinates run from 0 to 10 on x and z and 0 to 6 on y,
 * matching the 11x7x11 size that create passes to BoundingBox3.getSide.
 */
public class GeneratedRoomPiece extends RotatingPiece {
   /**
    * Shared guard tested before every step; when it is true, generate returns true without placing
    * anything, addChildren does nothing and create returns null.
    */
   public static boolean $assertionsDisabled;
   /**
    * Read into a local at the start of generate, create and the constructor; its value decides
    * whether those methods reach the code after the checked ranges.
    */
   public static int stateFlag;
   /**
    * Set once in the constructor from randomOrientation, and handed to placeSelected at local
    * (4,1,0) on the z = 0 wall.
    */
   private BlockSelector orientation3;
   /**
    * Drawn as nextInt(5), so it is 0 to 4; generate has layouts only for 0, 1 and 2, and 3 and 4
    * leave the room with just its shell and openings.
    */
   private int variant;
   /**
    * Seven entries, each pairing a DisplayEntry id with four numbers; the whole array goes to
    * fillChestLoot in layout 2 and is built once in the static initializer.
    */
   private static final IntBounds[] ROOM_TEMPLATES;

   /**
    * Draws the room inside the clipping box var3 and returns false only when isEdgeSolid rejects
    * the placement; otherwise it returns true, including for layouts 3 and 4 that add nothing. The
    * calls that consume var2 run in a fixed order, so reordering them changes what the same seed
    * produces.
    */
   @Override
   public final boolean generate(World2 var1, Random var2, BoundingBox3 var3) {
      // Copied once so that the check inside layout 2's pillar loop reads the value as it was at
      // entry.
      int var4 = stateFlag;
      if(!$assertionsDisabled) {
         // Checked before any block is placed, so a rejected room leaves the world untouched.
         if(this.isEdgeSolid(var1, var3)) {
            if(!$assertionsDisabled) {
               return false;
            }
         }

         if(!$assertionsDisabled) {
            // The shell spans the whole local box, 0..10 by 0..6 by 0..10, and it consumes var2
            // before the layout code does.
            this.fillShellDecorated(var1, var3, 0, 0, 0, 10, 6, 10, true, var2, PieceGenerator.getGenerationState());
            if(!$assertionsDisabled) {
               // Placed after the shell so the selector's blocks replace the wall at x 4, y 1 on
               // the z = 0 side.
               this.placeSelected(var1, var3, this.orientation3, 4, 1, 0);
               if(!$assertionsDisabled) {
                  // Fills x 4..6, y 1..3 on the z = 10 wall with block id 0 and data 0, giving a
                  // 3x3 opening that lines up with placeSide's offsets (4,1) in addChildren.
                  this.fillHollowBox(var1, var3, 4, 1, 10, 6, 3, 10, 0, 0, false);
                  if(!$assertionsDisabled) {
                     // Same 3x3 fill on the x = 0 wall, spanning z 4..6, matching placeBack's
                     // offsets (1,4).
                     this.fillHollowBox(var1, var3, 0, 1, 4, 0, 3, 6, 0, 0, false);
                     if(!$assertionsDisabled) {
                        // Mirror of the previous fill on the x = 10 wall, matching placeFront's
                        // offsets (1,4).
                        this.fillHollowBox(var1, var3, 10, 1, 4, 10, 3, 6, 0, 0, false);
                        if(!$assertionsDisabled) {
                           // Only variants 0, 1 and 2 have cases; 3 and 4 fall to the empty
                           // default.
                           switch(this.variant) {
                           case 0:
                              if(!$assertionsDisabled) {
                                 // Layout 0: a three-block column at the room centre (5,1..3,5),
                                 // with a torch on each of its four sides at y 3 and a floor ring
                                 // of eight Accent blocks around its base.
                                 this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 1, 5, var3);
                                 if(!$assertionsDisabled) {
                                    this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 2, 5, var3);
                                    if(!$assertionsDisabled) {
                                       this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 3, 5, var3);
                                       if(!$assertionsDisabled) {
                                          this.placeBlockSafe(var1, Blocks.torch.block, 0, 4, 3, 5, var3);
                                          if(!$assertionsDisabled) {
                                             this.placeBlockSafe(var1, Blocks.torch.block, 0, 6, 3, 5, var3);
                                             if(!$assertionsDisabled) {
                                                this.placeBlockSafe(var1, Blocks.torch.block, 0, 5, 3, 4, var3);
                                                if(!$assertionsDisabled) {
                                                   this.placeBlockSafe(var1, Blocks.torch.block, 0, 5, 3, 6, var3);
                                                   if(!$assertionsDisabled) {
                                                      // The eight Accent blocks cover x 4..6, z 4..6 at y
                                                      // 1 except the centre cell, which the column already
                                                      // holds.
                                                      this.placeBlockSafe(var1, Blocks.Accent.block, 0, 4, 1, 4, var3);
                                                      if(!$assertionsDisabled) {
                                                         this.placeBlockSafe(var1, Blocks.Accent.block, 0, 4, 1, 5, var3);
                                                         if(!$assertionsDisabled) {
                                                            this.placeBlockSafe(var1, Blocks.Accent.block, 0, 4, 1, 6, var3);
                                                            if(!$assertionsDisabled) {
                                                               this.placeBlockSafe(var1, Blocks.Accent.block, 0, 6, 1, 4, var3);
                                                               if(!$assertionsDisabled) {
                                                                  this.placeBlockSafe(var1, Blocks.Accent.block, 0, 6, 1, 5, var3);
                                                                  if(!$assertionsDisabled) {
                                                                     this.placeBlockSafe(var1, Blocks.Accent.block, 0, 6, 1, 6, var3);
                                                                     if(!$assertionsDisabled) {
                                                                        this.placeBlockSafe(var1, Blocks.Accent.block, 0, 5, 1, 4, var3);
                                                                        if(!$assertionsDisabled) {
                                                                           this.placeBlockSafe(var1, Blocks.Accent.block, 0, 5, 1, 6, var3);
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
                              }
                              break;
                           case 1:
                              if(!$assertionsDisabled) {
                                 // Layout 1: one pass per offset 0..4 places four blocks at y 1,
                                 // tracing a 5x5 square ring with x and z from 3 to 7. For
                                 // example, var5 = 0 gives (3,1,3), (7,1,3), (3,1,3) and (3,1,7),
                                 // so each corner is written twice.
                                 int var5 = 0;
                                 if(!$assertionsDisabled) {
                                    while($assertionsDisabled || var5 < 5) {
                                       this.placeBlockSafe(var1, Blocks.Primary.block, 0, 3, 1, var5 + 3, var3);
                                       if(!$assertionsDisabled) {
                                          this.placeBlockSafe(var1, Blocks.Primary.block, 0, 7, 1, var5 + 3, var3);
                                          if(!$assertionsDisabled) {
                                             this.placeBlockSafe(var1, Blocks.Primary.block, 0, var5 + 3, 1, 3, var3);
                                             if(!$assertionsDisabled) {
                                                this.placeBlockSafe(var1, Blocks.Primary.block, 0, var5 + 3, 1, 7, var3);
                                                if(!$assertionsDisabled) {
                                                   ++var5;
                                                   if($assertionsDisabled) {
                                                      break;
                                                   }

                                                   if(!$assertionsDisabled) {
                                                      continue;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                       break;
                                    }

                                    // After the ring, the same centre column as layout 0 is built
                                    // inside it.
                                    if(!$assertionsDisabled) {
                                       this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 1, 5, var3);
                                       if(!$assertionsDisabled) {
                                          this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 2, 5, var3);
                                          if(!$assertionsDisabled) {
                                             this.placeBlockSafe(var1, Blocks.Primary.block, 0, 5, 3, 5, var3);
                                             if(!$assertionsDisabled) {
                                                // The cap sits directly on top of the column at y 4,
                                                // one above the torch height used in layout 0.
                                                this.placeBlockSafe(var1, Blocks.PillarCap.block, 0, 5, 4, 5, var3);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                              break;
                           // Layout 2 builds, in order: a cobblestone ledge ring at y 3, a centre
                           // pillar group, an upper floor of BlockIcons with a hole, a
                           // wall-mounted run on the x = 9 side and a loot placement; later steps
                           // may land on cells that earlier ones filled.
                           case 2:
                              if(!$assertionsDisabled) {
                                 // First half of the ledge: z from 1 to 9 along x = 1 and x = 9 at
                                 // y 3, nine blocks per side.
                                 int var11 = 1;
                                 if(!$assertionsDisabled) {
                                    while($assertionsDisabled || var11 <= 9) {
                                       this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 1, 3, var11, var3);
                                       if(!$assertionsDisabled) {
                                          this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 9, 3, var11, var3);
                                          if(!$assertionsDisabled) {
                                             ++var11;
                                             if($assertionsDisabled) {
                                                break;
                                             }

                                             if(!$assertionsDisabled) {
                                                continue;
                                             }
                                          }
                                       }
                                       break;
                                    }

                                    if(!$assertionsDisabled) {
                                       // Second half of the ledge: x from 1 to 9 along z = 1 and z
                                       // = 9, so the four corners are written again.
                                       int var6 = 1;
                                       if(!$assertionsDisabled) {
                                          while($assertionsDisabled || var6 <= 9) {
                                             this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, var6, 3, 1, var3);
                                             if(!$assertionsDisabled) {
                                                this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, var6, 3, 9, var3);
                                                if(!$assertionsDisabled) {
                                                   ++var6;
                                                   if($assertionsDisabled) {
                                                      break;
                                                   }

                                                   if(!$assertionsDisabled) {
                                                      continue;
                                                   }
                                                }
                                             }
                                             break;
                                          }

                                          if(!$assertionsDisabled) {
                                             // Eight single blocks around the centre cell (5,y,5)
                                             // at y 1 and y 3, leaving y 2 and the centre itself
                                             // open on those four sides.
                                             this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 5, 1, 4, var3);
                                             if(!$assertionsDisabled) {
                                                this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 5, 1, 6, var3);
                                                if(!$assertionsDisabled) {
                                                   this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 5, 3, 4, var3);
                                                   if(!$assertionsDisabled) {
                                                      this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 5, 3, 6, var3);
                                                      if(!$assertionsDisabled) {
                                                         this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 4, 1, 5, var3);
                                                         if(!$assertionsDisabled) {
                                                            this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 6, 1, 5, var3);
                                                            if(!$assertionsDisabled) {
                                                               this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 4, 3, 5, var3);
                                                               if(!$assertionsDisabled) {
                                                                  this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 6, 3, 5, var3);
                                                                  if(!$assertionsDisabled) {
                                                                     // Fills the four diagonal neighbours (4,4), (6,4),
                                                                     // (4,6) and (6,6) from y 1 to y 3, so with the
                                                                     // previous blocks the centre is enclosed on the
                                                                     // corners at every level.
                                                                     int var7 = 1;
                                                                     if(!$assertionsDisabled) {
                                                                        while($assertionsDisabled || var7 <= 3) {
                                                                           this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 4, var7, 4, var3);
                                                                           if(!$assertionsDisabled) {
                                                                              this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 6, var7, 4, var3);
                                                                              if(!$assertionsDisabled) {
                                                                                 // never returns for these values of the state flag
                                                                                 if(var4 >= 1 && var4 <= 50) {
                                                                                    while(true) {
                                                                                    }
                                                                                 }

                                                                                 this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 4, var7, 6, var3);
                                                                                 if(!$assertionsDisabled) {
                                                                                    this.placeBlockSafe(var1, Blocks.cobblestone.block, 0, 6, var7, 6, var3);
                                                                                    if(!$assertionsDisabled) {
                                                                                       ++var7;
                                                                                       if($assertionsDisabled) {
                                                                                          break;
                                                                                       }

                                                                                       if(!$assertionsDisabled) {
                                                                                          continue;
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                           break;
                                                                        }

                                                                        if(!$assertionsDisabled) {
                                                                           // The torch goes in the centre cell at y 3, which
                                                                           // the loops above never touch.
                                                                           this.placeBlockSafe(var1, Blocks.torch.block, 0, 5, 3, 5, var3);
                                                                           if(!$assertionsDisabled) {
                                                                              // Upper floor at y 3 over z 2..8: columns x 2, 3, 7
                                                                              // and 8 are filled on every row, and x 4..6 only on
                                                                              // rows 2, 3, 7 and 8. This leaves a 3x3 gap over the
                                                                              // pillar group, where the cobblestone already placed
                                                                              // at y 3 and the torch stay.
                                                                              int var12 = 2;
                                                                              if(!$assertionsDisabled) {
                                                                                 while($assertionsDisabled || var12 <= 8) {
                                                                                    this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 2, 3, var12, var3);
                                                                                    if(!$assertionsDisabled) {
                                                                                       this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 3, 3, var12, var3);
                                                                                       if(!$assertionsDisabled) {
                                                                                          // the middle of the row stays open for rows 4 to 6
                                                                                          if(var12 <= 3 || var12 >= 7) {
                                                                                             this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 4, 3, var12, var3);
                                                                                             if(!$assertionsDisabled) {
                                                                                                this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 5, 3, var12, var3);
                                                                                                if(!$assertionsDisabled) {
                                                                                                   this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 6, 3, var12, var3);
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }

                                                                                       if(!$assertionsDisabled) {
                                                                                          this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 7, 3, var12, var3);
                                                                                          if(!$assertionsDisabled) {
                                                                                             this.placeBlockSafe(var1, Blocks.BlockIcons.block, 0, 8, 3, var12, var3);
                                                                                             if(!$assertionsDisabled) {
                                                                                                ++var12;
                                                                                                if($assertionsDisabled) {
                                                                                                   break;
                                                                                                }

                                                                                                if(!$assertionsDisabled) {
                                                                                                   continue;
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                    break;
                                                                                 }

                                                                                 if(!$assertionsDisabled) {
                                                                                    // Three blocks up the x = 9 side at z 3 with data
                                                                                    // rotated from 4 by the piece orientation. The ledge
                                                                                    // ring has already written (9,3,3), so the top one
                                                                                    // is placed after it at the same cell.
                                                                                    this.placeBlockSafe(var1, Blocks.WallMounted.block, this.rotateBlockData(Blocks.WallMounted.block, 4), 9, 1, 3, var3);
                                                                                    if(!$assertionsDisabled) {
                                                                                       this.placeBlockSafe(var1, Blocks.WallMounted.block, this.rotateBlockData(Blocks.WallMounted.block, 4), 9, 2, 3, var3);
                                                                                       if(!$assertionsDisabled) {
                                                                                          this.placeBlockSafe(var1, Blocks.WallMounted.block, this.rotateBlockData(Blocks.WallMounted.block, 4), 9, 3, 3, var3);
                                                                                          if(!$assertionsDisabled) {
                                                                                             // The loot spot (3,4,8) sits one level above the
                                                                                             // upper floor cell (3,3,8). The count 1 + nextInt(4)
                                                                                             // ranges from 1 to 4 and is the last draw from var2
                                                                                             // in this method.
                                                                                             this.fillChestLoot(var1, var3, var2, 3, 4, 8, ROOM_TEMPLATES, 1 + var2.nextInt(4));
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
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                              break;
                           // Variants 3 and 4 arrive here and add nothing beyond the shell and the
                           // openings.
                           default:
                              if(!$assertionsDisabled) {
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached after any layout, and also straight away when $assertionsDisabled is true.
      return true;
   }

   /**
    * Requests up to three neighbours, in the order placeSide, placeBack, placeFront. The offset
    * pairs equal the lower corners of the three openings generate fills: (4,1) for the z = 10 wall
    * and (1,4) for the two x walls. var1 is cast to StartPiece, so a caller passing any other
    * StructurePiece2 gets a ClassCastException.
    */
   @Override
   public final void addChildren(StructurePiece2 var1, List var2, Random var3) {
      if(!$assertionsDisabled) {
         this.placeSide((StartPiece)var1, var2, var3, 4, 1);
         if(!$assertionsDisabled) {
            this.placeBack((StartPiece)var1, var2, var3, 1, 4);
            if(!$assertionsDisabled) {
               this.placeFront((StartPiece)var1, var2, var3, 1, 4);
            }
         }
      }
   }

   /**
    * Factory for a new room at (var2, var3, var4) facing var5 with argument var6, checked against
    * the pieces in var0. It returns null whenever the box is rejected or overlaps an existing
    * piece.
    */
   public static GeneratedRoomPiece create(List var0, Random var1, int var2, int var3, int var4, int var5, int var6) {
      if(!$assertionsDisabled) {
         int var7 = stateFlag;
         if(!$assertionsDisabled) {
            BoundingBox3 var8;
            // The box starts 4 back on the side axis and 1 below the given position and is
            // 11x7x11, so the 3-wide entrance at local x 4..6 lines up with the caller's position.
            // A false isHigh skips straight to returning null.
            if(isHigh(var8 = BoundingBox3.getSide(var2, var3, var4, -4, -1, 0, 11, 7, 11, var5))) {
               if($assertionsDisabled) {
                  return null;
               }

               // never returns for these values of the state flag
               if(var7 == 1 || var7 == 2) {
                  while(true) {
                  }
               }

               if(!$assertionsDisabled) {
                  // When findPieceIntersecting returns null, calling hashCode throws
                  // NullPointerException, and only that catch path builds the piece. A non-null
                  // result means an overlap and falls through to a null return.
                  StructurePiece2 var9;
                  // the piece is only created when no existing piece intersects the box
                  try {
                     (var9 = StructurePiece2.findPieceIntersecting(var0, var8)).hashCode();
                  } catch (NullPointerException var10) {
                     // Argument order differs from create's: var6 becomes the constructor's first
                     // argument, which goes to super, and the direction var5 comes last.
                     return !$assertionsDisabled?new GeneratedRoomPiece(var6, var1, var8, var5):null;
                  }

                  if($assertionsDisabled) {
                     return null;
                  }
               }
            }

            if(!$assertionsDisabled) {
               // Shared exit for both a failed isHigh check and an overlapping piece.
               return null;
            }
         }
      }

      return null;
   }

   /**
    * Private, so pieces come only from create, which has already checked the box. The Random here
    * is the caller's and advances twice.
    */
   private GeneratedRoomPiece(int var1, Random var2, BoundingBox3 var3, int var4) {
      super(var1);
      int var6 = stateFlag;
      // never returns for these values of the state flag
      if(var6 == 1 || var6 == 2) {
         while(true) {
         }
      }

      // Set before generate or addChildren run, since both depend on the piece's orientation for
      // placement.
      this.orientation = var4;
      // Drawn before variant, so for a given seed the selector and layout pairing depends on this
      // order.
      this.orientation3 = randomOrientation(var2);
      this.boundingBox = var3;
      // Range 0..4, though generate furnishes only 0, 1 and 2.
      this.variant = var2.nextInt(5);
   }

   static {
      // Seven entries built once at class load. Each entry reads an id from a DisplayEntry
      // constant, so those constants must be initialised by the time this class loads.
      ROOM_TEMPLATES = new IntBounds[]{new IntBounds(DisplayEntry.entryJukebox.id, 0, 1, 5, 10), new IntBounds(DisplayEntry.entrySign.id, 0, 1, 3, 5), new IntBounds(DisplayEntry.entryMisc.id, 0, 4, 9, 5), new IntBounds(DisplayEntry.emptyNode.id, 0, 3, 8, 10), new IntBounds(DisplayEntry.entryDirt.id, 0, 1, 3, 15), new IntBounds(DisplayEntry.focused.id, 0, 1, 3, 15), new IntBounds(DisplayEntry.emptyInstance.id, 0, 1, 1, 1)};
   }
}
