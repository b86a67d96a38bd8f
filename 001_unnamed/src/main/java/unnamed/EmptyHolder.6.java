package unnamed;

/**
 * Declares no members, so it holds no state or behaviour itself.
 */
public final class EmptyHolder {
}
