/*
 * Defines a type built with the fixed arguments 33, 1 and Category3.WEIGHTED_LIGHT_RULE and
 * labelled with strings[0]. It reports category 1, a constant spacing of 25, and a size of the
 * base spacing plus 50.
 */
package unnamed;

public final class FixedSizeWidget extends IdentifiedType {
    private static String[] strings;
    static {
        initStrings();
    }

    // cannot be combined with the conflicting type
    @Override
    public final boolean matches(IdentifiedType type) {
        // Accepts what the base match accepts, except a type whose typeId equals
        // LIST_ALIAS_TYPE's.
        return super.matches(type) && type.typeId != LIST_ALIAS_TYPE.typeId;
    }
    
    protected FixedSizeWidget(int x, int y) {
        super(33, 1, Category3.WEIGHTED_LIGHT_RULE);
        setLabel(strings[0]);
    }

    @Override
    public final int getCategory() {
        return 1;
    }

    @Override
    public final int getSizeFor(int amount) {
        // Calls the base computeSpacing, not the override below that returns 25.
        return super.computeSpacing(amount) + 50;
    }

    @Override
    public final int computeSpacing(int index) {
        return 25;
    }

    private static void initStrings() {
        strings = new String[]{StringDecoder.decode("", 516554802)};
    }

}
