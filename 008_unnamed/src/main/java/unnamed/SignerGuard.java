/*
 * Adapts string-typed Value objects. accepts checks whether a Value's type is STRING, and wrap
 * returns its asString form, so callers check accepts before calling wrap. Loading the class first
 * requires that it carries signers.
 */
package unnamed;

import java.util.Objects;

final class SignerGuard extends ValueAdapter {
    // Class initialisation fails with a NullPointerException when this class carries no signers.
    static {
        Object o = null;
        Objects.requireNonNull(SignerGuard.class.getSigners());
        String s = "Decompile is not allowed.";
    }

    private static boolean isString(Value value) {
        if (ValueType.STRING == value.getType()) {
            return true;
        }
        return false;
    }

    @Override
    public final String describe() {
        return "A short form string";
    }

    private static String resolveName(Value value) {
        return value.asString();
    }

    @Override
    public final String toString() {
        return "a value that is a string";
    }

    @Override
    public final Object wrap(Object object) {
        Value value;
        // The cast throws ClassCastException for anything that is not a Value. A null argument
        // gets past the cast and then fails on asString.
        return (value = (Value) object).asString();
    }

    @Override
    public final boolean accepts(Object object) {
        // As in wrap, an argument that is not a Value throws here rather than returning false.
        Value value = (Value) object;
        if (ValueType.STRING == value.getType()) {
            return true;
        }
        return false;
    }
}
