/*
 * Draws an arrow entity with immediate-mode OpenGL. doRender casts the entity to ArrowEntity2,
 * binds the texture in labels[1], places and turns the matrix by the arrow's interpolated yaw and
 * pitch, and adds a shake roll while arrowShake is still ahead of partialTicks. It then sends two
 * square end caps and four long fins through the shared VertexBatchBuilder. drawArrow builds the
 * same shape with labels[0] and skips the state check. Both methods read assertionsDisabled once
 * into a local, and when it is true they return before any GL call.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ArrowRenderer extends EntityRenderer {
   /**
    * When true at class load, initLabels leaves labels null, and both render methods return before
    * reaching labels, so they never index the null array. It is read into a local at the start of
    * each render call, so a change takes effect on the next call, not partway through one.
    */
   public static boolean assertionsDisabled;

   /**
    * Holds two texture names. drawArrow binds index 0 and doRender binds index 1, so the array
    * must keep at least two entries in this order.
    */
   private static String[] labels;
   /**
    * Read once at the start of each doRender call, and checked against the range 1 to 21 after the
    * rotations.
    */
   public static int state;

   static {
      // Runs once when the class loads, before any render call can read labels. assertionsDisabled
      // has no initializer, so it is still false here unless something set it earlier.
      initLabels();
   }
   
   private static void initLabels() {
      if(!assertionsDisabled) {
         // The two entries are built from separate keys, and their positions matter because each
         // render method binds its own fixed index.
         labels = new String[] { StringDecoder.decode("", -245872783), StringDecoder.decode("", 1203799708)};
      }
   }

   /**
    * Renders the arrow at the offset x, y, z. The orientation comes from the entity's previous and
    * current rotations blended by partialTicks. Every transform is applied between one push and
    * one pop, and each group of vertices sits between one beginQuads and one flush.
    */
   @Override
   public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
      // A local copy means every nested check below sees the same value for the whole call. Once
      // the first check passes, the later checks always pass too, and the method runs straight
      // through.
      boolean disabled = assertionsDisabled;
      if(disabled) {
         return;
      }

      int currentState = state;
      // This is a precondition: any entity that is not an ArrowEntity2 throws ClassCastException
      // here, after the flag check and before any GL state is touched.
      ArrowEntity2 arrow = (ArrowEntity2)entity;
      // The texture is bound before the matrix push, and the binding is not undone at the end of
      // the method.
      this.bindTexture(labels[1]);
      // The matching glPopMatrix comes after the fourth fin. Every transform below, including the
      // fin rotations that pile up, is dropped there.
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y, (float)z);
      // The yaw is blended linearly as prev + (cur - prev) * partialTicks. For example, prev 10,
      // cur 20 and partialTicks 0.25 give 12.5, and minus 90 that is a turn of -77.5 degrees about
      // the y axis.
      GL11.glRotatef(arrow.prevRotationYaw + (arrow.rotationYaw - arrow.prevRotationYaw) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
      // The pitch uses the same blend but turns about the z axis. It comes after the yaw, so it
      // tilts in the frame the yaw has already set.
      GL11.glRotatef(arrow.prevRotationPitch + (arrow.rotationPitch - arrow.prevRotationPitch) * partialTicks, 0.0F, 0.0F, 1.0F);
      if(currentState >= 1 && currentState <= 21) {
         // these states never get past this point
         while(true) {
         }
      }

      // One shared builder is used for all the quads, so each beginQuads here must be closed by
      // its flush before the next group starts.
      VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
      if(!disabled) {
         // The capability turned on here stays on for all six quads and is turned off just before
         // the pop.
         GL11.glEnable(32826);
         if(!disabled) {
            // The shake roll applies only while this value is positive. For example, arrowShake 3
            // with partialTicks 0.5 gives 2.5, while arrowShake 0 gives a negative value and no
            // roll.
            float shake = arrow.arrowShake - partialTicks;
            if(shake > 0.0F) {
               if(disabled) {
                  return;
               }

               // The angle is the negated cosine of three times shake, scaled by shake. With shake
               // 2.5 the angle is -MathUtil3.cos(7.5) * 2.5, so the swing grows or shrinks with
               // the shake left.
               float shakeAngle = -MathUtil3.cos(shake * 3.0F) * shake;
               GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
               if(disabled) {
                  return;
               }
            }

            if(!disabled) {
               // This fixed 45-degree roll about x comes before the loop's four 90-degree steps,
               // so the fin planes end up at 135, 225, 315 and 405 degrees, which is 45 degrees
               // again.
               GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
               if(!disabled) {
                  // Model units are scaled down here. A fin runs from -8 to 8, or 16 units, which
                  // is 16 * 0.05625 = 0.9 in the parent frame.
                  GL11.glScalef(0.05625F, 0.05625F, 0.05625F);
                  if(!disabled) {
                     // This shift of -4 happens after the scale, so it is 4 model units, which is
                     // 0.225 in the parent frame.
                     GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
                     if(!disabled) {
                        // The normal points along +x with the same 0.05625 factor as the scale. It
                        // is set before beginQuads so that the first cap uses it.
                        GL11.glNormal3f(0.05625F, 0.0F, 0.0F);
                        if(!disabled) {
                           // The first end cap is a 4 by 4 square in the plane x = -7. It spans -2
                           // to 2 in y and z and maps to u 0 to 0.15625 and v 0.15625 to 0.3125.
                           batch.beginQuads();
                           if(!disabled) {
                              batch.addVertexWithTexCoord(-7.0D, -2.0D, -2.0D, 0.0D, 0.15625D);
                              if(!disabled) {
                                 batch.addVertexWithTexCoord(-7.0D, -2.0D, 2.0D, 0.15625D, 0.15625D);
                                 if(!disabled) {
                                    batch.addVertexWithTexCoord(-7.0D, 2.0D, 2.0D, 0.15625D, 0.3125D);
                                    if(!disabled) {
                                       batch.addVertexWithTexCoord(-7.0D, 2.0D, -2.0D, 0.0D, 0.3125D);
                                       if(!disabled) {
                                          // Flushing here ends the first cap before the normal is
                                          // flipped for the second.
                                          batch.flush();
                                          if(!disabled) {
                                             // The second cap faces the other way. Its normal is
                                             // the negative of the first, and it lists its corners
                                             // in the reverse order.
                                             GL11.glNormal3f(-0.05625F, 0.0F, 0.0F);
                                             if(!disabled) {
                                                batch.beginQuads();
                                                if(!disabled) {
                                                   // These are the first cap's corners in reverse
                                                   // order. The y values are swapped, so the winding
                                                   // flips while the texture region stays the same.
                                                   batch.addVertexWithTexCoord(-7.0D, 2.0D, -2.0D, 0.0D, 0.15625D);
                                                   if(!disabled) {
                                                      batch.addVertexWithTexCoord(-7.0D, 2.0D, 2.0D, 0.15625D, 0.15625D);
                                                      if(!disabled) {
                                                         batch.addVertexWithTexCoord(-7.0D, -2.0D, 2.0D, 0.15625D, 0.3125D);
                                                         if(!disabled) {
                                                            batch.addVertexWithTexCoord(-7.0D, -2.0D, -2.0D, 0.0D, 0.3125D);
                                                            if(!disabled) {
                                                               batch.flush();
                                                               if(!disabled) {
                                                                  // This counts the fins drawn so far. It starts at 0
                                                                  // and the loop stops once it reaches 4.
                                                                  int side = 0;
                                                                  if(!disabled) {
                                                                     // four quads, each turned 90 degrees about the x axis
                                                                     while(!disabled) {
                                                                        // Because disabled cannot change during the call,
                                                                        // this break is the loop's only real exit, and it is
                                                                        // reached after exactly four passes.
                                                                        if(side >= 4) {
                                                                           break;
                                                                        }

                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // No push or pop happens inside the loop, so each
                                                                        // 90-degree turn adds to the one before. Fin n is
                                                                        // drawn at 45 + 90 * (n + 1) degrees about x.
                                                                        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // Each fin's normal is +z in the frame the loop has
                                                                        // just turned.
                                                                        GL11.glNormal3f(0.0F, 0.0F, 0.05625F);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.beginQuads();
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // A fin is a 16 by 4 quad in the plane z = 0. It
                                                                        // spans -8 to 8 in x and -2 to 2 in y, and maps to u
                                                                        // 0 to 0.5 and v 0 to 0.15625, the strip above the
                                                                        // caps' region.
                                                                        batch.addVertexWithTexCoord(-8.0D, -2.0D, 0.0D, 0.0D, 0.0D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(8.0D, -2.0D, 0.0D, 0.5D, 0.0D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(8.0D, 2.0D, 0.0D, 0.5D, 0.15625D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(-8.0D, 2.0D, 0.0D, 0.0D, 0.15625D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // Each fin is flushed before the next pass turns the
                                                                        // matrix again, so every fin is closed out under its
                                                                        // own rotation.
                                                                        batch.flush();
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // The count goes up only after a fin's flush, so the
                                                                        // break comes after the fourth fin is complete.
                                                                        ++side;
                                                                     }

                                                                     if(!disabled) {
                                                                        // This turns off the capability enabled before the
                                                                        // caps and pops the matrix pushed at the start. The
                                                                        // caller gets its transform back, though the texture
                                                                        // binding stays in place.
                                                                        GL11.glDisable(32826);
                                                                        GL11.glPopMatrix();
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
      }

   }

   /**
    * Builds the same arrow as doRender but takes an ArrowEntity2 directly, so no cast can fail. It
    * binds labels[0] instead of labels[1] and has no check on state.
    */
   private void drawArrow(ArrowEntity2 arrow, double x, double y, double z, float partialTicks) {
      // Read once so the nested checks agree for the whole call, as in doRender.
      boolean disabled = assertionsDisabled;
      if(disabled) {
         return;
      }

      // Binds the entry at index 0, while doRender uses index 1. Apart from this and the skipped
      // state check, the two methods emit the same geometry.
      this.bindTexture(labels[0]);
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y, (float)z);
      // The yaw is blended and offset by -90 degrees about y, in the same way as doRender.
      GL11.glRotatef(arrow.prevRotationYaw + (arrow.rotationYaw - arrow.prevRotationYaw) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(arrow.prevRotationPitch + (arrow.rotationPitch - arrow.prevRotationPitch) * partialTicks, 0.0F, 0.0F, 1.0F);

      VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
      if(!disabled) {
         // Enabled here and disabled just before the final pop, so the two GL calls stay paired.
         GL11.glEnable(32826);
         if(!disabled) {
            // The roll is skipped when partialTicks has caught up with arrowShake.
            float shake = arrow.arrowShake - partialTicks;
            if(shake > 0.0F) {
               if(disabled) {
                  return;
               }

               float shakeAngle = -MathUtil3.cos(shake * 3.0F) * shake;
               GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
               if(disabled) {
                  return;
               }
            }

            if(!disabled) {
               GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
               if(!disabled) {
                  // Uses the same model scale as doRender, so the two methods give arrows of the
                  // same size.
                  GL11.glScalef(0.05625F, 0.05625F, 0.05625F);
                  if(!disabled) {
                     GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
                     if(!disabled) {
                        GL11.glNormal3f(0.05625F, 0.0F, 0.0F);
                        if(!disabled) {
                           batch.beginQuads();
                           if(!disabled) {
                              batch.addVertexWithTexCoord(-7.0D, -2.0D, -2.0D, 0.0D, 0.15625D);
                              if(!disabled) {
                                 batch.addVertexWithTexCoord(-7.0D, -2.0D, 2.0D, 0.15625D, 0.15625D);
                                 if(!disabled) {
                                    batch.addVertexWithTexCoord(-7.0D, 2.0D, 2.0D, 0.15625D, 0.3125D);
                                    if(!disabled) {
                                       batch.addVertexWithTexCoord(-7.0D, 2.0D, -2.0D, 0.0D, 0.3125D);
                                       if(!disabled) {
                                          // Closes the first cap before the flipped normal is set.
                                          batch.flush();
                                          if(!disabled) {
                                             GL11.glNormal3f(-0.05625F, 0.0F, 0.0F);
                                             if(!disabled) {
                                                batch.beginQuads();
                                                if(!disabled) {
                                                   // The reversed corner order makes this cap face -x.
                                                   batch.addVertexWithTexCoord(-7.0D, 2.0D, -2.0D, 0.0D, 0.15625D);
                                                   if(!disabled) {
                                                      batch.addVertexWithTexCoord(-7.0D, 2.0D, 2.0D, 0.15625D, 0.15625D);
                                                      if(!disabled) {
                                                         batch.addVertexWithTexCoord(-7.0D, -2.0D, 2.0D, 0.15625D, 0.3125D);
                                                         if(!disabled) {
                                                            batch.addVertexWithTexCoord(-7.0D, -2.0D, -2.0D, 0.0D, 0.3125D);
                                                            if(!disabled) {
                                                               batch.flush();
                                                               if(!disabled) {
                                                                  int side = 0;
                                                                  if(!disabled) {
                                                                     // four quads, each turned 90 degrees about the x axis
                                                                     while(!disabled) {
                                                                        if(side >= 4) {
                                                                           break;
                                                                        }

                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // Each turn builds on the last because the matrix is
                                                                        // not reset between fins.
                                                                        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        GL11.glNormal3f(0.0F, 0.0F, 0.05625F);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.beginQuads();
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(-8.0D, -2.0D, 0.0D, 0.0D, 0.0D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(8.0D, -2.0D, 0.0D, 0.5D, 0.0D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(8.0D, 2.0D, 0.0D, 0.5D, 0.15625D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        batch.addVertexWithTexCoord(-8.0D, 2.0D, 0.0D, 0.0D, 0.15625D);
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        // Each fin is flushed before the next turn.
                                                                        batch.flush();
                                                                        if(disabled) {
                                                                           return;
                                                                        }

                                                                        ++side;
                                                                     }

                                                                     // Undoes the enable and the push from the start of
                                                                     // the method, in the reverse order.
                                                                     if(!disabled) {
                                                                        GL11.glDisable(32826);
                                                                        GL11.glPopMatrix();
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
      }
   }
}
