/*
 * Builds seven flat ModelPart3 panels, poses them from a time value, two swing fractions and a
 * spread factor, and renders them at a given scale. The constructor sets fixed pivots and the
 * neck's quarter turn. drawBox writes X rotations for six parts and Z rotations for the arms and
 * legs onto the shared part objects. drawImage calls drawBox before rendering, so the parts carry
 * the pose for that call. The static mode19, read once per call, decides whether each method runs
 * to its end.
 */
package unnamed;

public final class HumanoidModel3 extends Renderer2 {
   /**
    * As a field initializer this runs after the superclass constructor and before the constructor
    * body creates the other six parts. head and body are 6 by 10 panels with zero depth, lying on
    * either side of x = 0, and the 2-wide neck is centred between them.
    */
   private ModelPart3 head = (new ModelPart3(this)).setTextureOffset(0, 0).addBox(-6.0F, -5.0F, 0.0F, 6, 10, 0);
   private ModelPart3 body;
   private ModelPart3 rightArm;
   private ModelPart3 leftArm;
   private ModelPart3 neck;
   private ModelPart3 rightLeg;
   private ModelPart3 leftLeg;
   public static boolean assertionsDisabled;
   /**
    * The constructor, drawImage and drawBox each read this once into a local. Zero lets each of
    * them finish. The values their switches list (1 to 5 in the constructor and drawBox, 1 to 3 in
    * drawImage) never reach the last step. Any other value runs like zero.
    */
   public static int mode19;

   public HumanoidModel3() {
      super();
      this.body = (new ModelPart3(this)).setTextureOffset(16, 0).addBox(0.0F, -5.0F, 0.0F, 6, 10, 0);
      this.neck = (new ModelPart3(this)).setTextureOffset(12, 0).addBox(-1.0F, -5.0F, 0.0F, 2, 10, 0);
      // The two 1-deep arm boxes span z -0.99 to 0.01 and -0.01 to 0.99, so they overlap by 0.02
      // around z = 0.
      this.leftArm = (new ModelPart3(this)).setTextureOffset(0, 10).addBox(0.0F, -4.0F, -0.99F, 5, 8, 1);
      this.rightArm = (new ModelPart3(this)).setTextureOffset(12, 10).addBox(0.0F, -4.0F, -0.01F, 5, 8, 1);
      // Both legs share texture offset 24, 10 and the same flat 5 by 8 box, so they show the same
      // texture region and differ only in the angles that drawBox gives them.
      this.leftLeg = (new ModelPart3(this)).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
      this.rightLeg = (new ModelPart3(this)).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);

      int currentMode = mode19;
      if (currentMode != 0) {
         // Scrambled control flow: modes 1 to 5 never finish construction.
         int state;
         switch(currentMode) {
         case 0:
            state = 0;
            break;
         case 1:
         case 5:
         case 2:
            while(true) {
            }
         case 3:
            state = 1;
            break;
         case 4:
            state = 2;
            break;
         default:
            // Values outside 0 to 5 set the same pivots as mode 0 below and then return.
            this.head.setRotationPoint(0.0F, 0.0F, -1.0F);
            this.body.setRotationPoint(0.0F, 0.0F, 1.0F);
            this.neck.rotateAngleX = 1.5707964F;
            return;
         }

         while(true) {
            switch(state) {
            case 0:
               state = 2;
               continue;
            case 1:
               state = 0;
               continue;
            default:
               state = 1;
               continue;
            }
         }
      }

