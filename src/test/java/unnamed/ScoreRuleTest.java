/*
 * Runs a ScoreRule plate in a saved world. A collision sets the block's metadata from the dropped
 * items resting on it, a later updateTick counts them again, and moving them off brings it down to
 * zero.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The weighted plate: its power grows with the items lying on it, up to its factor, and drops when they go. */
class ScoreRuleTest {
    @TempDir
    Path dir;

    @Test
    void theItemsOnThePlateGiveItsPowerCappedAtTheFactorAndItFallsBackWhenTheyGo() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Searches down from 240 for the first free slot in blocksList, so the plate's id does not
        // clash with a registered block.
        int id = 240;
        while (Blocks.blocksList[id] != null) {
            --id;
        }
        // The last argument 4 is the factor: two sticks give metadata 8, and seven sticks, more
        // than the factor, give the maximum of 15.
        ScoreRule plate = new ScoreRule(id, "plate", StateNode.edgeNode, 4);
        world.setBlockWithNotify(8, 64, 8, Blocks.stone.blockId);
        world.setBlockWithNotify(8, 65, 8, plate.blockId);
        // The item starts at 65.05, just above the plate's base, inside the box that the plate
        // searches.
        DroppedItem two = new DroppedItem(world, 8.5D, 65.05D, 8.5D, new ItemStack(DisplayEntry.stick, 2));
        world.spawnEntity(two);

        // A collision with a stack of two sticks sets metadata 8; the plate then powers its own
        // face but not indirectly through the block.
        plate.onEntityCollidedWithBlock(world, 8, 65, 8, two);
        assertEquals(8, world.getBlockMetadata(8, 65, 8));
        assertTrue(plate.isPoweringTo(world, 8, 65, 8, 0));
        assertFalse(plate.isIndirectlyPoweringTo(world, 8, 65, 8, 0));

        // more than the factor counts as the factor: full power
        world.spawnEntity(new DroppedItem(world, 8.5D, 65.05D, 8.5D, new ItemStack(DisplayEntry.stick, 5)));
        plate.updateTick(world, 8, 65, 8, null);
        assertEquals(15, world.getBlockMetadata(8, 65, 8));

        // Every item in the plate's search box is lifted to y 80, so the next tick finds none.
        for (Object e : world.getEntitiesWithinAABB(DroppedItem.class, plate.getSearchBox(8, 65, 8))) {
            ((Entity4) e).setPosition(8.5D, 80.0D, 8.5D);
        }
        plate.updateTick(world, 8, 65, 8, null);
        assertEquals(0, world.getBlockMetadata(8, 65, 8));
        assertFalse(plate.isPoweringTo(world, 8, 65, 8, 0));
    }
}
