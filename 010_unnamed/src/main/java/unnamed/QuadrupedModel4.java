/*
 * Builds a blocky four-legged model out of a head, a body, a tail, a rightArm part and four legs,
 * and draws it through fixed-function OpenGL. The constructor lays out every part's boxes and
 * pivots. drawItem poses the parts from a FlyingPetEntity: it picks one of two pivot layouts by
 * updatePotionEffects, adds roll angles from wing queries and an optional colour tint. drawBox
 * writes head pitch and yaw and tail pitch, and drawImage calls drawBox and then renders the
 * parts, at half size under its own matrix when visible is set. Pose values live on the ModelPart3
 * fields and persist between calls, so each render uses whatever drawItem and drawBox last wrote.
 * Two static fields gate the code: assertionsDisabled turns each draw method into a no-op, and
 * animationState, read once per call, can divert control in the constructor, in drawImage's
 * non-visible branch and in one branch of drawItem.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Extends Renderer2. The drawImage and drawBox overrides call their super first and then do their
 * own work, while drawItem never calls its super.
 */
public final class QuadrupedModel4 extends Renderer2 {
   /**
    * Built in the constructor as an 8 by 6 by 7 box from texture offset 21,0 with its pivot at
    * (-1, 14, 2). Both branches of drawItem move that pivot to z -3, so once drawItem has run the
    * part no longer sits at the constructor's z.
    */
   private ModelPart3 rightArm;
   private ModelPart3 frontLeftLeg;
   private ModelPart3 body;
   private ModelPart3 backRightLeg;
   /**
    * Created at declaration with texture offset 0,0, which runs before the constructor body, so
    * the constructor can add boxes to head without assigning it first; every other part is created
    * inside the constructor.
    */
   private ModelPart3 head = new ModelPart3(this, 0, 0);
   private ModelPart3 frontRightLeg;
   private ModelPart3 backLeftLeg;
   /**
    * Three writers share this part's rotation, one per axis: drawBox sets X from ageInTicks, and
    * drawItem sets Y from the limb swing and Z from getWingPosition, so no axis is written twice
    * in one frame.
    */
   private ModelPart3 tail;

