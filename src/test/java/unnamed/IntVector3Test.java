/*
 * An IntVector3 equals another, with the same hash code, when all three coordinates match in
 * order; it differs from its reverse and from null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntVector3Test {
    @Test
    void equalByCoordinates() {
        IntVector3 v = new IntVector3(1, 2, 3);
        assertEquals(v, new IntVector3(1, 2, 3));
        assertEquals(v.hashCode(), new IntVector3(1, 2, 3).hashCode());
        assertNotEquals(v, new IntVector3(3, 2, 1));
        assertNotEquals(v, null);
    }
}
