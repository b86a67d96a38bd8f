package unnamed;

/**
 * This class has no members, so an instance carries no state.
 */
public final class Placeholder { }
