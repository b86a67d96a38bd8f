/*
 * Drives a timed interaction between the owner mob and one nearby mob of the same runtime class.
 * isComplete runs only while the owner's cooldown is active; it picks the first entity within the
 * owner's bounding box expanded by 8 that canMergeWith accepts, and stores it in target. isActive
 * and onTick dereference that target, so they rely on a successful isComplete first. Each onTick
 * steers the owner toward the target and counts ticks; on the 60th it calls pairWith, adjusts
 * counters and cooldowns, spawns the result and emits seven particles. onStop clears the run
 * state.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public final class TargetSearchTask extends AbstractTimer {
   /**
    * Cached from owner.world in the constructor; used for the neighbor query and for spawning the
    * new mob and the particles.
    */
   private World2 world;
   /**
    * Passed unchanged as the second argument to moveToEntity on every tick; nothing in the class
    * changes it after construction.
    */
   private float damage;
   /**
    * Set by isComplete, even to null when no candidate passes, and cleared by onStop; isActive and
    * onTick dereference it without a null check.
    */
   private AbstractCombatMob target;
   /**
    * Counts onTick calls since the last onStop; isActive turns false at 60 and onTick acts when it
    * reaches exactly 60.
    */
   private int ticks = 0;
   private AbstractCombatMob owner;
   /**
    * Two names filled in once by the static initializer; onTick uses index 0 and spawnParticles
    * index 1.
    */
   private static String[] particleNames;
   /**
    * Shared by all instances; each method copies it into a local once, so a change during a call
    * does not affect that call.
    */
   public static int controlState;
   /**
    * Each step below runs only while this static flag is false; when it is true, the boolean
    * methods return false, findNearbyTarget returns null and the void methods other than the
    * constructor do nothing.
    */
   public static boolean assertionsDisabled;

   static {
      initParticleNames();
   }

   /**
    * Returns false when the owner's cooldown is inactive or when no neighbor passes canMergeWith;
    * returns true only after storing a non-null target.
    */
   @Override
   public final boolean isComplete() {
      if (!assertionsDisabled) {
         if (this.owner.isCooldownActive()) {
            if (assertionsDisabled) {
               return false;
            }

            // The casts below assume every entity returned for the owner's runtime class is an
            // AbstractCombatMob.
            Iterator iterator = this.world.getEntitiesWithinAABB(this.owner.getClass(), this.owner.boundingBox.expand(8.0D, 8.0D, 8.0D)).iterator();

            AbstractCombatMob found;
            // Linear scan that keeps the first candidate canMergeWith accepts, so iteration order
            // decides between several valid ones; an exhausted iterator yields null.
            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               Entity4 entity = (Entity4)iterator.next();
               AbstractCombatMob candidate = (AbstractCombatMob)entity;
               if (this.owner.canMergeWith(candidate)) {
                  found = candidate;
                  break;
               }
            }

            // The field is overwritten even with null, so a failed search also drops any target
            // left from an earlier run.
            this.target = found;
            if (this.target != null) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * owner must be non-null, since world is read from it immediately.
    */
   public TargetSearchTask(AbstractCombatMob owner, float damage) {
      int state = controlState;
      // Control states 1 and 2 never get past this point.
      if (state == 1 || state == 2) {
         while(true) {
         }
      }

      this.owner = owner;
      this.world = owner.world;
      this.damage = damage;
      this.setValue(3);
   }

   /**
    * Resets the per-run state so the next run starts a fresh 60-tick count; a new target must be
    * found by isComplete before isActive or onTick run again.
    */
   @Override
   public final void onStop() {
      if (!assertionsDisabled) {
         this.target = null;
         if (!assertionsDisabled) {
            this.ticks = 0;
         }
      }

   }

   /**
    * Same sequence as the 60th-tick branch of onTick, but with particleNames[1]: pair owner and
    * target, set counters and cooldowns, place and spawn the new mob, then emit seven particles.
    */
   private void spawnParticles() {
      if (!assertionsDisabled) {
         int state = controlState;
         // pairWith must return a non-null mob, since setCounter and setBounds are called on its
         // result without a check.
         AbstractCombatMob offspring = this.owner.pairWith(this.target);
         if (!assertionsDisabled) {
            // Owner and target both get 6000 while the new mob gets -24000.
            this.owner.setCounter(6000);
            if (!assertionsDisabled) {
               this.target.setCounter(6000);
               if (!assertionsDisabled) {
                  this.owner.resetCooldown();
                  if (!assertionsDisabled) {
                     this.target.resetCooldown();
                     if (!assertionsDisabled) {
                        offspring.setCounter(-24000);
                        if (!assertionsDisabled) {
                           // The new mob takes the owner's coordinates, with 0 for both float
                           // arguments.
                           offspring.setBounds(this.owner.posX, this.owner.posY, this.owner.posZ, 0.0F, 0.0F);
                           if (!assertionsDisabled) {
                              // Control states 1 to 9 never get past this point.
                              if (state >= 1 && state <= 9) {
                                 while(true) {
                                 }
                              }

                              this.world.spawnEntity(offspring);
                              if (!assertionsDisabled) {
                                 Random random = this.owner.getRandom();
                                 if (!assertionsDisabled) {
                                    // Exactly seven particles: count runs 0 through 6 and the loop
                                    // returns when it reaches 7.
                                    int count = 0;
                                    if (!assertionsDisabled) {
                                       while(!assertionsDisabled) {
                                          if (count >= 7) {
                                             return;
                                          }

                                          if (assertionsDisabled) {
                                             return;
                                          }

                                          // Each velocity component is Gaussian around zero with
                                          // standard deviation 0.02.
                                          double velocityX = random.nextGaussian() * 0.02D;
                                          if (assertionsDisabled) {
                                             return;
                                          }

                                          double velocityY = random.nextGaussian() * 0.02D;
                                          if (assertionsDisabled) {
                                             return;
                                          }

                                          double velocityZ = random.nextGaussian() * 0.02D;
                                          if (assertionsDisabled) {
                                             return;
                                          }

                                          // x spans owner.posX plus or minus width: with width 0.6
                                          // and nextFloat 0.25, x = posX + 0.3 - 0.6 = posX - 0.3.
                                          // y runs from posY + 0.5 up to posY + 0.5 + height, and
                                          // z works like x.
                                          this.world.spawnParticle(particleNames[1], this.owner.posX + random.nextFloat() * this.owner.width * 2.0F - this.owner.width, this.owner.posY + 0.5D + random.nextFloat() * this.owner.height, this.owner.posZ + random.nextFloat() * this.owner.width * 2.0F - this.owner.width, velocityX, velocityY, velocityZ);
                                          if (assertionsDisabled) {
                                             return;
                                          }

                                          ++count;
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

   }

   /**
    * True only while the target is alive, its cooldown is active and fewer than 60 ticks have
    * passed; target must already be non-null.
    */
   @Override
   public final boolean isActive() {
      if (!assertionsDisabled) {
         int state = controlState;
         if (!assertionsDisabled) {
            if (this.target.isEntityAlive()) {
               if (assertionsDisabled) {
                  return false;
               }

               if (this.target.isCooldownActive()) {
                  if (assertionsDisabled) {
                     return false;
                  }

                  // This bound matches onTick's == 60 check: once onTick raises ticks to 60, this
                  // test fails and the run ends.
                  if (this.ticks < 60) {
                     if (!assertionsDisabled) {
                        // Control states 1 and 2 never get past this point.
                        if (state == 1 || state == 2) {
                           while(true) {
                           }
                        }

                        return true;
                     }

                     return false;
                  }
               }
            }

            if (!assertionsDisabled) {
               return false;
            }
         }
      }

      return false;
   }

   /**
    * Same scan as isComplete, but without the cooldown check and without storing the result:
    * returns the first same-class neighbor within the expanded box that canMergeWith accepts, or
    * null.
    */
   private AbstractCombatMob findNearbyTarget() {
      if (!assertionsDisabled) {
         int state = controlState;
         if (!assertionsDisabled) {
            // Control states 1 to 3 never get past this point.
            if (state >= 1 && state <= 3) {
               while(true) {
               }
            }

            Iterator iterator = this.world.getEntitiesWithinAABB(this.owner.getClass(), this.owner.boundingBox.expand(8.0D, 8.0D, 8.0D)).iterator();
            if (!assertionsDisabled) {
               AbstractCombatMob candidate;
               // The loop exits only on a match; the hasNext check returns null once the neighbors
               // run out.
               do {
                  if (assertionsDisabled) {
                     return null;
                  }

                  if (!iterator.hasNext()) {
                     return null;
                  }

                  if (assertionsDisabled) {
                     return null;
                  }

                  Entity4 entity = (Entity4)iterator.next();
                  candidate = (AbstractCombatMob)entity;
                  if (assertionsDisabled) {
                     return null;
                  }
               } while(!this.owner.canMergeWith(candidate));

               if (!assertionsDisabled) {
                  return candidate;
               }
            }
         }
      }

      return null;
   }

   /**
    * Builds the two-element array in the order onTick (index 0) and spawnParticles (index 1)
    * expect.
    */
   private static void initParticleNames() {
      if (!assertionsDisabled) {
         particleNames = new String[]{StringDecoder.decode("", 1823187236), StringDecoder.decode("", 1609452406)};
      }

   }

   /**
    * Each call steers the owner at the target with 10.0F and the owner's experience reward as
    * further arguments, forwards damage to moveToEntity, then advances ticks.
    */
   @Override
   public final void onTick() {
      if (!assertionsDisabled) {
         int state = controlState;
         if (!assertionsDisabled) {
            this.owner.getMovement().setTarget(this.target, 10.0F, this.owner.getExperienceReward());
            if (!assertionsDisabled) {
               this.owner.getInventory3().moveToEntity(this.target, this.damage);
               if (!assertionsDisabled) {
                  ++this.ticks;
                  if (!assertionsDisabled) {
                     // == rather than >= fires the pairing on a single tick, since ticks only
                     // grows until onStop resets it. Example: after 59 calls ticks is 59, the 60th
                     // call raises it to 60 and runs this branch, and isActive then reports false.
                     if (this.ticks == 60) {
                        if (!assertionsDisabled) {
                           // The result is used without a null check; counters and cooldowns are
                           // set on owner and target before the new mob is placed and spawned.
                           AbstractCombatMob offspring = this.owner.pairWith(this.target);
                           if (!assertionsDisabled) {
                              this.owner.setCounter(6000);
                              if (!assertionsDisabled) {
                                 this.target.setCounter(6000);
                                 if (!assertionsDisabled) {
                                    this.owner.resetCooldown();
                                    if (!assertionsDisabled) {
                                       this.target.resetCooldown();
                                       if (!assertionsDisabled) {
                                          offspring.setCounter(-24000);
                                          if (!assertionsDisabled) {
                                             offspring.setBounds(this.owner.posX, this.owner.posY, this.owner.posZ, 0.0F, 0.0F);
                                             if (!assertionsDisabled) {
                                                this.world.spawnEntity(offspring);
                                                if (!assertionsDisabled) {
                                                   Random random = this.owner.getRandom();
                                                   if (!assertionsDisabled) {
                                                      // Seven particles as in spawnParticles, but named by
                                                      // particleNames[0].
                                                      int count = 0;
                                                      if (!assertionsDisabled) {
                                                         while(!assertionsDisabled) {
                                                            if (count >= 7) {
                                                               // Control states 1 to 11 never get past this point.
                                                               if (state >= 1 && state <= 11) {
                                                                  while(true) {
                                                                  }
                                                               }

                                                               return;
                                                            }

                                                            if (assertionsDisabled) {
                                                               return;
                                                            }

                                                            double velocityX = random.nextGaussian() * 0.02D;
                                                            if (assertionsDisabled) {
                                                               return;
                                                            }

                                                            double velocityY = random.nextGaussian() * 0.02D;
                                                            if (assertionsDisabled) {
                                                               return;
                                                            }

                                                            double velocityZ = random.nextGaussian() * 0.02D;
                                                            if (assertionsDisabled) {
                                                               return;
                                                            }

                                                            // Positions use the same box around the owner as in
                                                            // spawnParticles: x and z within width of the owner,
                                                            // y from posY + 0.5 to posY + 0.5 + height.
                                                            this.world.spawnParticle(particleNames[0], this.owner.posX + random.nextFloat() * this.owner.width * 2.0F - this.owner.width, this.owner.posY + 0.5D + random.nextFloat() * this.owner.height, this.owner.posZ + random.nextFloat() * this.owner.width * 2.0F - this.owner.width, velocityX, velocityY, velocityZ);
                                                            if (assertionsDisabled) {
                                                               return;
                                                            }

                                                            ++count;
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
                     }
                  }
               }
            }
         }
      }

   }
}
