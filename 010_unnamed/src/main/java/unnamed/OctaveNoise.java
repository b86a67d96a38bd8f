/*
 * Produces layered noise by summing several PerlinNoise2 instances, each sampled at a coarser
 * scale and weighted more heavily than the last. The constructor fills the octaves array from one
 * Random, and evaluate2D and evaluate3D then walk that array in index order. At each octave they
 * divide the coordinates by a factor that doubles per octave and multiply the sample by that same
 * factor. evaluate3D fixes the middle coordinate at zero, so it gives a slice over x and z. All
 * three members read the static controlState first; with it at 0 they go straight to construction
 * or summation.
 */
package unnamed;

import java.util.Random;

public final class OctaveNoise
{

  /**
   * Bound for both evaluation loops; the constructor sets it to the array length, so index i never
   * runs past the end of octaves.
   */
  private int octaveCount;
  /**
   * Octave i is sampled at coordinates divided by 2^i and its result weighted by 2^i.
   */
  private PerlinNoise2[] octaves;
  // State and flag read by the scrambled control flow below.
  public static int controlState;
  private static boolean assertionsDisabled;

  // Sums the octaves, doubling the sampling scale and the weight with each one.
  public final double evaluate2D(double x, double y)
  {
    boolean varCount = assertionsDisabled;
    if (!varCount) {
      int ctrlFlow = controlState;
      if (!varCount) {
        // o accumulates the weighted samples, and p serves as both the coordinate divisor and the
        // weight.
        double o = 0.0D;
        if (!varCount) {
          double p = 1.0D;
          if (!varCount) {
            int i = 0;
            if (!varCount) {
              while (!varCount) {
                if (i >= this.octaveCount) {
                  if (!varCount) {
                    return o;
                  }
                  return 0.0D;
                }
                if (varCount) {
                  return 0.0D;
                }
                // Worked example with three octaves at (8, 4): o = n0(8, 4) + 2·n1(4, 2) + 4·n2(2,
                // 1), so the last octave carries four times the weight of the first.
                o += this.octaves[i].noise(x / p, y / p) * p;
                if (varCount) {
                  return 0.0D;
                }
                // Doubling after the add means octave 0 uses p = 1, octave 1 uses 2 and octave 2
                // uses 4.
                p *= 2.0D;
                if (varCount) {
                  return 0.0D;
                }
                i++;
                if (varCount) {
                  return 0.0D;
                }
                flow: {
                  // With controlState 0 this block is skipped and the loop moves on to the next
                  // octave; otherwise the switch runs after every octave, and only values below 0
                  // or above 4 take default and let the loop continue.
                  if (ctrlFlow != 0) {
                    if (!varCount && !varCount) {
                      outer: {
                        inner: {
                          switch (ctrlFlow) {
                          case 0:
                            if (!varCount) {
                              int m = 2;
                              if (!varCount) {
                                break;
                              }
                            }
                            return 0.0D;
                          case 1:
                            while (!varCount) {
                              int m = 0;
                              if (varCount) {
                                return 0.0D;
                              }
                            }
                            return 0.0D;
                          case 2:
                            break outer;
                          case 3:
                            break;
                          case 4:
                            break inner;
                          default:
                            break flow;
                          }
                          if (varCount) {
                            return 0.0D;
                          }
                          int m = 3;
                          if (varCount) {
                            return 0.0D;
                          }
                        }
                        if (varCount) {
                          return 0.0D;
                        }
                        int m = 0;
                        if (varCount) {
                          return 0.0D;
                        }
                      }
                      while (!varCount) {
                        int m = 2;
                        if (varCount) {
                          return 0.0D;
                        }
                      }
                    }
                    return 0.0D;
                  }
                }
                if (varCount) {
                  return 0.0D;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when the flag is set, in which case no octave is sampled.
    return 0.0D;
  }

  // Samples the plane y = 0; the y argument is not used.
  public final double evaluate3D(double x, double y, double z)
  {
    boolean varCount = assertionsDisabled;
    if (!varCount) {
      int ctrlFlow = controlState;
      if (!varCount) {
        double o = 0.0D;
        if (!varCount) {
          double p = 1.0D;
          if (!varCount) {
            int i = 0;
            if (!varCount) {
              flow: {
                // Unlike evaluate2D, the controlState switch runs once, before the summation;
                // controlState 0, or a value below 0 or above 4, leads on to the loop.
                if (ctrlFlow != 0) {
                  if (!varCount && !varCount) {
                    int state;
                    switch (ctrlFlow) {
                    case 0:
                      state = 0;
                      break;
                    case 1:
                      state = 1;
                      break;
                    case 2:
                      if (!varCount) {
                        int m = 1;
                        if (!varCount) {
                          state = 0;
                          break;
                        }
                      }
                      return 0.0D;
                    case 3:
                      state = 2;
                      break;
                    case 4:
                      if (!varCount) {
                        int m = 2;
                        if (!varCount) {
                          state = 1;
                          break;
                        }
                      }
                      return 0.0D;
                    default:
                      break flow;
                    }
                    while (true) {
                      switch (state) {
                      case 0:
                        if (!varCount) {
                          int m = 1;
                          if (!varCount) {
                            state = 2;
                            continue;
                          }
                        }
                        return 0.0D;
                      case 1:
                        if (!varCount) {
                          int m = 3;
                          if (!varCount) {
                            state = 0;
                            continue;
                          }
                        }
                        return 0.0D;
                      default:
                        if (!varCount) {
                          int m = 3;
                          if (!varCount) {
                            state = 1;
                            continue;
                          }
                        }
                        return 0.0D;
                      }
                    }
                  }
                  return 0.0D;
                }
              }
              if (!varCount) {
                while (!varCount) {
                  if (i >= this.octaveCount) {
                    if (!varCount) {
                      return o;
                    }
                    return 0.0D;
                  }
                  if (varCount) {
                    return 0.0D;
                  }
                  // Because the middle argument is always zero, evaluate3D(8, 100, 4) and
                  // evaluate3D(8, -5, 4) return the same sum; x and z are divided by p and each
                  // sample is weighted by p, as in evaluate2D.
                  o += this.octaves[i].noise(x / p, 0.0D / p, z / p) * p;
                  if (varCount) {
                    return 0.0D;
                  }
                  p *= 2.0D;
                  if (varCount) {
                    return 0.0D;
                  }
                  i++;
                  if (varCount) {
                    return 0.0D;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only the flag leads here; with it set, the result is 0.0 and no octave is sampled.
    return 0.0D;
  }

  public OctaveNoise(Random rand, int octaveCount)
  {
    // controlState 0 skips the switch and goes straight to building the array.
    int ctrlFlow = controlState;
    flow: {
      if (ctrlFlow != 0) {
        int state;
        switch (ctrlFlow) {
        case 0:
          while (true) {
            int m = 2;
          }
        case 1:
          {
            int m = 2;
            state = 0;
            break;
          }
        case 2:
          state = 0;
          break;
        case 3:
          state = 1;
          break;
        case 4:
          state = 2;
          break;
        default:
          break flow;
        }
        while (true) {
          switch (state) {
          case 0:
            {
              int m = 2;
              state = 2;
              continue;
            }
          case 1:
            {
              int m = 0;
              state = 0;
              continue;
            }
          default:
            {
              int m = 3;
              state = 1;
              continue;
            }
          }
        }
      }
    }
    // A negative count makes the array allocation throw NegativeArraySizeException; zero gives an
    // empty array, and both evaluate methods then return 0.0 without sampling.
    this.octaveCount = octaveCount;
    this.octaves = new PerlinNoise2[octaveCount];
    for (int i = 0; i < octaveCount; i++) {
      // Every octave is built from the same Random instance, one after another in index order.
      this.octaves[i] = new PerlinNoise2(rand);
    }
  }
}
