/*
 * Runs a villager seek-or-wander behaviour under a time limit. When owner.capacity() is negative
 * and a 1-in-400 roll passes, isComplete picks the nearest eligible VillagerEntity in a box around
 * the owner as target; otherwise it reports whether a wander destination can be found. onStart
 * sits the owner when a target exists and arms cooldown at 1000. onTick counts cooldown down and
 * walks toward the target or a wander spot, isActive holds while cooldown is positive, and onStop
 * stands the owner up and clears target. isComplete must run before onStart, because onStart reads
 * the target that isComplete leaves.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Overrides the AbstractTimer check, start, tick and stop hooks. Each of these methods reads
 * assertionsDisabled into a local once and runs its body only while that local is false.
 */
public final class TargetSeekTask extends AbstractTimer {
   /**
    * Static switch shared by every instance. While it is true, each overridden method skips its
    * body and returns false or nothing.
    */
   public static boolean assertionsDisabled;
   /**
    * Speed passed to both moveTo and moveToEntity. The constructor sets it to 0.32.
    */
   private float moveSpeed;
   private VillagerEntity owner;
   /**
    * Chosen by isComplete and set back to null only by onStop. While it is null, onStart does not
    * sit the owner and onTick wanders instead of following.
    */
   private LivingEntity3 target;
   /**
    * Ticks left in the current run. onStart sets it to 1000 and each onTick subtracts one, so
    * isActive turns false after 1000 ticks.
    */
   private int cooldown;
   /**
    * Static selector, read once per isComplete and onTick call into a local. A value of 0 makes
    * both methods skip their switch blocks and go straight to the normal logic.
    */
   public static int mode;

   @Override
   public final boolean isActive() {
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         if(this.cooldown > 0) {
            if(!disabled) {
               return true;
            }
         } else if(!disabled) {
            return false;
         }
      }

