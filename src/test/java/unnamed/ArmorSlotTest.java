package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArmorSlotTest {
    @Test
    void anArmorSlotTakesOnlyThePieceOfItsOwnSection() {
        DisplayEntry old = DisplayEntry.itemsList[256 + 60];
        // Render index 0 (the material's look), section 3: the material's durability and reduction of section 3.
        PaletteSection boots = new PaletteSection(60, new Palette(new int[] {11, 16, 15, 13}, new int[] {2, 6, 5, 2}, 15), 0, 3);
        try {
            assertEquals(13, boots.getMaxDamage());
            ChunkStore inventory = new SlotCache("player", 40);
            assertFalse(new ArmorSlot(null, inventory, 36, 8, 8, 0).accepts(new ItemStack(boots)));
            assertTrue(new ArmorSlot(null, inventory, 36, 8, 62, 3).accepts(new ItemStack(boots)));
            // it holds one piece, and an empty one draws no background icon
            assertEquals(1, new ArmorSlot(null, inventory, 36, 8, 8, 0).size());
            assertTrue(new ArmorSlot(null, inventory, 36, 8, 8, 0).getPriority() < 0);
        } finally {
            DisplayEntry.itemsList[256 + 60] = old;
        }
    }
}
