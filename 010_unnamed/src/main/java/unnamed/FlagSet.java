/*
 * Saves four boolean flags into a compound tag and loads them back from one. writeTo gathers the
 * flags in a new compound and attaches it to the given tag under a single key, while readFrom
 * copies them out of a nested compound only when the given tag contains the expected key. Both
 * take their keys from lookupKeys, which the static initializer fills once before any instance
 * exists.
 */
package unnamed;

/**
 * Four boolean flags that are written to and read from a compound tag.
 */
public final class FlagSet {
    public boolean enabled;
    public static int mode;
    public boolean visible;
    public boolean locked;
    public boolean hidden;
    /**
     * Eleven keys: writeTo reads entries 0 to 4 and readFrom entries 5 to 10.
     */
    private static String[] lookupKeys;
    private static boolean assertionsOff;

    static {
        initKeys();
    }

    public final void writeTo(CompoundTag2 tag) {
        boolean off = assertionsOff;
        if (off) {
            return;
        }

        int mode = FlagSet.mode;
        // The flags are gathered here and attached to tag only in the final step, so a return
        // before that leaves tag unchanged.
        CompoundTag2 entry = new CompoundTag2();
        entry.putBoolean(lookupKeys[0], enabled);
        entry.putBoolean(lookupKeys[1], visible);
        // Modes 1 and 2 never get past this point
        if (mode == 1 || mode == 2) {
            while (!off) {
            }
            return;
        }

        entry.putBoolean(lookupKeys[2], locked);
        entry.putBoolean(lookupKeys[3], hidden);
        tag.putTag(lookupKeys[4], entry);
    }

    private static void initKeys() {
        if (!assertionsOff) {
            lookupKeys = new String[]{
                    StringDecoder.decode("", 1470172208), StringDecoder.decode("", 1901467170), StringDecoder.decode("", -380268462), StringDecoder.decode("", 1058481463), StringDecoder.decode("", 591332379),
                    StringDecoder.decode("", 35531633), StringDecoder.decode("", 998009182), StringDecoder.decode("", 1948861324), StringDecoder.decode("", 168847601), StringDecoder.decode("", -1401781733),
                    StringDecoder.decode("", 1041400166)
            };
            return;
        }
    }

    public final void readFrom(CompoundTag2 tag) {
        boolean off = assertionsOff;
        if (off) {
            return;
        }

        int mode = FlagSet.mode;
        // Modes 1 to 3 never get past this point
        if (mode >= 1 && mode <= 3) {
            while (!off) {
            }
            return;
        }

        // When the key is absent, all four flags keep their current values instead of being reset
        // to false.
        if (tag.contains(lookupKeys[5])) {
            CompoundTag2 sub = tag.getOrCreateCompound(lookupKeys[6]);
            enabled = sub.getBoolean(lookupKeys[7]);
            visible = sub.getBoolean(lookupKeys[8]);
            locked = sub.getBoolean(lookupKeys[9]);
            hidden = sub.getBoolean(lookupKeys[10]);
        }
    }

    /**
     * Every flag starts false, so an instance that is never read from holds four false flags.
     */
    public FlagSet() {
        int mode = FlagSet.mode;
        enabled = false;
        visible = false;
        // Modes 1 and 2 never finish construction
        if (mode == 1 || mode == 2) {
            while (true) {
            }
        }
        locked = false;
        hidden = false;
    }
}
