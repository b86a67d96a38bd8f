package unnamed;

/**
 * Empty final class with no members; it cannot be extended.
 */
public final class UnusedMarkerA {}
