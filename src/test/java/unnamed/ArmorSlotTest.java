package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArmorSlotTest {
    @Test
    void anArmorSlotTakesOnlyThePieceOfItsOwnSection() {
        // the first material's boots (render index 0, section 3): the durability of section 3
        DisplayEntry boots = DisplayEntry.glassFourthShapeItem;
        assertEquals(39, boots.getMaxDamage());
        ChunkStore inventory = new SlotCache("player", 40);
        assertFalse(new ArmorSlot(null, inventory, 36, 8, 8, 0).accepts(new ItemStack(boots)));
        assertTrue(new ArmorSlot(null, inventory, 36, 8, 62, 3).accepts(new ItemStack(boots)));
        // it holds one piece, and an empty one draws no background icon
        assertEquals(1, new ArmorSlot(null, inventory, 36, 8, 8, 0).size());
        assertTrue(new ArmorSlot(null, inventory, 36, 8, 8, 0).getPriority() < 0);
    }
}
