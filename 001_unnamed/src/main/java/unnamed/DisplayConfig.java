package unnamed;

/**
 * Display switches read by the launcher's canvases.
 */
public final class DisplayConfig {
    /** When set, the logo canvas shows the error image in place of the logo. */
    public static boolean showError;

    private DisplayConfig() {}
}
