/*
 * Adds up flags: each decorate call adds what lookupFlags returns for the given index and the
 * target material to total, unless the static flag is set.
 */
package unnamed;

final class CountingVisitor implements FeatureGenerator {
    private CountingVisitor() {
    }

    @Override
    public final void decorate(IdentifiedType type, int i) {
        boolean skip = assertionsOff;
        if (!skip) {
            total += type.lookupFlags(i, target);
        }
    }

    public Material target;
    public int total;
    private static boolean assertionsOff;
    
    CountingVisitor(byte byte0) {
        this();
        boolean off = assertionsOff;
    }
}
