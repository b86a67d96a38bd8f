/*
 * Static null check that throws NullPointerException; the private constructor throws, so instances
 * cannot be made.
 */
package unnamed;

public final class NullChecks {

    /**
     * Use static methods!
     */
    private NullChecks() { throw new UnsupportedOperationException(); }

    public static void requireNonNull(Object o) {
        if(o == null) {
            throw new NullPointerException();
        }
    }

}
