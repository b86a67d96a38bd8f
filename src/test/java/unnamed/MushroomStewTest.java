/*
 * Builds the cow through its World2 constructor by reflection and gives a player a bowl in the
 * first main slot. Interacting with the cow succeeds and turns the selected stack into mushroom
 * stew. Stew stacks to at most 1, and finishing using it gives back a bowl stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MushroomStewTest {
    @TempDir
    Path dir;

    @Test
    void aBowlUsedOnTheMushroomCowTurnsToStewAndEatingTheStewLeavesTheBowl() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The constructor is not accessible from the test, so setAccessible is called before
        // newInstance.
        java.lang.reflect.Constructor<WalkingMob> make = WalkingMob.class.getDeclaredConstructor(World2.class);
        make.setAccessible(true);
        WalkingMob cow = make.newInstance(world);
        PlayerEntity player = FishHookTest.angler(0.5D, 64.0D, 0.5D);
        player.inventory.mainSlots[0] = new ItemStack(DisplayEntry.bowl);
        player.foodStats = new FoodStats();
        assertTrue(cow.canInteract(player));
        ItemStack stew = player.inventory.getSelectedStack();
        // The stack's kind indexes DisplayEntry.itemsList, which must hold the very stew instance.
        assertSame(DisplayEntry.mushroomStew, DisplayEntry.itemsList[stew.kind]);
        assertEquals(1, DisplayEntry.mushroomStew.getMaxStackSize());
        // finishUsing returns the stack left in hand, and its kind must be the bowl's id.
        assertEquals(DisplayEntry.bowl.id, stew.finishUsing(world, player).kind);
    }
}
