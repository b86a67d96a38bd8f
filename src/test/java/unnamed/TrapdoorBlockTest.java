/*
 * Tests the trapdoor at block id 96 in a saved world: the sides it can hang on, the metadata
 * placement gives it, and toggling by hand. It also checks opening by neighbour power and breaking
 * when its wall goes. Two test blocks act as the wall and a lever. Constructing one fills its id
 * in the static Blocks.blocksList, as the checks in switchBlock rely on, so the ids are chosen at
 * run time and shared with other tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrapdoorBlockTest {
    @TempDir
    Path dir;

    /** A full block that powers its neighbours while its metadata is 1. */
    static final class SwitchBlock extends Blocks {
        SwitchBlock(int id) {
            super(id, StateNode.edgeNode);
        }

        @Override
        public boolean isPoweringTo(BlockAccess2 access, int x, int y, int z, int side) {
            // Power depends only on the block's own metadata, not on side, so one setBlockMetadata
            // switches it for every neighbour.
            return access.getBlockMetadata(x, y, z) == 1;
        }
    }

    /** A lever: it powers its neighbours while its metadata is 1, and is not opaque. */
    static final class LeverBlock extends Blocks {
        LeverBlock(int id) {
            super(id, StateNode.edgeNode);
        }

        @Override
        public boolean isPoweringTo(BlockAccess2 access, int x, int y, int z, int side) {
            return access.getBlockMetadata(x, y, z) == 1;
        }

        @Override
        public boolean isOpaque() {
            return false;
        }

        @Override
        public boolean canProvidePower() {
            // Unlike SwitchBlock, the lever reports that it provides power and is not opaque.
            return true;
        }
    }

    /**
     * Not final: switchBlock lowers it when 230 already holds another block, and TorchBurnoutTest
     * reads the result.
     */
    static int WALL = 230;

    /** The switch block, made once at WALL, or below it where another test took that id. */
    static void switchBlock() {
        // An earlier call that already made the switch block leaves nothing to do, so it is made
        // once per run.
        if (!(Blocks.blocksList[WALL] instanceof SwitchBlock)) {
            // Walks down to the highest free id at or below 230.
            while (Blocks.blocksList[WALL] != null) {
                --WALL;
            }
            new SwitchBlock(WALL);
        }
    }
    /**
     * Starts at 0, so the first world() call finds no LeverBlock there and picks an id.
     */
    static int lever;

    private static World2 world(java.io.File folder) {
        switchBlock();
        if (!(Blocks.blocksList[lever] instanceof LeverBlock)) {
            // lastIndexOf(null) is the highest empty slot; switchBlock has run first, so this
            // cannot be WALL.
            lever = java.util.Arrays.asList(Blocks.blocksList).lastIndexOf(null);
            new LeverBlock(lever);
        }
        return World2Test.savedWorld(folder);
    }

    @Test
    void hangsOnlyOnAWallSideFacesItAndOpensAndClosesByHandKeepingItsFacing() {
        World2 world = world(this.dir.toFile());
        TrapdoorBlock trapdoor = (TrapdoorBlock) Blocks.blocksList[96];
        world.setBlockWithNotify(5, 64, 6, WALL);
        // With the wall at z + 1, side 2 is allowed. Side 3, and side 1 on top of the wall, are
        // not.
        assertTrue(trapdoor.canPlaceBlockOnSide(world, 5, 64, 5, 2));
        assertFalse(trapdoor.canPlaceBlockOnSide(world, 5, 64, 5, 3));
        assertFalse(trapdoor.canPlaceBlockOnSide(world, 5, 65, 6, 1));

        world.setBlockWithNotify(5, 64, 5, 96);
        trapdoor.onBlockPlaced(world, 5, 64, 5, 4);
        // Placed from side 4, the stored metadata is 2.
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
        assertTrue(trapdoor.canPassThrough(world, 5, 64, 5));
        trapdoor.onBlockActivated(world, 5, 64, 5, null);
        // Activation adds bit 4 (2 becomes 6) and flips canPassThrough from true to false.
        assertEquals(6, world.getBlockMetadata(5, 64, 5));
        assertFalse(trapdoor.canPassThrough(world, 5, 64, 5));
        // Bounds must be recomputed before minX is read; with metadata 6 it is 0.8125.
        trapdoor.setBlockBoundsBasedOnState(world, 5, 64, 5);
        assertEquals(0.8125D, trapdoor.minX, 1e-6);
        trapdoor.onBlockClicked(world, 5, 64, 5, null);
        // Clicking toggles bit 4 back off, returning to 2 with the low bits kept.
        assertEquals(2, world.getBlockMetadata(5, 64, 5));
    }

    @Test
    void powerOpensItAndItFallsWhenTheBlockItHangsOnIsGone() {
        World2 world = world(this.dir.toFile());
        TrapdoorBlock trapdoor = (TrapdoorBlock) Blocks.blocksList[96];
        world.setBlockWithNotify(5, 64, 6, WALL);
        world.setBlockAndMetadata(5, 64, 5, 96, 0);
        world.setBlockAndMetadata(5, 65, 5, lever, 1);
        // The power change is delivered by calling onNeighborBlockChange directly; the lit lever
        // above sets bit 4 on metadata 0.
        trapdoor.onNeighborBlockChange(world, 5, 64, 5, lever);
        assertEquals(4, world.getBlockMetadata(5, 64, 5));
        world.setBlockMetadata(5, 65, 5, 0);
        trapdoor.onNeighborBlockChange(world, 5, 64, 5, lever);
        assertEquals(0, world.getBlockMetadata(5, 64, 5));

        world.setBlockAndMetadata(5, 64, 6, 0, 0);
        trapdoor.onNeighborBlockChange(world, 5, 64, 5, 0);
        // With the wall at z + 1 gone, the next neighbour change removes the trapdoor.
        assertEquals(0, world.getBlockId(5, 64, 5));

        // a powered trapdoor that falls leaves its empty cell alone
        world.setBlockAndMetadata(5, 64, 6, WALL, 0);
        world.setBlockAndMetadata(5, 64, 5, 96, 0);
        // The lever goes back on before the wall goes, so power and the missing wall arrive in the
        // same neighbour change.
        world.setBlockMetadata(5, 65, 5, 1);
        world.setBlockAndMetadata(5, 64, 6, 0, 0);
        trapdoor.onNeighborBlockChange(world, 5, 64, 5, 0);
        assertEquals(0, world.getBlockMetadata(5, 64, 5));
    }
}
