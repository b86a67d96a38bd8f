/*
 * Checks the log block's texture for each side and that breaking it spawns a single dropped item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 001's log block (SimpleTile) on 010's block base: its textures by side, and one log when it is broken. */
class LogBlockTest {
    @TempDir
    Path dir;

    @Test
    void aLogShowsTexture21OnTopAndBottomAnd20OnItsSidesAndBreaksIntoOneLog() {
        Blocks log = Blocks.log;
        // Sides 0 and 1 show 21; sides 2 to 5 show 20.
        assertEquals(21, log.getBlockTextureFromSide(0));
        assertEquals(21, log.getBlockTextureFromSide(1));
        for (int side = 2; side < 6; ++side) {
            assertEquals(20, log.getBlockTextureFromSide(side));
        }

        World2 world = World2Test.savedWorld(this.dir.toFile());
        log.dropBlockAsItem(world, 8, 70, 8, 0, 0);
        // The search box spans just the cell at (8, 70, 8), where the drop spawns.
        List drops = world.getEntities(DroppedItem.class, BoundingBox.getBoundingBox(8, 70, 8, 9, 71, 9));
        assertEquals(1, drops.size());
        ItemStack stack = ((DroppedItem) drops.get(0)).item;
        // The dropped stack has kind 17 and a count, meta, of 1.
        assertEquals(17, stack.kind);
        assertEquals(1, stack.meta);
    }
}
