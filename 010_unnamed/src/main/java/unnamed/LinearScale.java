/*
 * Linear scale whose size and spacing grow by 10 per step of the argument, with a label taken from
 * a static table built at class initialization.
 */
package unnamed;

public final class LinearScale extends IdentifiedType {
    private static String[] labels;

    public LinearScale(int x, int y)
    {
        // Integer arithmetic gives 10 * 1 / 2 = 5.
        super(10 * 1 / 2, 2, Category3.HEAD_PIECE);
        this.setLabel(labels[0]);
    }

    /**
     * @return 10 * x + 30
     */
    @Override
    public final int getSizeFor(int x)
    {
        // Worked example: x = 2 gives 20 + 30 = 50.
        return x * 10 + 3 * 10;
    }

    @Override
    public final int getCategory()
    {
        return 3;
    }

    /**
     * @return 10 * x
     */
    @Override
    public final int computeSpacing(int x)
    {
        // Negative x yields negative spacing, since there is no clamp.
        return x * 10;
    }

    static
    {
        initLabels();
    }

    private static void initLabels()
    {
        labels = new String[]{
                StringDecoder.decode(
                        "", 1864469584)};
    }
}
