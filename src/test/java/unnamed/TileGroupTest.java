/*
 * Builds a TileGroup from a default slot, two keys and two slots, then copies it through a map
 * from each slot to a fresh one. A visitor records what each node reports as its lookup switch.
 * The original must still report its own labels after copying.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The lookup-switch node of the class tree: a copy points at the remapped labels and keeps its keys. */
class TileGroupTest {
    @Test
    void aCopyVisitsTheSameKeysWithTheLabelsItWasRemappedTo() {
        SlotRef dflt = new SlotRef();
        SlotRef one = new SlotRef();
        SlotRef two = new SlotRef();
        TileGroup node = new TileGroup(dflt, new int[] {3, -8}, new SlotRef[] {one, two});
        Map<SlotRef, SlotRef> map = new HashMap<>();
        SlotRef dflt2 = new SlotRef();
        SlotRef one2 = new SlotRef();
        SlotRef two2 = new SlotRef();
        map.put(dflt, dflt2);
        map.put(one, one2);
        map.put(two, two2);

        Object[] seen = new Object[3];
        // Only visitLookupSwitchInsn is overridden. Each call overwrites seen with its default
        // label, keys and labels.
        PartVisitor visitor = new PartVisitor(262144) {
            @Override
            public void visitLookupSwitchInsn(Label d, int[] keys, Label[] labels) {
                seen[0] = d;
                seen[1] = keys;
                seen[2] = labels;
            }
        };
        // copyWith looks each SlotRef up in map, so the copy reports the labels of dflt2, one2 and
        // two2.
        node.copyWith(map).accept(visitor);
        assertSame(dflt2.getValue(), seen[0]);
        // The keys come through unchanged and in order, 3 then -8.
        assertArrayEquals(new int[] {3, -8}, (int[]) seen[1]);
        assertArrayEquals(new Label[] {one2.getValue(), two2.getValue()}, (Label[]) seen[2]);

        // Visiting the original afterwards shows copyWith left its labels untouched.
        node.accept(visitor);
        assertSame(dflt.getValue(), seen[0]);
        assertArrayEquals(new Label[] {one.getValue(), two.getValue()}, (Label[]) seen[2]);
    }
}
