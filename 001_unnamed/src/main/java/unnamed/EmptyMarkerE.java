package unnamed;

/**
 * Has no members at all, and being final it cannot be subclassed.
 */
public final class EmptyMarkerE
{
    // No members.
}
