/*
 * Handles a block that keeps a phase counter from 0 to 24 in its AgingBlock block entity and turns
 * note events into sounds. On the server, activating the block advances the phase and calls the
 * entity's updateNeighbor, while clicking only calls updateNeighbor; both handlers return early on
 * the client. A neighbor change with a positive id calls updateNeighbor on a rising power edge and
 * records the power state. onBlockEventReceived maps the instrument and pitch it receives to a
 * sound name and playback rate, then emits a sound and a particle. getDefaultState supplies the
 * AgingBlock these handlers cast to, and the static initializer loads the names used by every
 * sound lookup.
 */
package unnamed;

public final class NoteBlockSound extends AbstractDirectionalBlock {
   // When set, every member skips its work and returns its fallback result.
   public static boolean disabled;
   // Any non-zero value sends the members into the detour branches below.
   public static int flowState;
   /**
    * Seven decoded strings. Index 0 is the default sound, indices 1 to 4 replace it for
    * instruments 1 to 4, index 5 is the prefix of every played sound name, and index 6 is the
    * particle name.
    */
   private static String[] soundNames;

   @Override
   public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
      boolean skip = disabled;
      if(!skip) {
         int state = flowState;
         if(!skip) {
            // On the client the activation is only reported as handled; the phase change happens
            // on the server.
            if(world.isRemote) {
               if(!skip) {
                  return true;
               }
            } else if(!skip) {
               // The cast expects the entity created by getDefaultState. A different type throws
               // ClassCastException, while a missing entity gives null.
               AgingBlock tile = (AgingBlock)world.getBlockEntity(x, y, z);
               label1: {
                  try {
                     // Calling a method on a null tile throws NullPointerException, which is
                     // caught to skip the whole update while still returning true.
                     tile.equals(null);
                  } catch (NullPointerException e) {
                     break label1;
                  }

                  if(skip) {
                     return false;
                  }

                  label2: {
                     // flowState 1, 2 or 3 ends in the loop below without touching the tile. Other
                     // non-zero values leave via label2 and continue to the update.
                     if(state != 0) {
                        if(!skip && !skip) {
                           label3: {
                              label4: {
                                 switch(state) {
                                 case 0:
                                    break;
                                 case 1:
                                    break label3;
                                 case 2:
                                    if(!skip) {
                                       int step = 0;
                                       if(!skip) {
                                          break;
                                       }
                                    }

                                    return false;
                                 case 3:
                                    break label4;
                                 default:
                                    break label2;
                                 }

                                 if(skip) {
                                    return false;
                                 }

                                 int step = 2;
                                 if(skip) {
                                    return false;
                                 }
                              }

                              if(skip) {
                                 return false;
                              }

                              int step = 2;
                              if(skip) {
                                 return false;
                              }
                           }

                           while(!skip) {
                              int step = 2;
                              if(skip) {
                                 return false;
                              }
                           }
                        }

                        return false;
                     }
                  }

                  if(skip) {
                     return false;
                  }

                  // Wraps the phase through 0 to 24, so 24 becomes 0 and 7 becomes 8; the result
                  // always fits a byte because it stays below 25.
                  tile.phase = (byte)((tile.phase + 1) % 25);
                  if(skip) {
                     return false;
                  }

                  // Runs after the phase write and before updateNeighbor, so both see the new
                  // phase.
                  tile.updateIndex();
                  if(skip) {
                     return false;
                  }

                  tile.updateNeighbor(world, x, y, z);
                  if(skip) {
                     return false;
                  }
               }

               if(!skip) {
                  // Returned on the server whether or not a tile was found.
                  return true;
               }
            }
         }
      }

