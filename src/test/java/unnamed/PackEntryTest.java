package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 004's pack entries sort by later start first, then by name, even when the starts lie far apart. */
class PackEntryTest {
    private static PackEntry entry(String name, long start) {
        return new PackEntry(name, "", start, 0, null, true, true, false);
    }

    @Test
    void laterStartSortsFirstThenByName() {
        PackEntry old = entry("a", 1L);
        PackEntry newest = entry("z", 1L << 40);
        PackEntry sameB = entry("b", 5L);
        PackEntry sameA = entry("a", 5L);
        List<PackEntry> list = new ArrayList<>(List.of(old, sameB, newest, sameA));
        Collections.sort(list);
        assertEquals(List.of(newest, sameA, sameB, old), list);
    }
}
