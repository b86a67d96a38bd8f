package unnamed;

/**
 * Empty type with no members, state or behaviour.
 */
public final class PlaceholderMarker
{
}
