package unnamed;

import java.util.List;

/**
 * A node of a value tree: an array holds its elements, a single value holds none.
 */
public class ValueNode {
    private final NodeKind kind;
    private final List elements;

    public ValueNode(NodeKind kind, List elements) {
        this.kind = kind;
        this.elements = elements;
    }

    public NodeKind getKind() {
        return kind;
    }

    public List getElements() {
        return elements;
    }
}
