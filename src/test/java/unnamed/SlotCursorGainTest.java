/*
 * Checks that insertBefore reports a gain through adjust only when both stacks are the same kind
 * and the count rises.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SlotCursorGainTest {
    @Test
    void aShiftClickedOutputReportsTheCountGainedForTheSameKindOnly() {
        List<Integer> reported = new ArrayList<>();
        // Overrides adjust to record each reported count.
        SlotCursor slot = new SlotCursor(new SlotCache("out", 1), 0, 0, 0) {
            @Override
            protected void adjust(ItemStack content, int count) {
                reported.add(count);
            }
        };
        int stick = DisplayEntry.stick.id;
        slot.insertBefore(new ItemStack(stick, 4, 0), new ItemStack(stick, 10, 0));
        slot.insertBefore(new ItemStack(DisplayEntry.coal.id, 4, 0), new ItemStack(stick, 10, 0));
        // Equal counts of 10 give no gain, so nothing is reported; only 10 - 4 = 6 appears.
        slot.insertBefore(new ItemStack(stick, 10, 0), new ItemStack(stick, 10, 0));
        assertEquals(List.of(6), reported);
    }
}