   /**
    * Renders the model for one frame from the pose currently stored on the parts. It first lets
    * Renderer2 draw and calls drawBox to refresh the head and tail angles, then either draws the
    * head separately and the rest at half size when visible is set, or draws every part at the
    * caller's matrix.
    */
   @Override
   public final void drawImage(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Read once per call, so flipping assertionsDisabled mid-call does not affect this call.
      // When it is true, not even super.drawImage runs.
      boolean halted = assertionsDisabled;
      if (!halted) {
         // Only the branch taken when visible is false consults this value, part way through
         // drawing the legs.
         int state = QuadrupedModel4.animationState;
         if (!halted) {
            // Runs before drawBox and before any part renders, so whatever Renderer2 sets up is in
            // place for the calls below.
            super.drawImage(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            if (!halted) {
               // Refreshes head pitch and yaw and tail pitch from this call's arguments before
               // anything is drawn; without it the head would render with the angles left over
               // from the previous frame.
               this.drawBox(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
               if (!halted) {
                  if (this.visible) {
                     if (!halted) {
                        // This push and the pop after the head bracket the head's offset, so the
                        // translation does not carry over into the half-size group drawn next.
                        GL11.glPushMatrix();
                        if (!halted) {
                           // The offset scales with the unit size: with scale 0.0625 the head
                           // moves by 5 × 0.0625 = 0.3125 on y and 2 × 0.0625 = 0.125 on z.
                           GL11.glTranslatef(0.0F, 5.0F * scale, scale * 2.0F);
                           if (!halted) {
                              this.head.renderWithScale(scale);
                              if (!halted) {
                                 GL11.glPopMatrix();
                                 if (!halted) {
                                    GL11.glPushMatrix();
                                    if (!halted) {
                                       // The scale is applied before the translation, so the
                                       // translation is halved as well: with scale 0.0625 the call
                                       // asks for 24 × 0.0625 = 1.5 and moves the parts by 0.75 in
                                       // the caller's units.
                                       GL11.glScalef(0.5F, 0.5F, 0.5F);
                                       if (!halted) {
                                          GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
                                          if (!halted) {
                                             // Body, legs, tail and rightArm are drawn in the same
                                             // order as in the non-visible branch; the head stays
                                             // out of this group and keeps full size.
                                             this.body.render(scale);
                                             if (!halted) {
                                                this.frontLeftLeg.render(scale);
                                                if (!halted) {
                                                   this.frontRightLeg.render(scale);
                                                   if (!halted) {
                                                      this.backLeftLeg.render(scale);
                                                      if (!halted) {
                                                         this.backRightLeg.render(scale);
                                                         if (!halted) {
                                                            this.tail.renderWithScale(scale);
                                                            if (!halted) {
                                                               this.rightArm.render(scale);
                                                               if (!halted) {
                                                                  // Restores the caller's matrix; without it every
                                                                  // later draw would inherit the half scale and the
                                                                  // offset.
                                                                  GL11.glPopMatrix();
                                                                  if (!halted) {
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
                           }
                        }
                     }
                  } else if (!halted) {
                     // Non-visible path: all parts draw at the caller's matrix with no push or
                     // pop, head first, in the same order as the visible path.
                     this.head.renderWithScale(scale);
                     if (!halted) {
                        this.body.render(scale);
                        if (!halted) {
                           this.frontLeftLeg.render(scale);
                           if (!halted) {
                              this.frontRightLeg.render(scale);
                              if (!halted) {
                                 this.backLeftLeg.render(scale);
                                 if (!halted) {
                                    // A non-zero shared state leaves the normal path here
                                    resume: {
                                       // With state 0 the whole block is skipped and the last
                                       // three parts draw as usual.
                                       if (state != 0) {
                                          if (!halted && !halted) {
                                             spinForever: {
                                                markTwo: {
                                                   markEleven: {
                                                      int step;
                                                      enterLoop: {
                                                         markFive: {
                                                            // Only a value that no case label matches, below 0
                                                            // or above 13, takes default, which leaves the
                                                            // resume block and goes on to draw backRightLeg,
                                                            // tail and rightArm. None of the paths that start at
                                                            // cases 1 to 13 reaches those three calls.
                                                            switch (state) {
                                                            case 0:
                                                               if (!halted) {
                                                                  int marker = 8;
                                                                  if (!halted) {
                                                                     break markEleven;
                                                                  }
                                                               }
                                                               return;
                                                            case 1:
                                                               if (!halted) {
                                                                  int marker = 11;
                                                                  if (!halted) {
                                                                     step = 1;
                                                                     break enterLoop;
                                                                  }
                                                               }
                                                               return;
                                                            case 2:
                                                               break spinForever;
                                                            case 3:
                                                               step = 0;
                                                               break enterLoop;
                                                            case 4:
                                                               break markEleven;
                                                            case 5:
                                                               break markTwo;
                                                            case 6:
                                                               if (!halted) {
                                                                  int marker = 1;
                                                                  if (!halted) {
                                                                     break markFive;
                                                                  }
                                                               }
                                                               return;
                                                            case 7:
                                                               break markFive;
                                                            case 8:
                                                               if (!halted) {
                                                                  int marker = 11;
                                                                  if (!halted) {
                                                                     break markTwo;
                                                                  }
                                                               }
                                                               return;
                                                            case 9:
                                                               if (!halted) {
                                                                  int marker = 12;
                                                                  if (!halted) {
                                                                     break markTwo;
                                                                  }
                                                               }
                                                               return;
                                                            case 10:
                                                               if (!halted) {
                                                                  int marker = 7;
                                                                  if (!halted) {
                                                                     break;
                                                                  }
                                                               }
                                                               return;
                                                            case 11:
                                                               break;
                                                            case 12:
                                                               while (!halted) {
                                                                  int marker = 12;
                                                                  if (halted) {
                                                                     return;
                                                                  }
                                                               }
                                                               return;
                                                            case 13:
                                                               step = 1;
                                                               break enterLoop;
                                                            default:
                                                               break resume;
                                                            }
                                                            if (!halted) {
                                                               int marker = 11;
                                                               if (!halted) {
                                                                  step = 0;
                                                                  break enterLoop;
                                                               }
                                                            }
                                                            return;
                                                         }
                                                         if (halted) {
                                                            return;
                                                         }
                                                         int marker = 5;
                                                         if (halted) {
                                                            return;
                                                         }
                                                         step = 1;
                                                      }
                                                      while (true) {
                                                         if (step != 0) {
                                                            if (!halted) {
                                                               int marker = 7;
                                                               if (!halted) {
                                                                  step = 0;
                                                                  continue;
                                                               }
                                                            }
                                                            return;
                                                         }
                                                         if (halted) {
                                                            return;
                                                         }
                                                         int marker = 5;
                                                         if (halted) {
                                                            break;
                                                         }
                                                         step = 1;
                                                      }
                                                      return;
                                                   }
                                                   if (halted) {
                                                      return;
                                                   }
                                                   int marker = 11;
                                                   if (halted) {
                                                      return;
                                                   }
                                                }
                                                if (halted) {
                                                   return;
                                                }
                                                int marker = 2;
                                                if (halted) {
                                                   return;
                                                }
                                             }
                                             while (!halted) {
                                                int marker = 7;
                                                if (halted) {
                                                   return;
                                                }
                                             }
                                          }
                                          return;
                                       }
                                    }
                                    // Reached when state is 0 or matched no case. These three
                                    // parts draw at the caller's matrix like the ones before them.
                                    if (!halted) {
                                       this.backRightLeg.render(scale);
                                       if (!halted) {
                                          this.tail.renderWithScale(scale);
                                          if (!halted) {
                                             this.rightArm.render(scale);
                                             if (!halted) {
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
      }
   }

   /**
    * Every box and pivot is set before animationState is consulted, so the geometry is complete
    * before that check. All pivots here, except rightArm's, are the values that the
    * updatePotionEffects-false branch of drawItem writes back on each frame.
    */
   public QuadrupedModel4() {
      super();
      // Read once and used only by the check after the geometry is built.
      int state = QuadrupedModel4.animationState;
      // A 6 by 6 by 4 box centred on the head's pivot: x from -3 to 3, y from -3 to 3, z from -2
      // to 2.
      this.head.addBox(-3.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
      this.head.setRotationPoint(-1.0F, 13.5F, -7.0F);
      // The body box spans x -4 to 2 around a pivot at x 0, so its centre sits at x -1. This
      // matches the head pivot, the tail pivot, the rightArm box (-4 to 4 around -1) and the
      // midpoint of the leg pivots, and keeps the model symmetric about x = -1.
      this.body = new ModelPart3(this, 18, 14);
      this.body.addBox(-4.0F, -2.0F, -3.0F, 6, 9, 6, 0.0F);
      this.body.setRotationPoint(0.0F, 14.0F, 2.0F);
      this.rightArm = new ModelPart3(this, 21, 0);
      this.rightArm.addBox(-4.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F);
      this.rightArm.setRotationPoint(-1.0F, 14.0F, 2.0F);
      // All four legs share texture offset 0,18 and the same 2 by 8 by 2 box, which hangs from the
      // pivot over y 0 to 8. With the pivot at y 16 the far end reaches y 24.
      this.frontLeftLeg = new ModelPart3(this, 0, 18);
      this.frontLeftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
      // The leg pivots sit 3 apart on x (-2.5 and 0.5, midpoint -1) and 11 apart on z (7 and -4).
      // drawItem's walking branch restores exactly these values.
      this.frontLeftLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
      this.frontRightLeg = new ModelPart3(this, 0, 18);
      this.frontRightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
      this.frontRightLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
      this.backLeftLeg = new ModelPart3(this, 0, 18);
      this.backLeftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
      this.backLeftLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
      this.backRightLeg = new ModelPart3(this, 0, 18);
      this.backRightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
      this.backRightLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
      // The tail uses the leg box shape but its own texture offset 9,18, with its pivot at (-1,
      // 12, 8).
      this.tail = new ModelPart3(this, 9, 18);
      this.tail.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
      this.tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
      // setTextureOffset returns the part, so the box that follows is added to head with the new
      // offset. The two 2 by 2 by 1 boxes mirror each other at x -3 to -1 and 1 to 3, at y -5 to
      // -3, just above the head's top face at y -3.
      this.head.setTextureOffset(16, 14).addBox(-3.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
      this.head.setTextureOffset(16, 14).addBox(1.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
      // A 3 by 3 by 4 box at z -5 to -1; it sticks out 3 units past the head's face at z -2.
      this.head.setTextureOffset(0, 10).addBox(-1.5F, 0.0F, -5.0F, 3, 3, 4, 0.0F);
      // Only state 0 skips this block. Inside, default returns for values outside 0 to 13; no path
      // from cases 1 to 13 reaches a return.
      if (state != 0) {
         int step;
         switch (state) {
         case 0:
            step = 0;
            break;
         case 1:
            {
               int marker = 7;
               int secondMarker = 9;
               int thirdMarker = 0;
               step = 2;
               break;
            }
         case 2:
            {
               int marker = 8;
               int secondMarker = 0;
               step = 2;
               break;
            }
         case 10:
            {
               int marker = 13;
            }
         case 3:
            {
               int marker = 12;
            }
         case 11:
            while (true) {
               int marker = 8;
            }
         case 4:
            step = 1;
            break;
         case 5:
            {
               int marker = 9;
               int secondMarker = 0;
               step = 2;
               break;
            }
         case 6:
            {
               int marker = 7;
               int secondMarker = 8;
               int thirdMarker = 0;
               step = 2;
               break;
            }
         case 7:
            {
               int marker = 11;
               step = 2;
               break;
            }
         case 8:
            {
               int marker = 12;
               int secondMarker = 9;
               int thirdMarker = 0;
               step = 2;
               break;
            }
         case 9:
            {
               int marker = 9;
               int secondMarker = 8;
               int thirdMarker = 0;
               step = 2;
               break;
            }
         case 12:
            {
               int marker = 0;
               step = 2;
               break;
            }
         case 13:
            step = 2;
            break;
         default:
            return;
         }
         while (true) {
            switch (step) {
            case 0:
               {
                  int marker = 5;
                  step = 1;
                  continue;
               }
            case 1:
               {
                  int marker = 8;
                  step = 2;
                  continue;
               }
            default:
               {
                  int marker = 0;
                  step = 0;
                  continue;
               }
            }
         }
      }
   }

   /**
    * Poses the parts for one frame from the entity. living must be a FlyingPetEntity or the cast
    * throws ClassCastException. The steps run in order: tail yaw from sitting, pivot layout from
    * updatePotionEffects, roll angles from wing queries, then an optional tint.
    */
   @Override
   public final void drawItem(LivingEntity3 living, float limbSwing, float limbSwingAmount, float partialTicks) {
      boolean halted = assertionsDisabled;
      if (!halted) {
         // Read once. Only the sitting branch consults it.
         int state = QuadrupedModel4.animationState;
         if (!halted) {
            FlyingPetEntity pet;
            if ((pet = (FlyingPetEntity)living).isSitting()) {
               if (halted) {
                  return;
               }
               // While sitting the tail yaw is pinned to 0, whatever the limb swing.
               this.tail.rotateAngleY = 0.0F;
               if (halted) {
                  return;
               }
            } else {
               if (halted) {
                  return;
               }
               // The tail sways with the walk cycle. With limbSwing 0 and limbSwingAmount 0.5 the
               // yaw is cos 0 × 1.4 × 0.5 = 0.7 rad. It reaches 0 when limbSwing × 0.6662 = π/2,
               // which is at limbSwing ≈ 2.358.
               this.tail.rotateAngleY = MathUtil3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
               if (halted) {
                  return;
               }
            }
            if (!halted) {
               // Both branches set every pivot they use, because pivots stay on the parts between
               // frames. A walking frame that follows a sitting one has to move the right arm,
               // body, tail and legs back itself.
               if (pet.updatePotionEffects()) {
                  if (halted) {
                     return;
                  }
                  // Moves the rightArm pivot to (-1, 16, -3), 2 lower than the walking layout's y
                  // 14.
                  this.rightArm.setRotationPoint(-1.0F, 16.0F, -3.0F);
                  if (halted) {
                     return;
                  }
                  // 1.2566371 rad is 2π/5, that is 72°.
                  this.rightArm.rotateAngleX = 1.2566371F;
                  if (halted) {
                     return;
                  }
                  // Only this branch writes rightArm yaw. The walking branch leaves it alone, so
                  // the 0 set here stays until something else changes it.
                  this.rightArm.rotateAngleY = 0.0F;
                  if (halted) {
                     return;
                  }
                  // The body pivot drops to (0, 18, 0) and the body pitch is π/4 (45°), against
                  // (0, 14, 2) and π/2 in the other branch.
                  this.body.setRotationPoint(0.0F, 18.0F, 0.0F);
                  if (halted) {
                     return;
                  }
                  this.body.rotateAngleX = 0.7853982F;
                  if (halted) {
                     return;
                  }
                  // The tail pivot drops from y 12 to y 21 and moves from z 8 to z 6.
                  this.tail.setRotationPoint(-1.0F, 21.0F, 6.0F);
                  if (halted) {
                     return;
                  }
                  // A non-zero shared state leaves the normal path here
                  resume: {
                     // Only state 0, or a value that no case label matches (below 0 or above 21),
                     // lets this branch go on to pose the legs. When the block is entered with
                     // state 1 to 21, none of its paths reaches the leg settings, the roll angles
                     // or the tint below; the legs keep their previous pivots and angles.
                     if (state != 0) {
                        if (!halted && !halted) {
                           int step;
                           enterOuterLoop: {
                              markTwo: {
                                 markSeventeen: {
                                    markTwentyOne: {
                                       spinForever: {
                                          markOne: {
                                             markTen: {
                                                int toggle;
                                                enterInnerLoop: {
                                                   markSixteen: {
                                                      markFifteen: {
                                                         markSix: {
                                                            markTwelve: {
                                                               switch (state) {
                                                               case 0:
                                                                  break markTwentyOne;
                                                               case 1:
                                                                  if (!halted) {
                                                                     int marker = 0;
                                                                     if (!halted) {
                                                                        step = 1;
                                                                        break enterOuterLoop;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 2:
                                                                  if (!halted) {
                                                                     int marker = 19;
                                                                     if (!halted) {
                                                                        break markTen;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 3:
                                                                  toggle = 0;
                                                                  break enterInnerLoop;
                                                               case 4:
                                                                  break markSixteen;
                                                               case 5:
                                                                  if (!halted) {
                                                                     int marker = 15;
                                                                     if (!halted) {
                                                                        toggle = 1;
                                                                        break enterInnerLoop;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 6:
                                                                  if (!halted) {
                                                                     int marker = 13;
                                                                     if (!halted) {
                                                                        break markFifteen;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 7:
                                                                  break markOne;
                                                               case 8:
                                                                  if (!halted) {
                                                                     int marker = 16;
                                                                     if (!halted) {
                                                                        break markTwelve;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 9:
                                                                  break markTen;
                                                               case 10:
                                                                  break;
                                                               case 11:
                                                                  toggle = 1;
                                                                  break enterInnerLoop;
                                                               case 12:
                                                                  if (!halted) {
                                                                     int marker = 9;
                                                                     if (!halted) {
                                                                        break markTwentyOne;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 13:
                                                                  break spinForever;
                                                               case 14:
                                                                  break markTwo;
                                                               case 15:
                                                                  if (!halted) {
                                                                     int marker = 18;
                                                                     if (!halted) {
                                                                        break;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 16:
                                                                  step = 0;
                                                                  break enterOuterLoop;
                                                               case 17:
                                                                  break markSix;
                                                               case 18:
                                                                  break markFifteen;
                                                               case 19:
                                                                  break markSeventeen;
                                                               case 20:
                                                                  step = 1;
                                                                  break enterOuterLoop;
                                                               case 21:
                                                                  break markTwelve;
                                                               default:
                                                                  break resume;
                                                               }
                                                               if (!halted) {
                                                                  int marker = 10;
                                                                  if (!halted) {
                                                                     break markSeventeen;
                                                                  }
                                                               }
                                                               return;
                                                            }
                                                            if (halted) {
                                                               return;
                                                            }
                                                            int marker = 12;
                                                            if (halted) {
                                                               return;
                                                            }
                                                         }
                                                         if (!halted) {
                                                            int marker = 6;
                                                            if (!halted) {
                                                               break markOne;
                                                            }
                                                         }
                                                         return;
                                                      }
                                                      if (halted) {
                                                         return;
                                                      }
                                                      int marker = 15;
                                                      if (halted) {
                                                         return;
                                                      }
                                                   }
                                                   if (!halted) {
                                                      int marker = 16;
                                                      if (!halted) {
                                                         break markOne;
                                                      }
                                                   }
                                                   return;
                                                }
                                                while (true) {
                                                   if (toggle != 0) {
                                                      if (!halted) {
                                                         int marker = 14;
                                                         if (!halted) {
                                                            toggle = 0;
                                                            continue;
                                                         }
                                                      }
                                                      return;
                                                   }
                                                   if (halted) {
                                                      return;
                                                   }
                                                   int marker = 3;
                                                   if (halted) {
                                                      break;
                                                   }
                                                   toggle = 1;
                                                }
                                                return;
                                             }
                                             if (halted) {
                                                return;
                                             }
                                             int marker = 10;
                                             if (halted) {
                                                return;
                                             }
                                          }
                                          if (halted) {
                                             return;
                                          }
                                          int marker = 1;
                                          if (halted) {
                                             return;
                                          }
                                       }
                                       while (!halted) {
                                          int marker = 12;
                                          if (halted) {
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                    if (halted) {
                                       return;
                                    }
                                    int marker = 21;
                                    if (halted) {
                                       return;
                                    }
                                 }
                                 if (halted) {
                                    return;
                                 }
                                 int marker = 17;
                                 if (halted) {
                                    return;
                                 }
                              }
                              if (halted) {
                                 return;
                              }
                              int marker = 2;
                              if (halted) {
                                 return;
                              }
                              step = 1;
                           }
                           while (true) {
                              if (step != 0) {
                                 if (!halted) {
                                    int marker = 7;
                                    if (!halted) {
                                       step = 0;
                                       continue;
                                    }
                                 }
                                 return;
                              }
                              if (halted) {
                                 return;
                              }
                              int marker = 3;
                              if (halted) {
                                 break;
                              }
                              step = 1;
                           }
                           return;
                        }
                        return;
                     }
                  }
                  if (halted) {
                     return;
                  }
                  // The front leg pivots go to y 22, z 2. The x values match the walking layout.
                  this.frontLeftLeg.setRotationPoint(-2.5F, 22.0F, 2.0F);
                  if (halted) {
                     return;
                  }
                  // 4.712389 is 3π/2, which equals -π/2 modulo 2π. A quarter turn about X lays the
                  // leg's 8-unit length along z instead of y.
                  this.frontLeftLeg.rotateAngleX = 4.712389F;
                  if (halted) {
                     return;
                  }
                  this.frontRightLeg.setRotationPoint(0.5F, 22.0F, 2.0F);
                  if (halted) {
                     return;
                  }
                  this.frontRightLeg.rotateAngleX = 4.712389F;
                  if (halted) {
                     return;
                  }
                  // 5.811947 is 2π - 0.4712389, that is -0.15π or about -27°, so the back legs
                  // tilt only slightly compared with the front pair.
                  this.backLeftLeg.rotateAngleX = 5.811947F;
                  if (halted) {
                     return;
                  }
                  // The back leg pivots are at x -2.49 and 0.51, each 0.01 to the right of the
                  // walking layout's -2.5 and 0.5, and at y 17 instead of 16.
                  this.backLeftLeg.setRotationPoint(-2.49F, 17.0F, -4.0F);
                  if (halted) {
                     return;
                  }
                  this.backRightLeg.rotateAngleX = 5.811947F;
                  if (halted) {
                     return;
                  }
                  this.backRightLeg.setRotationPoint(0.51F, 17.0F, -4.0F);
                  if (halted) {
                     return;
                  }
               } else {
                  if (halted) {
                     return;
                  }
                  // Puts the body back on its constructor pivot (0, 14, 2) and sets a pitch of π/2
                  // (90°), undoing the other branch's 45°.
                  this.body.setRotationPoint(0.0F, 14.0F, 2.0F);
                  if (halted) {
                     return;
                  }
                  this.body.rotateAngleX = 1.5707964F;
                  if (halted) {
                     return;
                  }
                  // Uses z -3 like the other branch, not the constructor's z 2.
                  this.rightArm.setRotationPoint(-1.0F, 14.0F, -3.0F);
                  if (halted) {
                     return;
                  }
                  // Copies the body pitch set a few steps earlier. If this ran before that
                  // assignment, it would copy whatever pitch the previous frame left on the body,
                  // for example π/4 after a frame in the other branch.
                  this.rightArm.rotateAngleX = this.body.rotateAngleX;
                  if (halted) {
                     return;
                  }
                  // Puts the tail pivot back to the constructor's (-1, 12, 8), undoing the other
                  // branch's y 21, z 6.
                  this.tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
                  if (halted) {
                     return;
                  }
                  // These four pivots repeat the constructor values, undoing the lowered pivots
                  // that the other branch sets on the legs.
                  this.frontLeftLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
                  if (halted) {
                     return;
                  }
                  this.frontRightLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
                  if (halted) {
                     return;
                  }
                  this.backLeftLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
                  if (halted) {
                     return;
                  }
                  this.backRightLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
                  if (halted) {
                     return;
                  }
                  // Diagonal legs move together. Front left and back right share a phase, and the
                  // other pair is offset by π. With limbSwing 0 and limbSwingAmount
                  // 1, the first pair is at 1.4 rad and the second at -1.4 rad.
                  this.frontLeftLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                  if (halted) {
                     return;
                  }
                  this.frontRightLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
                  if (halted) {
                     return;
                  }
                  // Back left takes the same +π phase as front right, so the diagonal pairs swing
                  // together.
                  this.backLeftLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
                  if (halted) {
                     return;
                  }
                  this.backRightLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                  if (halted) {
                     return;
                  }
               }
               if (!halted) {
                  // Runs after both the sitting and the ground branch. Only the head adds
                  // getInterpolatedWing. The second argument grows more negative along the chain:
                  // head 0, rightArm -0.08, body -0.16, tail -0.2.
                  this.head.rotateAngleZ = pet.getInterpolatedWing(partialTicks) + pet.getWingPosition(partialTicks, 0.0F);
                  if (!halted) {
                     // Each roll comes from a separate getWingPosition query, so head, rightArm,
                     // body and tail can each take a different angle in the same frame.
                     this.rightArm.rotateAngleZ = pet.getWingPosition(partialTicks, -0.08F);
                     if (!halted) {
                        this.body.rotateAngleZ = pet.getWingPosition(partialTicks, -0.16F);
                        if (!halted) {
                           this.tail.rotateAngleZ = pet.getWingPosition(partialTicks, -0.2F);
                           if (!halted) {
                              // The tint applies only while isAttacking is true. On other frames
                              // this method sets no colour and leaves whatever colour is current.
                              if (pet.isAttacking()) {
                                 if (halted) {
                                    return;
                                 }
                                 // Equal red, green and blue give a grey scale: for example 0.8
                                 // brightness × 0.5 wing scale gives 0.4 on every channel.
                                 // glColor3f changes the current OpenGL colour, and nothing here
                                 // sets it back, so later draws use it until another colour call.
                                 float brightness = pet.getBrightness(partialTicks) * pet.getWingScale(partialTicks);
                                 GL11.glColor3f(brightness, brightness, brightness);
                                 if (halted) {
                                    return;
                                 }
                              }
                              if (!halted) {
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

   /**
    * Writes the head and tail angles that drawImage reads. drawImage calls it just before
    * rendering, so these values always come from the same arguments as the draw.
    */
   @Override
   public final void drawBox(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      boolean halted = assertionsDisabled;
      if (!halted) {
         super.drawBox(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
         if (!halted) {
            // 57.295776 is 180/π, so the degrees become radians: a headPitch of 45 gives about
            // 0.785 rad. Yaw uses the same conversion on the next line.
            this.head.rotateAngleX = headPitch / 57.295776F;
            if (!halted) {
               this.head.rotateAngleY = netHeadYaw / 57.295776F;
               if (!halted) {
                  // ageInTicks is used as radians without any scaling, so a value of 3.0 pitches
                  // the tail by 3.0 rad. This is the only writer of the tail's X rotation.
                  this.tail.rotateAngleX = ageInTicks;
                  if (!halted) {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Public and mutable. When true, drawImage, drawItem and drawBox return at once without
    * changing any part or GL state, and drawImage does not even call its super; the constructor
    * never reads it.
    */
   public static boolean assertionsDisabled;
   /**
    * Read at the start of the constructor, drawImage and drawItem; drawBox never reads it. A value
    * of 0 keeps every one of those methods on its normal path.
    */
   public static int animationState;
}
