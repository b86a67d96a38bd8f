/*
 * Checks the blocks registered as litRepeater and repeater, in a world where the block at (2, 64,
 * 3) feeds (3, 64, 3) from the west. One test steps the delay on each use and the other checks
 * which neighbour the lit block powers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The repeater. */
class RotatingLedgeBlockTest {
    @TempDir
    Path dir;

    /** A world with a repeater base at (3, 63, 3) and a powered switch feeding (3, 64, 3) from the west. */
    private static World2 world(java.io.File folder) {
        TrapdoorBlockTest.switchBlock();
        World2 world = World2Test.savedWorld(folder);
        world.setBlockAndMetadata(3, 63, 3, TrapdoorBlockTest.WALL, 0);
        world.setBlockAndMetadata(2, 64, 3, TrapdoorBlockTest.WALL, 1);
        return world;
    }

    /** The registered repeater, powered (WoodMaterial) or not (SlabMaterial). */
    private static final int ON = Blocks.litRepeater.id, OFF = Blocks.repeater.id;

    @Test
    void eachUseStepsTheDelayRoundFourValuesKeepingTheFacing() {
        // The cast requires the litRepeater entry to be a RotatingLedgeBlock.
        RotatingLedgeBlock repeater = (RotatingLedgeBlock) Blocks.blocksList[ON];
        World2 world = world(this.dir.toFile());
        world.setBlockAndMetadata(3, 64, 3, ON, 1);
        int[] seen = new int[4];
        for (int i = 0; i < 4; ++i) {
            repeater.onBlockActivated(world, 3, 64, 3, null);
            seen[i] = world.getBlockMetadata(3, 64, 3);
        }
        // Metadata 1 becomes 5, 9, 13 and then 1 again. Each use adds 4 and the delay wraps after
        // four values in bits 2 and 3, while the low two bits, the facing 1, never change.
        assertArrayEquals(new int[] {5, 9, 13, 1}, seen);
    }

    @Test
    void onlyAPoweredRepeaterPowersAndOnlyTheBlockAheadOfIt() {
        World2 world = world(this.dir.toFile());
        world.setBlockAndMetadata(3, 64, 3, ON, 1);
        // With facing 1 the block ahead is at x + 1, while (3, 64, 4) to the side stays unpowered.
        assertTrue(world.isPowered(4, 64, 3));
        assertFalse(world.isPowered(3, 64, 4));
        // Swapping in the unlit block with the same metadata removes the power ahead at once.
        world.setBlockAndMetadata(3, 64, 3, OFF, 1);
        assertFalse(world.isPowered(4, 64, 3));
    }
}
