/*
 * Breaks a stone block through the HUD renderer's tick in a headless client, then checks that the
 * cell is empty and that the counting block resting on it was told of the change exactly once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrokenBlockNeighbourTest {
    @TempDir
    Path dir;

    @Test
    void aBlockThePlayerBreaksTellsTheBlockOnTopOfIt() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.world = World2Test.savedWorld(dir.toFile());
        int broken = Blocks.stone.blockId;
        World2Test.CountingBlock above = World2Test.CountingBlock.of(229);
        game.world.setBlockAndMetadata(8, 64, 8, broken, 0);
        game.world.setBlockAndMetadata(8, 65, 8, above.blockId, 0);
        // Placing the two blocks may already have counted neighbour changes, so the counter starts
        // from zero just before the break.
        above.neighbourChanges = 0;

        new InventoryHudRenderer(game).onTick(8, 64, 8, 1);
        assertEquals(0, game.world.getBlockId(8, 64, 8));
        assertEquals(1, above.neighbourChanges);
    }
}
