package unnamed;

final class TravelerKit extends Config {
    TravelerKit(int ordinal, String name) {
        super(ordinal, name);
    }

    /**
     * Reports the TRAVELER entry of KitValues and inherits fill unchanged from Config.
     */
    @Override
    public int value() {
        return KitValues.TRAVELER.value;
    }
}
