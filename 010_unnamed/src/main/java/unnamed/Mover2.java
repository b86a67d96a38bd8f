/*
 * Steers a LivingEntity3 toward a stored point. The constructor seeds that point from the entity's
 * current position. setPosition later records a new point and heading and raises needsUpdate. Each
 * update call zeroes the entity's move speed. When the flag is up, update consumes it, turns the
 * entity's yaw toward the point by at most 30 degrees, applies the stored heading through setYaw,
 * and marks the model state pending when the point is above and horizontally close. In all three
 * methods, a static mode value that matches one of the listed cases makes the method spin instead
 * of doing this work.
 */
package unnamed;

public final class Mover2 {
   private static boolean assertionsDisabled;
   private LivingEntity3 target;
   private double positionX;
   private double positionY;
   public static int mode;
   private double positionZ;
   /**
    * Raised by setPosition and cleared by update before any steering, so each setPosition call
    * leads to at most one steering step.
    */
   private boolean needsUpdate = false;
   /**
    * Handed to the target's setYaw on each steering step; the turn itself works on rotationYaw,
    * not on this value.
    */
   private float heading;

   /**
    * In the default mode branch the four values are written first and needsUpdate is raised last,
    * once the whole destination is in place.
    */
   public final void setPosition(double x, double y, double z, float heading) {
      if(!assertionsDisabled) {
         int currentMode = mode;
         if(!assertionsDisabled) {
            // Modes 1 and 2 never return.
            switch(currentMode) {
            case 1:
               while(!assertionsDisabled) {
                  ;
               }
            default:
               if(assertionsDisabled) {
                  return;
               }

               this.positionX = x;
               if(assertionsDisabled) {
                  return;
               }

               this.positionY = y;
               if(assertionsDisabled) {
                  return;
               }

               this.positionZ = z;
               if(assertionsDisabled) {
                  return;
               }

               this.heading = heading;
               if(assertionsDisabled) {
                  return;
               }

               this.needsUpdate = true;
               if(assertionsDisabled) {
                  return;
               }
               break;
            case 2:
               do {
                  if(assertionsDisabled) {
                     return;
                  }
               } while(!assertionsDisabled);
            }

         }
      }
   }

   public final float getHeading() {
      return !assertionsDisabled?this.heading:0.0F;
   }

   /**
    * Moves current toward wanted by at most 30 degrees, the short way around. The difference is
    * wrapped into [-180, 180) and clamped to ±30. For current 350 and wanted 10, delta -340 wraps
    * to 20 and the result is 370; that sum is not wrapped again.
    */
   private static float clampTurn(float current, float wanted, float maxTurn) {
      if(!assertionsDisabled) {
         int currentMode = mode;
         if(!assertionsDisabled) {
            float delta = wanted - current;
            while(delta < -180.0F) {
               delta += 360.0F;
            }

            // Modes 1 to 8 never return.
            switch(currentMode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
               while(!assertionsDisabled) {
                  ;
               }
               return 0.0F;
            default:
               break;
            }

            while(delta >= 180.0F) {
               delta -= 360.0F;
            }

            if(delta > 30.0F) {
               delta = 30.0F;
            }

            if(delta < -30.0F) {
               delta = -30.0F;
            }

            return current + delta;
         }
      }

      return 0.0F;
   }

   /**
    * True while a destination set by setPosition has not yet been taken by update.
    */
   public final boolean isNeedsUpdate() {
      return assertionsDisabled || this.needsUpdate;
   }

   /**
    * The destination starts at the entity's position, heading at 0 and needsUpdate at false, so
    * until setPosition is called, update only zeroes the speed.
    */
   public Mover2(LivingEntity3 entity) {
      int currentMode = mode;

      // Modes 1 and 2 never return.
      switch(currentMode) {
      case 1:
      case 2:
         while(true) {
            ;
         }
      default:
         break;
      }

      this.target = entity;
      this.positionX = entity.posX;
      this.positionY = entity.posY;
      this.positionZ = entity.posZ;
   }

   public final void update() {
      if(!assertionsDisabled) {
         int currentMode = mode;
         if(!assertionsDisabled) {
            // The speed is zeroed on every call, even when no destination is pending.
            this.target.setMoveSpeed(0.0F);
            if(assertionsDisabled) {
               return;
            }

            if(this.needsUpdate) {
               if(!assertionsDisabled) {
                  // The flag is cleared before the distance check, so a destination that is
                  // already reached is dropped rather than tried again.
                  this.needsUpdate = false;
                  if(assertionsDisabled) {
                     return;
                  }

                  // The vertical offset is measured from the feet level floor(minY + 0.5): minY
                  // 64.3 gives 64, and minY 64.6 gives 65.
                  int feetY = MathUtil3.floorDoubleToInt(this.target.boundingBox.minY + 0.5D);
                  double dx = this.positionX - this.target.posX;
                  if(!assertionsDisabled) {
                     double dz = this.positionZ - this.target.posZ;
                     if(!assertionsDisabled) {
                        double dy = this.positionY - (double)feetY;
                        if(!assertionsDisabled) {
                           double distanceSq = dx * dx + dy * dy + dz * dz;
                           if(!assertionsDisabled) {
                              // No steering happens within about 0.0005 units of the destination,
                              // since 0.0005 squared is 2.5e-7.
                              if(distanceSq < 2.500000277905201E-7D) {
                                 return;
                              }

                              // atan2 gives the angle of the horizontal offset from +X;
                              // subtracting 90 shifts it so that dx 0, dz 1 gives yaw 0.
                              float targetYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;

                              // Turn towards the target by at most 30 degrees.
                              float currentYaw = this.target.rotationYaw;
                              float turn;
                              // This is the same wrap and clamp as clampTurn. With current -170
                              // and target 170, the turn 340 wraps to -20, so the entity turns the
                              // short way to -190. With current 0 and target 90, the turn is
                              // clamped to 30.
                              for(turn = targetYaw - currentYaw; turn < -180.0F; turn += 360.0F) {
                              }

                              while(turn >= 180.0F) {
                                 turn -= 360.0F;
                              }

                              if(turn > 30.0F) {
                                 turn = 30.0F;
                              }

                              if(turn < -30.0F) {
                                 turn = -30.0F;
                              }

                              this.target.rotationYaw = currentYaw + turn;

                              // The stored heading is applied after the yaw turn, through a
                              // separate setter.
                              this.target.setYaw(this.heading);
                              // The destination is above feet level and less than 1 unit away
                              // horizontally, judged by squared distance.
                              if(dy > 0.0D && dx * dx + dz * dz < 1.0D) {
                                 // Modes 1 to 9 never return.
                                 switch(currentMode) {
                                 case 1:
                                 case 2:
                                 case 3:
                                 case 4:
                                 case 5:
                                 case 6:
                                 case 7:
                                 case 8:
                                 case 9:
                                    while(!assertionsDisabled) {
                                       ;
                                    }
                                    return;
                                 default:
                                    break;
                                 }

                                 // Only the default mode reaches this call; mode values 1 to 9
                                 // spin above.
                                 this.target.getModelState().markPending();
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
