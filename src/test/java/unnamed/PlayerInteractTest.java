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
        DisplayEntry lure = DisplayEntry.entryCobblestone, shears = DisplayEntry.shears;
        if (lure == null) {
            DisplayEntry.entryCobblestone = new DisplayEntry(31040 - 256) { };
        }
        if (shears == null) {
            DisplayEntry.shears = new DisplayEntry(31041 - 256) { };
        }
        try {
            Animal sheep = new Animal(World2Test.savedWorld(dir.toFile()));
            PlayerEntity player = FishHookTest.angler(0.5D, 64.0D, 0.5D);
            player.inventory.mainSlots[0] = new ItemStack(DisplayEntry.dyePowder, 1, 4);
            player.interactWith(sheep);
            assertEquals(ColorBlock.complementLowNibble(4), sheep.getColor());
            assertNull(player.inventory.getSelectedStack());
        } finally {
            if (lure == null) {
                DisplayEntry.itemsList[DisplayEntry.entryCobblestone.id] = null;
                DisplayEntry.entryCobblestone = null;
            }
            if (shears == null) {
                DisplayEntry.itemsList[DisplayEntry.shears.id] = null;
                DisplayEntry.shears = null;
            }
        }
    }
}
