/*
 * Drives a chest container built over a 27-slot chest cache and a 36-slot player cache. The first
 * test moves whole stacks each way through getStackInSlot and checks where each item count ends
 * up. The second checks that detectAndSendChanges reports a changed slot to a listener only once.
 */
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

        // Trace: the chest's 20 sticks first top up player slot 35 from 50 to 64, taking 14. The
        // other 6 go to the empty player slot 8. The coal in slot 34 is a different item, so it
        // stays untouched.
        ItemStack moved = container.getStackInSlot(0);
        assertEquals(20, moved.meta);
        assertNull(chest.getEntry(0));
        assertEquals(64, player.getEntry(35).meta);
        assertEquals(6, player.getEntry(8).meta);
        assertEquals(DisplayEntry.stick.id, player.getEntry(8).kind);
        assertEquals(5, player.getEntry(34).meta);

        // Container slots 0 to 26 are the chest, and the player's slots follow from slot 9 on. So
        // player slot 34 is container slot 27 + 34 - 9 = 52, and its coal lands in the chest's now
        // empty first slot.
        container.getStackInSlot(27 + 34 - 9);
        assertNull(player.getEntry(34));
        assertEquals(DisplayEntry.coal.id, chest.getEntry(0).kind);
        assertEquals(5, chest.getEntry(0).meta);
    }
    @Test
    void aChangedSlotIsSentToEachListenerOnce() {
        SlotCache chest = new SlotCache("chest", 27);
        ContainerChest container = new ContainerChest(new SlotCache("player", 36), chest);
        java.util.List<String> sent = new java.util.ArrayList<>();
        container.listeners.add(new Listener2() {
            public void sendContents(AbstractContainer c, java.util.List list) { }
            public void sendSlotChange(AbstractContainer c, int slot, ItemStack stack) { sent.add(slot + ":" + stack.meta); }
            public void sendProgressBar(AbstractContainer c, int i, int j) { }
        });
        chest.putEntry(3, new ItemStack(DisplayEntry.stick, 20));
        // The second call, with nothing changed between the two calls, sends nothing, so the list
        // holds only the single "3:20".
        container.detectAndSendChanges();
        container.detectAndSendChanges();
        assertEquals(java.util.List.of("3:20"), sent);
    }
}
