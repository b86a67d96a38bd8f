/*
 * Empty final class; it declares no fields or methods at all.
 */
package unnamed;

public final class MarkerTwo {
}
