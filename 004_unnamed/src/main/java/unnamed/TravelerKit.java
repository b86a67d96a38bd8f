package unnamed;

final class TravelerKit extends CreativeTabs {
    TravelerKit(int ordinal, String name) {
        super(ordinal, name);
    }

    /**
     * Reports the item DisplayEntry.TRAVELER as its icon and inherits configure unchanged from CreativeTabs.
     */
    @Override
    public int variantId() {
        return DisplayEntry.TRAVELER.id;
    }
}
