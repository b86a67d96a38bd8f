/*
 * Checks Point3i's distance, its ordering and its equality against small worked points.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Point3iTest {
    @Test
    void measuresDistance() {
        Point3i p = new Point3i(1, 2, 3);
        // The offsets from (1,2,3) to (4,6,3) are 3, 4 and 0, so the squared distance is 9+16=25
        // and the distance is 5.
        assertEquals(25f, p.distanceSquared(4, 6, 3));
        assertEquals(5.0, p.distance(4, 6, 3));
    }

    @Test
    void ordersByYThenZThenX() {
        // y decides first, so (9,1,9) sorts before any y=2. With y tied, z=9 beats z=8. With y and
        // z tied, x=9 loses to x=10.
        Point3i p = new Point3i(9, 1, 9);
        assertTrue(p.compareTo(new Point3i(0, 2, 0)) < 0);
        assertTrue(p.compareTo(new Point3i(0, 1, 8)) > 0);
        assertTrue(p.compareTo(new Point3i(10, 1, 9)) < 0);
        assertEquals(0, p.compareTo(new Point3i(9, 1, 9)));
    }

    @Test
    void equalByCoordinates() {
        Point3i p = new Point3i(1, 2, 3);
        assertEquals(p, new Point3i(p));
        assertEquals(p.hashCode(), new Point3i(1, 2, 3).hashCode());
        assertNotEquals(p, new Point3i(3, 2, 1));
        assertNotEquals(p, null);
    }
}
