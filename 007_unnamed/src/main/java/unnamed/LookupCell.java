package unnamed;

public class LookupCell extends LookupBase {
    // Per-index lookup tables: TABLE_A gives the size, TABLE_B the base of the mask
    private static final int[] TABLE_A = { 3, 8, 6, 3 };
    private static final int[] TABLE_B = { 11, 16, 15, 13 };

    public final int shift;
    public final int index;
    public final int size;
    public final int mode;

    /**
     * index must be 0 to 3, else the table reads throw ArrayIndexOutOfBoundsException.
     */
    public LookupCell(int iot, int shift, int mode, int index) {
        super(iot);

        this.shift = shift;
        this.index = index;
        this.mode  = mode;
        this.size  = TABLE_A[index];
        // Parsed as (TABLE_B[index] * 3) << shift; index 1, shift 2 gives 48 << 2 = 192.
        this.mask  = TABLE_B[index] * 3 << shift;

        ready = 1;
    }
}
