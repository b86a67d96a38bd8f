/*
 * Caption whose title is the first entry of a static string table, filled once by
 * StringDecoder.decode when the class initializes.
 */
package unnamed;

final class LabelElement extends Caption {

    private static String[] strings;
    public static boolean assertionsDisabled;

    @Override
    public final String getTitle() {
        if (assertionsDisabled)
            return null;
        return strings[0];
    }

    /**
     * The two float arguments are ignored; the superclass always receives 1.0F for both.
     */
    LabelElement(String s, float f, float f1) {
        super(s, 1.0F, 1.0F);
    }

    private static void initStrings() {
        if (assertionsDisabled) {
            return;
        }
        strings = (new String[] {
                StringDecoder.decode("", 0xe68b933)
        });
    }

    static {
        initStrings();
    }
}
