/*
 * Builds one method body of five entries: labels l0 and l1, an instruction, then labels l2 and l3.
 * It checks how NestedLookupMap maps each label to a copy for a given set of entry indices: labels
 * with nothing of the subroutine between them share a copy, each nested map makes its own copies,
 * l3 resolves to the outermost map's copy, and a map nested under one with the same index set is
 * refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.BitSet;

import org.junit.jupiter.api.Test;

/** Part 001's subroutine instantiations: the label copies each one makes and hands on. */
class NestedLookupMapTest {
    private final SlotRef l0 = new SlotRef();
    private final SlotRef l1 = new SlotRef();
    private final SlotRef l2 = new SlotRef();
    private final SlotRef l3 = new SlotRef();
    private final BitSet all = new BitSet();
    private final MethodCode code;

    NestedLookupMapTest() {
        ValueList entries = new ValueList();
        entries.addBefore(null, l0);
        entries.addBefore(null, l1);
        // Index 2 is the only entry that is not a label; clearing bit 2 later takes it out of the
        // inner subroutine.
        entries.addBefore(null, new CountedValue(21, 1));
        entries.addBefore(null, l2);
        entries.addBefore(null, l3);
        all.set(0, 5);
        BitSet shared = new BitSet();
        // Index 4 is l3, and the test expects this set to make l3 resolve to the outermost map's
        // copy.
        shared.set(4);
        code = new MethodCode(entries, shared);
    }

    @Test
    void consecutiveLabelsShareOneFreshCopyAndASharedLabelIsTheOutermostOne() {
        NestedLookupMap outer = new NestedLookupMap(code, null, all);
        assertSame(outer.get(l0), outer.get(l1));
        assertNotSame(l0, outer.get(l0));
        // In the full set, the instruction at index 2 lies between l1 and l2 and splits the labels
        // into two runs.
        assertNotSame(outer.get(l0), outer.get(l2));
        BitSet inner = (BitSet) all.clone();
        inner.clear(2);
        NestedLookupMap sub = new NestedLookupMap(code, outer, inner);
        // The instruction between is not the subroutine's own, so its labels form one run.
        assertSame(sub.get(l0), sub.get(l2));
        assertNotSame(outer.get(l0), sub.get(l0));
        // A label that more than one subroutine reaches is the outermost instantiation's.
        NestedLookupMap subOfSub = new NestedLookupMap(code, sub, (BitSet) inner.clone());
        assertSame(outer.get(l3), subOfSub.get(l3));
    }

    @Test
    void aSubroutineInsideItselfIsRefused() {
        NestedLookupMap outer = new NestedLookupMap(code, null, all);
        NestedLookupMap sub = new NestedLookupMap(code, outer, new BitSet());
        // Under sub, this map would have the outermost map's index set, all five indices, so the
        // constructor treats it as recursion; the message prints that set the way BitSet does.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new NestedLookupMap(code, sub, all));
        assertEquals("Recursive invocation of {0, 1, 2, 3, 4}", e.getMessage());
    }
}