      return false;
   }

   @Override
   public final void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity player) {
      boolean skip = disabled;
      if(!skip) {
         int state = flowState;
         if(!skip) {
            // Clicks on the client do nothing.
            if(world.isRemote) {
               if(!skip) {
                  return;
               }
            } else if(!skip) {
               // Same lookup and cast as in activation: a null result is tolerated, but a wrong
               // type is not.
               AgingBlock tile = (AgingBlock)world.getBlockEntity(x, y, z);
               label1: {
                  try {
                     // getClass serves as the null test: a null tile throws, and the catch skips
                     // updateNeighbor.
                     tile.getClass();
                  } catch (NullPointerException e) {
                     break label1;
                  }

                  if(skip) {
                     return;
                  }

                  // Unlike activation, a click leaves the phase unchanged and only calls
                  // updateNeighbor.
                  tile.updateNeighbor(world, x, y, z);
                  if(skip) {
                     return;
                  }
               }

               if(!skip) {
                  label2: {
                     // Runs after the click's work is done. flowState 1 or 2 cycles the step loop
                     // below, and other non-zero values leave via label2 to the plain return.
                     if(state != 0) {
                        if(!skip && !skip) {
                           int step;
                           switch(state) {
                           case 0:
                              step = 0;
                              break;
                           case 1:
                              step = 1;
                              break;
                           case 2:
                              step = 2;
                              break;
                           default:
                              break label2;
                           }

                           while(true) {
                              switch(step) {
                              case 0:
                                 if(!skip) {
                                    int value = 0;
                                    if(!skip) {
                                       step = 1;
                                       continue;
                                    }
                                 }

                                 return;
                              case 1:
                                 if(!skip) {
                                    int value = 2;
                                    if(!skip) {
                                       step = 2;
                                       continue;
                                    }
                                 }

                                 return;
                              default:
                                 if(!skip) {
                                    int value = 1;
                                    if(!skip) {
                                       step = 0;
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

                  if(!skip) {
                     return;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
      boolean skip = disabled;
      if(!skip) {
         int state = flowState;
         if(!skip) {
            label1: {
               // Only positive neighbor ids are handled; an id of 0 or below leaves the block
               // unchanged.
               if(neighborId > 0) {
                  if(skip) {
                     return;
                  }

                  // This handler does not check world.isRemote, so power is queried on either
                  // side.
                  boolean powered = world.isBlockPowered(x, y, z);
                  if(skip) {
                     return;
                  }

                  AgingBlock tile = (AgingBlock)world.getBlockEntity(x, y, z);
                  try {
                     tile.equals(null);
                  } catch (NullPointerException e) {
                     break label1;
                  }

                  if(skip) {
                     return;
                  }

                  // Acts only when the power state changes, so repeated updates while powered
                  // trigger updateNeighbor once.
                  if(tile.enabled != powered) {
                     if(skip) {
                        return;
                     }

                     // Only the rising edge, from unpowered to powered, calls updateNeighbor; the
                     // falling edge just records the new state.
                     if(powered) {
                        if(skip) {
                           return;
                        }

                        tile.updateNeighbor(world, x, y, z);
                        if(skip) {
                           return;
                        }
                     }

                     if(skip) {
                        return;
                     }

                     // Stored after the update so the next call compares against it. For example,
                     // enabled false with powered true calls updateNeighbor once, and later calls
                     // with power still on see no change.
                     tile.enabled = powered;
                     if(skip) {
                        return;
                     }

                     label2: {
                        // flowState 1 to 4 ends in the loops below after the new state is stored.
                        // Other non-zero values leave via label2 and return normally.
                        if(state != 0) {
                           if(!skip && !skip) {
                              label3: {
                                 label4: {
                                    switch(state) {
                                    case 0:
                                       break;
                                    case 1:
                                       while(!skip) {
                                          int step = 2;
                                          if(skip) {
                                             return;
                                          }
                                       }

                                       return;
                                    case 2:
                                       if(!skip) {
                                          int step = 0;
                                          if(!skip) {
                                             break;
                                          }
                                       }

                                       return;
                                    case 3:
                                       break label4;
                                    case 4:
                                       break label3;
                                    default:
                                       break label2;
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

                                 int step = 1;
                                 if(skip) {
                                    return;
                                 }
                              }

                              while(!skip) {
                                 int step = 4;
                                 if(skip) {
                                    return;
                                 }
                              }
                           }

                           return;
                        }
                     }

                     if(skip) {
                        return;
                     }
                  }
               }
            }

            // Reached when neighborId is not positive, no tile is found, or the power state is
            // unchanged.
            if(!skip) {
               return;
            }
         }
      }
   }

   @Override
   public final void onBlockEventReceived(World2 world, int x, int y, int z, int instrument, int pitch) {
      boolean skip = disabled;
      if(!skip) {
         int state = flowState;
         if(!skip) {
            // Equal-tempered rate where each pitch step is a twelfth of an octave around 12: pitch
            // 12 plays at 1.0, pitch 0 at 0.5 and pitch 24 at 2.0.
            float frequency = (float)Math.pow(2.0D, (double)(pitch - 12) / 12.0D);
            if(!skip) {
               // Any instrument outside 1 to 4 keeps this default sound.
               String sound = soundNames[0];
               if(!skip) {
                  if(instrument == 1) {
                     if(skip) {
                        return;
                     }

                     label1: {
                        // Only instrument 1 passes through this detour. flowState 1 to 7 never
                        // reach the sound, while other non-zero values leave via label1 and
                        // continue.
                        if(state != 0) {
                           if(!skip && !skip) {
                              label2: {
                                 label3: {
                                    label4: {
                                       label5: {
                                          label6: {
                                             switch(state) {
                                             case 0:
                                                break label6;
                                             case 1:
                                                break;
                                             case 2:
                                                break label5;
                                             case 3:
                                                while(!skip) {
                                                   int step = 1;
                                                   if(skip) {
                                                      return;
                                                   }
                                                }

                                                return;
                                             case 4:
                                                break label2;
                                             case 5:
                                                if(!skip) {
                                                   int step = 0;
                                                   if(!skip) {
                                                      break;
                                                   }
                                                }

                                                return;
                                             case 6:
                                                break label4;
                                             case 7:
                                                break label3;
                                             default:
                                                break label1;
                                             }

                                             if(skip) {
                                                return;
                                             }

                                             int step = 5;
                                             if(skip) {
                                                return;
                                             }
                                          }

                                          if(skip) {
                                             return;
                                          }

                                          int step = 2;
                                          if(skip) {
                                             return;
                                          }
                                       }

                                       if(skip) {
                                          return;
                                       }

                                       int step = 0;
                                       if(skip) {
                                          return;
                                       }
                                    }

                                    if(skip) {
                                       return;
                                    }

                                    int step = 0;
                                    if(skip) {
                                       return;
                                    }
                                 }

                                 if(skip) {
                                    return;
                                 }

                                 int step = 5;
                                 if(skip) {
                                    return;
                                 }
                              }

                              while(!skip) {
                                 int step = 2;
                                 if(skip) {
                                    return;
                                 }
                              }
                           }

                           return;
                        }
                     }

                     if(skip) {
                        return;
                     }

                     sound = soundNames[1];
                     if(skip) {
                        return;
                     }
                  }

                  if(!skip) {
                     // These checks are separate ifs, but since instrument holds one value, at
                     // most one of them changes the sound.
                     if(instrument == 2) {
                        if(skip) {
                           return;
                        }

                        sound = soundNames[2];
                        if(skip) {
                           return;
                        }
                     }

                     if(!skip) {
                        if(instrument == 3) {
                           if(skip) {
                              return;
                           }

                           sound = soundNames[3];
                           if(skip) {
                              return;
                           }
                        }

                        if(!skip) {
                           if(instrument == 4) {
                              if(skip) {
                                 return;
                              }

                              sound = soundNames[4];
                              if(skip) {
                                 return;
                              }
                           }

                           if(!skip) {
                              // Plays at the block's center with volume 3.0 and the computed rate;
                              // the full name is the shared prefix followed by the chosen
                              // instrument sound.
                              world.playSound((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, (new StringBuilder(soundNames[5])).append(sound).toString(), 3.0F, frequency);
                              if(!skip) {
                                 // Spawns the particle 1.2 above the block's base and passes pitch
                                 // / 24 as the first extra value, so pitch 12 gives 0.5 and pitch
                                 // 24 gives 1.0.
                                 world.spawnParticle(soundNames[6], (double)x + 0.5D, (double)y + 1.2D, (double)z + 0.5D, (double)pitch / 24.0D, 0.0D, 0.0D);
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

   @Override
   public final BlockEntity getDefaultState() {
      // Supplies the AgingBlock entity that the handlers above cast to; returns null when
      // disabled.
      return disabled?null:new AgingBlock();
   }

   @Override
   public final int getTextureForSide(int meta) {
      // Returns the same texture for every meta value.
      return !disabled?textureIndex:-1004434869;
   }

   public NoteBlockSound(int id) {
      // The superclass receives the fixed values 25 and 74 plus the side node; the id argument is
      // not passed on.
      super(25, 74, StateNode.sideNode);
   }

   private static void initSoundNames() {
      boolean skip = disabled;
      if(!skip) {
         // The order defines the index roles listed at soundNames.
         soundNames = new String[]{StringDecoder.decode("", -1765992054), StringDecoder.decode("", 1290971474), StringDecoder.decode("", 1084379608), StringDecoder.decode("", -1535057344), StringDecoder.decode("", -1171421144), StringDecoder.decode("", 767232178), StringDecoder.decode("", 804364840)};
         if(!skip) {
            return;
         }
      }
   }

   static {
      // Runs once at class load, so soundNames is filled before any block event reads it.
      initSoundNames();
   }
}
