/*
 * Sorts WorldSummary entries by their natural order and checks that newer times come first, with
 * equal times ordered by name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class WorldSummaryTest {
    private static WorldSummary world(String name, long time) {
        return new WorldSummary(name, "label", time, 0L, 0, false, false);
    }

    @Test
    void sortsNewestFirstThenByName() {
        // With times 10, 20 and 20, the two at 20 come first, a before b, and the one at 10 comes
        // last.
        WorldSummary old = world("a", 10), newB = world("b", 20), newA = world("a", 20);
        List<WorldSummary> list = new ArrayList<>(List.of(old, newB, newA));
        Collections.sort(list);
        assertEquals(List.of(newA, newB, old), list);
    }
}
