package unnamed;

/**
 * Empty class; it keeps no state and defines nothing.
 */
public final class EmptyHolder { }
