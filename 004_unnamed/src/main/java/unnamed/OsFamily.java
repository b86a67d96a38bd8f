package unnamed;

/**
 * Operating systems.
 */
public enum OsFamily {
    LINUX,
    SOLARIS,
    WINDOWS,
    MACOS,
    /**
     * The fallback constant for platforms outside the four named ones.
     */
    UNKNOWN
}
