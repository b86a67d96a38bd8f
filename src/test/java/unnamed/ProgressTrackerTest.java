/*
 * Builds a ProgressTracker over a test walker with a value of 0.25. isComplete is false, and no
 * position has been looked at, until the walker has an owner. After setOwner, isComplete is true
 * and the tracker has queried places.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProgressTrackerTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureRunsOffToAPlaceNearbyOnlyWhileItRemembersItsAttacker() {
        World2 world = World2Test.savedWorld(dir.toFile());
        PathSearchTest.Walker walker = new PathSearchTest.Walker(world);
        ProgressTracker panic = new ProgressTracker(walker, 0.25F);
        assertFalse(panic.isComplete());
        assertTrue(walker.looked.isEmpty());

        walker.setOwner(new PathSearchTest.Walker(world));
        assertTrue(panic.isComplete());
        assertFalse(walker.looked.isEmpty());
        // Every position queried must lie within 5 blocks of 100 on x and z, and within 4 of 64 on
        // y.
        for (int[] p : walker.looked) {
            assertTrue(Math.abs(p[0] - 100) <= 5 && Math.abs(p[2] - 100) <= 5 && Math.abs(p[1] - 64) <= 4, p[0] + "," + p[1] + "," + p[2]);
        }
    }
}
