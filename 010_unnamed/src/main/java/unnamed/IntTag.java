/*
 * Adds a power-dependent label and texture index on top of EntityMover. Both getLabel and indexFor
 * pass the power value through ColorBlock.complementLowNibble, and getCount passes its argument
 * through unchanged.
 */
package unnamed;

public final class IntTag extends EntityMover {

    public IntTag(final int power) {
        super(power);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public final String getLabel(final ItemStack itemInfo) {
        // The leafTypes array must have an entry for every result complementLowNibble can give for
        // a stack's power, or this lookup throws.
        return super.getName() + IntTag.labels[0]
                + TypeNames.leafTypes[ColorBlock.complementLowNibble(itemInfo.getPower())];
    }

    @Override
    public final int indexFor(final int index) {
        // The side argument is fixed at 2, so only the transformed index changes the result.
        return Blocks.BitOps.getTextureForSideAndMeta(2, ColorBlock.complementLowNibble(index));
    }

    @Override
    public final int getCount(final int cost) {
        return cost;
    }

    private static String[] labels;
    public static boolean assertionsDisabled;

    static {
        // Runs once at class load, so labels is filled before any getLabel call reads it.
        initLabels();
    }

    private static void initLabels() {
        IntTag.labels = new String[] { StringDecoder.decode("", 357457536) };
    }
}
