/*
 * Checks that a player interacting with an Animal while holding dye uses the held stack on it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerInteractTest {
    @TempDir
    Path dir;

    @Test
    void aPlayerUsingACreatureItDoesNothingForUsesTheHeldStackOnItAndAnEmptyStackLeavesTheHand() throws Exception {
        Animal sheep = new Animal(World2Test.savedWorld(dir.toFile()));
        PlayerEntity player = FishHookTest.angler(0.5D, 64.0D, 0.5D);
        // One dye of damage 4 goes in slot 0, the slot getSelectedStack reads afterwards, and
        // using that only item empties it.
        player.inventory.mainSlots[0] = new ItemStack(DisplayEntry.dyePowder, 1, 4);
        player.interactWith(sheep);
        assertEquals(ColorBlock.complementLowNibble(4), sheep.getColor());
        assertNull(player.inventory.getSelectedStack());
    }
}