      // head and body pivot 2 units apart on z, at -1 and +1. The neck gets a quarter turn (pi /
      // 2) about X; drawBox never changes the neck's angles, so this turn stays in place.
      this.head.setRotationPoint(0.0F, 0.0F, -1.0F);
      this.body.setRotationPoint(0.0F, 0.0F, 1.0F);
      this.neck.rotateAngleX = 1.5707964F;
   }

   /**
    * Passes its own arguments to drawBox so the parts take this frame's pose, then renders all
    * seven parts at scale in a fixed order.
    */
   @Override
   public final void drawImage(Entity4 entity, float ticks, float leftSwing, float rightSwing, float spread, float pitch, float scale) {
      if (!assertionsDisabled) {
         int currentMode = mode19;
         if (!assertionsDisabled) {
            render: {
               if (currentMode != 0) {
                  if (!assertionsDisabled) {
                     // Scrambled control flow: modes 1 to 3 never leave this loop.
                     int state;
                     chosen: {
                        switch(currentMode) {
                        case 0:
                           state = 0;
                           break chosen;
                        case 1:
                           break;
                        case 2:
                           break;
                        case 3:
                           state = 1;
                           break chosen;
                        default:
                           // Mode 4 and above, or any negative mode, leaves here and renders like
                           // mode 0.
                           break render;
                        }

                        state = 0;
                     }

                     while(true) {
                        if (state != 0) {
                           if (!assertionsDisabled) {
                              state = 0;
                              continue;
                           }

                           return;
                        }

                        if (assertionsDisabled) {
                           return;
                        }

                        state = 1;
                     }
                  }

                  return;
               }
            }

            if (!assertionsDisabled) {
               this.drawBox(ticks, leftSwing, rightSwing, spread, pitch, scale);
               if (!assertionsDisabled) {
                  this.head.render(scale);
                  if (!assertionsDisabled) {
                     this.body.render(scale);
                     if (!assertionsDisabled) {
                        this.neck.render(scale);
                        if (!assertionsDisabled) {
                           this.leftArm.render(scale);
                           if (!assertionsDisabled) {
                              this.rightArm.render(scale);
                              if (!assertionsDisabled) {
                                 this.leftLeg.render(scale);
                                 if (!assertionsDisabled) {
                                    this.rightLeg.render(scale);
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
    * Sets the pose from ticks, the two swing fractions and spread, and renders nothing.
    */
   @Override
   public final void drawBox(float ticks, float leftSwing, float rightSwing, float spread, float pitch, float scale) {
      if (!assertionsDisabled) {
         int currentMode = mode19;
         if (!assertionsDisabled) {
            // The base angle is spread times 1.25 plus a wobble term of 0.1 times
            // MathUtil3.sin(ticks * 0.02). With that term at 0 and spread 1, angle is 1.25; a
            // spread of 0 gives 0 whatever the time.
            float angle = (1.25F + MathUtil3.sin(ticks * 0.02F) * 0.1F) * spread;
            if (!assertionsDisabled) {
               // The head gets angle plus pi and the body gets the negative angle, so they turn in
               // opposite directions; with angle 0 the head sits half a turn from the body.
               this.head.rotateAngleX = angle + 3.1415927F;
               if (!assertionsDisabled) {
                  this.body.rotateAngleX = -angle;
                  if (!assertionsDisabled) {
                     this.leftArm.rotateAngleX = angle;
                     if (!assertionsDisabled) {
                        this.rightArm.rotateAngleX = -angle;
                        if (!assertionsDisabled) {
                           // Each leg moves linearly from angle at swing 0 to -angle at swing 1;
                           // with angle 1.25 and swing 0.5 the result is 1.25 - 1.25 = 0.
                           this.leftLeg.rotateAngleX = angle - angle * 2.0F * leftSwing;
                           if (!assertionsDisabled) {
                              this.rightLeg.rotateAngleX = angle - angle * 2.0F * rightSwing;
                              if (!assertionsDisabled) {
                                 // The arm and leg Z angles all come from the same
                                 // MathUtil3.sin(angle) value.
                                 this.leftArm.rotateAngleZ = MathUtil3.sin(angle);
                                 if (!assertionsDisabled) {
                                    this.rightArm.rotateAngleZ = MathUtil3.sin(angle);
                                    if (!assertionsDisabled) {
                                       this.leftLeg.rotateAngleZ = MathUtil3.sin(angle);
                                       if (!assertionsDisabled) {
                                          // The right leg's Z angle is set only when mode19 is 0
                                          // or outside 1 to 5. Otherwise the call never gets past
                                          // this block, and the right leg keeps its earlier Z
                                          // angle.
                                          animate: {
                                             if (currentMode != 0) {
                                                if (!assertionsDisabled) {
                                                   // Scrambled control flow: modes 1 to 5 never leave this loop.
                                                   int state;
                                                   chosen: {
                                                      switch(currentMode) {
                                                      case 0:
                                                         state = 0;
                                                         break chosen;
                                                      case 1:
                                                         break;
                                                      case 2:
                                                         state = 0;
                                                         break chosen;
                                                      case 3:
                                                         state = 1;
                                                         break chosen;
                                                      case 4:
                                                         break;
                                                      case 5:
                                                         break;
                                                      default:
                                                         break animate;
                                                      }

                                                      state = 0;
                                                   }

                                                   while(true) {
                                                      if (state != 0) {
                                                         if (!assertionsDisabled) {
                                                            state = 0;
                                                            continue;
                                                         }

                                                         return;
                                                      }

                                                      if (assertionsDisabled) {
                                                         return;
                                                      }

                                                      state = 1;
                                                   }
                                                }

                                                return;
                                             }
                                          }

                                          if (!assertionsDisabled) {
                                             this.rightLeg.rotateAngleZ = MathUtil3.sin(angle);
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
