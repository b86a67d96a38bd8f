/*
 * Numeric helpers: flooring toward negative infinity, table-based sine and cosine filled once at
 * class load, square roots, absolute values and floor division by sixteen.
 */
package unnamed;

public final class MathUtil4
{
    public static long floorLong(double d1)
    {
        long l1 = (long)d1;
        // The cast truncates toward zero, so negative non-integers need one subtracted, e.g. -1.5
        // casts to -1 and returns -2.
        return d1 >= (double)l1 ? l1 : l1 - 1L;
    }
    
    // Precomputed sine values over one full turn, indexed by angle * 65536 / (2 * PI)
    private static float[] sineTable = new float[65536];

    public static final float sin(float par0)
    {
        // The multiplier maps radians onto 65536 steps per turn, and the mask wraps negative or
        // oversized angles into range, e.g. PI/2 gives index 16384.
        return sineTable[(int)(par0 * 10430.38F) & 65535];
    }

    public static final float cos(float par0)
    {
        // Adding 16384, a quarter turn, shifts sine into cosine.
        return sineTable[(int)(par0 * 10430.38F + 16384.0F) & 65535];
    }

    public static final float sqrt(float par0)
    {
        return (float)Math.sqrt((double)par0);
    }

    public static final float sqrt(double par0)
    {
        return (float)Math.sqrt(par0);
    }

    static
    {
        for (int i = 0; i < 65536; ++i)
        {
            sineTable[i] = (float)Math.sin((double)i * 3.141592653589793D * 2.0D / 65536.0D);
        }
    }
    
    public static int floorInt(float d1)
    {
        int i = (int)d1;
        return d1 >= (float)i ? i : i - 1;
    }
    
    public static int floorInt(double d1)
    {
        int i = (int)d1;
        return d1 >= (double)i ? i : i - 1;
    }
    
    public static float abs(float f)
    {
       return f < 0 ? -f : f;
    }

    public static double maxAbs(double d, double d1)
    {
        if (d < 0.0D)
        {
            d = (-d);
        }

        if (d1 < 0.0D)
        {
            d1 = (-d1);
        }

        return d <= d1 ? d1 : d;
    }

    // Floor division by 16; the second argument is not used
    public static int floorDiv16(int i, int j)
    {
        if (i < 0)
        {
            // Shifting by one before dividing keeps rounding downward, e.g. -1 gives -1, -16 gives
            // -1, -17 gives -2.
            return -((-i - 1) / 16) - 1;
        }
        else
        {
            return i / 16;
        }
    }
}
