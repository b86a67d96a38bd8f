/*
 * Static helpers for rounding doubles and floats down or up to ints, and float versions of Java's
 * double sine, cosine and square root.
 */
package unnamed;

public class MathUtil
{
    public static int floor(double value) {
        // The cast truncates toward zero, so -2.5 gives -2, which is above the value, and -3 is
        // returned.
        int valueI = (int)value;
        if (value >= valueI)
            return valueI;
        else
            return valueI - 1;
    }

    /** The least int not below the value. */
    public static int ceil(float value) {
        int valueI = (int)value;
        // 2.3 truncates to 2 and returns 3, while -2.3 truncates to -2, which is already the
        // answer.
        return value > valueI ? valueI + 1 : valueI;
    }

    public static float sin(float value) {
        return (float)Math.sin(value);
    }

    public static float cos(float value) {
        return (float)Math.cos(value);
    }

    public static float sqrt(float value) {
        return (float)Math.sqrt(value);
    }
}
