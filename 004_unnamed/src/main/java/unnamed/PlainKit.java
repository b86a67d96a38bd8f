package unnamed;

/**
 * Reports the PLAIN entry of KitValues and inherits fill unchanged from Config.
 */
final class PlainKit extends Config {
    PlainKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int value() {
        return KitValues.PLAIN.value;
    }
}
