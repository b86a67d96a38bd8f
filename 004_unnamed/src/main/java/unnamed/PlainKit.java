package unnamed;

/**
 * Reports the item DisplayEntry.PLAIN as its icon and inherits configure unchanged from CreativeTabs.
 */
final class PlainKit extends CreativeTabs {
    PlainKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int variantId() {
        return DisplayEntry.PLAIN.id;
    }
}
