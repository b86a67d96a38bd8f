/*
 * Joins two nine-slot SlotCaches into an 18-slot CompositePair. Index 12 maps to slot 3 of the
 * second store, and index 8 to slot 8 of the first. With a null first store, the remaining store
 * answers for both halves.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CompositePairTest {
    @Test
    void slotsPastTheFirstStoreLandInTheSecondAndOneMissingStoreStandsForBoth() {
        SlotCache first = new SlotCache("a", 9);
        SlotCache second = new SlotCache("b", 9);
        CompositePair pair = new CompositePair("pair", first, second);
        assertEquals(18, pair.capacity());

        ItemStack sticks = new ItemStack(DisplayEntry.stick, 5);
        pair.putEntry(12, sticks);
        assertSame(sticks, second.getEntry(3));
        assertNull(first.getEntry(3));
        assertSame(sticks, pair.getEntry(12));
        pair.putEntry(8, new ItemStack(DisplayEntry.coal, 1));
        assertEquals(DisplayEntry.coal.id, first.getEntry(8).kind);

        // findEntry(12, 2) returns a stack with meta 2, and the stored stack drops from 5 to 3.
        assertEquals(2, pair.findEntry(12, 2).meta);
        assertEquals(3, second.getEntry(3).meta);

        CompositePair single = new CompositePair("one", null, first);
        assertEquals(18, single.capacity());
        // Index 17 is 9 + 8, so it resolves to slot 8 of the one store, which holds the coal.
        assertSame(first.getEntry(8), single.getEntry(17));
    }
}
