/*
 * Treats a value node as an array type: matches accepts only nodes whose kind is ARRAY, and
 * extractValue returns a node's element list without checking its kind.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

final class ArrayType
extends ValueType {
    static {
        Object o = null;
        // getSigners returns null for an unsigned class, so initializing this type then fails with
        // a NullPointerException wrapped in an initialization error.
        Objects.requireNonNull(ArrayType.class
                .getSigners());
        String s = "Decompile is not allowed.";
    }

    private static boolean isArray(ValueNode node) {
        if (NodeKind.ARRAY
                == node.getKind()) {
            return true;
        }
        return false;
    }

    @Override
    public final String getShortDescription() {
        return "A short form array";
    }

    private static List elementsOf(ValueNode node) {
        return node.getElements();
    }

    @Override
    public final String toString() {
        return "an array";
    }

    @Override
    public final Object extractValue(Object o) {
        ValueNode node;
        // The kind is not checked here, unlike in matches.
        return (node = (ValueNode) o)
                .getElements();
    }

    @Override
    public final boolean matches(Object o) {
        // An argument that is not a ValueNode throws ClassCastException instead of returning false.
        ValueNode node = (ValueNode) o;
        // Reference comparison is used for the kind, as for an enum constant.
        if (NodeKind.ARRAY
                == node.getKind()) {
            return true;
        }
        return false;
    }
}
