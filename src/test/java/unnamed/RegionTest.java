/*
 * Checks Region.hasRoom. With size 0 there is no limit, so even count 99 has room. With size 4,
 * count 3 still has room and count 4 does not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RegionTest {
    @Test
    void roomRemainsBelowTheSizeAndZeroMeansNone() {
        Region unlimited = new Region(String.class, 0, 0);
        unlimited.count = 99;
        assertTrue(unlimited.hasRoom());
        Region limited = new Region(String.class, 0, 4);
        limited.count = 3;
        assertTrue(limited.hasRoom());
        limited.count = 4;
        assertFalse(limited.hasRoom());
    }
}
