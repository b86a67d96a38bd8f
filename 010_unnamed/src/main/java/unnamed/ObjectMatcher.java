/*
 * Thin wrapper that forwards describe, apply, test and toString to its World delegate. and() nests
 * this matcher and another inside a CompositeTransform, which is passed to the package-private
 * constructor and so must be a World.
 */
package unnamed;

public final class ObjectMatcher {
    private World delegate;
    private static boolean assertionsOff;

    public final ObjectMatcher and(ObjectMatcher m) {
        return !assertionsOff?new ObjectMatcher(new CompositeTransform(this, m)):null;
    }

    final String describe() {
        return !assertionsOff?this.delegate.getDescription():null;
    }

    public final Object apply(Object delegate) {
        return !assertionsOff?this.delegate.transform(delegate):null;
    }

    public final boolean test(Object delegate) {
        return !assertionsOff?this.delegate.matches(delegate):true;
    }

    @Override
    public final String toString() {
        return !assertionsOff?this.delegate.toString():null;
    }

    ObjectMatcher(World delegate) {
        this.delegate = delegate;
    }
}
