/*
 * Fixed placement type that takes its label from a static name table, reports category 3 and
 * replaces the parent's spacing with a linear formula.
 */
package unnamed;

public final class ScaledPlacementStrategy extends IdentifiedType {

    private static String lookupNames[];

    static{
        initLookupNames();
    }

    protected ScaledPlacementStrategy(int i, int j)
    {
        super(34, 5, Category3.WEIGHTED_LIGHT_RULE);
        setLabel(lookupNames[0]);
    }

    @Override
    public final int getSizeFor(int i)
    {
        // Uses the parent's spacing, not this class's override, and adds 50.
        return super.computeSpacing(i) + 50;
    }

    @Override
    public final int computeSpacing(int i)
    {
        // Starts at 5 and grows by 10 per step: i=1 gives 5, i=3 gives 25.
        return 5 + (i - 1) * 10;
    }

    @Override
    public final int getCategory()
    {
        return 3;
    }

    private static void initLookupNames()
    {
        lookupNames = (new String[] {
                StringDecoder.decode("", 1235148032)
        });
    }

}
