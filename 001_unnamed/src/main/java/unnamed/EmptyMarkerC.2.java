package unnamed;

/**
 * An empty final class with no members and no subclasses.
 */
public final class EmptyMarkerC
{
    // No members.
}
