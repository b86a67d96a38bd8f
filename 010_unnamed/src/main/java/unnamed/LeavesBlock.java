/*
 * Models a leaf block that decays once it is cut off from log blocks. Removing any leaf sets bit 8
 * on the leaves around it. A later random tick on a leaf with bit 8 set and bit 4 clear runs a
 * flood fill that spreads at most 4 steps from logs through leaves, using a grid kept on the
 * instance. The leaf then either clears bit 8 or drops its items and removes itself. The low two
 * metadata bits pick a subtype that sets colour, texture and drops, and each overridden method
 * first checks the static assertionsDisabled flag.
 */
package unnamed;

import java.util.Random;

public final class LeavesBlock extends SolidBlock {

   /**
    * Base texture index; setFancyGraphics adds 0 for fancy or 1 for fast mode to get
    * blockIndexInTexture.
    */
   private int baseValue = 52;
   public static int dispatchKey;
   /**
    * A 32x32x32 grid flattened as ((dx+16)<<10) + ((dy+16)<<5) + (dz+16). It is created lazily and
    * reused by every randomTick on this instance, and only the 9x9x9 window around the ticking
    * leaf is rewritten each time.
    */
   private int[] distanceCache;
   public static boolean assertionsDisabled;

   @Override
   public final void onEntityWalking(World2 world, int x, int y, int z, Entity4 entity) {
      if(!assertionsDisabled) {
         super.onEntityWalking(world, x, y, z, entity);
      }
   }

   @Override
   public final int getMapColor() {
      return assertionsDisabled?-131138800:ColorLookup.colorIndex(0.5D, 1.0D);
   }

