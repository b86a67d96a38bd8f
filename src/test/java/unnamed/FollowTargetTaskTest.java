/*
 * Drives a FollowTargetTask for a Fighter that counts its attack calls, against a Walker half a
 * block away. The goal is complete only once a target is set. After onStart, twenty ticks give one
 * attack and the next tick a second. It stays active only while the target is near and alive.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FollowTargetTaskTest {
    @TempDir
    Path dir;

    static final class Fighter extends PathSearchTest.Walker {
        int attacks;

        Fighter(World2 world) {
            super(world);
        }

        @Override
        public boolean attack(Entity4 target) {
            ++this.attacks;
            return true;
        }
    }

    @Test
    void aFighterStrikesItsTargetInReachOnceInTwentyTicksAndLetsGoWhenItIsFarOrDead() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Fighter owner = new Fighter(world);
        owner.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        PathSearchTest.Walker target = new PathSearchTest.Walker(world);
        target.setLocationAndAngles(9.0D, 64.0D, 8.5D, 0.0F, 0.0F);
        FollowTargetTask goal = new FollowTargetTask(owner);
        assertFalse(goal.isComplete());

        owner.setTarget((LivingEntity3) target);
        assertTrue(goal.isComplete());
        goal.onStart();
        for (int i = 0; i < 20; ++i) {
            goal.onTick();
        }
        // The count reads 1 after exactly twenty ticks and 2 after the twenty-first, so the check
        // depends on ticks counted from onStart.
        assertEquals(1, owner.attacks);
        goal.onTick();
        assertEquals(2, owner.attacks);
        assertTrue(goal.isActive());

        // At x 24.5 the target is 16 blocks from the owner at 8.5, and the goal drops it; moving
        // it back to 9.0 makes it active again.
        target.setLocationAndAngles(24.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        assertFalse(goal.isActive());
        target.setLocationAndAngles(9.0D, 64.0D, 8.5D, 0.0F, 0.0F);
        assertTrue(goal.isActive());
        target.setDead();
        assertFalse(goal.isActive());
    }
}
