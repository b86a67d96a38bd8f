/*
 * Checks ObjectSlotBank's single slot. Taking from it hands back the stored stack whole, all 12
 * items although 1 was asked for, and empties the slot, so a second take gives null; index 1
 * throws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ObjectSlotBankTest {
    @Test
    void takingEmptiesTheWholeSlotWhateverTheAmount() {
        ObjectSlotBank bank = new ObjectSlotBank();
        Stack stack = new Stack(12);
        bank.setSlot(0, stack);
        Stack taken = bank.takeSlot(0, 1);
        assertSame(stack, taken);
        assertEquals(12, taken.size);
        assertNull(bank.getSlot(0));
        assertNull(bank.takeSlot(0, 1));
    }

    @Test
    void onlySlotZeroExists() {
        ObjectSlotBank bank = new ObjectSlotBank();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bank.setSlot(1, new Stack(1)));
    }
}
