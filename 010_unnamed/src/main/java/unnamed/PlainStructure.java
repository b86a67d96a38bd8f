/*
 * Declares a final DimensionProvider subtype that adds nothing of its own.
 */
package unnamed;

public final class PlainStructure extends DimensionProvider {
}
