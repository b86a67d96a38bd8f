/*
 * Declares an empty final class in the package, with no members.
 */
package unnamed;

public final class Mobs {
}
