/*
 * Builds a humanoid model with thin 2x30x2 limbs and an 8x8x8 hat box, then on each drawBox call
 * lets the parent pose the parts before damping and clamping limb swing and fixing body, leg, head
 * and hat placement. Callers set the instance flags sneaking and holdingItem before drawing to
 * pick extra poses: sneaking gives a fixed arm pose with opposed Z offsets, and holdingItem raises
 * the head. The static disabled flag is checked between steps, so drawBox stops at whatever step
 * it has reached. The static mode25 is copied into a local once per construction and once per
 * draw.
 */
package unnamed;

public final class BipedModel4 extends HumanoidModel2 {
   /**
    * Read only in drawBox, where true replaces the clamped arm angles with -0.5 and shifts the
    * arms in Z.
    */
   public boolean sneaking = false;
   /**
    * Read only in drawBox, where true lowers the head rotation point by 5 after it is set to -13,
    * giving -18.
    */
   public boolean holdingItem = false;
   /**
    * Static, so one value governs every instance; drawBox tests it after almost every step and
    * returns at once when it is set.
    */
   public static boolean disabled;
   /**
    * Static and read once into a local at the start of the constructor and of drawBox, so a change
    * during a call is not seen by that call.
    */
   public static int mode25;

   public BipedModel4() {
      // The second argument matches the -14 Y rotation point given to the hat and body below.
      super(0.0F, -14.0F);
      int mode = mode25;
      this.hat = new ModelPart3(this, 0, 16);
      // The last argument is -0.5 here, while every other box in this model passes 0.0.
      this.hat.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
      this.hat.setRotationPoint(0.0F, -14.0F, 0.0F);
      this.body = new ModelPart3(this, 32, 16);
      this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
      this.body.setRotationPoint(0.0F, -14.0F, 0.0F);
      // All four limbs use the same constructor arguments 56, 0 and the same 2x30x2 box, so they
      // differ only in mirroring, box origin and rotation point.
      this.rightArm = new ModelPart3(this, 56, 0);
      this.rightArm.addBox(-1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F);
      this.rightArm.setRotationPoint(-3.0F, -12.0F, 0.0F);
      this.leftArm = new ModelPart3(this, 56, 0);
      // Only the left arm and left leg are mirrored.
      this.leftArm.mirror = true;
      this.leftArm.addBox(-1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F);
      // Arms pivot at x -3 and 5 and y -12, two units below the -14 pivot of the body and hat.
      this.leftArm.setRotationPoint(5.0F, -12.0F, 0.0F);
      this.rightLeg = new ModelPart3(this, 56, 0);
      this.rightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F);
      // The legs pivot at y -2 here, but drawBox moves both to -5 on every draw.
      this.rightLeg.setRotationPoint(-2.0F, -2.0F, 0.0F);
      this.leftLeg = new ModelPart3(this, 56, 0);
      this.leftLeg.mirror = true;
      this.leftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F);
      if (mode >= 1 && mode <= 11) {
         // these modes never leave the state loop
         while (true) {
         }
      }

      // The left leg pivot sits at x 2, opposite the right leg's -2.
      this.leftLeg.setRotationPoint(2.0F, -2.0F, 0.0F);
   }

   @Override
   public final void drawBox(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
      if (disabled) {
         return;
      }

      int mode = mode25;
      if (disabled) {
         return;
      }

      // The parent call sets the limb angles first; every step after it only adjusts those
      // results, so it must stay ahead of the halving and clamping.
      super.drawBox(swing, swingAmount, age, yaw, pitch, scale);
      if (disabled) {
         return;
      }

      // The head is made visible again on every draw.
      this.head.visible = true;
      if (disabled) {
         return;
      }

      // Body tilt, pivot and roll are reset on every draw, so any value left by the parent call
      // does not carry over.
      this.body.rotateAngleX = 0.0F;
      if (disabled) {
         return;
      }

      this.body.rotationPointY = -14.0F;
      if (disabled) {
         return;
      }

      this.body.rotateAngleZ = -0.0F;
      if (disabled) {
         return;
      }

      this.rightLeg.rotateAngleX = this.rightLeg.rotateAngleX;
      if (disabled) {
         return;
      }

      this.leftLeg.rotateAngleX = this.leftLeg.rotateAngleX;
      if (disabled) {
         return;
      }

      // Each limb angle is halved, with the arithmetic done in double and cast back: a parent
      // angle of 1.0 becomes 0.5 and is then clamped to 0.4 below, while -0.6 becomes -0.3 and is
      // kept.
      this.rightArm.rotateAngleX = (float)((double)this.rightArm.rotateAngleX * 0.5D);
      if (disabled) {
         return;
      }

      this.leftArm.rotateAngleX = (float)((double)this.leftArm.rotateAngleX * 0.5D);
      if (disabled) {
         return;
      }

      this.rightLeg.rotateAngleX = (float)((double)this.rightLeg.rotateAngleX * 0.5D);
      if (disabled) {
         return;
      }

      this.leftLeg.rotateAngleX = (float)((double)this.leftLeg.rotateAngleX * 0.5D);
      if (disabled) {
         return;
      }

      // The arm and leg angles are clamped to the range -0.4 to 0.4 after halving, so only parent
      // angles beyond plus or minus 0.8 reach a clamp.
      if (this.rightArm.rotateAngleX > 0.4F) {
         if (disabled) {
            return;
         }

         this.rightArm.rotateAngleX = 0.4F;
         if (disabled) {
            return;
         }

         if (mode >= 1 && mode <= 28) {
            // these modes never leave the state loop
            while (true) {
               if (disabled) {
                  return;
               }
            }
         }
      }

      if (!disabled) {
         if (this.leftArm.rotateAngleX > 0.4F) {
            if (disabled) {
               return;
            }

            this.leftArm.rotateAngleX = 0.4F;
            if (disabled) {
               return;
            }
         }

         if (!disabled) {
            if (this.rightArm.rotateAngleX < -0.4F) {
               if (disabled) {
                  return;
               }

               this.rightArm.rotateAngleX = -0.4F;
               if (disabled) {
                  return;
               }
            }

            if (!disabled) {
               if (this.leftArm.rotateAngleX < -0.4F) {
                  if (disabled) {
                     return;
                  }

                  this.leftArm.rotateAngleX = -0.4F;
                  if (disabled) {
                     return;
                  }
               }

               if (!disabled) {
                  // The legs are held to the same range of plus or minus 0.4 as the arms.
                  if (this.rightLeg.rotateAngleX > 0.4F) {
                     if (disabled) {
                        return;
                     }

                     this.rightLeg.rotateAngleX = 0.4F;
                     if (disabled) {
                        return;
                     }
                  }

                  if (!disabled) {
                     if (this.leftLeg.rotateAngleX > 0.4F) {
                        if (disabled) {
                           return;
                        }

                        this.leftLeg.rotateAngleX = 0.4F;
                        if (disabled) {
                           return;
                        }
                     }

                     if (!disabled) {
                        if (this.rightLeg.rotateAngleX < -0.4F) {
                           if (disabled) {
                              return;
                           }

                           this.rightLeg.rotateAngleX = -0.4F;
                           if (disabled) {
                              return;
                           }
                        }

                        if (!disabled) {
                           if (this.leftLeg.rotateAngleX < -0.4F) {
                              if (disabled) {
                                 return;
                              }

                              this.leftLeg.rotateAngleX = -0.4F;
                              if (disabled) {
                                 return;
                              }
                           }

                           if (!disabled) {
                              // The sneaking pose overwrites the clamped arm angles, so -0.5 can
                              // lie outside the clamp range; the arms are then pushed 0.05 apart
                              // in Z in opposite directions.
                              if (this.sneaking) {
                                 if (disabled) {
                                    return;
                                 }

                                 this.rightArm.rotateAngleX = -0.5F;
                                 if (disabled) {
                                    return;
                                 }

                                 this.leftArm.rotateAngleX = -0.5F;
                                 if (disabled) {
                                    return;
                                 }

                                 this.rightArm.offsetZ = 0.05F;
                                 if (disabled) {
                                    return;
                                 }

                                 this.leftArm.offsetZ = -0.05F;
                                 if (disabled) {
                                    return;
                                 }
                              }

                              if (!disabled) {
                                 // The Z rotation of every limb is zeroed whatever the parent or
                                 // the sneaking step produced.
                                 this.rightArm.rotateAngleZ = 0.0F;
                                 if (!disabled) {
                                    this.leftArm.rotateAngleZ = 0.0F;
                                    if (!disabled) {
                                       this.rightLeg.rotateAngleZ = 0.0F;
                                       if (!disabled) {
                                          this.leftLeg.rotateAngleZ = 0.0F;
                                          if (!disabled) {
                                             // Both leg pivots move from the constructor's -2 to
                                             // -5 on every draw.
                                             this.rightLeg.rotationPointY = -5.0F;
                                             if (!disabled) {
                                                this.leftLeg.rotationPointY = -5.0F;
                                                if (!disabled) {
                                                   this.head.rotateAngleZ = -0.0F;
                                                   if (!disabled) {
                                                      // The head pivot is fixed at -13 before the
                                                      // holdingItem shift adjusts it.
                                                      this.head.rotationPointY = -13.0F;
                                                      if (!disabled) {
                                                         // The hat copies the head's rotations, pivot Y and
                                                         // X/Z offsets so that it follows the head; this
                                                         // happens before the holdingItem shift, so with an
                                                         // item held the head ends at -18 while the hat stays
                                                         // at -13.
                                                         this.hat.rotateAngleY = this.head.rotateAngleY;
                                                         if (!disabled) {
                                                            this.hat.rotationPointY = this.head.rotationPointY;
                                                            if (!disabled) {
                                                               this.hat.rotateAngleZ = this.head.rotateAngleZ;
                                                               if (!disabled) {
                                                                  this.hat.rotateAngleX = this.head.rotateAngleX;
                                                                  if (!disabled) {
                                                                     this.hat.offsetX = this.head.offsetX;
                                                                     if (!disabled) {
                                                                        this.hat.offsetZ = this.head.offsetZ;
                                                                        if (!disabled) {
                                                                           if (this.holdingItem) {
                                                                              if (disabled) {
                                                                                 return;
                                                                              }

                                                                              this.head.rotationPointY -= 5.0F;
                                                                              if (disabled) {
                                                                                 return;
                                                                              }
                                                                           }

                                                                           // Both branches end the method here.
                                                                           if (!disabled) {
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
