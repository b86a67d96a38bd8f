/*
 * Feeds stack-map frame nodes to a visitor that records every visitFrame argument, showing which
 * locals and stack entries each frame kind passes on and how copyWith swaps label references
 * through a map.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The stack-map frame node of the class tree. */
class ListTag3Test {
    /**
     * Records type, local count, locals, stack count and stack in call order, keeping null arrays
     * as null.
     */
    private static List<Object> visited(AbstractValue frame) {
        List<Object> seen = new ArrayList<>();
        frame.accept(new PartVisitor(262144) {
            @Override
            public void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
                seen.add(type);
                seen.add(nLocal);
                seen.add(local == null ? null : List.of(local));
                seen.add(nStack);
                seen.add(stack == null ? null : List.of(stack));
            }
        });
        return seen;
    }

    @Test
    void aFullFrameVisitsItsLocalsAndStackAndACopyPointsAtTheRemappedLabels() {
        SlotRef target = new SlotRef();
        SlotRef copied = new SlotRef();
        Map<SlotRef, SlotRef> map = new HashMap<>();
        map.put(target, copied);
        // Kind 0 with nLocal 2 passes only the first two locals, so "unused" is dropped; the label
        // local is visited as its getValue().
        ListTag3 full = new ListTag3(0, 2, new Object[] {"java/lang/String", target, "unused"}, 1, new Object[] {1});
        assertEquals(List.of(0, 2, List.of("java/lang/String", target.getValue()), 1, List.of(1)), visited(full));
        // The copy looks each label up in the map, so copied's value stands in target's place.
        assertEquals(List.of(0, 2, List.of("java/lang/String", copied.getValue()), 1, List.of(1)), visited(full.copyWith(map)));
    }

    @Test
    void shortFramesKeepOnlyWhatTheirKindCarries() {
        Object[] locals = {"a", "b"};
        Object[] stack = {"s", "t"};
        // Kind 2 keeps only its local count, kind 3 keeps nothing, and kind 4 keeps one stack
        // entry, whatever arrays are given.
        assertEquals(Arrays.asList(2, 2, null, 0, null), visited(new ListTag3(2, 2, locals, 2, stack)));
        assertEquals(Arrays.asList(3, 0, null, 0, null), visited(new ListTag3(3, 2, locals, 2, stack)));
        assertEquals(Arrays.asList(4, 0, null, 1, List.of("s")), visited(new ListTag3(4, 2, locals, 2, stack)));
    }
}
