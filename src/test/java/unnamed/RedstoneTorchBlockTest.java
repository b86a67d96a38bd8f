/*
 * Checks block id 69 from the shared block table. It takes its facing from the side it is placed
 * on, switches its power on each use and is removed when it has no support. Each test builds a
 * fresh saved world in the temporary folder, sets the block with setBlockWithNotify and then calls
 * onBlockPlaced itself, as placing would.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The lever. */
class RedstoneTorchBlockTest {
    @TempDir
    Path dir;

    private static RedstoneTorchBlock lever() {
        // The cast fails if id 69 is registered as a different class.
        return (RedstoneTorchBlock) Blocks.blocksList[69];
    }

    @Test
    void aLeverOnAWallFacesItAndEachUseTurnsItsPowerOnOrOff() {
        RedstoneTorchBlock lever = lever();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(5, 64, 5, 69);
        // With stone at x=6, side 4 gives metadata 2, and the bounds then run from x 0.625 to 1.0,
        // against that stone.
        lever.onBlockPlaced(world, 5, 64, 5, 4);
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
        lever.setBlockBoundsBasedOnState(world, 5, 64, 5);
        assertEquals(0.625D, lever.minX, 1e-6);
        assertEquals(1.0D, lever.maxX, 1e-6);

        lever.onBlockActivated(world, 5, 64, 5, null);
        // 10 is 2 plus the 8 bit: the facing stays in the low bits while the power flag toggles.
        assertEquals(10, world.getBlockMetadata(5, 64, 5));
        assertTrue(world.isPowered(4, 64, 5));
        assertTrue(lever.isIndirectlyPoweringTo(world, 5, 64, 5, 4));
        assertFalse(lever.isIndirectlyPoweringTo(world, 5, 64, 5, 1));
        lever.onBlockActivated(world, 5, 64, 5, null);
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
        assertFalse(world.isPowered(4, 64, 5));
    }

    @Test
    void aLeverWithNothingBehindTheClickedSideOrWhoseWallIsGoneDrops() {
        RedstoneTorchBlock lever = lever();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(5, 63, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(5, 64, 5, 69);
        // Side 4 with no block at x=6 leaves nothing to rest on, so the block is removed, even
        // though stone lies below.
        lever.onBlockPlaced(world, 5, 64, 5, 4);
        assertEquals(0, world.getBlockId(5, 64, 5));

        world.setBlockWithNotify(5, 64, 5, 69);
        lever.onBlockPlaced(world, 5, 64, 5, 1);
        // Placed on the top face, either of two metadata values is accepted.
        assertTrue(world.getBlockMetadata(5, 64, 5) == 5 || world.getBlockMetadata(5, 64, 5) == 6);
        // Removing the floor must reach the block as a neighbour change and make it drop.
        world.setBlockWithNotify(5, 63, 5, 0);
        assertEquals(0, world.getBlockId(5, 64, 5));
    }
}
