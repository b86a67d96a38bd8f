package unnamed;

/**
 * Reports shadows, fog and bloom as off no matter what other state exists.
 */
public final class DisabledOptions extends Material2 {
    @Override
    public final boolean isShadowsEnabled() {
        return false;
    }

    @Override
    public final boolean isFogEnabled() {
        return false;
    }

    @Override
    public final boolean isBloomEnabled() {
        return false;
    }

}
