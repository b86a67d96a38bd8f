/*
 * Gives an AttackingMob a RangedAttackGoal, with arguments 0.25, 1 and 3, against a target 5
 * blocks off on x. It then counts the ArrowEntity2 objects in the world. The goal becomes active
 * once a target is set and fires on the first tick and again on the fourth. Once the target is
 * moved 16 blocks away, no arrow follows.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RangedAttackGoalTest {
    @TempDir
    Path dir;

    /**
     * Counts only arrows, so the two mobs in loadedEntities do not enter the total.
     */
    private static long arrows(World2 world) {
        return world.loadedEntities.stream().filter(e -> e instanceof ArrowEntity2).count();
    }

    @Test
    void anArcherShootsATargetInSightAndRangeThenWaitsItsInterval() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob archer = new AttackingMob(world);
        archer.setLocationAndAngles(4.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        AttackingMob target = new AttackingMob(world);
        target.setLocationAndAngles(9.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(archer);
        world.spawnEntity(target);
        RangedAttackGoal goal = new RangedAttackGoal(archer, 0.25F, 1, 3);
        assertFalse(goal.isComplete());
        archer.setTarget(target);
        assertTrue(goal.isComplete());

        // Shots land on ticks one and four, so ticks two and three add nothing.
        goal.onTick();
        assertEquals(1, arrows(world));
        goal.onTick();
        goal.onTick();
        assertEquals(1, arrows(world));
        goal.onTick();
        assertEquals(2, arrows(world));

        // more than ten blocks off it only closes in
        target.setLocationAndAngles(20.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        // The target now starts 16 blocks off on x, so five ticks must add no arrow.
        for (int i = 0; i < 5; i++)
            goal.onTick();
        assertEquals(2, arrows(world));
    }
}
