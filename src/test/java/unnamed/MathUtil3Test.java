/*
 * Pins down MathUtil3's table sine and cosine, its floors and chunk index, its magnitude and clamp
 * helpers, its inclusive random range, its angle wrapping and its empty-string check, each against
 * worked values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class MathUtil3Test {
    @Test
    void tableTrigFollowsMath() {
        // Samples about 38 angles from -7 to 7, which is past a full turn in both directions, and
        // each must be within 1e-3 of Math.
        for (float a = -7f; a < 7f; a += 0.37f) {
            assertEquals(Math.sin(a), MathUtil3.sin(a), 1e-3);
            assertEquals(Math.cos(a), MathUtil3.cos(a), 1e-3);
        }
        assertEquals(3f, MathUtil3.sqrt(9f));
        assertEquals(3f, MathUtil3.sqrt(9.0));
    }

    @Test
    void floors() {
        // A plain int cast would give -2 here, but the floor goes to -3.
        assertEquals(-3, MathUtil3.floorDoubleToInt(-2.5));
        assertEquals(-3, MathUtil3.floorDoubleToInt(-3.0));
        assertEquals(2, MathUtil3.floorDoubleToInt(2.9));
        assertEquals(-3L, MathUtil3.floorDoubleToLong(-2.5));
        // A value past the int range comes back whole, so this path does not narrow through an
        // int.
        assertEquals(5000000000L, MathUtil3.floorDoubleToLong(5000000000.5));
        assertEquals(-3, MathUtil3.floorFloatToInt(-2.5f));
        assertEquals(-3, MathUtil3.fastFloor(-2.5));
        assertEquals(2, MathUtil3.fastFloor(2.5));
        // 47 / 16 rounds down to 2. -16 is exactly chunk -1, while -17 falls in chunk -2.
        assertEquals(2, MathUtil3.toChunkIndex(47, 0));
        assertEquals(-1, MathUtil3.toChunkIndex(-16, 0));
        assertEquals(-2, MathUtil3.toChunkIndex(-17, 0));
    }

    @Test
    void magnitudesAndClamps() {
        assertEquals(2f, MathUtil3.abs(-2f));
        // The larger magnitude comes back as a double, whatever the signs.
        assertEquals(5.0, MathUtil3.maxAbs(-5, 3));
        assertEquals(4.0, MathUtil3.maxAbs(1, -4));
        // The first argument is held to 0..1; in these cases the other two arguments do not change
        // the result.
        assertEquals(0f, MathUtil3.clampUnit(-0.5f, 9f, 9f));
        assertEquals(1f, MathUtil3.clampUnit(1.5f, 0f, 0f));
        assertEquals(0.25f, MathUtil3.clampUnit(0.25f, 0f, 0f));
        assertEquals(2, MathUtil3.clamp(1, 2, 8));
        assertEquals(8, MathUtil3.clamp(9, 2, 8));
        assertEquals(5, MathUtil3.clamp(5, 2, 8));
    }

    @Test
    void randomInRangeIncludesBothEnds() {
        // Seed 1 fixes all 200 draws, so seeing both ends is repeatable.
        Random random = new Random(1);
        boolean low = false, high = false;
        for (int i = 0; i < 200; i++) {
            int v = MathUtil3.randomInRange(random, 3, 5);
            assertTrue(v >= 3 && v <= 5);
            low |= v == 3;
            high |= v == 5;
        }
        assertTrue(low && high);
        // When min is above max, the result is min.
        assertEquals(7, MathUtil3.randomInRange(random, 7, 2));
    }

    @Test
    void normalizeDegreesGivesMinus180To180() {
        // Results fall in -180..180, with 180 itself mapped to -180. So 540 - 360 = 180 becomes
        // -180, -190 + 360 = 170, and 270 - 360 = -90.
        assertEquals(-180f, MathUtil3.normalizeDegrees(540f));
        assertEquals(170f, MathUtil3.normalizeDegrees(-190f));
        assertEquals(-90f, MathUtil3.normalizeDegrees(270f));
        assertEquals(45f, MathUtil3.normalizeDegrees(45f));
    }

    @Test
    void isEmptyForNullAndEmpty() {
        assertTrue(MathUtil3.isEmpty(null));
        assertTrue(MathUtil3.isEmpty(""));
        assertFalse(MathUtil3.isEmpty("a"));
    }
}
