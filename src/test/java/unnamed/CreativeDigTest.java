/*
 * Checks the creative controller (InventoryHudRenderer) on a stone block. A single onTick click
 * removes the block at once. Held calls through drawScreen leave it for four calls and remove it
 * on the fifth.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CreativeDigTest {
    @TempDir
    Path dir;

    @Test
    void theCreativeControllersClickBreaksABlockAtOnceAndHoldingBreaksOneEveryFifthCall() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.world = World2Test.savedWorld(dir.toFile());
        int b = Blocks.stone.blockId;
        game.world.setBlockAndMetadata(8, 64, 8, b, 0);
        InventoryHudRenderer controller = new InventoryHudRenderer(game);

        // Block id 0 after one call means the block was broken immediately.
        controller.onTick(8, 64, 8, 1);
        assertEquals(0, game.world.getBlockId(8, 64, 8));

        game.world.setBlockAndMetadata(8, 64, 8, b, 0);
        // Calls 1 to 4 leave the block, and the call after them breaks it, giving one break every
        // fifth held call.
        for (int call = 1; call < 5; ++call) {
            controller.drawScreen(8, 64, 8, 1);
            assertEquals(b, game.world.getBlockId(8, 64, 8));
        }
        controller.drawScreen(8, 64, 8, 1);
        assertEquals(0, game.world.getBlockId(8, 64, 8));
    }
}
