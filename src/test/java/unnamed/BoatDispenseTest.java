/*
 * Drives the boat's dispense behaviour from a block at 8, 64, 8 with data 5, three times. The cell
 * at x 9 holds water, then air over water, then air over stone. The first two set a boat entity
 * and the last drops the item, each taking one from the stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The boat's dispense behaviour (BoxLayout): a boat set on water in front, else the default drop. */
class BoatDispenseTest {
    @TempDir
    Path dir;

    @Test
    void waterInFrontOrUnderTheAirInFrontTakesABoatAndDryGroundGetsTheItemDropped() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int water = Blocks.water.blockId;
        DisplayEntry boat = DisplayEntry.boat;
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 5);
        Environment2 env = new Environment2(world, 8, 64, 8);

        world.setBlockAndMetadata(9, 64, 8, water, 0);
        ItemStack stack = new ItemStack(boat, 2);
        new BoxLayout().resolve(env, stack);
        Entity4 set = (Entity4) world.loadedEntities.get(world.loadedEntities.size() - 1);
        assertTrue(set instanceof PendingMove);
        // The boat is set 1.125 past the block's centre along x: 8.5 + 1.125 = 9.625.
        assertEquals(8.5 + 1.125, set.posX, 1e-6);
        double onWater = set.posY;
        assertEquals(1, stack.meta);

        world.setBlockWithNotify(9, 64, 8, 0);
        world.setBlockAndMetadata(9, 63, 8, water, 0);
        new BoxLayout().resolve(env, stack);
        set = (Entity4) world.loadedEntities.get(world.loadedEntities.size() - 1);
        assertTrue(set instanceof PendingMove);
        assertEquals(onWater - 1.0, set.posY, 1e-6, "air over water keeps the dispenser's height");

        world.setBlockWithNotify(9, 63, 8, Blocks.stone.blockId);
        // A fresh stack of 2 makes the single decrement visible again.
        stack = new ItemStack(boat, 2);
        new BoxLayout().resolve(env, stack);
        assertTrue(world.loadedEntities.get(world.loadedEntities.size() - 1) instanceof DroppedItem);
        assertEquals(1, stack.meta);
    }
}
