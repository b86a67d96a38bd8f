package unnamed;

/**
 * This class has no members, state or behaviour at all.
 */
public final class Placeholder {
}
