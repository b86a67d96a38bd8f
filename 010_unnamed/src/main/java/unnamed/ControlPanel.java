package unnamed;

/**
 * Stand-in for a hidden-string decoder. The encoded text was removed from the sources, so this
 * decodes nothing: each method returns the text it is given, unchanged, and ignores the key.
 */
public final class ControlPanel {
    private ControlPanel() {
    }

    public static String decrypt(String text, int key) {
        return text;
    }
}
