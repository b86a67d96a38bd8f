/*
 * Checks block id 77: it can only be placed against a solid neighbour, a press sets the 8 bit and
 * powers the block beside it, it releases after world ticks, and it drops once its wall is
 * removed. Each test starts from a fresh saved world in the temporary folder.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The button. */
class RedstoneWire2Test {
    @TempDir
    Path dir;

    private static RedstoneWire2 button() {
        return (RedstoneWire2) Blocks.blocksList[77];
    }

    @Test
    void aPressFacesTheWallPowersItsNeighboursAndReleasesAfterTwentyTicks() {
        RedstoneWire2 button = button();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        // Only the stone at x=6 is present, so side 4 is allowed and side 5 is refused.
        assertTrue(button.canPlaceBlockOnSide(world, 5, 64, 5, 4));
        assertFalse(button.canPlaceBlockOnSide(world, 5, 64, 5, 5));
        world.setBlockWithNotify(5, 64, 5, 77);
        button.onBlockPlaced(world, 5, 64, 5, 4);
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
        assertFalse(world.isPowered(4, 64, 5));

        button.onBlockActivated(world, 5, 64, 5, null);
        assertEquals(10, world.getBlockMetadata(5, 64, 5));
        assertTrue(world.isPowered(4, 64, 5));
        assertTrue(button.isIndirectlyPoweringTo(world, 5, 64, 5, 4));
        assertFalse(button.isIndirectlyPoweringTo(world, 5, 64, 5, 5));
        // Pressing again while it is down does not restart the hold. After 19 ticks with a press
        // on each, it is still on. Two more ticks release it, so the hold counts from the first
        // press.
        for (int i = 0; i < 19; ++i) {
            world.tick();
            button.onBlockActivated(world, 5, 64, 5, null);
        }
        assertEquals(10, world.getBlockMetadata(5, 64, 5));
        world.tick();
        world.tick();
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
        assertFalse(world.isPowered(4, 64, 5));
    }

    @Test
    void itFallsWhenTheWallItIsOnIsGone() {
        RedstoneWire2 button = button();
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(5, 64, 4, Blocks.stone.blockID);
        // Metadata 2 is the facing toward the stone at x=6, as the first test shows. The stone at
        // z=4 is a neighbour it does not rest on.
        world.setBlockAndMetadata(5, 64, 5, 77, 2);
        // Losing that other neighbour leaves the block in place, and only removing the x=6 wall
        // drops it.
        world.setBlockWithNotify(5, 64, 4, 0);
        assertEquals(77, world.getBlockId(5, 64, 5));
        world.setBlockWithNotify(6, 64, 5, 0);
        assertEquals(0, world.getBlockId(5, 64, 5));
    }
}
