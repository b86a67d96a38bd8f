/*
 * Drops a cobblestone block as an item into a fresh saved world. It checks the drop's kind, that
 * it lies in cell x 8, and its pickup delay of 10 ticks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockDropDelayTest {
    @TempDir
    Path dir;

    @Test
    void whatABrokenBlockDropsLiesInItsCellAndCannotBePickedUpForTenTicks() {
        Blocks block = Blocks.cobblestone;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        block.dropBlockAsItem(world, 8, 64, 8, 0, 0);
        // Index 0 relies on the fresh world holding no entity before the drop.
        DroppedItem drop = (DroppedItem) world.loadedEntities.get(0);
        assertEquals(block.blockId, drop.item.kind);
        assertEquals(8, MathUtil3.floorDoubleToInt(drop.posX));
        assertEquals(10, drop.pickupDelay);
    }
}
