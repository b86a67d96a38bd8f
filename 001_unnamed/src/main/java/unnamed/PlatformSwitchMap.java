/*
 * Builds a table, filled once at class load, giving linux, solaris, windows and macos the case
 * numbers 1 to 4.
 */
package unnamed;

public final class PlatformSwitchMap {
    /**
     * Indexed by ordinal; any constant left unset keeps the value 0.
     */
    public static final int[] indexByOs = new int[OperatingSystem2.values().length];

    // Maps each OperatingSystem2 constant to its switch case index.
    static {
        // Separate try blocks mean a missing constant's NoSuchFieldError skips only its own entry.
        try {
            indexByOs[OperatingSystem2.linux.ordinal()] = 1;
        } catch (NoSuchFieldError e) {;}
        try {
            indexByOs[OperatingSystem2.solaris.ordinal()] = 2;
        } catch (NoSuchFieldError e) {;}
        try {
            indexByOs[OperatingSystem2.windows.ordinal()] = 3;
        } catch (NoSuchFieldError e) {;}
        try {
            indexByOs[OperatingSystem2.macos.ordinal()] = 4;
        } catch (NoSuchFieldError e) {;}
    }
}
