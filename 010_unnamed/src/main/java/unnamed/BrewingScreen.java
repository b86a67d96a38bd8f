/*
 * Draws a container screen for a BlockEntityType09: a centred background texture, two translated
 * captions and two overlay images whose heights follow the entity's getBrewTime value. The
 * constructor gives the base class an InventoryContainer3 built from the player inventory and the
 * entity. It keeps the entity so that drawBackground can read it on every frame. Caption keys and
 * the texture path come from labels, which the static block fills through initStrings when the
 * class loads. The static fields assertionsDisabled and stage decide how far each draw call gets
 * before it returns.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BrewingScreen extends AbstractContainerGui {
   /**
    * The same object that is passed to the container; in this class it is used only to read
    * getBrewTime, so the brew time is fetched fresh on each frame.
    */
   private BlockEntityType09 container2;
   /**
    * Holds three decoded strings. Index 0 and index 1 are looked up through Translator as caption
    * keys, and index 2 is the texture path given to loadTextureId. All instances share it, and it
    * is set once when the class loads.
    */
   private static String[] labels;
   /**
    * While this is true, drawForeground and drawBackground return at their first check and draw
    * nothing; if it turns true at a later check inside drawBackground, that call stops part way
    * and leaves what it has already drawn.
    */
   public static boolean assertionsDisabled;
   /**
    * Each drawBackground call reads this once into a local. Zero, or any value outside 1 to 17,
    * lets the call go on to the brew-time images; a value from 1 to 17 never reaches them.
    */
   public static int stage;

   /**
    * The InventoryContainer3 has to be built in the super call before the entity can be stored,
    * because Java requires the super call to come first.
    */
   public BrewingScreen(PlayerInventory playerInventory, BlockEntityType09 brewingStand) {
      super(new InventoryContainer3(playerInventory, brewingStand));
      this.container2 = brewingStand;
   }

   @Override
   protected final void drawForeground() {
      if (!assertionsDisabled) {
         // Draws the labels[0] caption at 56, 6 and the labels[1] caption at 8, ySize - 94, since
         // ySize - 96 + 2 equals ySize - 94; with an ySize of 166 the second caption lands at y
         // 72.
         fontRenderer.drawString(Translator.lookup(labels[0]), 56, 6, 4210752);
         if (!assertionsDisabled) {
            fontRenderer.drawString(Translator.lookup(labels[1]), 8, this.ySize - 96 + 2, 4210752);
         }
      }
   }

   /**
    * Decodes the three strings in the order in which the draw methods index them; the static block
    * is its only caller.
    */
   private static void initStrings() {
      if (!assertionsDisabled) {
         labels = new String[]{StringDecoder.decode("", -335861629), StringDecoder.decode("", -994032670), StringDecoder.decode("", 372511871)};
      }
   }

   /**
    * Draws the frame first. Then, while getBrewTime is positive, it draws a vertical bar that
    * grows as the time falls and a second image whose height cycles through seven steps.
    */
   @Override
   protected final void drawBackground(float partialTicks, int mouseX, int mouseY) {
      if (!assertionsDisabled) {
         // Copied once so that every later branch in this call sees the same value.
         int currentStage = stage;
         if (!assertionsDisabled) {
            // Turns the texture path in labels[2] into an id on every frame, before binding it.
            int textureId = mc.textureManager.loadTextureId(labels[2]);
            if (!assertionsDisabled) {
               // Resets the GL colour to opaque white, so the texture keeps its own colours and is
               // not tinted by a colour left from earlier drawing.
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               if (!assertionsDisabled) {
                  TextureManager manager = mc.textureManager;
                  if (!assertionsDisabled) {
                     TextureManager.bindTexture(textureId);
                     if (!assertionsDisabled) {
                        // Centres the frame: with width 320 and xSize 176, left is (320 - 176) / 2
                        // = 72. top is worked out the same way from height and ySize, and both
                        // offsets anchor every later rectangle.
                        int left = (this.width - this.xSize) / 2;
                        if (!assertionsDisabled) {
                           int top = (this.height - this.ySize) / 2;
                           if (!assertionsDisabled) {
                              // The whole frame is copied from the texture's top-left corner, u 0
                              // and v 0, at the frame's own size.
                              this.drawTexturedModalRect(left, top, 0, 0, this.xSize, this.ySize);
                              if (!assertionsDisabled) {
                                 int brewTime = this.container2.getBrewTime();
                                 // A brew time of zero or less skips both images and leaves just
                                 // the frame.
                                 if (brewTime > 0) {
                                    if (assertionsDisabled) {
                                       return;
                                    }

                                    // For a nonzero stage, breaking out of this block through the
                                    // default branch is the only way to reach the images.
                                    progress: {
                                       // Stage zero skips the block and goes straight to the
                                       // images.
                                       if (currentStage != 0) {
                                          if (!assertionsDisabled) {
                                             // Scrambled control flow: stages 1 to 17 never leave these loops.
                                             int state;
                                             spin: {
                                                stateTwo: {
                                                   int flipState;
                                                   flip: {
                                                      stateZero: {
                                                         switch(currentStage) {
                                                         case 0:
                                                            break stateTwo;
                                                         case 1:
                                                            state = 0;
                                                            break spin;
                                                         case 2:
                                                            flipState = 0;
                                                            break flip;
                                                         case 3:
                                                            break stateZero;
                                                         case 4:
                                                            state = 1;
                                                            break spin;
                                                         case 5:
                                                            break stateTwo;
                                                         case 6:
                                                            state = 2;
                                                            break spin;
                                                         case 7:
                                                            break stateZero;
                                                         case 8:
                                                            break stateTwo;
                                                         case 9:
                                                            break stateTwo;
                                                         case 10:
                                                            break stateTwo;
                                                         case 11:
                                                            break stateZero;
                                                         case 12:
                                                            break stateTwo;
                                                         case 13:
                                                            state = 2;
                                                            break spin;
                                                         case 14:
                                                            break stateTwo;
                                                         case 15:
                                                            flipState = 1;
                                                            break flip;
                                                         case 16:
                                                            flipState = 0;
                                                            break flip;
                                                         case 17:
                                                            state = 1;
                                                            break spin;
                                                         // Any stage below 0 or above 17 lands here and draws
                                                         // in the same way as stage 0.
                                                         default:
                                                            break progress;
                                                         }
                                                      }

                                                      state = 0;
                                                      break spin;
                                                   }

                                                   while(true) {
                                                      if (flipState != 0) {
                                                         if (!assertionsDisabled) {
                                                            flipState = 0;
                                                            continue;
                                                         }

                                                         return;
                                                      }

                                                      if (assertionsDisabled) {
                                                         return;
                                                      }

                                                      flipState = 1;
                                                   }
                                                }

                                                state = 2;
                                             }

                                             while(true) {
                                                switch(state) {
                                                case 0:
                                                   if (!assertionsDisabled) {
                                                      state = 2;
                                                      continue;
                                                   }

                                                   return;
                                                case 1:
                                                   if (!assertionsDisabled) {
                                                      state = 0;
                                                      continue;
                                                   }

                                                   return;
                                                default:
                                                   if (!assertionsDisabled) {
                                                      state = 1;
                                                      continue;
                                                   }

                                                   return;
                                                }
                                             }
                                          }

                                          // Reached when assertionsDisabled is true and the stage
                                          // is nonzero; the call ends without drawing the images.
                                          return;
                                       }
                                    }

                                    if (assertionsDisabled) {
                                       return;
                                    }

                                    int barHeight;
                                    // The bar grows as brewTime falls. brewTime 100 gives 28 * (1
                                    // - 0.25) = 21 rows and brewTime 400 gives 0. Any brewTime
                                    // above 400 gives a negative height, so this test skips the
                                    // draw.
                                    if ((barHeight = (int)(28.0F * (1.0F - brewTime / 400.0F))) > 0) {
                                       if (assertionsDisabled) {
                                          return;
                                       }

                                       // A 9-wide bar at left + 97, top + 16, copied from u 176, v
                                       // 0; its top edge stays fixed, so it lengthens downward as
                                       // barHeight rises.
                                       this.drawTexturedModalRect(left + 97, top + 16, 176, 0, 9, barHeight);
                                       if (assertionsDisabled) {
                                          return;
                                       }
                                    }

                                    if (assertionsDisabled) {
                                       return;
                                    }

                                    // Reuses barHeight for the second image. Because brewTime is
                                    // positive, brewTime / 2 % 7 is always 0 to 6, so one of the
                                    // seven cases sets it; brewTime 100 gives 50 % 7 = 1 and a
                                    // height of 24. The step changes every two units of brew time
                                    // and the cycle repeats every 14.
                                    switch(brewTime / 2 % 7) {
                                    case 0:
                                       if (!assertionsDisabled) {
                                          barHeight = 29;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 1:
                                       if (!assertionsDisabled) {
                                          barHeight = 24;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 2:
                                       if (!assertionsDisabled) {
                                          barHeight = 20;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 3:
                                       if (!assertionsDisabled) {
                                          barHeight = 16;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 4:
                                       if (!assertionsDisabled) {
                                          barHeight = 11;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 5:
                                       if (!assertionsDisabled) {
                                          barHeight = 6;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 6:
                                       if (!assertionsDisabled) {
                                          // Step 6 gives zero, so the height test below skips the
                                          // draw for that step.
                                          barHeight = 0;
                                          if (!assertionsDisabled) {
                                             break;
                                          }
                                       }

                                       return;
                                    default:
                                       break;
                                    }

                                    if (assertionsDisabled) {
                                       return;
                                    }

                                    if (barHeight > 0) {
                                       if (assertionsDisabled) {
                                          return;
                                       }

                                       // Keeps the bottom edge fixed at top + 43 and grows upward,
                                       // because the destination y and the source v both move up
                                       // from 29 by barHeight. With barHeight 24, y is top + 19
                                       // and v is 5, so the lower 24 rows of the 12-wide region at
                                       // u 185 are shown.
                                       this.drawTexturedModalRect(left + 65, top + 14 + 29 - barHeight, 185, 29 - barHeight, 12, barHeight);
                                       if (assertionsDisabled) {
                                          return;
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

   static {
      // assertionsDisabled still holds its default false when this block runs, because an outside
      // write to it would first force class initialisation to finish. So the guard in initStrings
      // passes and labels is filled before any instance can draw.
      initStrings();
   }
}
