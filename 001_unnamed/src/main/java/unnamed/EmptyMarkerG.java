package unnamed;

/**
 * Empty final class: it has no state and cannot be extended.
 */
public final class EmptyMarkerG
{
    // No members.
}
