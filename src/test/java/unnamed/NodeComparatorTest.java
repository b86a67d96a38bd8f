package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 001's try-catch block sorter. */
class NodeComparatorTest {
    @Test
    void aShorterProtectedRangeSortsFirst() {
        ValueList code = new ValueList();
        SlotRef[] labels = new SlotRef[6];
        for (int i = 0; i < labels.length; i++) {
            code.addBefore(null, labels[i] = new SlotRef());
        }
        // The longer block starts and ends earlier: only the length puts the other first.
        BoatPathData longer = new BoatPathData(labels[0], labels[4], null, null);
        BoatPathData shorter = new BoatPathData(labels[2], labels[5], null, null);
        List blocks = new ArrayList(List.of(longer, shorter));
        blocks.sort(new NodeComparator(new MethodCode(code, new BitSet())));
        assertEquals(List.of(shorter, longer), blocks);
    }
}
