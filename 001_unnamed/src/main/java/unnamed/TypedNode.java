package unnamed;

import java.util.Map;

public final class TypedNode extends AbstractValue {
    public Point3 slotRef;

    public TypedNode(int index, Point3 slotRef) {
        super(index);
        this.slotRef = slotRef;
    }

    private void setIndex(int index) {
        super.index = index;
    }

    /**
     * Every node of this kind reports type id 7.
     */
    public final int getTypeId() {
        return 7;
    }

    public final void accept(PartVisitor visitor) {
        visitor.visitSlot(super.index, this.slotRef.getValue());
    }

    /**
     * Index is kept and only the slot reference is remapped. This node itself is left unchanged.
     */
    public final AbstractValue resolve(Map mapping) {
        return new TypedNode(super.index, resolveSlot(this.slotRef, mapping));
    }
}
