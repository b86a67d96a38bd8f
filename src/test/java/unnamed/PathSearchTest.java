/*
 * Tests the random place searches around a walker and away from a threat. The Walker weighs each
 * place by its x and records it, so the best place and the range of places tried can be read back,
 * and a small home on the walker stops the search outright.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathSearchTest {
    @TempDir
    Path dir;

    /** A creature at 100.5, 64, 100.5 that weighs each place it looks at by its x and notes it. */
    static class Walker extends PathingTask {
        /**
         * Places in the order pathWeight was asked about them; the tests check their count and
         * ranges.
         */
        final List<int[]> looked = new ArrayList<>();

        Walker(World2 world) {
            super(world);
            this.setLocationAndAngles(100.5D, 64.0D, 100.5D, 0.0F, 0.0F);
            this.getRandom().setSeed(7L);
        }

        @Override
        public float pathWeight(int x, int y, int z) {
            looked.add(new int[] {x, y, z});
            // With the weight equal to x, the best place is the one with the largest x.
            return x;
        }

        @Override
        public int getMaxAge() {
            return 10;
        }
    }

    @Test
    void aWalkGoesToTheBestWeighedOfTenPlacesWithinTheRadii() {
        Walker walker = new Walker(World2Test.savedWorld(dir.toFile()));
        // Radii 10 and 3 around 100.5, 64, 100.5 allow x and z from 90 to 109 and y from 61 to 66,
        // and exactly ten places are weighed.
        Vector3 to = PathSearch.searchAround(walker, 10, 3);
        assertEquals(10, walker.looked.size());
        int best = Integer.MIN_VALUE;
        for (int[] p : walker.looked) {
            assertTrue(p[0] >= 90 && p[0] < 110 && p[1] >= 61 && p[1] < 67 && p[2] >= 90 && p[2] < 110);
            best = Math.max(best, p[0]);
        }
        assertEquals(best, (int) to.x);
    }

    @Test
    void fleeingLooksOnlyAwayFromTheThreatAndAHomeKeepsTheSearchInside() {
        Walker walker = new Walker(World2Test.savedWorld(dir.toFile()));
        // The threat lies 5 toward higher x, so with radius 16 every place looked at has x from 84
        // up to 100, away from it.
        PathSearch.searchFrom(walker, 16, 7, Vector3.obtain(105.5D, 64.0D, 100.5D));
        assertFalse(walker.looked.isEmpty());
        for (int[] p : walker.looked) {
            assertTrue(p[0] <= 100 && p[0] >= 84, "x " + p[0]);
        }

        walker.looked.clear();
        // A home of radius 1 around the walker makes searchAround return null without weighing any
        // place.
        walker.setBounds(100, 64, 100, 1);
        assertNull(PathSearch.searchAround(walker, 10, 3));
        assertTrue(walker.looked.isEmpty());
    }
}
