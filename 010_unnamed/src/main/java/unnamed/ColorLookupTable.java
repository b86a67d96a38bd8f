/*
 * Maps a pair of fractions to a colour in a 256 by 256 table, taking the row from the product and
 * the column from base.
 */
package unnamed;

public final class ColorLookupTable {
    private static int[] colorTable;
    private static boolean checksOff;

    public ColorLookupTable() {
    }

    public static void setColorTable(int[] table) {
        colorTable = table;
    }

    /**
     * Expects base and base*factor in 0..1 so both indices stay within 0..255. For example, base
     * 0.5 and factor 0.5 give column 127, row 191 and index 49023.
     */
    public static int lookupColor(double base, double factor) {
        factor *= base;
        int column = (int)((1.0D - base) * 255.0D);
        int row = (int)((1.0D - factor) * 255.0D);
        return colorTable[row << 8 | column];
    }

    static {
        if (!checksOff) {
            colorTable = new int[65536];
        }

    }
}
