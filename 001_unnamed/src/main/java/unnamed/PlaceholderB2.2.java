package unnamed;

/**
 * Empty class with no members beyond the default constructor.
 */
public final class PlaceholderB2 {}
