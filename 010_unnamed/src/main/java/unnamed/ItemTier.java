/*
 * Computes per-level sizes, a mode value and a display label for a type whose behavior is picked
 * by a variant index of 0, 1 or 2, set at construction. The static initializer fills parallel
 * lookup tables once at class load, and each instance method reads the entries at its own variant.
 * getSizeFor builds on computeSpacing, and toString2 joins a shared prefix label with the
 * variant's name. lookupMode scales a level by the variant and, for variants 1 and 2, also checks
 * the entity's team. The shared disabled and flowState switches can divert the members to fixed
 * fallback values.
 */
package unnamed;

public final class ItemTier extends IdentifiedType {
   /**
    * Index into each static table. The size tables and names have three entries, so only 0, 1 and
    * 2 are valid; any other value makes those lookups throw ArrayIndexOutOfBoundsException.
    */
   private int variant;
   /**
    * Size at level 1 for each variant; together with increments it gives linear growth per level.
    */
   private static int[] baseSizes;
   /**
    * Amount added for each level above 1, per variant.
    */
   private static int[] increments;
   /**
    * Four decoded strings. The first three become the variant names, and the last is the prefix
    * that toString2 puts before a name.
    */
   private static String[] labels;
   /**
    * Constant extra that getSizeFor adds on top of computeSpacing; it is 20 for every variant.
    */
   private static int[] offsets;
   /**
    * Per-variant names copied from the first three labels, filled in the static block right after
    * initLabels.
    */
   private static String[] names;
   // When set, every member skips its work and returns its fallback result.
   public static boolean disabled;
   // Any non-zero value sends the members into the detour branches below.
   public static int flowState;

   @Override
   public final int getSizeFor(int level) {
      // Adds the variant's fixed offset to the spacing. For example, variant 0 at level 3 gives 1
      // + 2*16 = 33, plus 20 = 53.
      return !disabled?this.computeSpacing(level) + offsets[this.variant]:421106291;
   }

   @Override
   public final int lookupMode(int level, LivingEntity3 entity) {
      boolean skip = disabled;
      if(!skip) {
         int state = flowState;
         if(!skip) {
            // Variant 0 ignores the entity and triples the level, so level 4 gives 12.
            if(this.variant == 0) {
               if(!skip) {
                  return level * 3;
               }
            } else if(!skip) {
               if(this.variant == 1) {
                  if(skip) {
                     return -1895693309;
                  }

                  label1: {
                     // flowState values 1 to 5 never reach the team check: they end in the
                     // fallback or stay in the loops below. Any other non-zero value leaves via
                     // label1 and continues normally.
                     if(state != 0) {
                        if(!skip && !skip) {
                           int step;
                           label2: {
                              switch(state) {
                              case 0:
                                 break;
                              case 1:
                                 if(!skip) {
                                    int value = 0;
                                    if(!skip) {
                                       break;
                                    }
                                 }

                                 return -1895693309;
                              case 2:
                                 step = 0;
                                 break label2;
                              case 3:
                                 while(!skip) {
                                    int value = 5;
                                    if(skip) {
                                       return -1895693309;
                                    }
                                 }

                                 return -1895693309;
                              case 4:
                                 step = 1;
                                 break label2;
                              case 5:
                                 if(!skip) {
                                    int value = 0;
                                    if(!skip) {
                                       step = 0;
                                       break label2;
                                    }
                                 }

                                 return -1895693309;
                              default:
                                 break label1;
                              }

                              if(skip) {
                                 return -1895693309;
                              }

                              int value = 4;
                              if(skip) {
                                 return -1895693309;
                              }

                              step = 1;
                           }

                           while(true) {
                              if(step != 0) {
                                 if(!skip) {
                                    int value = 0;
                                    if(!skip) {
                                       step = 0;
                                       continue;
                                    }
                                 }

                                 return -1895693309;
                              }

                              if(skip) {
                                 return -1895693309;
                              }

                              int value = 2;
                              if(skip) {
                                 break;
                              }

                              step = 1;
                           }

                           return -1895693309;
                        }

                        return -1895693309;
                     }
                  }

                  if(skip) {
                     return -1895693309;
                  }

                  // Variant 1 quadruples the level only for entities on the PRIMARY team, so level
                  // 3 gives 12. Any other team drops through to the final return of 0.
                  if(entity.getTeam() == Instrument.PRIMARY) {
                     if(!skip) {
                        return level << 2;
                     }

                     return -1895693309;
                  }
               }

               if(!skip) {
                  if(this.variant == 2) {
                     if(skip) {
                        return -1895693309;
                     }

                     // Variant 2 mirrors variant 1, but for the SECONDARY team.
                     if(entity.getTeam() == Instrument.SECONDARY) {
                        if(!skip) {
                           return level << 2;
                        }

                        return -1895693309;
                     }
                  }

                  // Reached by variant 1 or 2 with a non-matching team, or by any variant other
                  // than 0, 1 and 2.
                  if(!skip) {
                     return 0;
                  }
               }
            }
         }
      }

      return -1895693309;
   }

