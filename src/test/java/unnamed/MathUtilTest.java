/*
 * Checks that MathUtil.floor rounds toward negative infinity, so -2.5 gives -3 where a cast would
 * give -2.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MathUtilTest {
    @Test
    void floorRoundsTowardNegativeInfinity() {
        assertEquals(-3, MathUtil.floor(-2.5));
        assertEquals(-3, MathUtil.floor(-3.0));
        assertEquals(2, MathUtil.floor(2.9));
    }
}
