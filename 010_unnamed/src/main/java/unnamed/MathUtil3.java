/*
 * Provides float and integer math helpers: a sine table filled once at class load and read by sin
 * and cos, truncation-based floors, clamps, angle wrapping, a bounded random pick and floor
 * division by 16. Every method first tests the shared static flag assertionsOff. While it is
 * false, which is its default, the real computation runs. Otherwise the method returns 0, true or
 * a fixed integer fallback. The same flag decides whether the table is built, so sin and cos only
 * read the table on the path where it exists.
 */
package unnamed;

import java.util.Random;

public final class MathUtil3
{
    /**
     * When true, the table is not built and every method skips its computation and returns its
     * fallback value.
     */
    private static boolean assertionsOff;
    // One full sine period sampled at 65536 steps.
    private static float[] sineTable;
    public static int mode;

    static
    {
        if (!assertionsOff) {
            // Filled before any sin or cos call can run, because a static initializer finishes
            // before the class's static methods are used.
            MathUtil3.sineTable = new float[65536];
            for (int n = 0; n < 65536; ++n) {
                MathUtil3.sineTable[n] = (float)Math.sin(n * 3.141592653589793 * 2.0 / 65536.0);
            }
        }
    }

    public static float sqrt(final float n) {
        if (!MathUtil3.assertionsOff) {
            return (float)Math.sqrt(n);
        }
        return 0.0f;
    }

    public static float sqrt(final double a) {
        if (!MathUtil3.assertionsOff) {
            return (float)Math.sqrt(a);
        }
        return 0.0f;
    }

    // Table lookup without offset; 10430.38 is 65536 / (2 * PI).
    public static float sin(final float n) {
        if (!MathUtil3.assertionsOff) {
            // Multiplying maps radians to table steps, and the mask wraps any int, negative
            // included, into 0..65535. For example, n = PI/2 gives about 16384, so the result is
            // table[16384] = 1, and n = -0.0001 gives -1 & 0xFFFF = 65535.
            return MathUtil3.sineTable[(int)(n * 10430.38f) & 0xFFFF];
        }
        return 0.0f;
    }

    // Table lookup shifted by a quarter period (16384 of 65536 entries).
    public static float cos(final float n) {
        if (!MathUtil3.assertionsOff) {
            return MathUtil3.sineTable[(int)(n * 10430.38f + 16384.0f) & 0xFFFF];
        }
        return 0.0f;
    }

    public static float abs(final float a) {
        if (!MathUtil3.assertionsOff) {
            // -0.0f is not below zero, so it is returned unchanged as -0.0f.
            if (a < 0.0f) {
                if (!MathUtil3.assertionsOff) {
                    return -a;
                }
            }
            else if (!MathUtil3.assertionsOff) {
                return a;
            }
        }
        return 0.0f;
    }

    /**
     * Returns the larger of the two magnitudes, always non-negative. For example, (-3, 2) gives 3.
     */
    public static double maxAbs(double a, double b) {
        if (!MathUtil3.assertionsOff) {
            if (!MathUtil3.assertionsOff) {
                if (a < 0.0) {
                    if (MathUtil3.assertionsOff) {
                        return 0.0;
                    }
                    a = -a;
                }
                if (!MathUtil3.assertionsOff) {
                    if (b < 0.0) {
                        if (MathUtil3.assertionsOff) {
                            return 0.0;
                        }
                        b = -b;
                    }
                    if (!MathUtil3.assertionsOff) {
                        if (a <= b) {
                            if (!MathUtil3.assertionsOff) {
                                return b;
                            }
                        }
                        else if (!MathUtil3.assertionsOff) {
                            return a;
                        }
                    }
                }
            }
        }
        return 0.0;
    }

    public static boolean isEmpty(final String s) {
        if (MathUtil3.assertionsOff) {
            return true;
        }
        try {
            // equals(null) is false for any string, so only the length decides. A null s throws
            // NullPointerException at the equals call, and the catch turns that into true.
            if (!s.equals(null) && s.length() != 0) {
                return false;
            }
        }
        catch (NullPointerException ex) {
            return true;
        }
        return true;
    }

    public static int floorDoubleToInt(final double n) {
        if (!MathUtil3.assertionsOff) {
            // The cast truncates toward zero, so negative non-integers land one above their floor
            // and need the minus one below. For example, -2.5 truncates to -2, which is greater
            // than -2.5, so the result is -3. For 2.5 or -2.0 the truncated value is already the
            // floor.
            final int n2 = (int)n;
            if (!MathUtil3.assertionsOff) {
                if (n >= n2) {
                    if (!MathUtil3.assertionsOff) {
                        return n2;
                    }
                }
                else if (!MathUtil3.assertionsOff) {
                    return n2 - 1;
                }
            }
        }
        return 635057722;
    }

    public static long floorDoubleToLong(final double n) {
        if (!MathUtil3.assertionsOff) {
            // Same truncate-then-correct floor as the int version, using a long so that larger
            // magnitudes fit.
            final long n2 = (long)n;
            if (!MathUtil3.assertionsOff) {
                if (n >= n2) {
                    if (!MathUtil3.assertionsOff) {
                        return n2;
                    }
                }
                else if (!MathUtil3.assertionsOff) {
                    return n2 - 1L;
                }
            }
        }
        return 3162293653679030704L;
    }

