package unnamed;

/**
 * Has no members and is final, so subclasses cannot add state to it.
 */
public final class EmptyMarkerB
{
    // No members.
}
