/*
 * Defines a small plant block whose texture, tint and drops depend on metadata.
 * getTextureForSideAndMeta offsets the texture index by meta, and colorMultiplier tints non-zero
 * metadata with the biome colour at x and z. idDropped and quantityDroppedWithBonus give a
 * one-in-eight chance of DisplayEntry.droppedItem. On the non-remote side, harvesting with shears
 * records a stat and drops the block as a Blocks.Plants stack with the same meta, skipping the
 * parent's harvest; other cases go on to super.harvestBlock. assertionsDisabled makes each method
 * return a fixed constant or do nothing.
 */
package unnamed;

import java.util.Random;

public final class TintedBiome extends FungusBlock {

   /**
    * Read once by harvestBlock; zero, or any value outside 1 to 3, leads on to super.harvestBlock.
    */
   public static int biomeIndex;
   public static boolean assertionsDisabled;

   @Override
   public final int getMapColor() {
      // The inputs 0.5 and 1.0 are fixed, so every instance reports the same map colour.
      return !assertionsDisabled?ColorLookupTable.lookupColor(0.5D, 1.0D):1024594353;
   }

   @Override
   public final int getTextureForSideAndMeta(int side, int meta) {
      if(!assertionsDisabled) {
         if(!assertionsDisabled) {
            // side plays no part. With textureIndex 39, meta 0 gives 55, meta 2 gives 56, and meta
            // 1 or any other value gives 39.
            if(meta == 1) {
               if(!assertionsDisabled) {
                  return textureIndex;
               }
            } else if(!assertionsDisabled) {
               if(meta == 2) {
                  if(!assertionsDisabled) {
                     return textureIndex + 16 + 1;
                  }
               } else if(!assertionsDisabled) {
                  if(meta == 0) {
                     if(!assertionsDisabled) {
                        return textureIndex + 16;
                     }
                  } else if(!assertionsDisabled) {
                     return textureIndex;
                  }
               }
            }
         }
      }

      return -456188941;
   }

   @Override
   public final int getRenderColor(int renderPass) {
      // Render pass 0 gets 16777215 and every other pass gets 4764952.
      return !assertionsDisabled?(renderPass == 0?16777215:4764952):419681371;
   }

   @Override
   public final int idDropped(int meta, Random random, int bonus) {
      // meta and bonus are ignored; nextInt(8) == 0 comes up on one draw in eight, and the other
      // draws give -1.
      return !assertionsDisabled?(random.nextInt(8) == 0?DisplayEntry.droppedItem.id:-1):-410511324;
   }

   @Override
   public final int quantityDroppedWithBonus(int bonus, Random random) {
      // Returns 1 to 2*bonus+1: bonus 0 always gives 1, and bonus 2 gives 1 to 5. bonus must be 0
      // or more, because bonus -1 makes nextInt(-1), which throws IllegalArgumentException.
      return !assertionsDisabled?1 + random.nextInt((bonus << 1) + 1):-525161129;
   }

   @Override
   public final int colorMultiplier(BlockAccess2 access, int x, int y, int z) {
      int value;
      if(!assertionsDisabled) {
         // Metadata 0 returns 16777215 without asking for the biome.
         if((value = access.getBlockMetadata(x, y, z)) == 0) {
            if(assertionsDisabled) {
               return 16777215;
            }

            return 16777215;
         }

         if(assertionsDisabled) {
            return 1749940954;
         }

         if(!assertionsDisabled) {
            // Only x and z choose the biome; y is ignored.
            return access.getBiomeAt(x, z).getColor();
         }
      }

      return 1749940954;
   }

   @Override
   public final void harvestBlock(World2 world, PlayerEntity player, int x, int y, int z, int meta) {
      if(!assertionsDisabled) {
         int state = TintedBiome.biomeIndex;
         if(!assertionsDisabled) {
            harvest: {
               // The harvest rule runs only on the non-remote side. A remote world goes straight
               // to super.harvestBlock.
               if(!world.isRemote) {
                  if(assertionsDisabled) {
                     return;
                  }

                  ItemStack held = player.inventory.getSelectedStack();
                  try {
                     // An empty hand throws here and falls through to the default handling in
                     // super.harvestBlock.
                     held.toString();
                  } catch (NullPointerException e) {
                     break harvest;
                  }

                  if(assertionsDisabled) {
                     return;
                  }

                  // getSelectedStack() is called again here; only a stack whose kind equals the
                  // shears id takes this branch, and any other item falls out of the harvest block
                  // to super.harvestBlock.
                  if(player.inventory.getSelectedStack().kind == DisplayEntry.shears.id) {
                     if(!assertionsDisabled) {
                        // The stat is found in ActionType.sharedSlots by this block's blockId and
                        // raised by 1.
                        player.addStat(ActionType.sharedSlots[blockId], 1);
                        if(!assertionsDisabled) {
                           // Drops one Blocks.Plants stack that carries the harvested meta, so the
                           // variant survives the harvest.
                           dropStack(world, x, y, z, new ItemStack(Blocks.Plants, 1, meta));
                           if(!assertionsDisabled) {
                              return;
                           }

                           return;
                        }
                     }

                     return;
                  }
               }
            }

            if(!assertionsDisabled) {
               // Opaque state machine: only entered when biomeIndex is non-zero
               scramble: {
                  if(state != 0) {
                     if(!assertionsDisabled && !assertionsDisabled) {
                        int step;
                        switch(state) {
                        case 0:
                           if(!assertionsDisabled) {
                              int marker = 0;
                              if(!assertionsDisabled) {
                                 step = 0;
                                 break;
                              }
                           }

                           return;
                        case 1:
                           step = 0;
                           break;
                        case 2:
                           step = 1;
                           break;
                        case 3:
                           step = 2;
                           break;
                        // A biomeIndex outside 1 to 3 leaves through here to super.harvestBlock.
                        default:
                           break scramble;
                        }

                        while(true) {
                           switch(step) {
                           case 0:
                              if(!assertionsDisabled) {
                                 int marker = 2;
                                 if(!assertionsDisabled) {
                                    step = 1;
                                    continue;
                                 }
                              }

                              return;
                           case 1:
                              if(!assertionsDisabled) {
                                 int marker = 0;
                                 if(!assertionsDisabled) {
                                    step = 2;
                                    continue;
                                 }
                              }

                              return;
                           default:
                              if(!assertionsDisabled) {
                                 int marker = 3;
                                 if(!assertionsDisabled) {
                                    step = 0;
                                    continue;
                                 }
                              }

                              return;
                           }
                        }
                     }

                     return;
                  }
               }

               if(!assertionsDisabled) {
                  super.harvestBlock(world, player, x, y, z, meta);
                  if(!assertionsDisabled) {
                     return;
                  }
               }
            }
         }
      }

   }

   protected TintedBiome(int id, int index) {
      super(31, 39, StateNode.foliage);
      // The literals are float-rounded 0.1, 0.9 and 0.8: the box spans 0.1 to 0.9 on x and z and 0
      // to 0.8 on y, so it is narrower and lower than a full block.
      this.setBlockBounds(0.09999999403953552F, 0.0F, 0.09999999403953552F, 0.8999999761581421F, 0.800000011920929F, 0.8999999761581421F);
   }
}
