package unnamed;

/**
 * The block position as the crash report's details show it (CoordCallable, FormatTask; the files
 * also name it Spawns). No file gives the wording: the three coordinates, comma-separated, are the
 * program's own.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(int x, int y, int z) {
        return x + ", " + y + ", " + z;
    }
}
