package unnamed;

/**
 * Stand-in for a hidden-string decoder. The encoded text was removed from the sources, so this
 * decodes nothing: it returns the text it is given, unchanged, and ignores the key.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /** The decoder under the nested name its callers use. */
    public static final class Decoder {
        private Decoder() {
        }

        public static String decode(String text, int key) {
            return text;
        }
    }
}
