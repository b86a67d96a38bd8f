/*
 * A value node with type code 7 that holds a SlotRef; accept passes the opcode and the ref's
 * current value to visitJumpInsn, and copyWith rebuilds the node with the ref mapped through
 * resolve.
 */
package unnamed;

import java.util.Map;

public final class TypedNode extends AbstractValue {
    public SlotRef slotRef;

    public TypedNode(int index, SlotRef slotRef) {
        super(index);
        this.slotRef = slotRef;
    }

    private void setIndex(int index) {
        super.opcode = index;
    }

    public final int getType() {
        return 7;
    }

    public final void accept(PartVisitor visitor) {
        visitor.visitJumpInsn(super.opcode, this.slotRef.getValue());
    }

    public final AbstractValue copyWith(Map mapping) {
        return new TypedNode(super.opcode, resolve(this.slotRef, mapping));
    }
}