      return false;
   }

   @Override
   public final void onStop() {
      // Reverses onStart: the owner stops sitting, and target is dropped so that the next
      // isComplete begins its scan with no target.
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         this.owner.setSitting(false);
         if(!disabled) {
            this.target = null;
         }
      }
   }

   @Override
   public final boolean isComplete() {
      // Decides whether the task should start. With a non-negative owner.capacity() no branch
      // returns true. Otherwise, on a 1-in-400 roll, it scans nearby villagers and returns true
      // when a target is held or a wander destination exists.
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         int selector = mode;
         if(!disabled) {
            if(this.owner.capacity() >= 0) {
               if(!disabled) {
                  scramble: {
                     // With mode 0 this labelled block is skipped, and control falls to the return
                     // false after it. Mode values outside 1 to 11 take the default branch to that
                     // same return. None of the routes inside returns true.
                     if(selector != 0) {
                        if(!disabled && !disabled) {
                           toSpin: {
                              toNineLate: {
                                 toNine: {
                                    toSevenLate: {
                                       toEight: {
                                          toSeven: {
                                             // Each case jumps to a label whose trailing code
                                             // falls into the next label's code. Case 0 can never
                                             // match, because the enclosing test already excludes
                                             // a selector of 0.
                                             switch(selector) {
                                             case 0:
                                                if(!disabled) {
                                                   int step = 7;
                                                   if(!disabled) {
                                                      break toSevenLate;
                                                   }
                                                }

                                                return false;
                                             case 1:
                                                if(!disabled) {
                                                   int step = 2;
                                                   if(!disabled) {
                                                      break toEight;
                                                   }
                                                }

                                                return false;
                                             case 2:
                                                break;
                                             case 3:
                                                if(!disabled) {
                                                   int step = 5;
                                                   if(!disabled) {
                                                      break toSeven;
                                                   }
                                                }

                                                return false;
                                             case 4:
                                                break toSevenLate;
                                             case 5:
                                                break toNine;
                                             case 6:
                                                if(!disabled) {
                                                   int step = 9;
                                                   if(!disabled) {
                                                      break;
                                                   }
                                                }

                                                return false;
                                             case 7:
                                                break toSeven;
                                             case 8:
                                                break toNineLate;
                                             case 9:
                                                break toSpin;
                                             case 10:
                                                break toEight;
                                             case 11:
                                                if(!disabled) {
                                                   int step = 3;
                                                   if(!disabled) {
                                                      break toSevenLate;
                                                   }
                                                }

                                                return false;
                                             default:
                                                break scramble;
                                             }

                                             if(disabled) {
                                                return false;
                                             }

                                             int step = 0;
                                             if(disabled) {
                                                return false;
                                             }
                                          }

                                          if(!disabled) {
                                             int step = 7;
                                             if(!disabled) {
                                                break toSevenLate;
                                             }
                                          }

                                          return false;
                                       }

                                       if(!disabled) {
                                          int step = 8;
                                          if(!disabled) {
                                             break toNineLate;
                                          }
                                       }

                                       return false;
                                    }

                                    if(disabled) {
                                       return false;
                                    }

                                    int step = 7;
                                    if(disabled) {
                                       return false;
                                    }
                                 }

                                 if(disabled) {
                                    return false;
                                 }

                                 int step = 9;
                                 if(disabled) {
                                    return false;
                                 }
                              }

                              if(disabled) {
                                 return false;
                              }

                              int step = 9;
                              if(disabled) {
                                 return false;
                              }
                           }

                           while(!disabled) {
                              int step = 2;
                              if(disabled) {
                                 return false;
                              }
                           }
                        }

                        return false;
                     }
                  }

                  if(!disabled) {
                     return false;
                  }
               }
            } else if(!disabled) {
               // nextInt(400) yields a value from 0 to 399, so the scan below runs on about one
               // call in 400. Every other roll returns false at once.
               if(this.owner.getRandom().nextInt(400) != 0) {
                  if(!disabled) {
                     return false;
                  }
               } else if(!disabled) {
                  // Candidates come from the owner's bounding box grown by 6 along x and z and by
                  // 3 along y, filtered to VillagerEntity. If the owner is in the list, it is
                  // skipped below.
                  List nearby = this.owner.world.getEntitiesInBox(VillagerEntity.class, this.owner.boundingBox.expand(6.0D, 3.0D, 6.0D));
                  if(!disabled) {
                     // Starting at Double.MAX_VALUE lets the first eligible candidate always win.
                     // closest then shrinks as nearer candidates appear.
                     double closest = Double.MAX_VALUE;
                     if(!disabled) {
                        Iterator iterator = nearby.iterator();
                        if(!disabled) {
                           // Keep the nearest other mob that is not occupied and has a negative capacity.
                           while(!disabled) {
                              // Once the list is exhausted the result is decided. It is true when
                              // target is set, whether by this scan or by an earlier call, and
                              // otherwise true only if a wander destination can be found.
                              if(!iterator.hasNext()) {
                                 if(!disabled) {
                                    try {
                                       // The toString call works as a null test: the catch block
                                       // handles the case where no target was found.
                                       this.target.toString();
                                    } catch (NullPointerException noTarget) {
                                       if(disabled) {
                                          return false;
                                       }

                                       Vector3 destination;
                                       // With no target, PathSearch.searchAround is asked for a
                                       // destination around the owner using 16 and 3. The result
                                       // is only checked here and is not kept, so onTick searches
                                       // again.
                                       Vector3 probe = destination = PathSearch.searchAround(this.owner, 16, 3);

                                       try {
                                          // A null destination makes this call throw, so the catch
                                          // block is the no-destination case, which returns false.
                                          probe.equals(null);
                                       } catch (NullPointerException noDestination) {
                                          if(!disabled) {
                                             return false;
                                          }

                                          return false;
                                       }
                                    }

                                    // Reached when target is non-null or a wander destination was
                                    // found.
                                    if(!disabled) {
                                       return true;
                                    }
                                 }

                                 return false;
                              }

                              if(disabled) {
                                 return false;
                              }

                              Entity4 entity;
                              // The owner is skipped by identity. Every other entry is cast to
                              // VillagerEntity, which matches the class passed to
                              // getEntitiesInBox.
                              if((entity = (Entity4)iterator.next()) != this.owner) {
                                 if(disabled) {
                                    return false;
                                 }

                                 VillagerEntity candidate;
                                 // A candidate qualifies only if updatePotionEffects() returns
                                 // false and capacity() is negative.
                                 if(!(candidate = (VillagerEntity)entity).updatePotionEffects()) {
                                    if(disabled) {
                                       return false;
                                    }

                                    if(candidate.capacity() < 0) {
                                       if(disabled) {
                                          return false;
                                       }

                                       double distance;
                                       // Distances are squared and compared with <=, so a tie goes
                                       // to the later entry. Example: squared distances 9, 4, 4
                                       // leave target on the third entry with closest at 4. A
                                       // later 16 is ignored and the loop moves on.
                                       if((distance = candidate.getDistanceSqToEntity((Entity4)this.owner)) <= closest) {
                                          if(!disabled) {
                                             closest = distance;
                                             if(!disabled) {
                                                this.target = candidate;
                                                if(!disabled) {
                                                   continue;
                                                }

                                                return false;
                                             }
                                          }

                                          return false;
                                       }
                                    }
                                 }
                              }
                           }

                           return false;
                        }
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final void onStart() {
      // Sits the owner only when isComplete left a target, then sets cooldown to 1000 in both
      // cases. A wander run therefore gets the same 1000-tick budget as a seek run.
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         hasTarget: {
            try {
               // Same null test as in isComplete. With no target the sit step is skipped, and only
               // cooldown is set.
               this.target.toString();
            } catch (NullPointerException noTarget) {
               break hasTarget;
            }

            if(disabled) {
               return;
            }

            this.owner.setSitting(true);
            if(disabled) {
               return;
            }
         }

         if(!disabled) {
            this.cooldown = 1000;
         }
      }

   }

   /**
    * Stores the owner, sets moveSpeed to 0.32 and calls setValue(1) on the parent. target starts
    * null and cooldown starts at 0, so isActive is false until onStart runs.
    */
   public TargetSeekTask(VillagerEntity owner, float speed) {
      this.owner = owner;
      this.moveSpeed = 0.32F;
      this.setValue(1);
   }

   @Override
   public final void onTick() {
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         int selector = mode;
         if(!disabled) {
            // The decrement comes first, so every call uses up one tick of the 1000 even when no
            // movement is issued.
            --this.cooldown;
            if(!disabled) {
               moved: {
                  try {
                     // Null test on target: the catch block handles the wander case, and the
                     // normal path handles the follow case.
                     this.target.toString();
                  } catch (NullPointerException noTarget) {
                     if(!disabled) {
                        // A new wander spot is chosen only when the navigator from getInventory3()
                        // reports noPath(). A walk already under way is therefore not replaced on
                        // every tick.
                        if(this.owner.getInventory3().noPath()) {
                           if(!disabled) {
                              Vector3 destination;
                              // Same search as in isComplete, using 16 and 3. The hashCode call
                              // below throws on a null result, which ends this tick without
                              // moving.
                              Vector3 probe = destination = PathSearch.searchAround(this.owner, 16, 3);

                              try {
                                 probe.hashCode();
                              } catch (NullPointerException noDestination) {
                                 if(!disabled) {
                                    return;
                                 }

                                 return;
                              }

                              if(!disabled) {
                                 // The destination's x, y and z go to moveTo at moveSpeed. After
                                 // that, this tick has nothing more to do.
                                 this.owner.getInventory3().moveTo(destination.x, destination.y, destination.z, this.moveSpeed);
                                 if(!disabled) {
                                    break moved;
                                 }

                                 return;
                              }
                           }

                           return;
                        }

                        break moved;
                     }

                     return;
                  }

                  if(disabled) {
                     return;
                  }

                  // A squared distance above 4.0 means the target is farther than 2 blocks away.
                  // Example: 3 blocks away gives 9, so a move is issued; 1.5 blocks away gives
                  // 2.25, and the tick ends without a move.
                  if(this.owner.getDistanceSqToEntity((Entity4)this.target) > 4.0D) {
                     if(!disabled) {
                        scramble: {
                           // Mode 0 skips this block and goes straight to moveToEntity, as does
                           // any mode outside 1 to 5 through the default branch. Modes 1 to 5
                           // enter the phase or route loops below and never reach that call.
                           if(selector != 0) {
                              if(!disabled && !disabled) {
                                 int route;
                                 toCycle: {
                                    int phase;
                                    switch(selector) {
                                    case 0:
                                       route = 0;
                                       break toCycle;
                                    case 1:
                                       route = 1;
                                       break toCycle;
                                    case 2:
                                       route = 2;
                                       break toCycle;
                                    case 3:
                                       phase = 0;
                                       break;
                                    case 4:
                                       phase = 1;
                                       break;
                                    case 5:
                                       route = 3;
                                       break toCycle;
                                    default:
                                       break scramble;
                                    }

                                    while(true) {
                                       if(phase != 0) {
                                          if(!disabled) {
                                             int step = 0;
                                             if(!disabled) {
                                                phase = 0;
                                                continue;
                                             }
                                          }

                                          return;
                                       }

                                       if(disabled) {
                                          return;
                                       }

                                       int step = 0;
                                       if(disabled) {
                                          break;
                                       }

                                       phase = 1;
                                    }

                                    return;
                                 }

                                 while(true) {
                                    switch(route) {
                                    case 0:
                                       if(!disabled) {
                                          int phase = 1;
                                          if(!disabled) {
                                             route = 1;
                                             continue;
                                          }
                                       }

                                       return;
                                    case 1:
                                       if(!disabled) {
                                          int phase = 3;
                                          if(!disabled) {
                                             route = 2;
                                             continue;
                                          }
                                       }

                                       return;
                                    case 2:
                                       if(!disabled) {
                                          int phase = 0;
                                          if(!disabled) {
                                             route = 3;
                                             continue;
                                          }
                                       }

                                       return;
                                    default:
                                       if(!disabled) {
                                          int phase = 5;
                                          if(!disabled) {
                                             route = 0;
                                             continue;
                                          }
                                       }

                                       return;
                                    }
                                 }
                              }

                              return;
                           }
                        }

                        if(!disabled) {
                           // Issued again on every tick that the target is still more than 2
                           // blocks away.
                           this.owner.getInventory3().moveToEntity(this.target, this.moveSpeed);
                           if(!disabled) {
                              return;
                           }

                           return;
                        }
                     }

                     return;
                  }
               }

               // Reached after a wander move, while a wander path is still under way, or when
               // target is within 2 blocks. Nothing further happens this tick.
               if(!disabled) {
                  return;
               }
            }
         }
      }

   }
}