   @Override
   public final void randomTick(World2 world, int x, int y, int z, Random random) {
      if(assertionsDisabled) {
         return;
      }

      int key = dispatchKey;
      if(world.isRemote) {
         return;
      }

      int meta = world.getMeta(x, y, z);
      // Only leaves flagged by onBlockRemoved (bit 8) and with bit 4 clear are checked; all other
      // leaves skip the decay logic.
      if((meta & 8) != 0 && (meta & 4) == 0) {
         if(this.distanceCache == null) {
            // 32768 = 32^3 cells. Window offsets of -4..4 map to indices 12..20, and the fill's ±1
            // neighbour reads reach 11..21, so every access stays in range.
            this.distanceCache = new int[32768];
         }

         // The scan reads blocks up to 4 away, so it only runs when chunks within 5 are loaded.
         if(world.areChunksLoaded(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5)) {
            // supporting blocks start at distance 0, connectable blocks are unvisited (-2), the rest are blocked (-1)
            for(int dx = -4; dx <= 4; ++dx) {
               for(int dy = -4; dy <= 4; ++dy) {
                  for(int dz = -4; dz <= 4; ++dz) {
                     int blockId = world.getBlockId(x + dx, y + dy, z + dz);
                     if(blockId == Blocks.log.id) {
                        // Example: dx=-1, dy=0, dz=2 gives (15<<10)+(16<<5)+18 = 15360+512+18 =
                        // 15890.
                        this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16)] = 0;
                     } else if(blockId == Blocks.leaves.id) {
                        this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16)] = -2;
                     } else {
                        this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16)] = -1;
                     }
                  }

                  if(key >= 1 && key <= 43) {
                     // spins forever for these dispatch keys
                     while(true) {
                     }
                  }
               }
            }

            // spread the distance through unvisited neighbours, one step per pass
            for(int distance = 1; distance <= 4; ++distance) {
               for(int dx = -4; dx <= 4; ++dx) {
                  for(int dy = -4; dy <= 4; ++dy) {
                     for(int dz = -4; dz <= 4; ++dz) {
                        // Each pass grows outward from cells holding distance-1. Pass 1 marks
                        // leaves next to a log with 1, and so on up to 4. Cells outside the window
                        // are never set to -2, so the fill never writes beyond it, and leaves more
                        // than 4 leaf steps from any log stay at -2.
                        if(this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16)] == distance - 1) {
                           if(this.distanceCache[(dx + 16 - 1 << 10) + (dy + 16 << 5) + (dz + 16)] == -2) {
                              this.distanceCache[(dx + 16 - 1 << 10) + (dy + 16 << 5) + (dz + 16)] = distance;
                           }

                           if(this.distanceCache[(dx + 16 + 1 << 10) + (dy + 16 << 5) + (dz + 16)] == -2) {
                              this.distanceCache[(dx + 16 + 1 << 10) + (dy + 16 << 5) + (dz + 16)] = distance;
                           }

                           if(this.distanceCache[(dx + 16 << 10) + (dy + 16 - 1 << 5) + (dz + 16)] == -2) {
                              this.distanceCache[(dx + 16 << 10) + (dy + 16 - 1 << 5) + (dz + 16)] = distance;
                           }

                           if(this.distanceCache[(dx + 16 << 10) + (dy + 16 + 1 << 5) + (dz + 16)] == -2) {
                              this.distanceCache[(dx + 16 << 10) + (dy + 16 + 1 << 5) + (dz + 16)] = distance;
                           }

                           if(this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16 - 1)] == -2) {
                              this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16 - 1)] = distance;
                           }

                           if(this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16 + 1)] == -2) {
                              this.distanceCache[(dx + 16 << 10) + (dy + 16 << 5) + (dz + 16 + 1)] = distance;
                           }
                        }
                     }
                  }
               }
            }
         }

         // 16912 is the centre cell (16, 16, 16)
         int center = this.distanceCache[16912];
         // A value of 0 or more means the fill reached this leaf. An unreached leaf keeps -2 and
         // decays below.
         if(center >= 0) {
            // Clearing bit 8 stops further checks until a nearby removal sets the bit again.
            world.setMeta(x, y, z, meta & ~8);
            return;
         }

         // Drops are computed from the current metadata before the block is replaced with id 0.
         this.dropBlockAsItem(world, x, y, z, world.getMeta(x, y, z), 0);
         world.setBlockQuiet(x, y, z, 0);
      }
   }

   @Override
   public final void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int meta, float chance, int fortune) {
      if(assertionsDisabled) {
         return;
      }

      int key = dispatchKey;
      if(!world.isRemote) {
         // Sapling odds are 1 in 20 by default. Subtype 3 halves them to 1 in 40 (2.5%).
         int saplingChance = 20;
         if((meta & 3) == 3) {
            if(key >= 1 && key <= 6) {
               // spins forever for these dispatch keys
               while(true) {
               }
            }

            saplingChance = 40;
         }

         if(world.random.nextInt(saplingChance) == 0) {
            this.dropStack(world, x, y, z, new ItemStack(Blocks.Sapling.id, 1, meta & 3));
         }

         // Subtype 0 also has a separate 1 in 200 chance to drop the DisplayEntry.focused item.
         if((meta & 3) == 0) {
            if(world.random.nextInt(200) == 0) {
               this.dropStack(world, x, y, z, new ItemStack(DisplayEntry.focused, 1, 0));
            }
         }
      }
   }

   @Override
   public final boolean isFullBlock() {
      // Fancy mode makes the block transparent, so it no longer counts as a full block.
      return assertionsDisabled?true:!this.isTransparent;
   }

   protected LeavesBlock(int blockId, int textureId) {
      super(blockId, textureId, StateNode.Leaves, false);
      // Random ticks are what drive the decay check in randomTick.
      this.setTickRandomly(true);
   }

   @Override
   public final int idDropped(int meta, Random random, int fortune) {
      return assertionsDisabled?-415592537:Blocks.Sapling.id;
   }

   @Override
   public final int quantityDropped(Random random) {
      // Yields 1 item when nextInt(20) returns 0, else 0, for a 5% chance.
      return assertionsDisabled?689911806:(random.nextInt(20) != 0?0:1);
   }

   @Override
   public final void onBlockRemoved(World2 world, int x, int y, int z) {
      if(assertionsDisabled) {
         return;
      }

      int key = dispatchKey;
      // Every leaf in the 3x3x3 cube around the removed position gets bit 8 ORed in, with its
      // other bits kept, so each one re-checks its log connection on its next random tick.
      if(world.areChunksLoaded(x - 2, y - 2, z - 2, x + 2, y + 2, z + 2)) {
         if(key >= 1 && key <= 11) {
            // spins forever for these dispatch keys
            while(true) {
            }
         }

         for(int dx = -1; dx <= 1; ++dx) {
            for(int dy = -1; dy <= 1; ++dy) {
               for(int dz = -1; dz <= 1; ++dz) {
                  if(world.getBlockId(x + dx, y + dy, z + dz) == Blocks.leaves.id) {
                     int neighbourMeta = world.getMeta(x + dx, y + dy, z + dz);
                     world.setMeta(x + dx, y + dy, z + dz, neighbourMeta | 8);
                  }
               }
            }
         }
      }
   }

   public final void setFancyGraphics(boolean fancy) {
      if(!assertionsDisabled) {
         this.isTransparent = fancy;
         // Fancy mode gives 52 and fast mode gives 53. getTextureForSideAndMeta adds 80 or 144 to this for
         // subtypes 1 and 3.
         this.blockIndexInTexture = this.baseValue + (fancy?0:1);
      }
   }

   @Override
   public final int colorMultiplier(BlockAccess2 access, int x, int y, int z) {
      if(assertionsDisabled) {
         return -798439156;
      }

      int key = dispatchKey;
      int meta = access.getBlockMetadata(x, y, z);
      // Subtypes 1 and 2 use fixed colours. Other subtypes average the biome colour over the 3x3
      // columns around x,z.
      if((meta & 3) == 1) {
         return 6396257;
      } else if((meta & 3) == 2) {
         return 8431445;
      } else {
         int red = 0;
         int green = 0;
         int blue = 0;
         if(key >= 1 && key <= 12) {
            // spins forever for these dispatch keys
            while(true) {
            }
         }

         for(int dz = -1; dz <= 1; ++dz) {
            for(int dx = -1; dx <= 1; ++dx) {
               int color = access.getBiomeAt(x + dx, z + dz).colorValue();
               red += color >> 16 & 255;
               green += color >> 8 & 255;
               blue += color & 255;
            }
         }

         // Each channel sum is at most 9*255 = 2295, so dividing by 9 keeps it within 0..255.
         // Example: red values adding up to 900 give 100.
         return (red / 9 & 255) << 16 | (green / 9 & 255) << 8 | blue / 9 & 255;
      }
   }

   @Override
   protected final int damageDropped(int meta) {
      // Keeping only the subtype bits means dropped items do not carry the decay flags.
      return assertionsDisabled?-845430623:meta & 3;
   }

   @Override
   public final int getTextureForSideAndMeta(int side, int meta) {
      if(assertionsDisabled) {
         return 2052196545;
      }

      int key = dispatchKey;
      // Subtype 1 adds 80 and subtype 3 adds 144. Subtypes 0 and 2 use the base index unchanged.
      if((meta & 3) == 1) {
         return 80 + this.blockIndexInTexture;
      } else if((meta & 3) == 3) {
         if(key == 1 || key == 2) {
            // spins forever for these dispatch keys
            while(true) {
            }
         }

         return 144 + this.blockIndexInTexture;
      } else {
         return this.blockIndexInTexture;
      }
   }

   /**
    * Drops items using the leaf's current metadata, then replaces the block with id 0, matching
    * the decay path in randomTick.
    */
   private void refreshLeaf(World2 world, int x, int y, int z) {
      if(!assertionsDisabled) {
         int meta = world.getMeta(x, y, z);
         this.dropBlockAsItem(world, x, y, z, meta, 0);
         world.setBlockQuiet(x, y, z, 0);
      }
   }

   @Override
   public final int getRenderColor(int meta) {
      if(assertionsDisabled) {
         return 237323487;
      }

      if((meta & 3) == 1) {
         return 6396257;
      } else {
         // Item colours match colorMultiplier for subtypes 1 and 2. Other subtypes get a fixed
         // colour instead of a biome average.
         return (meta & 3) == 2?8431445:4764952;
      }
   }

   @Override
   public final void harvestBlock(World2 world, PlayerEntity player, int x, int y, int z, int meta) {
      if(assertionsDisabled) {
         return;
      }

      int key = dispatchKey;
      if(!world.isRemote) {
         ItemStack stack = player.inventory.getSelectedStack();
         // Harvesting with shears records a stat indexed by this block's id and drops the leaf
         // block itself with its subtype. The return skips the default drops.
         if(stack != null && player.inventory.getSelectedStack().kind == DisplayEntry.shears.id) {
            if(key >= 1 && key <= 3) {
               // spins forever for these dispatch keys
               while(true) {
               }
            }

            player.addStat(ActionType.sharedSlots[this.id], 1);
            this.dropStack(world, x, y, z, new ItemStack(Blocks.leaves.id, 1, meta & 3));
            return;
         }
      }

      // All other harvests, including any on the client side, fall through to the default
      // handling.
      super.harvestBlock(world, player, x, y, z, meta);
   }
}
