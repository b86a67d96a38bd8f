package unnamed;

/**
 * The required variant of {@code StateNode}.
 */
public final class FlagPolicy extends StateNode {

    public FlagPolicy(PaletteColor par1) {
        super(par1);
        this.withRequired();
    }

    /**
     * Returns a value indicating whether the node can be visited.
     *
     * @return Always false.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Returns a value indicating whether the node is generally valid.
     *
     * @return Always false.
     */
    @Override
    public final boolean isValid() {
        return false;
    }

    /**
     * Returns a value indicating whether the node is enabled.
     *
     * @return Always false.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
