/*
 * Uses the redstone item's canPlace to check where its block goes. Clicking side 1 of the sand at
 * 4,64,4 must fill 4,65,4 with wire and use up one item. Clicking side 5 of 5,64,4 must leave the
 * layer at 6,64,4 in place and fail.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectionalMoveTest {
    @TempDir
    Path dir;

    @Test
    void itPlacesItsBlockIntoTheEmptyCellOnTheClickedSideAndNotIntoAFullOne() {
        DisplayEntry item = DisplayEntry.redstone;
        int layer = Blocks.replaceableLayer.blockId, placed = Blocks.redstoneWire.blockId;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        // the placed block (the wire) stands on sand
        world.setBlockAndMetadata(4, 64, 4, Blocks.sand.blockId, 0);
        world.setBlockAndMetadata(6, 64, 4, layer, 0);
        ItemStack stack = new ItemStack(item, 2);

        assertTrue(item.canPlace(stack, null, world, 4, 64, 4, 1));
        assertEquals(placed, world.getBlockId(4, 65, 4));
        // meta counts the items left: 2 drops to 1 after the placement, and the failed attempt
        // leaves it at 1.
        assertEquals(1, stack.meta);

        assertFalse(item.canPlace(stack, null, world, 5, 64, 4, 5));
        assertEquals(layer, world.getBlockId(6, 64, 4));
        assertEquals(1, stack.meta);
    }
}
