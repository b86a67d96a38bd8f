/*
 * Checks taking from a three-slot chest and the size limit applied when a stack is put in.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class SlotNodeTest {
    @Test
    void takingPartOfAStackSplitsItAndTakingTheRestEmptiesTheSlot() {
        SlotContainer slots = new SlotNode("Chest", 3);
        Stack stack = new Stack(10);
        slots.setSlot(2, stack);
        // Taking 4 of 10 splits off a new stack of 4 and leaves 6 in the slot.
        Stack part = slots.takeSlot(2, 4);
        assertEquals(4, part.size);
        assertEquals(6, slots.getSlot(2).size);
        // Taking all 6 that remain hands back the original object and empties the slot; asking an
        // empty slot then gives null.
        assertSame(stack, slots.takeSlot(2, 6));
        assertNull(slots.getSlot(2));
        assertNull(slots.takeSlot(2, 1));
    }

    @Test
    void aStackAboveTheLimitIsTrimmedWhenPutIn() {
        SlotNode slots = new SlotNode("Chest", 1);
        Stack stack = new Stack(100);
        // The stack of 100 is cut to 64 in place, so the caller's own object changes.
        slots.setSlot(0, stack);
        assertEquals(64, stack.size);
    }
}
