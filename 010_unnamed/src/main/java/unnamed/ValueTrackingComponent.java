/*
 * A block entity holding one integer that is loaded and saved alongside the base class's tag data.
 */
package unnamed;

public class ValueTrackingComponent extends BlockEntity {
    public int storedValue;
    public static boolean checksDisabled;
    private static String[] keyNames;

    static {
        initKeyNames();
    }

    public ValueTrackingComponent() {
    }

    private static void initKeyNames() {
        keyNames = new String[]{StringDecoder.decode("", -9215944),
                StringDecoder.decode("", 373277222)};
    }

    @Override
    public final void readPosition(CompoundTag2 tag) {
        super.readPosition(tag);
        // Reads with the first key, while writePosition saves under the second key.
        this.storedValue = tag.getInt(keyNames[0]);
    }

    @Override
    public final void writePosition(CompoundTag2 tag) {
        super.writePosition(tag);
        // Values of zero or below are not written at all.
        if (this.storedValue > 0) {
            tag.putInt(keyNames[1], this.storedValue);
        }

    }
}
