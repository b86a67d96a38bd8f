/*
 * Carries four doubles (distance, amount, weight, ratio) as a MovementPacket subtype and moves
 * them over a binary stream. write emits the four doubles in that order and then hands the stream
 * to the superclass, and readFrom consumes them in the same order before delegating, so the two
 * must stay mirrored field for field. Both stream methods and the five-argument constructor read
 * the shared static controlState and assertionsDisabled before doing their work. With controlState
 * 0 and assertionsDisabled false they simply perform the reads, writes or assignments. Checked
 * stream exceptions leave through rethrow unwrapped.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Serializes four doubles ahead of the MovementPacket data.
 */
public class NoiseSettings extends MovementPacket
{
  // State and flag read by the scrambled control flow below.
  public static int controlState;
  /**
   * When true, getSize reports a different value, and readFrom and write skip all stream access
   * and return at once.
   */
  public static boolean assertionsDisabled;

  @Override
  public final int getSize()
  {
    // Of the 33, the four doubles written here account for 32 bytes (4 × 8).
    if (!assertionsDisabled) {
      return 33;
    }
    return 1446198704;
  }

  @Override
  public final void readFrom(DataInputStream stream)
  {
    try {
      // With the flag set, every branch below is skipped and nothing is read from the stream.
      boolean varCount = assertionsDisabled;
      if (!varCount) {
        int ctrlFlow = controlState;
        if (!varCount) {
          // Read order must equal write's order: distance, amount, weight, ratio, then the
          // superclass data; swapping two of these lines would assign one double to another field.
          this.distance = stream.readDouble();
          if (!varCount) {
            this.amount = stream.readDouble();
            if (!varCount) {
              this.weight = stream.readDouble();
              if (!varCount) {
                this.ratio = stream.readDouble();
                if (!varCount) {
                  // Superclass data follows the 32 bytes of doubles, so it can only be read once
                  // the four doubles have been consumed.
                  super.readFrom(stream);
                  if (!varCount) {
                    flow: {
                      // controlState 0 skips this block and returns right after the superclass
                      // read; values below 0 or above 2 take default and also return.
                      if (ctrlFlow != 0) {
                        if (!varCount && !varCount) {
                          int state;
                          switch (ctrlFlow) {
                          case 0:
                            if (!varCount) {
                              int m = 1;
                              if (!varCount) {
                                state = 1;
                                break;
                              }
                            }
                            return;
                          case 1:
                            state = 0;
                            break;
                          case 2:
                            state = 1;
                            break;
                          default:
                            break flow;
                          }
                          while (true) {
                            if (state != 0) {
                              if (!varCount) {
                                int m = 1;
                                if (!varCount) {
                                  state = 0;
                                  continue;
                                }
                              }
                              return;
                            }
                            if (varCount) {
                              return;
                            }
                            int m = 2;
                            if (varCount) {
                              break;
                            }
                            state = 1;
                          }
                          return;
                        }
                        return;
                      }
                    }
                    if (!varCount) {
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // An IOException from readDouble or from the superclass leaves as the same exception object,
      // not wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void write(DataOutputStream stream)
  {
    try {
      boolean varCount = assertionsDisabled;
      if (!varCount) {
        int ctrlFlow = controlState;
        if (!varCount) {
          // DataOutputStream writes each double as 8 big-endian bytes, and this order is the one
          // readFrom expects.
          stream.writeDouble(this.distance);
          if (!varCount) {
            stream.writeDouble(this.amount);
            if (!varCount) {
              stream.writeDouble(this.weight);
              if (!varCount) {
                stream.writeDouble(this.ratio);
                if (!varCount) {
                  // Superclass data is appended after the doubles, matching readFrom, which reads
                  // the doubles first.
                  super.write(stream);
                  if (!varCount) {
                    flow: {
                      if (ctrlFlow != 0) {
                        if (!varCount && !varCount) {
                          int state;
                          switch (ctrlFlow) {
                          case 0:
                            if (!varCount) {
                              int m = 2;
                              if (!varCount) {
                                state = 1;
                                break;
                              }
                            }
                            return;
                          case 1:
                            state = 0;
                            break;
                          case 2:
                            state = 1;
                            break;
                          default:
                            break flow;
                          }
                          while (true) {
                            if (state != 0) {
                              if (!varCount) {
                                int m = 0;
                                if (!varCount) {
                                  state = 0;
                                  continue;
                                }
                              }
                              return;
                            }
                            if (varCount) {
                              return;
                            }
                            int m = 1;
                            if (varCount) {
                              break;
                            }
                            state = 1;
                          }
                          return;
                        }
                        return;
                      }
                    }
                    if (!varCount) {
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public NoiseSettings()
  {
    // Only visible is set here; the four doubles are left for readFrom to fill.
    this.visible = true;
  }

  public NoiseSettings(double d, double amount, double v, double ratio, boolean enabled)
  {
    // With controlState 0 the switch is skipped and the last three lines assign ratio and enabled
    // and set visible; the default branch performs the same three assignments for values the
    // switch does not list.
    int ctrlFlow = controlState;
    this.distance = d;
    this.amount = amount;
    this.weight = v;
    if (ctrlFlow != 0) {
      switch (ctrlFlow) {
      case 3:
        {
          int m = 1;
        }
      case 1:
        {
          int m = 0;
        }
      case 0:
        {
          int m = 2;
          break;
        }
      case 2:
        break;
      default:
        this.ratio = ratio;
        this.enabled = enabled;
        this.visible = true;
        return;
      }
      while (true) {
        int m = 0;
      }
    }
    this.ratio = ratio;
    this.enabled = enabled;
    this.visible = true;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type is never produced and only lets callers write throw
    // rethrow(...) so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
