/*
 * Moves a structure box and builds side boxes from a point, offsets, size and facing, checking the
 * resulting corners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The structure pieces' integer box. */
class BoundingBox3Test {
    @Test
    void moveShiftsTheBoxAlongEveryAxis() {
        BoundingBox3 box = new BoundingBox3(1, 60, 2, 9, 68, 7);
        // Every corner shifts by the same amounts: 1 + 3 = 4, 60 + 2 = 62, 2 − 4 = −2.
        box.move(3, 2, -4);
        assertEquals(4, box.minX);
        assertEquals(62, box.minY);
        assertEquals(-2, box.minZ);
        assertEquals(12, box.maxX);
        assertEquals(70, box.maxY);
        assertEquals(3, box.maxZ);
    }

    @Test
    void aSideIsShiftedByItsDepthOffsetAlongTheWayItFaces() {
        BoundingBox3 south = BoundingBox3.getSide(10, 64, 20, -1, 0, 2, 5, 7, 4, 0);
        // With facing 0, min z is 20 + 2 = 22 and max z is 22 + 4 − 1 = 25, four cells deep.
        assertEquals(22, south.minZ);
        assertEquals(25, south.maxZ);
        BoundingBox3 west = BoundingBox3.getSide(10, 64, 20, -1, 0, 2, 5, 7, 4, 1);
        assertEquals(9, west.minX);
        assertEquals(12, west.maxX);
        assertEquals(19, west.minZ);
    }
}
