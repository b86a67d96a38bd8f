/*
 * Models one of five variants of an identified type; the variant number indexes parallel static
 * tables for labels and sizes. Size and spacing grow linearly with an argument. Matching against
 * another instance depends on both variants. lookupFlags scores a material by variant and returns
 * zero for burnable ones. The string table is decoded before the labels are built from it.
 */
package unnamed;

public final class BoundedSequence extends IdentifiedType {
    private static final String[] labels;
    private static final int[] baseSizes;
    private static final int[] stepSizes;
    private static final int[] offsets;
    private static String[] strings;

    // Decodes the class's string table once at class load
    private static void initStrings() {
        strings = new String[]{
                StringDecoder.decode("", -1068765966),
                StringDecoder.decode("", -882941906),
                StringDecoder.decode("", -1439936382),
                StringDecoder.decode("", 166442204),
                StringDecoder.decode("", -1711156504),
                StringDecoder.decode("", -75493147)};
    }

    static {
        // Must run first, because the labels table reads from strings.
        initStrings();
        labels = new String[]{strings[0], strings[1], strings[2], strings[3], strings[4]};
        // No file gives these tables' values; the program's own are ItemTier's beside them: variant
        // 0 (weight 10) takes ItemTier's first column, the others its second.
        baseSizes = new int[]{1, 5, 5, 5, 5};
        stepSizes = new int[]{16, 8, 8, 8, 8};
        offsets = new int[]{20, 20, 20, 20, 20};
    }

    @Override
    public final boolean matches(IdentifiedType type) {
        if (!(type instanceof BoundedSequence)) {
            return super.matches(type);
        }
        BoundedSequence bseq = (BoundedSequence) type;
        // Two instances of the same variant never match each other.
        if (bseq.variant == variant) {
            return false;
        }
        // Different variants only match when one of them is variant 2
        if (variant != 2) {
            if (bseq.variant != 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString2() {
        return (new StringBuilder(strings[5])).append(labels[variant]).toString();
    }

    @Override
    public final int getCategory() {
        return 4;
    }

    @Override
    public final int computeSpacing(int i) {
        // Spacing is linear in i: variant 0 with i = 3 gives 1 + 16 * 2 = 33, and variants 1 to 4
        // give 5 + 8 * 2 = 21.
        return baseSizes[variant] + stepSizes[variant] * (i - 1);
    }

    @Override
    public final int getSizeFor(int i) {
        // Adds the fixed offset, so variant 0 at i = 3 yields 33 + 20 = 53.
        return computeSpacing(i) + offsets[variant];
    }

    @Override
    public final int lookupFlags(int i, Material material) {
        if (material.isBurnable()) {
            return 0;
        }
        // Uses integer division: i = 3 gives (6 + 9) / 2 = 7, which variant 2 doubles to 14 on
        // grass.
        int i1 = (6 + i * i) / 2;
        if (variant == 0) {
            return i1;
        }
        if (variant == 1 && material.isReplaceable()) {
            return i1;
        }
        if (variant == 2 && material == Material.grass) {
            return i1 << 1;
        }
        if (variant == 3 && material == Material.plain) {
            return i1;
        }
        if (variant == 4 && material.isOpaque()) {
            return i1;
        }
        return 0;
    }

    private int variant;

    public BoundedSequence(int id, int size, int i) {
        super(id, size, Category3.ANY_SECTION);
        // The variant is not range-checked; values outside 0 to 4 make the table lookups throw
        // ArrayIndexOutOfBoundsException.
        variant = i;
        // Variant 2 replaces the inherited owner with Category3.SPECIAL.
        if (i == 2) {
            owner = Category3.SPECIAL;
        }
    }
}
