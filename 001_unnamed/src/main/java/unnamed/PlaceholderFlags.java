package unnamed;

/**
 * A Material2 for liquids: reported as disabled, and its first and third flags are false.
 */
public final class PlaceholderFlags extends Material2 {
    @Override
    public final boolean isDisabled() {
        return true;
    }

    @Override
    public final boolean isReplaceable() {
        return true;
    }

    @Override
    public final boolean isFlagA() {
        return false;
    }

    @Override
    public final boolean isFlagC() {
        return false;
    }
}
