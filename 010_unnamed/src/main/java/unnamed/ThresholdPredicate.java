/*
 * Tile3 subtype that reports itself opaque and allows placement only when the first argument is
 * positive; the constructor passes its arguments straight to Tile3.
 */
package unnamed;

public final class ThresholdPredicate extends Tile3
{
    public static boolean assertionsDisabled;

    @Override
    public final boolean isOpaque() {
        boolean b = false;
        if (!ThresholdPredicate.assertionsDisabled) {
            b = true;
        }
        return b;
    }
    
    @Override
    public final boolean canPlaceAt(final int first, final int second) {
        if (!ThresholdPredicate.assertionsDisabled) {
            // Only first is checked: canPlaceAt(3, 0) is true, while canPlaceAt(0, 5) and
            // canPlaceAt(-1, 5) are false.
            if (first > 0) {
                if (!ThresholdPredicate.assertionsDisabled) {
                    return true;
                }
            }
            else if (!ThresholdPredicate.assertionsDisabled) {
                return false;
            }
        }
        return false;
    }
    
    public ThresholdPredicate(final int first, final boolean flag, final int second) {
        super(first, flag, second);
    }
}
