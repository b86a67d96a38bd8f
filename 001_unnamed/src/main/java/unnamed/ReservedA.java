/*
 * Declares an empty final class with no members besides the implicit constructor.
 */
package unnamed;

public final class ReservedA {}
