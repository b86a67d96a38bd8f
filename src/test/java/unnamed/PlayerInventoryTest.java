/*
 * Tests PlayerInventory's stack merging on pickup, splitting and emptying slots by index, armour
 * slots past the main ones, wrapping hotbar selection, and taking single items. In these tests an
 * ItemStack's meta holds its count and kind holds its item id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayerInventoryTest {
    private static final int STICK = DisplayEntry.stick.id;
    private static final int COAL = DisplayEntry.coal.id;

    @Test
    void aPickedUpStackFillsTheMatchingStackFirstThenTheFirstEmptySlot() {
        PlayerInventory inventory = new PlayerInventory(null);
        inventory.mainSlots[0] = new ItemStack(COAL, 5, 0);
        inventory.mainSlots[3] = new ItemStack(STICK, 40, 0);
        ItemStack picked = new ItemStack(STICK, 50, 0);

        // The stick stack in slot 3 takes 24 to reach 64, and the remaining 26 go to slot 1, the
        // first empty slot, while the coal in slot 0 is untouched.
        assertTrue(inventory.addStack(picked));
        assertEquals(0, picked.meta);
        assertEquals(64, inventory.mainSlots[3].meta);
        assertEquals(STICK, inventory.mainSlots[1].kind);
        assertEquals(26, inventory.mainSlots[1].meta);
        assertEquals(5, inventory.mainSlots[0].meta);
    }

    @Test
    void takingFromASlotSplitsTheStackOrEmptiesTheSlotAndHighIndicesReachTheArmor() {
        PlayerInventory inventory = new PlayerInventory(null);
        inventory.putEntry(2, new ItemStack(STICK, 26, 0));
        inventory.putEntry(37, new ItemStack(COAL, 1, 0));

        // Asking 10 of 26 splits off 10 and leaves 16. Asking 30 of 16 hands over all 16 and
        // empties the slot, after which findEntry returns null.
        assertEquals(10, inventory.findEntry(2, 10).meta);
        assertEquals(16, inventory.getEntry(2).meta);
        assertEquals(16, inventory.findEntry(2, 30).meta);
        assertNull(inventory.getEntry(2));
        assertNull(inventory.findEntry(2, 1));

        // Index 37 maps to armorSlots[1], so armour begins at 36, and capacity 40 is 36 main slots
        // plus 4 armour slots.
        assertSame(inventory.armorSlots[1], inventory.getEntry(37));
        assertEquals(COAL, inventory.findEntry(37, 1).kind);
        assertNull(inventory.armorSlots[1]);
        assertEquals(40, inventory.capacity());
    }

    @Test
    void theHotbarSelectionWrapsAndAUsedItemIsTakenFromItsStack() {
        PlayerInventory inventory = new PlayerInventory(null);
        // A positive scroll from slot 0 wraps back to 8, and a negative one from 8 wraps forward
        // to 0.
        inventory.scrollSlot(5);
        assertEquals(8, inventory.selectedSlot);
        inventory.scrollSlot(-1);
        assertEquals(0, inventory.selectedSlot);

        inventory.mainSlots[6] = new ItemStack(STICK, 2, 0);
        // Each removal takes one from slot 6, clearing it at zero, and with none left both
        // removeItem and hasItem are false.
        assertTrue(inventory.removeItem(STICK));
        assertEquals(1, inventory.mainSlots[6].meta);
        assertTrue(inventory.removeItem(STICK));
        assertNull(inventory.mainSlots[6]);
        assertFalse(inventory.removeItem(STICK));
        assertFalse(inventory.hasItem(STICK));
    }
}
