package unnamed;

/**
 * String helpers for the text wrapper and the text table.
 */
public final class TextUtil {
    /** The platform's line separator. */
    public static final String NEWLINE = System.getProperty("line.separator");

    private TextUtil() {}

    /**
     * A string of count copies of ch; a count of 0 gives "".
     */
    public static String repeat(char ch, int count) {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            builder.append(ch);
        }
        return builder.toString();
    }
}
