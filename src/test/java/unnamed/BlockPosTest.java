/*
 * Checks that block positions compare and hash by their three coordinates, measure straight-line
 * distance and print as comma-separated numbers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BlockPosTest {
    @Test
    void pointsAreEqualByPositionAndMeasureStraightLineDistance() {
        BlockPos a = new BlockPos(1, 2, 3);
        BlockPos b = new BlockPos(1, 2, 3);
        assertTrue(a.equals(b));
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.equals(new BlockPos(1, 3, 2)));
        // From (1, 2, 3) to (4, 6, 3) the differences are 3, 4 and 0, and the square root of 9 +
        // 16 is 5.
        assertEquals(5.0F, a.distanceTo(new BlockPos(4, 6, 3)), 1e-6F);
        assertEquals("1, 2, 3", a.toString());
    }
}
