package unnamed;

/**
 * Keeps the element most recently added to a tracking list.
 */
final class LatestValue
{
    Object value;
}
