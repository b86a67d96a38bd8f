/*
 * Checks Sextet equality: an equal copy matches, a copy with any one value changed does not, and a
 * Sextet is not equal to null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SextetTest {
    @Test
    void equalOnlyWhenAllSixMatch() {
        Sextet s = new Sextet(1, 2, 3, 4, 5, 6);
        assertEquals(s, new Sextet(1, 2, 3, 4, 5, 6));
        for (int i = 0; i < 6; i++) {
            int[] v = {1, 2, 3, 4, 5, 6};
            // Zeroing one position at a time lets each of the six fields alone decide the
            // mismatch.
            v[i] = 0;
            assertNotEquals(s, new Sextet(v[0], v[1], v[2], v[3], v[4], v[5]));
        }
        assertNotEquals(s, null);
    }
}
