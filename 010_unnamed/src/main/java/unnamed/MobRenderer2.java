/*
 * Renders Animal entities through the base living-entity renderer and adds a tinted overlay pass
 * for adults. Both body entry points, doRender and renderEntityBody, cast to Animal and route
 * through renderAnimal to the superclass body rendering. On pass 0 for a non-baby animal, the
 * overlay methods bind a texture from the textures table and set the OpenGL colour from the
 * Animal.colors row chosen by getSoundPitch, returning 1. Any other pass, or a baby, returns -1.
 * The overlay model given to the constructor is installed with setLayerModel.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class MobRenderer2 extends LivingEntityRenderer {
   public static int flowState;
   /**
    * Two texture paths: getOverlayColor uses index 1 and applyOverlayColor uses index 0; filled
    * once in the static block.
    */
   private static String[] textures;
   // Guard flag; while it is false every method takes its normal path.
   public static boolean disabled;

   static {
      initStrings();
   }

   @Override
   protected final int getOverlayColor(LivingEntity3 entity, int pass, float partialTicks) {
      boolean skip = disabled;
      if(!skip) {
         int state = MobRenderer2.flowState;
         if(!skip) {
            // The cast requires an Animal; any other LivingEntity3 throws ClassCastException here.
            Animal animal = (Animal)entity;
            int renderPass = pass;
            Animal current = animal;
            MobRenderer2 renderer = this;
            if(!skip) {
               if(renderPass == 0) {
                  if(skip) {
                     return 1803430162;
                  }

                  // Babies skip the overlay and fall through to the -1 result.
                  if(!current.isBaby()) {
                     if(!skip) {
                        renderer.bindTexture(textures[1]);
                        if(!skip) {
                           // Row index into Animal.colors; it must lie within the table, or the
                           // lookup throws ArrayIndexOutOfBoundsException.
                           int color = current.getSoundPitch();
                           if(!skip) {
                              // Each row supplies red, green and blue; multiplying by 1.0F leaves
                              // them unchanged, and glColor3f sets the current colour used by
                              // later vertices until it is changed.
                              GL11.glColor3f(Animal.colors[color][0] * 1.0F, Animal.colors[color][1] * 1.0F, Animal.colors[color][2] * 1.0F);
                              if(!skip) {
                                 // Returns 1 after binding and tinting; non-zero passes and babies
                                 // get -1 below instead.
                                 return 1;
                              }
                           }
                           return 1803430162;
                        }
                     }
                     return 1803430162;
                  }
               }

               if(!skip) {
                  return -1;
               }
            }
         }
      }

      // Reached only when disabled is true.
      return 1803430162;
   }

   /**
    * model and shadowSize go to the base renderer, and overlayModel is installed as the layer
    * model.
    */
   public MobRenderer2(Renderer2 model, Renderer2 overlayModel, float shadowSize) {
      super(model, shadowSize);
      this.setLayerModel(overlayModel);
   }

   /**
    * Single funnel that both render entry points use to reach the superclass body rendering.
    */
   private void renderAnimal(Animal animal, double x, double y, double z, float yaw, float partialTicks) {
      boolean skip = disabled;
      if(!skip) {
         super.renderEntityBody(animal, x, y, z, yaw, partialTicks);
         if(!skip) {
            return;
         }
      }
   }

   @Override
   public final void renderEntityBody(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks) {
      boolean skip = disabled;
      if(!skip) {
         this.renderAnimal((Animal)entity, x, y, z, yaw, partialTicks);
         if(!skip) {
            return;
         }
      }
   }

   @Override
   public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
      boolean skip = disabled;
      if(!skip) {
         // Same cast precondition as renderEntityBody: the entity must be an Animal.
         this.renderAnimal((Animal)entity, x, y, z, yaw, partialTicks);
         if(!skip) {
            return;
         }
      }
   }

   /**
    * Same adult check and tint as getOverlayColor, but it binds textures[0] and dispatches on
    * flowState before returning 1.
    */
   private int applyOverlayColor(Animal animal, int pass) {
      boolean skip = disabled;
      if(!skip) {
         int state = MobRenderer2.flowState;
         if(!skip) {
            if(pass == 0) {
               if(skip) {
                  return -1895370695;
               }

               if(!animal.isBaby()) {
                  if(!skip) {
                     this.bindTexture(textures[0]);
                     if(!skip) {
                        int color = animal.getSoundPitch();
                        if(!skip) {
                           GL11.glColor3f(Animal.colors[color][0] * 1.0F, Animal.colors[color][1] * 1.0F, Animal.colors[color][2] * 1.0F);
                           if(!skip) {
                              // Only a zero state leaves this block and reaches the return below.
                              settle: {
                                 if(state != 0) {
                                    if(!skip && !skip) {
                                       spin: {
                                          // Values outside 0..3 take the default branch and return
                                          // 1, like a zero state.
                                          switch(state) {
                                          case 0:
                                             break;
                                          case 1:
                                             break spin;
                                          case 2:
                                             if(!skip) {
                                                int step = 2;
                                                if(!skip) {
                                                   break spin;
                                                }
                                             }
                                             return -1895370695;
                                          case 3:
                                             if(!skip) {
                                                int step = 1;
                                                if(!skip) {
                                                   break;
                                                }
                                             }
                                             return -1895370695;
                                          default:
                                             break settle;
                                          }

                                          if(skip) {
                                             return -1895370695;
                                          }

                                          int step = 1;
                                          if(skip) {
                                             return -1895370695;
                                          }
                                       }

                                       while(!skip) {
                                          int step = 1;
                                          if(skip) {
                                             return -1895370695;
                                          }
                                       }
                                    }

                                    return -1895370695;
                                 }
                              }

                              if(!skip) {
                                 return 1;
                              }

                              return -1895370695;
                           }
                        }
                        return -1895370695;
                     }
                  }
                  return -1895370695;
               }
            }

            if(!skip) {
               return -1;
            }
         }
      }

      // Reached only when disabled is true.
      return -1895370695;
   }

   private static void initStrings() {
      boolean skip = disabled;
      if(!skip) {
         textures = new String[]{StringCipher.decode("", -1619958855), StringCipher.decode("", -1113403905)};
         if(!skip) {
            return;
         }
      }
   }
}
