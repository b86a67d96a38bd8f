/*
 * Checks that a path-following task searches for places only once its walker stands outside its
 * home bounds, and then only toward that home.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathFollowTaskTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureOutsideItsHomeHeadsForAPlaceTowardItAndStaysPutInside() {
        PathSearchTest.Walker walker = new PathSearchTest.Walker(World2Test.savedWorld(dir.toFile()));
        PathFollowTask task = new PathFollowTask(walker, 0.3F);
        // A home at x 100 with radius 8 contains the walker at 100.5, so the task is not complete
        // and nothing is weighed.
        walker.setBounds(100, 64, 100, 8);
        assertFalse(task.isComplete());
        assertTrue(walker.looked.isEmpty());

        // Moving the home to x 140 leaves the walker outside, and every place weighed then has x
        // of at least 100.
        walker.setBounds(140, 64, 100, 8);
        assertTrue(task.isComplete());
        assertFalse(walker.looked.isEmpty());
        for (int[] p : walker.looked) {
            assertTrue(p[0] >= 100, "x " + p[0]);
        }
    }
}
