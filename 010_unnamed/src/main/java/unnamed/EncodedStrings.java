package unnamed;

/**
 * Stand-in for a hidden-string decoder. The encoded text was removed from the sources, so this
 * decodes nothing: each method returns the text it is given, unchanged, and ignores the key.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String text, int key) {
        return text;
    }

    /** The same stand-in under the nested name some callers use. */
    public static final class Decoder {
        private Decoder() {
        }

        public static String decode(String text, int key) {
            return text;
        }
    }
}
