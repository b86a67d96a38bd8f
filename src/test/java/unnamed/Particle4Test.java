/*
 * Particle4 holds a start and a direction: end x and z are start plus direction (10 + 3 = 13, 20 -
 * 4 = 16), distances are squared sums from start or end, and isAhead tests a point against the
 * direction.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Particle4Test {
    @Test
    void measuresFromStartAndEnd() {
        Particle4 p = new Particle4(10, 64, 20, 3, -4, 0);
        assertEquals(13, p.getEndX());
        assertEquals(16, p.getEndZ());
        assertEquals(1 + 4 + 9, p.distanceSquared(11, 66, 23));
        // The end is (13, 64, 16), so (15, 62, 15) lies 2, -2 and -1 away: 4 + 4 + 1.
        assertEquals(4 + 4 + 1, p.distanceSquaredFromEnd(15, 62, 15));
    }

    @Test
    void isAheadAlongItsDirection() {
        Particle4 p = new Particle4(0, 0, 0, 1, 0, 0);
        assertTrue(p.isAhead(5, 100));
        assertTrue(p.isAhead(0, -7));
        // Along +x, 5 and 0 are ahead and -1 is not, whatever the second value: zero counts as
        // ahead.
        assertFalse(p.isAhead(-1, 3));
    }
}