   @Override
   public final boolean matches(IdentifiedType other) {
      boolean skip = disabled;
      if(!skip) {
         // Two ItemTier instances never match. Any other argument matches, including null, because
         // instanceof is false for null.
         if(other instanceof ItemTier) {
            if(!skip) {
               return false;
            }
         } else if(!skip) {
            return true;
         }
      }

      return false;
   }

   public ItemTier(int id, int weight, int variant) {
      // Every instance is registered under the EFFECT_DEFINITION category; the variant is stored
      // without a range check.
      super(id, weight, Category3.EFFECT_DEFINITION);
      this.variant = variant;
   }

   private static void initLabels() {
      boolean skip = disabled;
      if(!skip) {
         // Order matters: index 3 is the prefix read by toString2, and indices 0 to 2 feed names.
         labels = new String[]{StringDecoder.decode("", -1068317273), StringDecoder.decode("", 2036643410), StringDecoder.decode("", -988673696), StringDecoder.decode("", -711112834)};
         if(!skip) {
            return;
         }
      }
   }

   @Override
   public final int computeSpacing(int level) {
      // Linear in level: base plus (level - 1) steps. Variant 1 gives 5 at level 1 and 5 + 3*8 =
      // 29 at level 4, while level 0 falls below the base: 5 - 8 = -3.
      return !disabled?baseSizes[this.variant] + (level - 1) * increments[this.variant]:-1617649935;
   }

   @Override
   public final int getCategory() {
      // Fixed category code 5 for every variant.
      return !disabled?5:448291859;
   }

   static {
      boolean skip = disabled;
      label1: {
         if(!skip) {
            int state = flowState;
            if(!skip) {
               // Must run first because names copies entries out of labels.
               initLabels();
               if(!skip) {
                  names = new String[]{labels[0], labels[1], labels[2]};
                  if(!skip) {
                     label2: {
                        // flowState 1 or 2 cycles in the step loop below and never sets up the
                        // size tables. Other non-zero values leave via label2 and take the normal
                        // path.
                        if(state != 0) {
                           if(!skip && !skip) {
                              int step;
                              switch(state) {
                              case 0:
                                 if(!skip) {
                                    int value = 0;
                                    if(!skip) {
                                       step = 1;
                                       break;
                                    }
                                 }

                                 break label1;
                              case 1:
                                 step = 0;
                                 break;
                              case 2:
                                 step = 1;
                                 break;
                              default:
                                 break label2;
                              }

                              while(true) {
                                 if(step != 0) {
                                    if(!skip) {
                                       int value = 0;
                                       if(!skip) {
                                          step = 0;
                                          continue;
                                       }
                                    }

                                    break;
                                 }

                                 if(skip) {
                                    break;
                                 }

                                 int value = 2;
                                 if(skip) {
                                    break;
                                 }

                                 step = 1;
                              }
                           }

                           break label1;
                        }
                     }

                     if(!skip) {
                        // Parallel tables indexed by variant. Variant 0 starts small and grows
                        // fast (1, +16), while variants 1 and 2 share 5, +8.
                        baseSizes = new int[]{1, 5, 5};
                        if(!skip) {
                           increments = new int[]{16, 8, 8};
                           if(!skip) {
                              offsets = new int[]{20, 20, 20};
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final String toString2() {
      // Joins the shared prefix with the variant's name; returns null when disabled.
      return !disabled?(new StringBuilder()).append(labels[3]).append(names[this.variant]).toString():null;
   }
}
