package unnamed;

public class MathUtil
{
    public static int floor(double value) {
        int valueI = (int)value;
        // The cast truncates toward zero, so -2.5 becomes -2, then -3.
        if (value >= valueI)
            return valueI;
        else
            return valueI - 1;
    }
}
