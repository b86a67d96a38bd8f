package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ContainerChestTest {
    @Test
    void shiftClickMovesAStackBetweenChestAndPlayerFillingLikeStacksFirstThenTheLastFreeHotbarSlot() {
        SlotCache player = new SlotCache("player", 36);
        SlotCache chest = new SlotCache("chest", 27);
        ContainerChest container = new ContainerChest(player, chest);
        chest.putEntry(0, new ItemStack(DisplayEntry.stick, 20));
        player.putEntry(35, new ItemStack(DisplayEntry.stick, 50));
        player.putEntry(34, new ItemStack(DisplayEntry.coal, 5));

        ItemStack moved = container.getStackInSlot(0);
        assertEquals(20, moved.meta);
        assertNull(chest.getEntry(0));
        assertEquals(64, player.getEntry(35).meta);
        assertEquals(6, player.getEntry(8).meta);
        assertEquals(DisplayEntry.stick.id, player.getEntry(8).kind);
        assertEquals(5, player.getEntry(34).meta);

        container.getStackInSlot(27 + 34 - 9);
        assertNull(player.getEntry(34));
        assertEquals(DisplayEntry.coal.id, chest.getEntry(0).kind);
        assertEquals(5, chest.getEntry(0).meta);
    }
}
