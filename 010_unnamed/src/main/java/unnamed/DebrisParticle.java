/*
 * Models a falling, bouncing body with a countdown fuse that detonates when the countdown runs
 * out. Each onUpdate applies gravity and drag, moves the entity and bounces it off the ground with
 * damping. It then either decrements the fuse and emits a particle, or, once the fuse is spent,
 * removes the entity and, where world.isRemote is false, creates a strength-4 explosion. The
 * public constructor places the entity, gives it a small random horizontal push and an upward
 * kick, and arms an 80-count fuse. The fuse survives saving as a single byte through readFromTag
 * and applyInput, and the keys table, filled once in the static initializer, supplies the particle
 * name and tag keys.
 */
package unnamed;

public class DebrisParticle extends Entity4 {
   /**
    * Updates remaining before detonation; each onUpdate tests and then decrements it, and the tag
    * methods store it as one byte.
    */
   public int fuse;
   /**
    * Holds the particle name at index 0 and the tag keys at indices 1 and 2; built in the static
    * block before any instance exists.
    */
   private static String[] keys;
   // Guard flag; while it is false every method takes its normal path.
   public static boolean disabled;
   /**
    * Selector that onUpdate and both constructors read once at entry; at zero they take the plain
    * physics path.
    */
   public static int flowState;

   static {
      initStrings();
   }

   @Override
   public final boolean isPushable() {
      boolean skip = disabled;
      // Live entities report true and dead ones false; with disabled set the result is false
      // either way.
      if(!skip) {
         if(this.isDead) {
            if(!skip) {
               return false;
            }
         } else if(!skip) {
            return true;
         }
      }

      return false;
   }

   @Override
   protected final void readFromTag(CompoundTag2 tag) {
      boolean skip = disabled;
      if(!skip) {
         // Reads the saved fuse through keys[2]; a negative stored byte makes the next onUpdate
         // detonate at once, since the test is fuse <= 0.
         this.fuse = tag.getByte(keys[2]);
         if(!skip) {
            return;
         }
      }
   }

