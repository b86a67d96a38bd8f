/*
 * Follows a stick dropped three blocks above stone through calls to world.updateEntities: it lands
 * on the block, lives for 5999 updates, and is removed from the loaded entities on the 6000th. It
 * then checks how harm ends a coal item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DroppedItemTest {
    @TempDir
    Path dir;

    @Test
    void aDroppedItemFallsToTheGroundStaysFiveMinutesAndBreaksUnderEnoughHarm() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, b, 0);
        DroppedItem item = new DroppedItem(world, 8.5D, 66.0D, 8.5D, new ItemStack(DisplayEntry.stick, 3));
        // Horizontal motion is zeroed so the item falls straight onto the single stone block
        // below.
        item.motionX = item.motionZ = 0.0D;
        world.spawnEntity(item);
        for (int i = 0; i < 100; ++i) {
            world.updateEntities();
        }
        assertTrue(item.onGround);
        assertEquals(64.0D, item.boundingBox.minY, 1.0E-6D);
        // This loop brings the count to 5999 updates with the item still alive, and the next
        // update ends it.
        for (int i = 100; i < 5999; ++i) {
            world.updateEntities();
        }
        assertFalse(item.isDead);
        world.updateEntities();
        assertTrue(item.isDead);
        assertFalse(world.loadedEntities.contains(item));

        DroppedItem burnt = new DroppedItem(world, 4.5D, 64.0D, 4.5D, new ItemStack(DisplayEntry.coal, 1));
        // A hit of 4 returns false and leaves the coal alive, and the later hit of 1 kills it.
        assertFalse(burnt.canPerform(Material.clay, 4));
        assertFalse(burnt.isDead);
        burnt.canPerform(Material.clay, 1);
        assertTrue(burnt.isDead);
    }
}
