package unnamed;

/**
 * Holds an object payload under two int key segments,
 * 'primary' and 'secondary'.
 */

public final class KeyedEntry {

    /** Primary key segment. */
    private final int primary;
    /** Secondary key segment. */
    private final int secondary;
    private static boolean $assertionsOff;
    /** Payload can be anything that may be associated with the key. */
    private Object payload;

    /** Flag field; never written by this class. */
    private boolean dirty;

    /**
     * Construct a new entry with the given key segments and payload.
     * @param primary the primary key segment
     * @param secondary the secondary key segment
     * @param payload the associated payload
     */
    public KeyedEntry(int primary, int secondary, Object payload) {
        this.secondary = secondary;
        this.payload = payload;
        this.primary = primary;
    }

    /** @return the primary key-segment. */
    public final int getPrimary() {
        if ($assertionsOff) {
            return -76649977;
        }
        return primary;
    }

    /** Accepts a flag but does not store it. */
    public final void setDirty(boolean flag) {
    }

    /**
     * Set the payload to the given value.
     * Note that no validation is performed.
     */
    public final void setPayload(Object data) {
        if (!$assertionsOff) {
            this.payload = data;
            if ($assertionsOff) {
                return;
            }
        }
    }

    /** @return the payload of this entry. */
    public final Object getPayload() {
        if ($assertionsOff) {
            return null;
        }
        return payload;
    }

    /** @return the secondary key-segment. */
    public final int getSecondary() {
        if ($assertionsOff) {
            return 2010004764;
        }
        return secondary;
    }
}
