package unnamed;

/**
 * A Material2 whose three flags always report false.
 */
public final class DefaultFlags2 extends Material2 {
    @Override
    public final boolean isFlagA() {
        return false;
    }

    @Override
    public final boolean isFlagB() {
        return false;
    }

    @Override
    public final boolean isFlagC() {
        return false;
    }
}
