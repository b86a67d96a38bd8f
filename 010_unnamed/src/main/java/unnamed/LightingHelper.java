/*
 * Configures and turns off fixed-function OpenGL lighting through LWJGL's GL11. setupLighting
 * enables four capabilities, defines two lights with mirrored directions, and sets a light-model
 * value of 0.4 grey. beginItemRender runs the same setup under a temporary rotation, and
 * disableLighting turns the four capabilities back off. Every vector parameter passes through one
 * shared FloatBuffer that toFloatBuffer refills on each call, so each buffer reaches GL before the
 * next fill. Each step is guarded by assertionsOff; while that flag is true the methods do nothing
 * or stop partway.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public final class LightingHelper {

   /**
    * Shared by every toFloatBuffer call, so a returned reference holds its values only until the
    * next call; each GL call here consumes the buffer at once. Sixteen floats are allocated, but
    * each fill writes four.
    */
   private static FloatBuffer lightBuffer = DisplayListPool.allocFloatBuffer(16);

   private static boolean assertionsOff;
   /**
    * Read once into a local at the start of setupLighting and beginItemRender, so a change during
    * a call has no effect; zero takes the normal setup path.
    */
   public static int lightingState = 0;

   public static void setupLighting() {
      if (!assertionsOff) {
         int lightingState = LightingHelper.lightingState;
         if (!assertionsOff) {
            GL11.glEnable(2896);
            if (!assertionsOff) {
               GL11.glEnable(16384);
               if (!assertionsOff) {
                  GL11.glEnable(16385);
                  if (!assertionsOff) {
                     GL11.glEnable(2903);
                     if (!assertionsOff) {
                        l1: {
                           // The local copy picks the path: 0 skips the switch, and any value the
                           // switch sends to default, such as 9 or -1, leaves block l1 and also
                           // reaches the setup below; only 1 to 8 stay inside this branch.
                           if (lightingState != 0) {
                              if (!assertionsOff && !assertionsOff) {
                                 l2: {
                                    l3: {
                                       l4: {
                                          l5: {
                                             switch (lightingState) {
                                                case 0:
                                                   if (assertionsOff) {
                                                      return;
                                                   }
                                                   break l2;
                                                case 1:
                                                   if (assertionsOff) {
                                                      return;
                                                   }
                                                   break;
                                                case 2:
                                                   break l2;
                                                case 3:
                                                   if (assertionsOff) {
                                                      return;
                                                   }
                                                   break l2;
                                                case 4:
                                                   if (assertionsOff) {
                                                      return;
                                                   }
                                                   break l3;
                                                case 5:
                                                   break l5;
                                                case 6:
                                                   break;
                                                case 7:
                                                   break l3;
                                                case 8:
                                                   break l4;
                                                default:
                                                   break l1;
                                             }

                                             if (assertionsOff) {
                                                return;
                                             }

                                             if (assertionsOff) {
                                                return;
                                             }
                                          }

                                          if (assertionsOff) {
                                             return;
                                          }
                                       }

                                       if (assertionsOff) {
                                          return;
                                       }

                                       if (assertionsOff) {
                                          return;
                                       }
                                    }

                                    if (assertionsOff) {
                                       return;
                                    }
                                 }

                                 // flow states 1 to 8 never leave this loop
                                 while(!assertionsOff) {
                                    if (assertionsOff) {
                                       return;
                                    }
                                 }
                              }

                              return;
                           }
                        }

                        if (!assertionsOff) {
                           GL11.glColorMaterial(1032, 5634);
                           if (!assertionsOff) {
                              // The literals 0.20000000298023224 and 0.699999988079071 are the
                              // floats nearest 0.2 and 0.7, widened to double. Normalizing (0.2,
                              // 1.0, -0.7) divides by sqrt(0.04 + 1 + 0.49) = sqrt(1.53) ≈ 1.237,
                              // which gives about (0.162, 0.808, -0.566).
                              Vector3 vec3 = Vector3.obtain(0.20000000298023224, 1.0, -0.699999988079071).normalize();
                              if (!assertionsOff) {
                                 GL11.glLight(16384, 4611, toFloatBuffer(vec3.x, vec3.y, vec3.z, 0.0));
                                 if (!assertionsOff) {
                                    // Light 16384 then gets three more four-float parameters: one
                                    // at 0.6 grey with full alpha and two at black with full
                                    // alpha.
                                    GL11.glLight(16384, 4609, toFloatBuffer(0.6F, 0.6F, 0.6F, 1.0F));
                                    if (!assertionsOff) {
                                       GL11.glLight(16384, 4608, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
                                       if (!assertionsOff) {
                                          GL11.glLight(16384, 4610, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
                                          if (!assertionsOff) {
                                             // The second direction flips the x and z signs of the
                                             // first, so after normalizing it is about (-0.162,
                                             // 0.808, 0.566); y stays the same upward value.
                                             vec3 = Vector3.obtain(-0.20000000298023224, 1.0, 0.699999988079071).normalize();
                                             if (!assertionsOff) {
                                                // Light 16385 gets the same three parameter values
                                                // as the first light, so the two lights differ only
                                                // in direction.
                                                GL11.glLight(16385, 4611, toFloatBuffer(vec3.x, vec3.y, vec3.z, 0.0));
                                                if (!assertionsOff) {
                                                   GL11.glLight(16385, 4609, toFloatBuffer(0.6F, 0.6F, 0.6F, 1.0F));
                                                   if (!assertionsOff) {
                                                      GL11.glLight(16385, 4608, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
                                                      if (!assertionsOff) {
                                                         GL11.glLight(16385, 4610, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
                                                         if (!assertionsOff) {
                                                            GL11.glShadeModel(7424);
                                                            if (!assertionsOff) {
                                                               // Written last, through the same shared buffer, now
                                                               // filled with 0.4 grey at full alpha.
                                                               GL11.glLightModel(2899, toFloatBuffer(0.4F, 0.4F, 0.4F, 1.0F));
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

   private static FloatBuffer toFloatBuffer(double n, double n2, double n3, double n4) {
      // Narrows each double with a cast, so precision beyond float is lost. n4 is not read, and
      // 0.0F is passed as the fourth value whatever the caller gives. Returns null when
      // assertionsOff is set.
      return !assertionsOff ? toFloatBuffer((float)n, (float)n2, (float)n3, 0.0F) : null;
   }

   private static FloatBuffer toFloatBuffer(float n, float n2, float n3, float n4) {
      if (!assertionsOff) {
         // clear() resets the position to 0 and the limit to the capacity; after the four puts,
         // flip() sets the limit to 4 and the position back to 0, so GL reads exactly n, n2, n3
         // and n4.
         lightBuffer.clear();
         if (!assertionsOff) {
            lightBuffer.put(n).put(n2).put(n3).put(n4);
            if (!assertionsOff) {
               lightBuffer.flip();
               if (!assertionsOff) {
                  return lightBuffer;
               }
            }
         }
      }

      return null;
   }

   /**
    * Pushes the current matrix, rotates -30 degrees about Y and then 165 degrees about X, runs
    * setupLighting while that rotation is current, and pops the matrix again. GL multiplies each
    * rotation onto the current matrix, so vertices are turned about X first and then about Y. The
    * lightingState rules of setupLighting apply here too, through a separate local copy taken
    * before setupLighting runs.
    */
   public static void beginItemRender() {
      if (!assertionsOff) {
         int lightingState = LightingHelper.lightingState;
         if (!assertionsOff) {
            GL11.glPushMatrix();
            if (!assertionsOff) {
               GL11.glRotatef(-30.0F, 0.0F, 1.0F, 0.0F);
               if (!assertionsOff) {
                  GL11.glRotatef(165.0F, 1.0F, 0.0F, 0.0F);
                  if (!assertionsOff) {
                     setupLighting();
                     if (!assertionsOff) {
                        l1: {
                           // Nonzero states other than 1 and 2 leave block l1 through default and
                           // go on to the pop below, the same way state 0 does.
                           if (lightingState != 0) {
                              if (!assertionsOff && !assertionsOff) {
                                 switch (lightingState) {
                                    case 0:
                                       break;
                                    case 1:
                                       if (assertionsOff) {
                                          return;
                                       }
                                       break;
                                    case 2:
                                       if (assertionsOff) {
                                          return;
                                       }
                                       break;
                                    default:
                                       break l1;
                                 }

                                 // flow states 1 and 2 never leave this loop
                                 while(!assertionsOff) {
                                    if (assertionsOff) {
                                       return;
                                    }
                                 }

                                 return;
                              }

                              return;
                           }
                        }

                        if (!assertionsOff) {
                           // Restores the matrix saved by glPushMatrix, which removes both
                           // rotations before the caller draws again.
                           GL11.glPopMatrix();
                           if (!assertionsOff) {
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

   /**
    * Disables the same four capabilities that setupLighting enables, in the same order. The light,
    * colour-material and light-model values it set stay in GL state and apply again if the
    * capabilities are re-enabled.
    */
   public static void disableLighting() {
      if (!assertionsOff) {
         GL11.glDisable(2896);
         if (!assertionsOff) {
            GL11.glDisable(16384);
            if (!assertionsOff) {
               GL11.glDisable(16385);
               if (!assertionsOff) {
                  GL11.glDisable(2903);
               }
            }
         }
      }

   }

   public LightingHelper() {
   }
}
