package unnamed;

import java.util.Map;

/**
 * Adds a count to the start inherited from AbstractValue; priority is always 2.
 */
public final class CountedValue extends AbstractValue {
    public int count;

    public CountedValue(int pNewStart, int pNewCount) {
        super(pNewStart);
        this.count = pNewCount;
    }

    private void setStart(int pStart) {
        this.start = pStart;
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final void applyTo(Visitor2 pVisitor) {
        pVisitor.visit(this.start, this.count);
    }

    @Override
    public final AbstractValue copyWith(Map map) {
        // Ignores the map and copies start and count from this value.
        return new CountedValue(this.start, this.count);
    }
}
