/*
 * Narrows the Limiter room check: hasRoom is true only when the superclass agrees and count is
 * above 4, so count 4 gives false. With assertionsDisabled set, it returns false.
 */
package unnamed;

final class LimitedPieceWeight extends Limiter {
    public static boolean assertionsDisabled;

    @Override
    public final boolean hasRoom(int count) {
        if (assertionsDisabled) return false;
        if (super.hasRoom(count) && (assertionsDisabled || count > 4)) return true;
        return assertionsDisabled;
    }

    LimitedPieceWeight(Class type, int limit, int weight) {
        super(type, limit, weight);
    }
}
