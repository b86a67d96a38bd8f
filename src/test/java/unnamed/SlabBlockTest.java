/*
 * Checks that a slab with metadata 2 placed against side 0 gains the 8 bit and takes the upper
 * half, that side 1 leaves it in the lower half, and that a double slab hides a face covered by a
 * full block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SlabBlockTest {
    @TempDir
    Path dir;

    /**
     * Looks up the registered block for the id and casts it to SlabBlock.
     */
    private static SlabBlock slab(int id, boolean full) {
        return (SlabBlock) Blocks.blocksList[id];
    }

    @Test
    void aSlabPlacedAgainstACeilingTakesTheUpperHalfAndItsBoundsFollow() {
        SlabBlock slab = slab(44, false);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(3, 64, 3, 44, 2);
        slab.onBlockPlaced(world, 3, 64, 3, 0);
        // 10 is 2 with the 8 bit set, which setBlockBoundsBasedOnState then reads as the upper
        // half, from 0.5 to 1.
        assertEquals(10, world.getBlockMetadata(3, 64, 3));
        slab.setBlockBoundsBasedOnState(world, 3, 64, 3);
        assertEquals(0.5D, slab.minY, 1e-6);
        assertEquals(1.0D, slab.maxY, 1e-6);

        world.setBlockAndMetadata(4, 64, 3, 44, 2);
        slab.onBlockPlaced(world, 4, 64, 3, 1);
        assertEquals(2, world.getBlockMetadata(4, 64, 3));
        slab.setBlockBoundsBasedOnState(world, 4, 64, 3);
        assertEquals(0.0D, slab.minY, 1e-6);
        assertEquals(0.5D, slab.maxY, 1e-6);
    }

    @Test
    void aDoubleSlabHidesAFaceThatAFullBlockCovers() {
        SlabBlock full = slab(43, true);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(3, 64, 3, 43);
        world.setBlockWithNotify(3, 65, 3, Blocks.stone.blockID);
        // Asked at 3,65,3, where stone sits above the double slab, side 1 is not drawn; asked at
        // 3,63,3 below it, side 0 is.
        assertFalse(full.shouldSideBeRendered(world, 3, 65, 3, 1));
        assertTrue(full.shouldSideBeRendered(world, 3, 63, 3, 0));
    }
}
