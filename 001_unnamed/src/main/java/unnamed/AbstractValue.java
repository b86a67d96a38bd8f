package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One instruction (or label, line number or frame) of a method's code held as an object. Nodes
 * sit in a ValueList, linked through prev and next; index is the position there.
 */
public abstract class AbstractValue {
    protected int opcode;
    AbstractValue prev;
    AbstractValue next;
    int index;

    protected AbstractValue(int opcode) {
        this.opcode = opcode;
        this.index = -1;
    }

    /**
     * The kind of node, such as 8 for a label.
     */
    public abstract int getType();

    /**
     * Replays this node as calls on the visitor.
     */
    public abstract void accept(PartVisitor visitor);

    /**
     * A copy of this node in which every label is replaced by the label the map gives for it.
     */
    public abstract AbstractValue copyWith(Map labels);

    static SlotRef resolve(SlotRef label, Map labels) {
        return (SlotRef) labels.get(label);
    }

    static SlotRef[] resolve(List labels, Map map) {
        SlotRef[] resolved = new SlotRef[labels.size()];
        for (int i = 0; i < resolved.length; i++) {
            resolved[i] = (SlotRef) map.get(labels.get(i));
        }
        return resolved;
    }
}
