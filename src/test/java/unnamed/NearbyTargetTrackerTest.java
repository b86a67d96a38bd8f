/*
 * Checks that NearbyTargetTracker acts only for a mob that has been hurt, and that starting it
 * sets the attacker as the target of both the hurt mob and an idle mob of the same kind nearby;
 * each mob's target is read back through getVehicle.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NearbyTargetTrackerTest {
    @TempDir
    Path dir;

    private static <T extends LivingEntity3> T at(World2 world, T mob, double x) {
        mob.setLocationAndAngles(x, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        return mob;
    }

    @Test
    void aHurtMobTurnsOnItsAttackerAndCallsItsIdleKindNearbyToDoTheSame() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob victim = at(world, new AttackingMob(world), 2.5D);
        AttackingMob friend = at(world, new AttackingMob(world), 4.5D);
        LivingEntity3 attacker = at(world, new PathSearchTest.Walker(world), 7.5D);
        // The friend has not been hurt, so its tracker has nothing to act on and isComplete is
        // false.
        assertFalse(new NearbyTargetTracker(friend, false).isComplete());

        // The victim is hurt by 2 with the attacker as the source, which gives the tracker below
        // someone to turn on.
        assertTrue(victim.canPerform(Material.createBare(attacker), 2));
        NearbyTargetTracker revenge = new NearbyTargetTracker(victim, true);
        assertTrue(revenge.isComplete());
        revenge.onStart();
        assertSame(attacker, victim.getVehicle());
        assertSame(attacker, friend.getVehicle());
        // The attacker is a different kind of mob, so it is not called in and keeps no target.
        assertNull(attacker.getVehicle());
    }
}
