/*
 * Checks when the goal's isComplete lets it start: at ticksExisted 100 it stays false for 1000
 * calls and the walker looks at nothing, while at 99 it turns true after some calls and the walker
 * has looked at ten places near (100, 64, 100).
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LookAtPlayerGoalTest {
    @TempDir
    Path dir;

    @Test
    void anIdleCreatureNowAndThenStrollsToTheBestPlaceNearbyButNotOnceItHasLivedAHundredTicks() {
        PathSearchTest.Walker walker = new PathSearchTest.Walker(World2Test.savedWorld(dir.toFile()));
        LookAtPlayerGoal stroll = new LookAtPlayerGoal(walker, 0.25F);
        walker.ticksExisted = 100;
        for (int i = 0; i < 1000; ++i) {
            assertFalse(stroll.isComplete());
        }
        assertTrue(walker.looked.isEmpty());

        walker.ticksExisted = 99;
        // Counts calls until the first true, capped at 2000; more than one shows the first call
        // can fail.
        int checks = 1;
        while (!stroll.isComplete() && checks < 2000) {
            ++checks;
        }
        assertTrue(checks > 1 && checks < 2000, "checks " + checks);
        assertEquals(10, walker.looked.size());
        for (int[] p : walker.looked) {
            // Each looked-at place lies within 10 horizontally and 7 vertically of that centre.
            assertTrue(Math.abs(p[0] - 100) <= 10 && Math.abs(p[1] - 64) <= 7 && Math.abs(p[2] - 100) <= 10);
        }
    }
}
