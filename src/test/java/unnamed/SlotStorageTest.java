package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The crafting result's one-slot store (SlotStorage, as CraftingContainer and InventoryContainer4 hold it): taking from it gives up the whole result. */
class SlotStorageTest {
    @Test
    void takingTheResultTakesTheWholeStackWhateverAmountIsAskedAndLeavesTheSlotEmpty() {
        SlotStorage result = new SlotStorage();
        assertNull(result.findEntry(0, 1));

        ItemStack made = new ItemStack(300, 4, 0);
        result.putEntry(0, made);
        assertSame(made, result.findEntry(0, 1));
        assertEquals(4, made.meta);
        assertNull(result.getEntry(0));
    }
}
