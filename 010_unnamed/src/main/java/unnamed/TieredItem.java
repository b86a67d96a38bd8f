package unnamed;

/**
 * {@link IdentifiedType} created with a fixed second argument of {@code 2}
 * and a label that depends on its category.
 */
public final class TieredItem extends IdentifiedType {

    static {
        initLabels();
    }

    private static String[] labels;
    public static int variant;
    public static boolean assertionsDisabled;

    private static void initLabels() {
        TieredItem.labels = new String[] { StringDecoder.decode("", 258628145), StringDecoder.decode("", -2065115069) };
    }

    @Override
    public final int getSizeFor(final int n) {
        return super.computeSpacing(n) + 50;
    }

    @Override
    public final int computeSpacing(final int n) {
        return 20 + (n - 1) * 12;
    }

    /** Requires the base match and a {@code typeId} different from {@code PLAIN_ARRAY_TYPE}'s. */
    @Override
    public final boolean matches(final IdentifiedType other) {
        return super.matches(other) && other.typeId != PLAIN_ARRAY_TYPE.typeId;
    }

    /**
     * Calls {@code super(id, 2, category)} and assigns the first label, or the
     * second one for {@link Category3#WEIGHTED_LIGHT_RULE}. The {@code value}
     * argument is not used.
     */
    protected TieredItem(final int id, final int value, final Category3 category) {
        super(id, 2, category);
        this.setLabel(TieredItem.labels[0]);
        if (category == Category3.WEIGHTED_LIGHT_RULE) {
            this.setLabel(TieredItem.labels[1]);
        }
    }

    /** Returns 3. */
    @Override
    public final int getCategory() {
        return 3;
    }
}
