/*
 * Puts a villager on a stone floor and a player two blocks away whose open container always allows
 * interaction. Neither TargetSeekGoal nor AvoidEntityGoal starts until the player is the
 * villager's target. After that, looking starts, and trading starts, clears the villager's path,
 * and no longer holds once the player walks off.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A villager that trades stands still and looks at its customer while the customer is near with a container open. */
class VillagerTradeTest {
    @TempDir
    Path dir;

    @Test
    void aTradingVillagerStopsAndLooksAtItsNearCustomerUntilTheTradeEnds() throws Exception {
        LocalWorld world = VillagerChildPlayTest.floored(dir.toFile());
        VillagerEntity villager = VillagerChildPlayTest.villager(world, 4.5D, 0);
        PlayerEntity customer = FishHookTest.angler(6.5D, 64.0D, 4.5D);
        customer.activeContainer = new AbstractContainer() {
            @Override
            public boolean canInteractWith(PlayerEntity player) {
                return true;
            }
        };
        TargetSeekGoal trade = new TargetSeekGoal(villager);
        AvoidEntityGoal look = new AvoidEntityGoal(villager);
        assertFalse(trade.isComplete());
        assertFalse(look.isComplete());

        villager.setTarget(customer);
        assertTrue(look.isComplete());
        look.onStart();
        assertTrue(trade.isComplete());
        // A path is set first, so the test can see trade.onStart clear it.
        assertTrue(villager.getInventory3().moveTo(12.5D, 64.0D, 4.5D, 0.3F));
        trade.onStart();
        assertTrue(villager.getInventory3().noPath());
        // At x 9.5 the customer is five blocks from the villager, and the trade must no longer
        // hold.
        customer.posX = 9.5D;
        assertFalse(trade.isComplete(), "the customer walked off");
        trade.onStop();
        // onStop leaves the villager with no target.
        assertNull(villager.findTarget());
    }
}
