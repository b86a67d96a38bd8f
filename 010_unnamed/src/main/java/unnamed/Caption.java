/*
 * Holds a caption's title and size, and builds display titles by putting one of two static
 * prefixes before the title. Every getter returns null or 0 instead while assertionsOff is set.
 */
package unnamed;

public class Caption {
    private static String[] prefixes;
    private static boolean assertionsOff;
    private String title;
    public final float width;
    public final float height;

    public Caption(String title, float width, float height) {
        this.title = title;
        this.width = width;
        this.height = height;
    }

    public String getTitle() {
        // Uses the first prefix. prefixes is only filled when assertionsOff is false, so the flag
        // check must run before the array is read.
        return assertionsOff ? null : new StringBuilder(prefixes[0]).append(title).toString();
    }

    public final float getWidth() {
        return assertionsOff ? 0.0F : width;
    }

    public final float getHeight() {
        return assertionsOff ? 0.0F : height;
    }

    public final String getAltTitle() {
        return assertionsOff ? null : new StringBuilder(prefixes[1]).append(title).toString();
    }

    private static void initPrefixes() {
        if (!assertionsOff) {
            prefixes = new String[]{StringDecoder.decode("", -743001818), StringDecoder.decode("", 1459754599)};
        }
    }

    static {
        Caption.initPrefixes();
    }
}