   @Override
   public final void onUpdate() {
      boolean skip = disabled;
      if(!skip) {
         // Captured once so the ground branch below dispatches on a single value for this whole
         // update.
         int state = flowState;
         if(!skip) {
            // The previous position is saved before moving, so old and new positions differ by
            // exactly this update's displacement.
            this.prevPosX = this.posX;
            if(!skip) {
               this.prevPosY = this.posY;
               if(!skip) {
                  this.prevPosZ = this.posZ;
                  if(!skip) {
                     // Gravity removes about 0.04 from vertical speed before the move, so the
                     // launch value 0.2 becomes 0.16 for the first move.
                     this.motionY -= 0.03999999910593033D;
                     if(!skip) {
                        this.moveEntity(this.motionX, this.motionY, this.motionZ);
                        if(!skip) {
                           // Drag of 0.98 on all axes after the move; continuing the example, 0.16
                           // becomes about 0.157 for the next update.
                           this.motionX *= 0.98F;
                           if(!skip) {
                              this.motionY *= 0.98F;
                              if(!skip) {
                                 this.motionZ *= 0.98F;
                                 if(!skip) {
                                    // Ground contact triggers the bounce, which is applied after
                                    // drag, so both factors stack on a landing update.
                                    if(this.onGround) {
                                       if(skip) {
                                          return;
                                       }

                                       // Only a zero state leaves this block and damps the motion below.
                                       settle: {
                                          if(state != 0) {
                                             if(!skip && !skip) {
                                                int toggle;
                                                bounce: {
                                                   caseNine: {
                                                      caseTen: {
                                                         caseZero: {
                                                            caseOne: {
                                                               // Values outside 1..11 reach the default branch,
                                                               // which leaves this block and gets the same ground
                                                               // damping as zero.
                                                               switch(state) {
                                                               case 0:
                                                                  break caseZero;
                                                               case 1:
                                                                  break caseOne;
                                                               case 2:
                                                                  if(!skip) {
                                                                     int step = 9;
                                                                     if(!skip) {
                                                                        break;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 3:
                                                                  toggle = 0;
                                                                  break bounce;
                                                               case 4:
                                                                  if(!skip) {
                                                                     int step = 11;
                                                                     if(!skip) {
                                                                        break caseZero;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 5:
                                                                  toggle = 1;
                                                                  break bounce;
                                                               case 6:
                                                                  if(!skip) {
                                                                     int step = 6;
                                                                     if(!skip) {
                                                                        break caseTen;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 7:
                                                                  while(!skip) {
                                                                     int step = 3;
                                                                     if(skip) {
                                                                        return;
                                                                     }
                                                                  }
                                                                  return;
                                                               case 8:
                                                                  break;
                                                               case 9:
                                                                  break caseNine;
                                                               case 10:
                                                                  break caseTen;
                                                               case 11:
                                                                  if(!skip) {
                                                                     int step = 10;
                                                                     if(!skip) {
                                                                        break caseOne;
                                                                     }
                                                                  }
                                                                  return;
                                                               default:
                                                                  break settle;
                                                               }

                                                               if(!skip) {
                                                                  int step = 2;
                                                                  if(!skip) {
                                                                     toggle = 1;
                                                                     break bounce;
                                                                  }
                                                               }
                                                               return;
                                                            }

                                                            while(!skip) {
                                                               int step = 8;
                                                               if(skip) {
                                                                  return;
                                                               }
                                                            }
                                                            return;
                                                         }

                                                         if(skip) {
                                                            return;
                                                         }

                                                         int step = 11;
                                                         if(skip) {
                                                            return;
                                                         }
                                                      }

                                                      if(skip) {
                                                         return;
                                                      }

                                                      int step = 4;
                                                      if(skip) {
                                                         return;
                                                      }
                                                   }

                                                   if(skip) {
                                                      return;
                                                   }

                                                   int step = 3;
                                                   if(skip) {
                                                      return;
                                                   }

                                                   toggle = 1;
                                                }

                                                while(true) {
                                                   if(toggle != 0) {
                                                      if(!skip) {
                                                         int step = 5;
                                                         if(!skip) {
                                                            toggle = 0;
                                                            continue;
                                                         }
                                                      }
                                                      return;
                                                   }

                                                   if(skip) {
                                                      return;
                                                   }

                                                   int step = 8;
                                                   if(skip) {
                                                      break;
                                                   }

                                                   toggle = 1;
                                                }

                                                return;
                                             }

                                             return;
                                          }
                                       }

                                       if(skip) {
                                          return;
                                       }

                                       // Ground friction keeps 70% of horizontal speed on top of
                                       // the 0.98 drag, so a launch speed of 0.02 drops to about
                                       // 0.0137 on a landing update.
                                       this.motionX *= 0.699999988079071D;
                                       if(skip) {
                                          return;
                                       }

                                       this.motionZ *= 0.699999988079071D;
                                       if(skip) {
                                          return;
                                       }

                                       // Reverses vertical speed at half strength: a downward -0.1
                                       // becomes an upward 0.05, so successive bounces shrink
                                       // until the body comes to rest.
                                       this.motionY *= -0.5D;
                                       if(skip) {
                                          return;
                                       }
                                    }

                                    if(!skip) {
                                       // The post-decrement compares the old value: with the fuse
                                       // at 80 the test first succeeds on the 81st update, when it
                                       // reads 0 and leaves -1.
                                       if(this.fuse-- <= 0) {
                                          if(!skip) {
                                             // Only the side where isRemote is false creates the
                                             // explosion; the other side removes the entity
                                             // without one.
                                             if(!this.world.isRemote) {
                                                if(!skip) {
                                                   // The entity is marked dead first, then the blast is
                                                   // created at its current position with strength 4
                                                   // and no source entity.
                                                   this.setDead();
                                                   if(!skip) {
                                                      DebrisParticle self = this;
                                                      this.world.createExplosion(null, self.posX, self.posY, self.posZ, 4.0F);
                                                      if(!skip) {
                                                         return;
                                                      }
                                                   }
                                                }
                                             } else if(!skip) {
                                                this.setDead();
                                                if(!skip) {
                                                   return;
                                                }
                                             }
                                          }
                                       } else if(!skip) {
                                          // While the fuse is still counting, each update emits
                                          // the keys[0] particle 0.5 above the position with zero
                                          // velocity.
                                          this.world.spawnParticle(keys[0], this.posX, this.posY + 0.5D, this.posZ, 0.0D, 0.0D, 0.0D);
                                          if(!skip) {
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

   /**
    * Creates a strength-4 explosion at the current position with no source entity, without marking
    * this entity dead or touching the fuse.
    */
   private void capacity() {
      boolean skip = disabled;
      if(!skip) {
         this.world.createExplosion(null, this.posX, this.posY, this.posZ, 4.0F);
         if(!skip) {
            return;
         }
      }
   }

   /**
    * Both paths return 0, so no shadow size is ever reported.
    */
   @Override
   public final float getShadowSize() {
      if(!disabled) {
         return 0.0F;
      }
      return 0.0F;
   }

   /**
    * Sets up nothing; both paths simply return.
    */
   @Override
   protected final void entityInit() {
      if(!disabled) {
         return;
      }
   }

   @Override
   protected final void applyInput(CompoundTag2 tag) {
      boolean skip = disabled;
      if(!skip) {
         // Writes under keys[1]; the cast keeps the low eight bits, so 80 is stored unchanged
         // while a fuse above 127 would wrap to a negative byte.
         tag.putByte(keys[1], (byte)this.fuse);
         if(!skip) {
            return;
         }
      }
   }

   /**
    * Returns false on the normal path; true only while disabled is set.
    */
   @Override
   protected final boolean canTriggerWalking() {
      if(!disabled) {
         return false;
      }
      return true;
   }

   /**
    * Builds an armed entity at (x, y, z) on top of the size and flags set by the private
    * constructor.
    */
   public DebrisParticle(World2 world, double x, double y, double z) {
      this(world);
      int state = flowState;
      this.setPosition(x, y, z);
      // Uniform angle in [0, 2π) that picks the horizontal launch direction.
      float angle = (float)(Math.random() * 3.141592653589793D * 2.0D);
      // Only a zero state (or one outside 0..4) leaves this block.
      dispatch: {
         if(state != 0) {
            int toggle;
            switch(state) {
            case 4:
               {
                  int step = 1;
               }
            case 0:
               {
                  int step = 4;
                  toggle = 1;
                  break;
               }
            case 1:
               toggle = 0;
               break;
            case 2:
               while(true) {
                  int step = 0;
               }
            case 3:
               toggle = 1;
               break;
            default:
               break dispatch;
            }

            while(true) {
               if(toggle != 0) {
                  int step = 3;
                  toggle = 0;
                  continue;
               }

               int step = 3;
               toggle = 1;
            }
         }
      }

      // Using -sin and -cos of the same angle gives a horizontal speed of 0.02 in any direction;
      // for angle 0 that is motionX 0 and motionZ -0.02.
      this.motionX = -(float)Math.sin(angle) * 0.02F;
      this.motionY = 0.2F;
      this.motionZ = -(float)Math.cos(angle) * 0.02F;
      // Replaces the zero fuse from the private constructor, arming the 80-count timer.
      this.fuse = 80;
      // The previous position equals the spawn point, so the first update starts from zero
      // displacement.
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
   }

   private static void initStrings() {
      boolean skip = disabled;
      if(!skip) {
         // Fills the three keys once; the index order fixes which string each method reads.
         keys = new String[]{StringCipher.decode("", -414147980), StringCipher.decode("", 2115850381), StringCipher.decode("", -1843130582)};
         if(!skip) {
            return;
         }
      }
   }

   /**
    * Base setup shared by the public constructor: empty fuse, inWater flag set, and a 0.98 by 0.98
    * size.
    */
   private DebrisParticle(World2 world) {
      super(world);
      int state = flowState;
      // Only a zero state (or one outside 0..2) leaves this block.
      dispatch: {
         if(state != 0) {
            switch(state) {
            case 0:
               {
                  int step = 2;
               }
            case 2:
               {
                  int step = 0;
                  break;
               }
            case 1:
               break;
            default:
               break dispatch;
            }

            while(true) {
               int step = 2;
            }
         }
      }

      this.fuse = 0;
      this.inWater = true;
      this.setSize(0.98F, 0.98F);
      // Half the current height; if setSize stores 0.98 as the height, this is 0.49.
      this.yOffset = this.height / 2.0F;
   }
}
