/*
 * Empty final class; no fields, methods or constructors declared here.
 */
package unnamed;

public final class MarkerSeven {
}
