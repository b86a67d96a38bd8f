/*
 * Checks Notation's text: a multiplier of 1 and an exponent of 0 are left out, and offset(5)
 * leaves a plain 7 printing as 7.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NotationTest {
    @Test
    void showsMultiplierAndExponentOnlyWhenTheyCount() {
        assertEquals("2x10:3", new Notation(2, 10, 3).toString());
        Notation plain = new Notation(1, 7, 0);
        plain.offset(5);
        assertEquals("7", plain.toString());
        assertEquals("3x4", new Notation(3, 4).toString());
    }
}
