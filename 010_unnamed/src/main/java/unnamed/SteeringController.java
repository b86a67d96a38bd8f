/*
 * Turns a living entity's baseY and baseScale angles toward each other once per update call. When
 * the entity has moved since its previous position, baseY takes rotationYaw and baseScale is
 * pulled to within 75 degrees of it. When it stands still, baseY is pulled toward baseScale, and
 * the allowed gap narrows to zero once baseScale has stayed within 15 degrees of lastHeading for
 * enough calls. clampTurn does the angle wrapping and clamping in both cases.
 */
package unnamed;

public final class SteeringController {
   /**
    * Counts consecutive still calls in which baseScale stayed within 15 degrees of lastHeading;
    * movement or a larger swing resets it to zero.
    */
   private int stillCount = 0;
   /**
    * The baseScale value recorded at the last reset of stillCount, used as the reference for the
    * 15-degree test.
    */
   private float lastHeading;
   private LivingEntity3 vehicle;
   /**
    * Read once into a local guard at the start of clampTurn and update, so only the value at
    * method entry matters for that call.
    */
   public static int state;


   private static boolean assertionsOff;

   // keeps current within maxStep degrees of target, wrapping the difference into [-180, 180)
   private static float clampTurn(float target, float current, float maxStep) {
      // Example: target 0, current 100, maxStep 75 gives delta -100, clamped to -75, so 75 is
      // returned; target 10, current 350 wraps delta from -340 to 20 and returns -10, the same
      // angle as current.
      int guard = state;
      if(!assertionsOff) {
         float delta = target - current;

         while(true) {
            // The outer loop adds 360 while delta is below -180, and the inner one subtracts 360
            // while it is 180 or more, so a delta of 540 takes two inner passes and ends at -180.
            if(!assertionsOff && !(delta < -180.0F)) {
               while(true) {
                  if(!assertionsOff && !(delta >= 180.0F)) {
                     if(!assertionsOff) {
                        if(delta < -maxStep) {
                           if(assertionsOff) {
                              break;
                           }

                           delta = -maxStep;
                        }

                        if(!assertionsOff) {
                           if(delta >= maxStep) {
                              if(assertionsOff) {
                                 break;
                              }

                              delta = maxStep;
                           }

                           if(!assertionsOff) {
                              // Returning target minus the clamped delta leaves current's angle
                              // unchanged, only shifted by whole turns, when it is already within
                              // maxStep of target.
                              return target - delta;
                           }
                        }
                     }
                     break;
                  }

                  if(assertionsOff) {
                     break;
                  }

                  if(guard != 0) {
                     switch(guard) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                     case 8:
                        // guard states 1 to 8 spin here forever
                        while(!assertionsOff) {
                        }

                        return 0.0F;
                     default:
                        break;
                     }
                  }

                  delta -= 360.0F;
                  if(assertionsOff) {
                     break;
                  }
               }
            }

            if(assertionsOff) {
               break;
            }

            delta += 360.0F;
         }
      }

      // Returned only when assertionsOff is true.
      return 0.0F;
   }

   /**
    * Only X and Z displacement counts, so vertical movement alone takes the still branch.
    */
   public final void update() {
      int guard = state;
      if(!assertionsOff) {
         double dx = this.vehicle.posX - this.vehicle.prevPosX;
         if(!assertionsOff) {
            double dz = this.vehicle.posZ - this.vehicle.prevPosZ;
            if(!assertionsOff) {
               float maxTurn;
               // A squared horizontal displacement above about 2.5e-7, roughly 0.0005 units per
               // step, counts as moving.
               if(dx * dx + dz * dz > 2.500000277905201E-7D) {
                  if(assertionsOff) {
                     return;
                  }

                  this.vehicle.baseY = this.vehicle.rotationYaw;
                  if(assertionsOff) {
                     return;
                  }

                  LivingEntity3 entity = this.vehicle;
                  if(!assertionsOff) {
                     float heading = this.vehicle.baseY;
                     if(!assertionsOff) {
                        maxTurn = 75.0F;
                        if(!assertionsOff) {
                           // While moving, baseScale may trail the travel heading by at most 75
                           // degrees.
                           entity.baseScale = clampTurn(heading, entity.baseScale, maxTurn);
                           if(assertionsOff) {
                              return;
                           }

                           if(guard != 0) {
                              switch(guard) {
                              case 1:
                              case 2:
                              case 3:
                              case 4:
                              case 5:
                              case 6:
                              case 7:
                              case 8:
                              case 9:
                                 // guard states 1 to 9 spin here forever
                                 while(!assertionsOff) {
                                 }

                                 return;
                              default:
                                 break;
                              }
                           }
                        }

                        if(!assertionsOff) {
                           // Moving resets the still-tracking state, so any later narrowing
                           // restarts from the full 75 degrees.
                           this.lastHeading = this.vehicle.baseScale;
                           if(!assertionsOff) {
                              this.stillCount = 0;
                           }
                        }

                        return;
                     }
                  }

                  return;
               }

               if(!assertionsOff) {
                  maxTurn = 75.0F;
                  if(!assertionsOff) {
                     if(Math.abs(this.vehicle.baseScale - this.lastHeading) > 15.0F) {
                        if(assertionsOff) {
                           return;
                        }

                        this.stillCount = 0;
                        if(assertionsOff) {
                           return;
                        }

                        this.lastHeading = this.vehicle.baseScale;
                        if(assertionsOff) {
                           return;
                        }
                     } else {
                        if(assertionsOff) {
                           return;
                        }

                        ++this.stillCount;
                        if(assertionsOff) {
                           return;
                        }

                        if(this.stillCount > 10) {
                           if(assertionsOff) {
                              return;
                           }

                           // Past 10 still calls the allowed gap shrinks by 7.5 degrees per call:
                           // stillCount 11 gives 67.5, 15 gives 37.5, and 20 or more gives 0.
                           maxTurn = Math.max(1.0F - (float)(this.stillCount - 10) / 10.0F, 0.0F) * 75.0F;
                           if(assertionsOff) {
                              return;
                           }
                        }
                     }

                     if(!assertionsOff) {
                        // With maxTurn 0 the clamp forces delta to 0, so baseY snaps exactly to
                        // baseScale.
                        this.vehicle.baseY = clampTurn(this.vehicle.baseScale, this.vehicle.baseY, maxTurn);
                        if(assertionsOff) {
                           return;
                        }

                     }
                  }
               }
            }
         }
      }

   }

   /**
    * The entity is kept for the controller's lifetime and is read and written on every update.
    */
   public SteeringController(LivingEntity3 vehicle) {
      this.vehicle = vehicle;
   }
}
