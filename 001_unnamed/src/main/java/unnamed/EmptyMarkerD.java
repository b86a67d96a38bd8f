package unnamed;

/**
 * Carries no state or behaviour and is final, so it cannot be extended.
 */
public final class EmptyMarkerD
{
    // No members.
}
