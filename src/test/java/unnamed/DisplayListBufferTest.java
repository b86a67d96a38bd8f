/*
 * Checks that a DisplayListBuffer matches no position before begin, matches only the three integer
 * coordinates given to begin, and matches none of them again after reset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DisplayListBufferTest {
    @Test
    void aBatchMatchesOnlyItsOwnOriginUntilReset() {
        DisplayListBuffer batch = new DisplayListBuffer();
        assertFalse(batch.matches(0, 0, 0));
        batch.begin(16, 0, -32, 1.5, 2.5, 3.5);
        batch.add(7);
        assertTrue(batch.matches(16, 0, -32));
        assertFalse(batch.matches(16, 0, 32));
        batch.reset();
        assertFalse(batch.matches(16, 0, -32));
    }
}