    public static int floorFloatToInt(final float n) {
        if (!MathUtil3.assertionsOff) {
            // Same truncate-then-correct floor. n2 is widened back to float for the comparison.
            final int n2 = (int)n;
            if (!MathUtil3.assertionsOff) {
                if (n >= n2) {
                    if (!MathUtil3.assertionsOff) {
                        return n2;
                    }
                }
                else if (!MathUtil3.assertionsOff) {
                    return n2 - 1;
                }
            }
        }
        return 618283582;
    }

    // Floors by shifting into the positive range; valid for values above -1024.
    public static int fastFloor(final double n) {
        if (!MathUtil3.assertionsOff) {
            // Adding 1024 makes the cast's truncation equal floor. For example, -2.5 becomes
            // 1021.5, which truncates to 1021, and subtracting 1024 gives -3.
            return (int)(n + 1024.0) - 1024;
        }
        return -1946167411;
    }

    // Clamps n to [0, 1]; the other two arguments are ignored.
    public static float clampUnit(final float n, final float n2, final float n3) {
        if (!MathUtil3.assertionsOff && !MathUtil3.assertionsOff) {
            // NaN fails both comparisons and is returned as NaN.
            if (n < 0.0f) {
                return 0.0f;
            }
            else if (!MathUtil3.assertionsOff) {
                if (n > 1.0f) {
                    if (!MathUtil3.assertionsOff) {
                        return 1.0f;
                    }
                }
                else if (!MathUtil3.assertionsOff) {
                    return n;
                }
            }
        }
        return 0.0f;
    }

    /**
     * Clamps n to [n2, n3]. The lower bound is tested first, so when n2 > n3 any n below n2
     * returns n2.
     */
    public static int clamp(final int n, final int n2, final int n3) {
        if (MathUtil3.assertionsOff) {
            return -1881500415;
        }
        if (n < n2) {
            if (MathUtil3.assertionsOff) {
                return -1881500415;
            }
            return n2;
        }
        else if (!MathUtil3.assertionsOff) {
            if (n > n3) {
                if (!MathUtil3.assertionsOff) {
                    return n3;
                }
            }
            else if (!MathUtil3.assertionsOff) {
                return n;
            }
        }
        return -1881500415;
    }

    public static int randomInRange(final Random random, final int n, final int n2) {
        if (MathUtil3.assertionsOff) {
            return 1626259241;
        }
        if (n >= n2) {
            if (!MathUtil3.assertionsOff) {
                return n;
            }
        }
        else if (!MathUtil3.assertionsOff) {
            // Both ends are inclusive. For example, n = 3 and n2 = 5 give nextInt(3) + 3, which is
            // 3, 4 or 5. nextInt needs a positive bound, so a range wide enough to overflow n2 - n
            // + 1 to zero or below throws IllegalArgumentException.
            return random.nextInt(n2 - n + 1) + n;
        }
        return 1626259241;
    }

    public static float normalizeDegrees(float n) {
        if (!MathUtil3.assertionsOff) {
            if (!MathUtil3.assertionsOff) {
                // Java's % keeps the sign of the dividend, so the result lies in (-360, 360) and
                // the two checks below bring it into [-180, 180). For example, 370 gives 10, 190
                // gives -170, and -190 gives 170.
                n %= 360.0f;
                if (n >= 180.0f) {
                    if (MathUtil3.assertionsOff) {
                        return 0.0f;
                    }
                    n -= 360.0f;
                }
                if (MathUtil3.assertionsOff) {
                    return 0.0f;
                }
                if (n < -180.0f) {
                    if (MathUtil3.assertionsOff) {
                        return 0.0f;
                    }
                    n += 360.0f;
                }
                if (!MathUtil3.assertionsOff) {
                    return n;
                }
            }
            return 0.0f;
        }
        return 0.0f;
    }

    private static double normalizeDegrees(double n) {
        if (!MathUtil3.assertionsOff) {
            if (!MathUtil3.assertionsOff) {
                // Double version of the same wrap into [-180, 180).
                n %= 360.0;
                if (n >= 180.0) {
                    if (MathUtil3.assertionsOff) {
                        return 0.0;
                    }
                    n -= 360.0;
                }
                if (!MathUtil3.assertionsOff) {
                    if (n < -180.0) {
                        if (MathUtil3.assertionsOff) {
                            return 0.0;
                        }
                        n += 360.0;
                    }
                    if (!MathUtil3.assertionsOff) {
                        return n;
                    }
                }
            }
            return 0.0;
        }
        return 0.0;
    }

    // Floor division by 16; the second argument is ignored.
    public static int toChunkIndex(final int n, final int n2) {
        if (!MathUtil3.assertionsOff) {
            if (n < 0) {
                if (!MathUtil3.assertionsOff) {
                    // Integer division truncates toward zero, so negatives are shifted to get a
                    // floor. For example, -1 gives -(0/16) - 1 = -1, -16 gives -(15/16) - 1 = -1,
                    // and -17 gives -(16/16) - 1 = -2.
                    return -((-n - 1) / 16) - 1;
                }
            }
            else if (!MathUtil3.assertionsOff) {
                return n / 16;
            }
        }
        return 569019031;
    }
}
