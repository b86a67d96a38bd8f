package unnamed;

/**
 * Declares no members, so instances hold no state.
 */
public final class Marker {}
