/*
 * Tests that PageSorter reorders the player's main inventory slots and expires after two updates;
 * the slots are filled so that a reordering is easy to detect.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Random;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class PageSorterTest {
    /**
     * Lists each slot's meta in slot order; a shuffle can only change this array if the values
     * differ.
     */
    private static int[] counts(ItemStack[] slots) {
        return Arrays.stream(slots).mapToInt(stack -> stack.meta).toArray();
    }

    @Test
    void eachUpdatePutsThePlayersMainSlotsInARandomOrderAndLowersTheLevel() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        game.player = (ClientPlayer) FishHookTest.angler(0.5D, 64.0D, 0.5D);
        ItemStack[] slots = game.player.inventory.mainSlots;
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new ItemStack(1, i + 1, 0);
        }
        // Matching sorted after against before requires before to be in ascending order already,
        // which the i + 1 fill gives.
        int[] before = counts(slots);
        // Started with 2, the sorter reports isExpired only after its second update.
        PageSorter sorter = new PageSorter(game, 2);
        // The fixed seed makes the shuffle repeatable; a seed that happened to keep the order
        // would fail the not-equal check.
        sorter.random = new Random(5L);

        sorter.update();
        int[] after = counts(slots);
        assertFalse(Arrays.equals(before, after));
        Arrays.sort(after);
        assertArrayEquals(before, after);
        assertFalse(sorter.isExpired());
        sorter.update();
        assertTrue(sorter.isExpired());
    }
}
