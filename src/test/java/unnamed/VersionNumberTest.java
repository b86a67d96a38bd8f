package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 005's version number: sorts by time, then by the order the numbers were made; equal by its four parts. */
class VersionNumberTest {
    @Test
    void sortsByTimestampThenCreationOrderAndIsEqualByItsParts() {
        VersionNumber first = new VersionNumber(1, 2, 3, 4).setTimestamp(50);
        VersionNumber second = new VersionNumber(1, 2, 3, 4).setTimestamp(10);
        VersionNumber third = new VersionNumber(0, 0, 0, 1).setTimestamp(50);
        List<VersionNumber> list = new ArrayList<>(List.of(third, first, second));
        Collections.sort(list);
        assertEquals(List.of(second, first, third), list);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, new VersionNumber(1, 2, 4, 4));
        assertNotEquals(first, new VersionNumber(1, 3, 3, 4));
    }
}
