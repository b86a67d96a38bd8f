/*
 * Configures a DisplayEntry whose bits and max damage come from fixed four-entry tables chosen by
 * the last constructor argument.
 */
package unnamed;

public class ShiftedVersion
    extends DisplayEntry {

    private static final int[] SHIFTS = {
        3, 8, 6, 3
    };

    private static final int[] MULTIPLIERS = {
        11, 16, 15, 13
    };

    public final int shift;

    public final int index;

    public final int bits;

    public final int width;

    public ShiftedVersion(int i, int i1, int i2, int i3) {
        super(i);
        shift = i1;
        index = i3;
        width = i2;
        // i3 indexes both tables, so it must be 0 to 3.
        bits = SHIFTS[i3];
        // Multiplication binds before the shift: i3 = 1, i1 = 2 gives (16 * 3) << 2 = 192.
        setMaxDamage(MULTIPLIERS[i3] * 3 << i1);
        level = 1;
    }
}
