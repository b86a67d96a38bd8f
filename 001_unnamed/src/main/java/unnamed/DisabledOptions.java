/*
 * Overrides isFlagA, isFlagB and isFlagC so each one always returns false.
 */
package unnamed;

public final class DisabledOptions extends Material2 {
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
