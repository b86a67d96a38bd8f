/*
 * Moves an owner entity away from a nearby target. isComplete picks a target, which is either the
 * closest player or the first entity of targetType near the owner. It returns true only after
 * building a path to a point that is at least as far from the target as the owner is, and whose
 * last node lies on that point's x and z column. The calls depend on each other in order:
 * isComplete stores target and path, onStart hands path to pathFinder, onTick picks sizeZ or sizeY
 * by distance to target, isActive holds while pathFinder still has a path, and onStop clears
 * target. The static assertionsDisabled, read by every method, turns each one into a short exit.
 */
package unnamed;

import java.util.List;

/**
 * Overrides the start, completion check, active check, stop and tick hooks of AbstractTimer; all
 * per-run state lives in the instance fields below.
 */
public final class TargetFollower extends AbstractTimer {

   /**
    * The constructor and isComplete each read this once into a local. Zero skips their labelled
    * switch blocks, and a value outside the listed cases leaves through the default case and
    * behaves the same as zero.
    */
   public static int loopState;
   /**
    * When set, isComplete and isActive return true at their first check, and onStart, onStop and
    * onTick do nothing.
    */
   public static boolean assertionsDisabled;

   /**
    * Assigned by each isComplete call that gets past target selection; read by the sight and
    * distance checks and by onTick, and set to null by onStop.
    */
   private Entity4 target;
   private PathingTask owner;
   private PathNavigator pathFinder;
   /**
    * Built in isComplete by pathFinder.createPath and handed to pathFinder in onStart, so onStart
    * needs a prior isComplete that returned true.
    */
   private WaypointPath path;
   /**
    * Second argument to setPath in onStart, and the target distance onTick sets while the owner is
    * 7 or more units from target.
    */
   private float sizeY;
   /**
    * Target distance onTick sets while the owner is closer than 7 units to target.
    */
   private float sizeZ;
   /**
    * Search radius: the range passed to getClosestPlayer, and the growth of the owner's bounding
    * box on x and z (y grows by a fixed 3).
    */
   private float sizeX;
   /**
    * PlayerEntity.class takes the closest-player route; any other class is searched by type inside
    * the grown bounding box.
    */
   private Class targetType;


   @Override
   public final void onStart() {
      if(!assertionsDisabled) {
         // Uses the path stored by the last isComplete that returned true; a path from an older
         // call would be reused as it stands.
         this.pathFinder.setPath(this.path, this.sizeY);
         if(!assertionsDisabled) {
            return;
         }
      }

   }

