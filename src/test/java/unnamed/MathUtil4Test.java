/*
 * Checks MathUtil4's floors, table trigonometry, magnitudes and floor division by 16 against
 * worked values. These are the same kinds of cases that MathUtil3Test puts to MathUtil3.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MathUtil4Test {
    @Test
    void floorsTowardNegativeInfinity() {
        // -2.5 and -3.0 both floor to -3, so a whole negative number is not pushed down one
        // further.
        assertEquals(-3L, MathUtil4.floorLong(-2.5));
        assertEquals(-3L, MathUtil4.floorLong(-3.0));
        assertEquals(2L, MathUtil4.floorLong(2.9));
        assertEquals(-3, MathUtil4.floorInt(-2.5f));
        assertEquals(-3, MathUtil4.floorInt(-2.5));
        assertEquals(4, MathUtil4.floorInt(4.0));
    }

    @Test
    void tableTrigFollowsMath() {
        for (float a = -7f; a < 7f; a += 0.37f) {
            assertEquals(Math.sin(a), MathUtil4.sin(a), 1e-3);
            assertEquals(Math.cos(a), MathUtil4.cos(a), 1e-3);
        }
        // Both the float and the double overloads return the float 3.
        assertEquals(3f, MathUtil4.sqrt(9f));
        assertEquals(3f, MathUtil4.sqrt(9.0));
    }

    @Test
    void magnitudes() {
        assertEquals(2f, MathUtil4.abs(-2f));
        assertEquals(2f, MathUtil4.abs(2f));
        assertEquals(5.0, MathUtil4.maxAbs(-5, 3));
        assertEquals(4.0, MathUtil4.maxAbs(1, -4));
    }

    @Test
    void floorDiv16RoundsDown() {
        assertEquals(2, MathUtil4.floorDiv16(47, 0));
        // -1 / 16 truncates to 0 but floors to -1. -16 is the lowest value in -1, and -17 is the
        // highest value in -2.
        assertEquals(-1, MathUtil4.floorDiv16(-1, 0));
        assertEquals(-1, MathUtil4.floorDiv16(-16, 0));
        assertEquals(-2, MathUtil4.floorDiv16(-17, 0));
    }
}
