/*
 * Declares an empty final class that holds no state or logic.
 */
package unnamed;

public final class Unused2 {}
