package unnamed;

/**
 * A named action and the key it is bound to.
 */
public final class KeyBinding {
    public final String description;
    public int keyCode;

    public KeyBinding(String description, int keyCode) {
        this.description = description;
        this.keyCode = keyCode;
    }
}
