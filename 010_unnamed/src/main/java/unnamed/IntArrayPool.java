/*
 * Keeps two static pools of int arrays: 256-entry buffers for requests up to 256, and large
 * buffers sized to the largest request seen so far, held in maxSize. acquire takes a free buffer
 * or allocates one, then records it in the matching in-use list. recycle later moves every in-use
 * buffer back to the free lists so it can be handed out again. All state is static, so every
 * caller shares the same lists. A caller must stop using its buffers once recycle runs, since they
 * may then be reissued.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntArrayPool {
  /**
   * Guard flag read at the start of each method; it is private and never assigned in this class,
   * so it stays false and every guarded step runs.
   */
  private static boolean assertionsOff;
  /**
   * Free 256-entry buffers; reuse takes them from the end of the list.
   */
  private static List freeBuffers;
  /**
   * Small buffers handed out since the last recycle.
   */
  private static List inUseBuffers;
  /**
   * Free large buffers, each as long as maxSize was when it was allocated; acquire clears this
   * list whenever maxSize grows, so a shorter array is never reused.
   */
  private static List freeLargeBuffers;
  /**
   * Large buffers handed out since the last recycle, or since maxSize last grew.
   */
  private static List inUseLargeBuffers;
  /**
   * Length of every newly allocated large buffer; it only ever grows, to the largest size passed
   * to acquire.
   */
  private static int maxSize;
  /**
   * Picks the path taken by the static setup, recycle and acquire; with 0 each takes its plain
   * path.
   */
  public static int mode;

  static {
    boolean disabled = assertionsOff;
    init: {
      if (!disabled) {
        int currentMode = mode;
        if (!disabled) {
          // Starting at the small buffer size means the first request above 256 always counts as
          // growth in acquire.
          maxSize = 256;
          if (!disabled) {
            freeBuffers = new ArrayList<>();
            if (!disabled) {
              checkMode: {
                // With mode 0 this test fails, and control drops straight to creating the in-use
                // and large lists below.
                if (currentMode != 0) {
                  if (!disabled) {
                    switch (currentMode) {
                      case 0:
                        break;
                      case 1:
                        if (!disabled) {
                          break;
                        }
                        break init;
                      case 2:
                        while (!disabled) {
                          if (disabled) {
                            break;
                          }
                        }
                        break init;
                      // A mode outside 0 to 2 also leaves checkMode and reaches the same list
                      // creation.
                      default:
                        break checkMode;
                    }
                    while (!disabled) {
                      if (disabled) {
                        break;
                      }
                    }
                  }
                  break init;
                }
              }
              if (!disabled) {
                inUseBuffers = new ArrayList<>();
                if (!disabled) {
                  freeLargeBuffers = new ArrayList<>();
                  if (!disabled) {
                    inUseLargeBuffers = new ArrayList<>();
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
   * Drops one pooled buffer from each free list, then hands every buffer in use back to the pool.
   */
  public static void recycle() {
    boolean disabled = assertionsOff;
    if (!disabled) {
      int currentMode = mode;
      if (!disabled) {
        // Each call trims each free list by at most one buffer before the in-use buffers are added
        // back, so a pool that stops being used shrinks gradually over calls.
        if (freeLargeBuffers.size() > 0) {
          if (disabled) {
            return;
          }
          freeLargeBuffers.remove(freeLargeBuffers.size() - 1);
          if (disabled) {
            return;
          }
        }
        if (!disabled) {
          if (freeBuffers.size() > 0) {
            if (disabled) {
              return;
            }
            freeBuffers.remove(freeBuffers.size() - 1);
            if (disabled) {
              return;
            }
          }
          if (!disabled) {
            checkMode: {
              // Mode 0, or a value outside 1 to 4 through the default branch, leaves checkMode and
              // reaches the hand-back step below.
              if (currentMode != 0) {
                if (!disabled) {
                  int state;
                  switch (currentMode) {
                    case 0:
                      state = 0;
                      break;
                    case 1:
                      if (!disabled) {
                        state = 1;
                        break;
                      }
                      return;
                    case 2:
                      state = 1;
                      break;
                    case 3:
                      state = 2;
                      break;
                    case 4:
                      state = 3;
                      break;
                    default:
                      break checkMode;
                  }
                  while (true) {
                    switch (state) {
                      case 0:
                        if (!disabled) {
                          state = 3;
                          continue;
                        }
                        return;
                      case 1:
                        if (!disabled) {
                          state = 0;
                          continue;
                        }
                        return;
                      case 2:
                        if (!disabled) {
                          state = 1;
                          continue;
                        }
                        return;
                      default:
                        if (!disabled) {
                          state = 2;
                          continue;
                        }
                        return;
                    }
                  }
                }
                return;
              }
            }
            if (!disabled) {
              // Example: with 3 free and 2 in-use small buffers, the trim leaves 2 free, then this
              // step gives 4 free and 0 in use.
              freeLargeBuffers.addAll(inUseLargeBuffers);
              if (!disabled) {
                freeBuffers.addAll(inUseBuffers);
                if (!disabled) {
                  // The in-use lists are cleared only after their contents are copied; clearing
                  // first would drop those buffers from the pool for good.
                  inUseLargeBuffers.clear();
                  if (!disabled) {
                    inUseBuffers.clear();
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
   * Returns a pooled buffer of at least the given size: 256 entries for small requests,
   * otherwise the largest size requested so far.
   */
  public static int[] acquire(int size) {
    boolean disabled = assertionsOff;
    if (!disabled) {
      int currentMode = mode;
      if (!disabled) {
        // Requests up to 256, including zero or negative sizes, use the small pool; every small
        // buffer has exactly 256 entries.
        if (size <= 256) {
          if (!disabled) {
            // A new buffer is allocated only when no free one exists; either way it is recorded as
            // in use so recycle can reclaim it.
            if (freeBuffers.size() == 0) {
              if (!disabled) {
                int[] buffer = new int[256];
                if (!disabled) {
                  inUseBuffers.add(buffer);
                  if (!disabled) {
                    return buffer;
                  }
                }
              }
            } else if (!disabled) {
              // Taking the most recently freed buffer from the end avoids shifting the ArrayList.
              int[] buffer = (int[]) freeBuffers.remove(freeBuffers.size() - 1);
              if (!disabled) {
                inUseBuffers.add(buffer);
                if (!disabled) {
                  return buffer;
                }
              }
            }
          }
        } else if (!disabled) {
          // Growth case: the request becomes the new maxSize and all free large buffers are
          // discarded, since they are now too short. Example: after acquire(300) sets maxSize to
          // 300, acquire(500) clears them and returns a new int[500].
          if (size > maxSize) {
            if (!disabled) {
              maxSize = size;
              if (!disabled) {
                freeLargeBuffers.clear();
                if (!disabled) {
                  checkMode: {
                    // Mode 0, or a value outside 0 to 12 through the default branch, leaves
                    // checkMode and continues to the allocation below.
                    if (currentMode != 0) {
                      if (!disabled) {
                        int state;
                        pickState: {
                          resetState: {
                            spin: {
                              stepEight: {
                                stepFive: {
                                  switch (currentMode) {
                                    case 0:
                                      if (!disabled) {
                                        break resetState;
                                      }
                                      return null;
                                    case 1:
                                      if (!disabled) {
                                        break stepFive;
                                      }
                                      return null;
                                    case 2:
                                      break spin;
                                    case 3:
                                      state = 0;
                                      break pickState;
                                    case 4:
                                      break stepFive;
                                    case 5:
                                      state = 1;
                                      break pickState;
                                    case 6:
                                      if (!disabled) {
                                        state = 0;
                                        break pickState;
                                      }
                                      return null;
                                    case 7:
                                      break;
                                    case 8:
                                      break stepEight;
                                    case 9:
                                      state = 2;
                                      break pickState;
                                    case 10:
                                      if (!disabled) {
                                        break;
                                      }
                                      return null;
                                    case 11:
                                      break resetState;
                                    case 12:
                                      if (!disabled) {
                                        break;
                                      }
                                      return null;
                                    default:
                                      break checkMode;
                                  }
                                  if (!disabled) {
                                    state = 0;
                                    break pickState;
                                  }
                                  return null;
                                }
                                if (disabled) {
                                  return null;
                                }
                              }
                              if (disabled) {
                                return null;
                              }
                            }
                            while (!disabled) {
                              if (disabled) {
                                return null;
                              }
                            }
                            return null;
                          }
                          if (disabled) {
                            return null;
                          }
                          state = 0;
                        }
                        while (true) {
                          switch (state) {
                            case 0:
                              if (!disabled) {
                                state = 1;
                                continue;
                              }
                              return null;
                            case 1:
                              if (!disabled) {
                                state = 2;
                                continue;
                              }
                              return null;
                            default:
                              if (!disabled) {
                                state = 0;
                                continue;
                              }
                              return null;
                          }
                        }
                      }
                      return null;
                    }
                  }
                  if (!disabled) {
                    // Large buffers still held by callers stop being tracked here, so recycle will
                    // not put these shorter arrays back into the free list.
                    inUseLargeBuffers.clear();
                    if (!disabled) {
                      int[] buffer = new int[maxSize];
                      if (!disabled) {
                        inUseLargeBuffers.add(buffer);
                        if (!disabled) {
                          return buffer;
                        }
                      }
                    }
                  }
                }
              }
            }
          } else if (!disabled) {
            // Sizes from 257 up to maxSize reuse a free large buffer or allocate one of length
            // maxSize, so the result can be longer than asked for; with maxSize 500, acquire(300)
            // returns 500 entries.
            if (freeLargeBuffers.size() == 0) {
              if (!disabled) {
                int[] buffer = new int[maxSize];
                if (!disabled) {
                  inUseLargeBuffers.add(buffer);
                  if (!disabled) {
                    return buffer;
                  }
                }
              }
            } else if (!disabled) {
              int[] buffer = (int[]) freeLargeBuffers.remove(freeLargeBuffers.size() - 1);
              if (!disabled) {
                inUseLargeBuffers.add(buffer);
                if (!disabled) {
                  return buffer;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when the guard flag stops a branch before it returns.
    return null;
  }
}
