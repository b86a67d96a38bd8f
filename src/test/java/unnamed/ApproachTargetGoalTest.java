/*
 * Checks ApproachTargetGoal with a 32-block range: it does not start without a target, nor with
 * one out of range, and it starts toward a target within range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApproachTargetGoalTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureHeadsForAPlaceTowardItsTargetOnlyWithinThirtyTwoBlocks() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PathSearchTest.Walker walker = new PathSearchTest.Walker(world);
        PathSearchTest.Walker target = new PathSearchTest.Walker(world);
        ApproachTargetGoal goal = new ApproachTargetGoal(walker, 0.5F, 32.0F);
        assertFalse(goal.isComplete());

        walker.setTarget((LivingEntity3) target);
        target.setLocationAndAngles(133.5D, 64.0D, 100.5D, 0.0F, 0.0F);
        assertFalse(goal.isComplete());
        // Out of range the goal looks up no positions at all, so the walker's looked list stays
        // empty.
        assertTrue(walker.looked.isEmpty());

        target.setLocationAndAngles(120.5D, 64.0D, 100.5D, 0.0F, 0.0F);
        assertTrue(goal.isComplete());
        assertFalse(walker.looked.isEmpty());
        // Every position the walker looked at lies at x 100 or more, on the side where the target
        // stands.
        for (int[] p : walker.looked) {
            assertTrue(p[0] >= 100, "x " + p[0]);
        }
    }
}
