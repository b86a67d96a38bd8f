/*
 * Drops a stick onto a carpet block and checks that it comes to rest at 64.875, an eighth below
 * the cell's top. It then checks that touching the carpet scales sideways motion by 0.4 and leaves
 * vertical motion alone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CarpetBlockTest {
    @TempDir
    Path dir;

    /**
     * One carpet instance is shared by every test in the run, so only one block id is ever
     * claimed.
     */
    private static CarpetBlock carpet;

    /**
     * Walks down from id 250 to the first empty slot in blocksList and registers the carpet there,
     * once.
     */
    private static synchronized CarpetBlock carpet() {
        if (carpet == null) {
            int id = 250;
            while (Blocks.blocksList[id] != null) {
                --id;
            }
            carpet = new CarpetBlock(id);
        }
        return carpet;
    }

    @Test
    void whatFallsOnCarpetRestsAnEighthBelowTheBlockTopAndIsSlowedOnlySideways() {
        CarpetBlock block = carpet();
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, block.blockId, 0);
        DroppedItem item = new DroppedItem(world, 8.5D, 67.0D, 8.5D, new ItemStack(DisplayEntry.stick, 1));
        // With no sideways motion the item falls straight onto the carpet cell.
        item.motionX = item.motionZ = 0.0D;
        world.spawnEntity(item);
        for (int i = 0; i < 100; ++i) {
            world.updateEntities();
        }
        assertTrue(item.onGround);
        // 64 + 7/8 = 64.875, the carpet's top.
        assertEquals(64.875D, item.boundingBox.minY, 1.0E-6D);

        item.motionX = 1.0D;
        item.motionY = -0.5D;
        item.motionZ = -2.0D;
        block.onEntityCollidedWithBlock(world, 8, 64, 8, item);
        // 1.0 × 0.4 = 0.4 and -2.0 × 0.4 = -0.8, while motionY stays at -0.5.
        assertEquals(0.4D, item.motionX, 1.0E-9D);
        assertEquals(-0.5D, item.motionY, 1.0E-9D);
        assertEquals(-0.8D, item.motionZ, 1.0E-9D);
    }
}
