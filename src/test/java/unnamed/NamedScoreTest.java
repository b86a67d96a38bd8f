/*
 * Checks NamedScore's ordering and its nameHash. Higher scores sort first and ties sort by name
 * descending, so "b" comes before "a". The third constructor value does not affect the order: the
 * entry with 100 still sorts last.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class NamedScoreTest {
    @Test
    void sortsHighestFirstThenByNameDescending() {
        NamedScore low = new NamedScore("a", 1, 100), highA = new NamedScore("a", 5, 0), highB = new NamedScore("b", 5, 0);
        List<NamedScore> list = new ArrayList<>(List.of(low, highA, highB));
        Collections.sort(list);
        assertEquals(List.of(highB, highA, low), list);
    }

    @Test
    void nameHashKeepsAlternateBitsAboveABase() {
        NamedScore score = new NamedScore("player", 0, 0);
        // The name's String.hashCode is masked with 0xaaaaaa and a fixed base is added.
        assertEquals(("player".hashCode() & 0xaaaaaa) + 4473924, score.nameHash());
        // An empty name gives the base alone.
        assertEquals(4473924, new NamedScore("", 0, 0).nameHash());
    }
}