   @Override
   public final boolean isComplete() {
      if(!assertionsDisabled) {
         // Copied here at the start but only tested after a path has been created further down.
         int state = TargetFollower.loopState;
         if(!assertionsDisabled) {
            if(this.targetType == PlayerEntity.class) {
               if(assertionsDisabled) {
                  return true;
               }

               if(this.owner instanceof AbstractDataNode) {
                  if(assertionsDisabled) {
                     return true;
                  }

                  // An AbstractDataNode owner whose getSoundPitch() is true never takes a player
                  // target, so the method returns false before any search.
                  if(((AbstractDataNode)this.owner).getSoundPitch()) {
                     if(!assertionsDisabled) {
                        return false;
                     }

                     return true;
                  }
               }

               if(assertionsDisabled) {
                  return true;
               }

               // Searches within sizeX of the owner; the result replaces whatever target an
               // earlier call left.
               this.target = this.owner.world.getClosestPlayer((Entity4)this.owner, (double)this.sizeX);
               if(assertionsDisabled) {
                  return true;
               }

               Entity4 nearest = this.target;
               // A null result throws on getClass() and the catch turns it into false, so having
               // no player in range means no move.
               try {
                  nearest.getClass();
               } catch (NullPointerException e) {
                  if(!assertionsDisabled) {
                     return false;
                  }

                  return true;
               }
            } else {
               if(assertionsDisabled) {
                  return true;
               }

               List list;
               // The box grows by sizeX on x and z and by 3 on y; for example sizeX 6 widens it by
               // 6 on each horizontal side. An empty list gives false.
               if((list = this.owner.world.getEntitiesWithinAABB(this.targetType,
                     this.owner.boundingBox.expand(this.sizeX, 3.0D, this.sizeX))).size() == 0) {
                  if(!assertionsDisabled) {
                     return false;
                  }

                  return true;
               }

               if(assertionsDisabled) {
                  return true;
               }

               // Takes the first element in whatever order getEntitiesWithinAABB returns, which is
               // not necessarily the nearest entity.
               this.target = (Entity4)list.get(0);
               if(assertionsDisabled) {
                  return true;
               }
            }

            if(!assertionsDisabled) {
               // The check on getInventory2() must accept the target; if it does not, the method
               // returns false before any path search.
               if(!this.owner.getInventory2().canSee(this.target)) {
                  if(!assertionsDisabled) {
                     return false;
                  }
               } else if(!assertionsDisabled) {
                  // The search starts from the owner and is aimed relative to the target's current
                  // position; a null result becomes false in the catch below.
                  Vector3 destination = PathSearch.searchFrom(this.owner, 16, 7, Vector3.obtain(this.target.posX, this.target.posY, this.target.posZ));

                  try {
                     destination.hashCode();
                  } catch (NullPointerException e) {
                     if(!assertionsDisabled) {
                        return false;
                     }

                     return true;
                  }

                  if(!assertionsDisabled) {
                     // Squared distances are compared, so no root is taken. With the owner 10
                     // units from the target (100) and the candidate point 4 units from it (16),
                     // 16 < 100 rejects the point because it lies nearer the target than the owner
                     // already is. A point at 12 units (144) passes.
                     if(this.target.getDistanceSq(destination.x, destination.y, destination.z) < this.target.getDistanceSqToEntity(this.owner)) {
                        if(!assertionsDisabled) {
                           return false;
                        }
                     } else if(!assertionsDisabled) {
                        // The field is overwritten here even when the checks below go on to return
                        // false.
                        this.path = this.pathFinder.createPath(destination.x, destination.y, destination.z);
                        if(!assertionsDisabled) {
                           // Opaque state machine: only entered when loopState is non-zero
                           scramble: {
                              if(state != 0) {
                                 if(!assertionsDisabled && !assertionsDisabled) {
                                    int outerStep;
                                    outerEntry: {
                                       int innerStep;
                                       innerEntry: {
                                          fallEntry: {
                                             switch(state) {
                                             case 0:
                                                outerStep = 0;
                                                break outerEntry;
                                             case 1:
                                                innerStep = 0;
                                                break innerEntry;
                                             case 2:
                                                if(!assertionsDisabled) {
                                                   int marker = 4;
                                                   if(!assertionsDisabled) {
                                                      break;
                                                   }
                                                }

                                                return true;
                                             case 3:
                                                while(!assertionsDisabled) {
                                                   int marker = 11;
                                                   if(assertionsDisabled) {
                                                      return true;
                                                   }
                                                }

                                                return true;
                                             case 4:
                                                innerStep = 1;
                                                break innerEntry;
                                             case 5:
                                                if(!assertionsDisabled) {
                                                   int marker = 2;
                                                   if(!assertionsDisabled) {
                                                      innerStep = 1;
                                                      break innerEntry;
                                                   }
                                                }

                                                return true;
                                             case 6:
                                                outerStep = 1;
                                                break outerEntry;
                                             case 7:
                                                innerStep = 2;
                                                break innerEntry;
                                             case 8:
                                                innerStep = 3;
                                                break innerEntry;
                                             case 9:
                                                innerStep = 4;
                                                break innerEntry;
                                             case 10:
                                                outerStep = 2;
                                                break outerEntry;
                                             case 11:
                                                break;
                                             case 12:
                                                if(!assertionsDisabled) {
                                                   int marker = 8;
                                                   if(!assertionsDisabled) {
                                                      innerStep = 3;
                                                      break innerEntry;
                                                   }
                                                }

                                                return true;
                                             case 13:
                                                if(!assertionsDisabled) {
                                                   int marker = 7;
                                                   if(!assertionsDisabled) {
                                                      innerStep = 4;
                                                      break innerEntry;
                                                   }
                                                }

                                                return true;
                                             case 14:
                                                break fallEntry;
                                             case 15:
                                                while(!assertionsDisabled) {
                                                   int marker = 14;
                                                   if(assertionsDisabled) {
                                                      return true;
                                                   }
                                                }

                                                return true;
                                             // Any state outside 1 to 15 leaves the labelled block
                                             // here and continues with the path checks, just as a
                                             // zero state does.
                                             default:
                                                break scramble;
                                             }

                                             if(assertionsDisabled) {
                                                return true;
                                             }

                                             int marker = 12;
                                             if(assertionsDisabled) {
                                                return true;
                                             }
                                          }

                                          if(assertionsDisabled) {
                                             return true;
                                          }

                                          int marker = 8;
                                          if(assertionsDisabled) {
                                             return true;
                                          }

                                          innerStep = 2;
                                       }

                                       while(true) {
                                          switch(innerStep) {
                                          case 0:
                                             if(!assertionsDisabled) {
                                                int marker = 6;
                                                if(!assertionsDisabled) {
                                                   innerStep = 3;
                                                   continue;
                                                }
                                             }

                                             return true;
                                          case 1:
                                             if(!assertionsDisabled) {
                                                int marker = 15;
                                                if(!assertionsDisabled) {
                                                   innerStep = 0;
                                                   continue;
                                                }
                                             }

                                             return true;
                                          case 2:
                                             if(!assertionsDisabled) {
                                                int marker = 7;
                                                if(!assertionsDisabled) {
                                                   innerStep = 4;
                                                   continue;
                                                }
                                             }

                                             return true;
                                          case 3:
                                             if(!assertionsDisabled) {
                                                int marker = 7;
                                                if(!assertionsDisabled) {
                                                   innerStep = 2;
                                                   continue;
                                                }
                                             }

                                             return true;
                                          default:
                                             if(!assertionsDisabled) {
                                                int marker = 12;
                                                if(!assertionsDisabled) {
                                                   innerStep = 1;
                                                   continue;
                                                }
                                             }

                                             return true;
                                          }
                                       }
                                    }

                                    while(true) {
                                       switch(outerStep) {
                                       case 0:
                                          if(!assertionsDisabled) {
                                             int marker = 1;
                                             if(!assertionsDisabled) {
                                                outerStep = 2;
                                                continue;
                                             }
                                          }

                                          return true;
                                       case 1:
                                          if(!assertionsDisabled) {
                                             int marker = 8;
                                             if(!assertionsDisabled) {
                                                outerStep = 0;
                                                continue;
                                             }
                                          }

                                          return true;
                                       default:
                                          if(!assertionsDisabled) {
                                             int marker = 8;
                                             if(!assertionsDisabled) {
                                                outerStep = 1;
                                                continue;
                                             }
                                          }

                                          return true;
                                       }
                                    }
                                 }

                                 return true;
                              }
                           }

                           if(!assertionsDisabled) {
                              WaypointPath current = this.path;
                              try {
                                 // A null path from createPath throws on getClass(), and the catch
                                 // returns false.
                                 current.getClass();
                              } catch (NullPointerException e) {
                                 if(!assertionsDisabled) {
                                    return false;
                                 }

                                 return true;
                              }

                              if(!assertionsDisabled) {
                                 PathNode2 end = this.path.lastNode();
                                 endCheck: {
                                    try {
                                       // A null last node breaks out of endCheck to the false
                                       // below.
                                       end.hashCode();
                                    } catch (NullPointerException e) {
                                       break endCheck;
                                    }

                                    if(assertionsDisabled) {
                                       return true;
                                    }

                                    // Only x and z are compared, after an int cast that truncates
                                    // toward zero: a destination x of 12.7 matches a node at 12,
                                    // and -3.5 matches -3. The y coordinate is allowed to differ.
                                    if(end.posX == (int)destination.x) {
                                       if(assertionsDisabled) {
                                          return true;
                                       }

                                       if(end.posZ == (int)destination.z) {
                                          if(!assertionsDisabled) {
                                             return true;
                                          }

                                          return true;
                                       }
                                    }
                                 }

                                 // Reached when the last node misses the destination column or is
                                 // null.
                                 if(!assertionsDisabled) {
                                    return false;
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

      return true;
   }
   
   /**
    * owner must be non-null, because getInventory3() is called on it to obtain pathFinder.
    */
   public TargetFollower(PathingTask owner, Class targetType, float sizeX, float sizeY, float sizeZ) {
      super();
      // Read before any field beyond owner and targetType is set.
      int state = TargetFollower.loopState;
      this.owner = owner;
      this.targetType = targetType;
      // Opaque state machine: only entered when loopState is non-zero
      scramble: {
         if(state != 0) {
            int step;
            switch(state) {
            case 0:
               step = 0;
               break;
            case 1:
               step = 1;
               break;
            case 2: {
               int marker = 2;
               step = 0;
               break;
            }
            case 3: {
               int marker = 0;
               step = 1;
               break;
            }
            // A loopState outside 1 to 3 leaves through here, and construction continues as it
            // would with zero.
            default:
               break scramble;
            }

            while(true) {
               if(step != 0) {
                  int marker = 1;
                  step = 0;
                  continue;
               }

               int marker = 2;
               step = 1;
            }
         }
      }

      this.sizeX = sizeX;
      this.sizeY = sizeY;
      this.sizeZ = sizeZ;
      // pathFinder is fixed at construction; the methods that use it (onStart, isComplete,
      // isActive) all rely on this one object.
      this.pathFinder = owner.getInventory3();
      this.setValue(1);
   }

   @Override
   public final boolean isActive() {
      // Holds while pathFinder has a path; once noPath() reports true, the run ends.
      return assertionsDisabled || !this.pathFinder.noPath();
   }

   @Override
   public final void onStop() {
      if(!assertionsDisabled) {
         // The target stays null until the next isComplete assigns one, so onTick must not run
         // between onStop and that call.
         this.target = null;
         if(!assertionsDisabled) {
            return;
         }
      }

   }

   @Override
   public final void onTick() {
      if(!assertionsDisabled) {
         if(!assertionsDisabled) {
            // 49 is 7 squared. At 5 units (25) sizeZ is set and at 8 units (64) sizeY is set;
            // exactly 7 units (49) counts as far. target must already be set by isComplete.
            if(this.owner.getDistanceSqToEntity(this.target) < 49.0D) {
               if(!assertionsDisabled) {
                  // Asks owner.getInventory3() on each tick instead of using the stored pathFinder
                  // field.
                  this.owner.getInventory3().setTargetDistance(this.sizeZ);
                  if(!assertionsDisabled) {
                     return;
                  }
               }
            } else if(!assertionsDisabled) {
               this.owner.getInventory3().setTargetDistance(this.sizeY);
               if(!assertionsDisabled) {
                  return;
               }
            }
         }
      }
   }
}
