package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The half block's item: used on a half block of its kind from the open side, or beside one, it makes the full block of that kind and uses one up. */
class HalfBlockItemTest {
    @TempDir
    Path dir;

    @Test
    void itJoinsAHalfBlockOfItsKindIntoTheFullOneFromItsOpenSideOrBeside() {
        int half = Blocks.baseBlock.blockId, full = Blocks.doubleSlab.blockId;
        DisplayEntry item = DisplayEntry.itemsList[half];
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, half, 2);
        world.setBlockAndMetadata(10, 64, 8, half, 2 | 8);
        world.setBlockAndMetadata(12, 64, 8, half, 2);
        ItemStack stack = new ItemStack(item.id, 3, 2);

        assertTrue(item.canPlace(stack, null, world, 8, 64, 8, 1));
        assertEquals(full, world.getBlockId(8, 64, 8));
        assertEquals(2, world.getBlockMetadata(8, 64, 8));
        assertTrue(item.canPlace(stack, null, world, 10, 64, 8, 0));
        assertEquals(full, world.getBlockId(10, 64, 8));
        assertTrue(item.canPlace(stack, null, world, 11, 64, 8, 5));
        assertEquals(full, world.getBlockId(12, 64, 8));
        assertEquals(0, stack.meta);

        world.setBlockAndMetadata(8, 64, 10, half, 2);
        assertFalse(item.canPlace(stack, null, world, 8, 64, 10, 1));
        assertEquals(half, world.getBlockId(8, 64, 10));
    }
}
