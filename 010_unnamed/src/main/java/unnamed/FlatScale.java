/*
 * Fixed-size scale whose size and spacing ignore their argument; its display label comes from a
 * static table that is filled when the class initializes.
 */
package unnamed;

public final class FlatScale extends IdentifiedType {
    private static String[] labels;

    public FlatScale(int x, int y)
    {
        // Passes 50, the same constant getSizeFor returns, along with the fixed category constant.
        super(50, 2, Category3.SHOOTING_ITEM);
        // The static initializer runs before any constructor, so labels[0] is already filled here.
        this.setLabel(labels[0]);
    }

    /**
     * Flat is always 50.
     * @return 50
     */
    @Override
    public final int getSizeFor(int x)
    {
        // For any x the result is 50, e.g. getSizeFor(7) is 50.
        return 5 * 10;
    }

    /**
     * @return Flat's category
     */
    @Override
    public final int getCategory()
    {
        return 1;
    }

    @Override
    public final int computeSpacing(int x)
    {
        // Spacing is 20 no matter what x is.
        return 20;
    }

    static
    {
        initLabels();
    }

    /**
     * Another initializer.
     */
    private static void initLabels()
    {
        labels = new String[]{
                StringDecoder.decode(
                        "", -233540660)};
    }
}
