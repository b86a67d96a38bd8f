package unnamed;

/**
 * Holds no fields or methods and is final, so it cannot be subclassed.
 */
public final class EmptyMarkerF
{
    // No members.
}
