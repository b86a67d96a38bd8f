/*
 * Sorts three VersionNumbers with Collections.sort and checks that a lower timestamp sorts first
 * and that, at equal timestamps, the one created earlier sorts first, whatever the four numbers
 * are.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 005's version number: sorts by time, then by the order the numbers were made. */
class VersionNumberTest {
    @Test
    void sortsByTimestampThenCreationOrder() {
        VersionNumber first = new VersionNumber(1, 2, 3, 4).setTimestamp(50);
        VersionNumber second = new VersionNumber(1, 2, 3, 4).setTimestamp(10);
        VersionNumber third = new VersionNumber(0, 0, 0, 1).setTimestamp(50);
        List<VersionNumber> list = new ArrayList<>(List.of(third, first, second));
        // first and third share timestamp 50. first was created before third, so it precedes third
        // even though third's numbers are smaller.
        Collections.sort(list);
        assertSame(second, list.get(0));
        assertSame(first, list.get(1));
        assertSame(third, list.get(2));
    }
}
