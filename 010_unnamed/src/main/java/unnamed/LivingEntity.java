/*
 * Implements shared behaviour for living entities on top of Entity4: a block ray trace along the
 * look direction, sounds and a canPerform call scaled by a distance passed to setWidth, a speed
 * factor from two potion effects, writing counters and active effects into a CompoundTag2, and a
 * per-call wander and target AI. Each method first copies the static checksDisabled flag and mode
 * into locals. When the flag is set, it skips its work and returns a fallback value. updateAi
 * writes attackTarget, attackCooldown, liquidState and aggressive, while applyInput reads the
 * effects map and the four counter fields. World access (ray traces, sounds, block ids, closest
 * player) always goes through this.world.
 */
package unnamed;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LivingEntity extends Entity4 {

   /**
    * Set to zero at the start of every normal updateAi pass, together with forwardSpeed.
    */
   protected float moveSpeed;
   protected double moveSpeed2;
   /**
    * Saved by applyInput through a (short) cast, so values outside -32768 to 32767 wrap when
    * written.
    */
   protected int air2;
   /**
    * Increases by one on each updateAi call that runs past the checksDisabled test. Nothing here
    * ever lowers it.
    */
   protected int idleTicks;
   /**
    * Each method reads this once into a local at entry, so a change made during a call does not
    * affect that call. When true, methods return null, 0, true, false, a fixed number, or nothing.
    */
   public static boolean checksDisabled;
   /**
    * Written as a short by applyInput, so it is subject to the same wrap as the other saved
    * counters.
    */
   public int experienceValue;
   /**
    * Holds the closest player found within 8 units by updateAi. It is cleared once the cooldown is
    * spent, the target is dead, or it is more than 8 units away.
    */
   private Entity4 attackTarget;
   protected boolean aggressive;
   /**
    * Per-call yaw step added to rotationYaw while there is no target. Values are drawn in the
    * range -10 (inclusive) to 10 (exclusive).
    */
   protected float liquidState;
   /**
    * Returned unchanged by getInventory2, except when checks are disabled.
    */
   private VisibilityTracker inventory;
   protected float forwardSpeed;
   protected double fallSpeed;
   public int hurtTime2;
   /**
    * Ticks left before the current target is dropped. Set to 10 to 29 when a player is picked and
    * decremented on every call that has a target.
    */
   protected int attackCooldown;
   /**
    * Raw map whose values applyInput casts to DamageSource. When the map is empty, no effect list
    * is written at all.
    */
   private HashMap effects;
   /**
    * Indexed from 8 to 17 below, as sound names and as tag keys. Every index used must exist in
    * the array.
    */
   private static String[] debugMessages;
   private boolean invulnerable;
   /**
    * Nonzero values matched by a method's switch send that method away from its normal work. Zero
    * always takes the normal path.
    */
   public static int mode;
   public int fireTicks;


   /**
    * Traces from the entity's position, interpolated by partialTicks, to a point that lies
    * distance along the look vector. The world's rayTraceBlocks result is returned as is. For
    * example, a look vector of (0, 0, 1) with distance 5 ends at start plus (0, 0, 5). Returns
    * null when checks are disabled.
    */
   public final Region2 raycast(double distance, float partialTicks) {
      // Every later test in this method uses this copy of the flag.
      boolean disabled = checksDisabled;
      if(!disabled) {
         Vector3 start = this.getInterpolatedPosition(partialTicks);
         if(!disabled) {
            Vector3 target = this.getLookVector(partialTicks);
            if(!disabled) {
               // Each component of the look vector is scaled by distance separately. The ray
               // therefore has length distance only if getLookVector returns a unit vector.
               target = start.add(target.x * distance, target.y * distance, target.z * distance);
               if(!disabled) {
                  return this.world.rayTraceBlocks(start, target);
               }
            }
         }
      }

      return null;
   }

   /**
    * Treats distance minus 3, rounded up, as an amount. When that amount is 0 or less, nothing
    * happens beyond the super call. Otherwise the method plays one of two sounds, passes the
    * amount to canPerform with Material.grass, and plays the step sound of the block just under
    * the entity. For example, distance 5.5 gives ceil(2.5) = 3 and uses the smaller sound,
    * distance 8 gives 5 and uses the larger one, and distance 3.0 gives 0 and returns early.
    */
   @Override
   protected void setWidth(float distance) {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if (!disabled) {
         // The super call runs before the amount check, so it happens even for distances of 3 or
         // less.
         super.setWidth(distance);
         if (!disabled) {
            // Math.ceil rounds any fraction up. A distance of 3.01 therefore already gives 1.
            int damage = (int)Math.ceil((double)(distance - 3.0F));
            if (damage <= 0) {
               return;
            }

            if (disabled) {
               return;
            }

            // Amounts above 4 use debugMessages[8]. Amounts from 1 to 4 use debugMessages[9]. Both
            // are played at volume and pitch 1.
            if (damage > 4) {
               if (disabled) {
                  return;
               }

               this.world.playSound(this, debugMessages[8], 1.0F, 1.0F);
               if (disabled) {
                  return;
               }
            } else {
               if (disabled) {
                  return;
               }

               modeCheck: {
                  if (currentMode != 0) {
                     // every listed mode ends in an endless loop; other modes go on below
                     if (!disabled) {
                        int state;
                        chosen: {
                           switch (currentMode) {
                              case 0:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 1:
                                 state = 0;
                                 break chosen;
                              case 2:
                                 state = 1;
                                 break chosen;
                              case 3:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 4:
                                 break;
                              case 5:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 6:
                                 while (!disabled) {
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 return;
                              default:
                                 break modeCheck;
                           }

                           if (disabled) {
                              return;
                           }

                           state = 0;
                        }

                        while (true) {
                           if (state != 0) {
                              if (!disabled) {
                                 state = 0;
                                 continue;
                              }

                              return;
                           }

                           if (disabled) {
                              return;
                           }

                           if (disabled) {
                              break;
                           }

                           state = 1;
                        }

                        return;
                     }

                     return;
                  }
               }

               if (disabled) {
                  return;
               }

               this.world.playSound(this, debugMessages[9], 1.0F, 1.0F);
               if (disabled) {
                  return;
               }
            }

            if (disabled) {
               return;
            }

            Material cause = Material.grass;
            // Any value returned by canPerform is ignored. The step sound below is played
            // regardless of that result.
            this.canPerform(cause, damage);
            if (disabled) {
               return;
            }

            // Samples the block 0.2 below the feet (posY minus yOffset), using floored coordinates
            // in all three axes.
            int blockId = this.world.getBlockId(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY - 0.20000000298023224D - (double)this.yOffset), MathUtil3.floorDoubleToInt(this.posZ));
            // Ids of 0 or below skip the step sound. A positive id must have an entry in
            // Blocks.blocks, or the sound lookup fails.
            if (blockId > 0) {
               if (disabled) {
                  return;
               }

               Caption stepSound = Blocks.blocks[blockId].stepSound;
               if (disabled) {
                  return;
               }

               // Plays the block's alternate sound name, scaling its width by 0.5 and its height
               // by 0.75 for the last two arguments.
               this.world.playSound(this, stepSound.getAltTitle(), stepSound.width * 0.5F, stepSound.height * 0.75F);
               if (disabled) {
                  return;
               }
            }
         }
      }

   }

   /**
    * Returns true exactly when getTeam() is the same reference as Instrument.DEFAULT, and false
    * for any other team. It also returns true when checks are disabled.
    */
   public final boolean isMoving() {
      boolean disabled = checksDisabled;
      if(!disabled) {
         if(this.getTeam() == Instrument.DEFAULT) {
            if(!disabled) {
               return true;
            }
         } else if(!disabled) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns 80 on the normal path. A different fixed constant is returned when checks are
    * disabled.
    */
   public int getMaxHealth() {
      return checksDisabled?-1338803623:80;
   }

   /**
    * Has no effect on either branch.
    */
   public static void resetTimers() {
      if(!checksDisabled) {
         ;
      }
   }

   public final VisibilityTracker getInventory2() {
      return checksDisabled?null:this.inventory;
   }

   /**
    * Returns false whether or not checks are disabled.
    */
   public boolean canDespawn2() {
      if(!checksDisabled) {
         return false;
      }

      return false;
   }

   /**
    * Starts from a factor of 1.0. For ironOreTile with amplifier a, the factor is multiplied by 1
    * + 0.2(a + 1). For sapTile with amplifier b, it is multiplied by 1 - 0.15(b + 1). For example,
    * iron at 0 gives 1.2, and adding sap at 1 gives 1.2 × 0.7 = 0.84. Nothing clamps the result,
    * so a sapTile amplifier of 6 or more makes it zero or negative. Returns 0 when checks are
    * disabled.
    */
   protected float getSpeedModifier() {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if (!disabled) {
         float modifier = 1.0F;
         if (!disabled) {
            if (this.hasEffect(Potion.ironOreTile)) {
               if (disabled) {
                  return 0.0F;
               }

               // Overwrites the starting 1.0 rather than multiplying into it. That is equivalent
               // only because this is the first effect applied.
               modifier = 1.0F * (1.0F + 0.2F * (float)(this.getActivePotionEffect(Potion.ironOreTile).getAmplifier() + 1));
               if (disabled) {
                  return 0.0F;
               }

               modeCheck: {
                  if (currentMode != 0) {
                     // every listed mode ends in an endless loop; other modes go on below
                     if (!disabled) {
                        int state;
                        switch (currentMode) {
                           case 0:
                              state = 0;
                              break;
                           case 1:
                              state = 1;
                              break;
                           case 2:
                              if (disabled) {
                                 return 0.0F;
                              }
                              state = 0;
                              break;
                           case 3:
                              if (disabled) {
                                 return 0.0F;
                              }
                              state = 0;
                              break;
                           default:
                              break modeCheck;
                        }

                        while (true) {
                           if (state != 0) {
                              if (!disabled) {
                                 state = 0;
                                 continue;
                              }

                              return 0.0F;
                           }

                           if (disabled) {
                              return 0.0F;
                           }

                           if (disabled) {
                              break;
                           }

                           state = 1;
                        }

                        return 0.0F;
                     }

                     return 0.0F;
                  }
               }

               if (disabled) {
                  return 0.0F;
               }
            }

            if (!disabled) {
               if (this.hasEffect(Potion.sapTile)) {
                  if (disabled) {
                     return 0.0F;
                  }

                  // Applied after ironOreTile, so the two factors multiply together.
                  modifier *= 1.0F - 0.15F * (float)(this.getActivePotionEffect(Potion.sapTile).getAmplifier() + 1);
                  if (disabled) {
                     return 0.0F;
                  }
               }

               if (!disabled) {
                  return modifier;
               }
            }
         }
      }

      return 0.0F;
   }

   /**
    * Writes air2, hurtTime2, experienceValue and fireTicks as shorts under debugMessages[10] to
    * [13]. When effects are present, it then writes a list of per-effect compounds under
    * debugMessages[17]. With an empty effects map, the tag gets only the four shorts.
    */
   @Override
   public void applyInput(CompoundTag2 tag) {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if(!disabled) {
         tag.putShort(debugMessages[10], (short)this.air2);
         if(!disabled) {
            tag.putShort(debugMessages[11], (short)this.hurtTime2);
            if(!disabled) {
               tag.putShort(debugMessages[12], (short)this.experienceValue);
               if(!disabled) {
                  tag.putShort(debugMessages[13], (short)this.fireTicks);
                  if(!disabled) {
                     // This check means an entity without effects stores no list key, not an empty
                     // list.
                     if(!this.effects.isEmpty()) {
                        if(!disabled) {
                           ListTag effectList = new ListTag();
                           if(!disabled) {
                              modeCheck: {
                                 if(currentMode != 0) {
                                    // every listed mode ends in an endless loop; other modes go on below
                                    if(!disabled) {
                                       int state;
                                       chosen: {
                                          pending: {
                                             switch(currentMode) {
                                             case 0:
                                                break pending;
                                             case 1:
                                                state = 0;
                                                break chosen;
                                             case 2:
                                                break pending;
                                             case 3:
                                                while(!disabled) {
                                                   if(disabled) {
                                                      return;
                                                   }
                                                }
                                                return;
                                             case 4:
                                                if(disabled) {
                                                   return;
                                                }
                                                break;
                                             case 5:
                                                break;
                                             case 6:
                                                if(disabled) {
                                                   return;
                                                }
                                                break;
                                             case 7:
                                                state = 1;
                                                break chosen;
                                             case 8:
                                                break pending;
                                             default:
                                                break modeCheck;
                                             }
                                          }

                                          if(disabled) {
                                             return;
                                          }

                                          state = 0;
                                       }

                                       while(true) {
                                          if(state != 0) {
                                             if(!disabled) {
                                                state = 0;
                                                continue;
                                             }

                                             return;
                                          }

                                          if(disabled) {
                                             return;
                                          }

                                          if(disabled) {
                                             break;
                                          }

                                          state = 1;
                                       }

                                       return;
                                    }

                                    return;
                                 }
                              }

                              if(!disabled) {
                                 // HashMap gives no defined iteration order, so the order of
                                 // entries in the saved list can differ between calls.
                                 Iterator iterator = this.effects.values().iterator();
                                 if(!disabled) {
                                    while(!disabled) {
                                       if(!iterator.hasNext()) {
                                          if(!disabled) {
                                             // The list is attached only after the iterator is
                                             // exhausted, so it always holds every effect.
                                             tag.putTag(debugMessages[17], effectList);
                                          }

                                          return;
                                       }

                                       if(disabled) {
                                          return;
                                       }

                                       DamageSource effect = (DamageSource)iterator.next();
                                       if(disabled) {
                                          return;
                                       }

                                       CompoundTag2 effectTag = new CompoundTag2();
                                       // Kind and amplifier are stored as bytes, so values outside
                                       // -128 to 127 wrap. The count is kept as a full int.
                                       effectTag.putByte(debugMessages[14], (byte)effect.getKind());
                                       if(disabled) {
                                          return;
                                       }

                                       effectTag.putByte(debugMessages[15], (byte)effect.getAmplifier());
                                       if(disabled) {
                                          return;
                                       }

                                       effectTag.putInt(debugMessages[16], effect.getCount());
                                       if(disabled) {
                                          return;
                                       }

                                       effectList.add(effectTag);
                                       if(disabled) {
                                          return;
                                       }
                                    }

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

   /**
    * Runs once per call. It bumps idleTicks, calls resetTimers2 and zeroes both speeds. It then
    * may pick a new target or yaw step, turns toward the target or spins by liquidState, and
    * finally re-rolls aggressive when the entity is on the ground or inside a block. Targeting has
    * to come before the target check, so a player found in this call is faced in the same call.
    */
   protected void updateAi() {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if(!disabled) {
         ++this.idleTicks;
         if(!disabled) {
            this.resetTimers2();
            if(!disabled) {
               this.forwardSpeed = 0.0F;
               if(!disabled) {
                  this.moveSpeed = 0.0F;
                  if(!disabled) {
                     modeCheck: {
                        if(currentMode != 0) {
                           // every listed mode ends in an endless loop; other modes go on below
                           if(!disabled) {
                              int state;
                              chosen: {
                                 rest: {
                                    int flip;
                                    switch(currentMode) {
                                    case 0:
                                       break rest;
                                    case 1:
                                       break rest;
                                    case 9:
                                    case 2:
                                       flip = 1;
                                       break;
                                    case 3:
                                       state = 0;
                                       break chosen;
                                    case 4:
                                       state = 0;
                                       break chosen;
                                    case 5:
                                       flip = 0;
                                       break;
                                    case 6:
                                       state = 0;
                                       break chosen;
                                    case 7:
                                       break rest;
                                    case 8:
                                       break rest;
                                    case 10:
                                       flip = 1;
                                       break;
                                    case 11:
                                       state = 1;
                                       break chosen;
                                    case 12:
                                       state = 0;
                                       break chosen;
                                    case 13:
                                       state = 2;
                                       break chosen;
                                    case 14:
                                       break rest;
                                    case 15:
                                       state = 3;
                                       break chosen;
                                    default:
                                       break modeCheck;
                                    }

                                    while(true) {
                                       if(flip != 0) {
                                          flip = 0;
                                          continue;
                                       }

                                       flip = 1;
                                    }
                                 }

                                 state = 3;
                              }

                              while(true) {
                                 switch(state) {
                                 case 0:
                                    state = 2;
                                    continue;
                                 case 1:
                                    state = 0;
                                    continue;
                                 case 2:
                                    state = 3;
                                    continue;
                                 default:
                                    state = 1;
                                    continue;
                                 }
                              }
                           }

                           return;
                        }
                     }

                     if(!disabled) {
                        playerCheck: {
                           // Roughly 2 percent of calls search for a player. All other calls keep
                           // the current target and yaw step.
                           if(this.rand.nextFloat() < 0.02F) {
                              if(disabled) {
                                 return;
                              }

                              // Searches a radius of 8, which matches the 64 squared-distance
                              // limit used when keeping a target.
                              PlayerEntity player = this.world.getClosestPlayer(this, 8.0D);

                              // no player nearby ends up in the catch
                              try {
                                 player.equals((Object)null);
                              } catch (NullPointerException e) {
                                 if(!disabled) {
                                    // nextFloat is in [0, 1), so the step is in [-10, 10). For
                                    // example, a draw of 0.8 gives 6.0 degrees per call.
                                    this.liquidState = (this.rand.nextFloat() - 0.5F) * 20.0F;
                                    if(!disabled) {
                                       break playerCheck;
                                    }
                                 }

                                 return;
                              }

                              if(disabled) {
                                 return;
                              }

                              // A newly found player replaces any existing target, even one that
                              // is still valid.
                              this.attackTarget = player;
                              if(disabled) {
                                 return;
                              }

                              // nextInt(20) yields 0 to 19, so the cooldown is 10 to 29.
                              this.attackCooldown = 10 + this.rand.nextInt(20);
                              if(disabled) {
                                 return;
                              }
                           }
                        }

                        if(!disabled) {
                           Entity4 target = this.attackTarget;

                           targetCheck: {
                              // no target ends up in the catch
                              try {
                                 target.getClass();
                              } catch (NullPointerException e) {
                                 if(disabled) {
                                    return;
                                 }

                                 // Without a target, about 5 percent of calls pick a fresh yaw
                                 // step before the turn.
                                 if(this.rand.nextFloat() < 0.05F) {
                                    if(disabled) {
                                       return;
                                    }

                                    this.liquidState = (this.rand.nextFloat() - 0.5F) * 20.0F;
                                    if(disabled) {
                                       return;
                                    }
                                 }

                                 if(!disabled) {
                                    // Yaw grows by the step on every call without wrapping, and
                                    // pitch is levelled each time.
                                    this.rotationYaw += this.liquidState;
                                    if(!disabled) {
                                       this.rotationPitch = 0.0F;
                                       if(!disabled) {
                                          break targetCheck;
                                       }
                                    }

                                    return;
                                 }

                                 return;
                              }

                              if(disabled) {
                                 return;
                              }

                              // Turns toward the target, passing 10 and getExperienceReward() as
                              // the two turn arguments.
                              this.faceEntity(this.attackTarget, 10.0F, this.getExperienceReward());
                              if(disabled) {
                                 return;
                              }

                              // The post-decrement compares the old value. A cooldown of c
                              // therefore keeps the target for c calls, counting the call that set
                              // it, and the next call drops it, leaving attackCooldown at -1.
                              if(this.attackCooldown-- > 0) {
                                 if(disabled) {
                                    return;
                                 }

                                 if(!this.attackTarget.isDead) {
                                    if(disabled) {
                                       return;
                                    }

                                    // Compares squared distance against 64, which is 8 units, so
                                    // no square root is needed. A target at exactly 8 units is
                                    // still kept.
                                    if(!(this.attackTarget.getDistanceSqToEntity(this) > 64.0D)) {
                                       break targetCheck;
                                    }

                                    if(disabled) {
                                       return;
                                    }
                                 }
                              }

                              if(disabled) {
                                 return;
                              }

                              // Reached when the cooldown is spent, the target is dead, or it is
                              // beyond 8 units. The next call then takes the no-target path.
                              this.attackTarget = null;
                              if(disabled) {
                                 return;
                              }
                           }

                           if(!disabled) {
                              boolean onGround = this.isOnGround2();
                              if(!disabled) {
                                 boolean insideBlock = this.isInsideBlock();
                                 if(!disabled) {
                                    // When the entity is neither on the ground nor inside a block,
                                    // the method returns and aggressive keeps its previous value.
                                    if(onGround) {
                                       if(disabled) {
                                          return;
                                       }
                                    } else if(!insideBlock) {
                                       return;
                                    }

                                    if(disabled) {
                                       return;
                                    }

                                    // Re-rolled on every qualifying call, so it is true about 80
                                    // percent of the time.
                                    this.aggressive = this.rand.nextFloat() < 0.8F;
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
