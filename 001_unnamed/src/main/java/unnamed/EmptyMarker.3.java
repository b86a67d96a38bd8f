package unnamed;

/**
 * Declares no members; final, so no class can extend it.
 */
public final class EmptyMarker {
}
