/*
 * Checks that NearestTargetGoal, with a range of 8 blocks, finds nothing while the only other
 * AttackingMob is 18 blocks away. Once closer ones spawn, it takes the nearest as the hunter's
 * target, read back through getVehicle.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NearestTargetGoalTest {
    @TempDir
    Path dir;

    private static AttackingMob mob(World2 world, double x) {
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(x, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        return mob;
    }

    @Test
    void aMobTakesTheNearestCreatureOfTheKindItHuntsWithinItsRangeAsItsTarget() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob hunter = mob(world, 2.5D);
        NearestTargetGoal goal = new NearestTargetGoal(hunter, AttackingMob.class, 8.0F, 0, false);
        AttackingMob far = mob(world, 20.5D);
        assertFalse(goal.isComplete());

        mob(world, 8.5D);
        AttackingMob near = mob(world, 5.5D);
        // The mobs at 6 and 3 blocks are both in range, and the goal picks the one at 3.
        assertTrue(goal.isComplete());
        goal.onStart();
        assertSame(near, hunter.getVehicle());
        assertNotSame(far, hunter.getVehicle());
    }
}
