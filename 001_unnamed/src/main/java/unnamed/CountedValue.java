/*
 * Pairs the opcode inherited from AbstractValue with a count, and hands both to a visitor through
 * visitVarInsn. copyWith makes a new instance with the same two values and does not read the map.
 */
package unnamed;

import java.util.Map;

public final class CountedValue extends AbstractValue {
    public int count;

    public CountedValue(int pNewStart, int pNewCount) {
        super(pNewStart);
        this.count = pNewCount;
    }

    private void setStart(int pStart) {
        this.opcode = pStart;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void accept(PartVisitor pVisitor) {
        pVisitor.visitVarInsn(this.opcode, this.count);
    }

    @Override
    public final AbstractValue copyWith(Map map) {
        return new CountedValue(this.opcode, this.count);
    }
}
