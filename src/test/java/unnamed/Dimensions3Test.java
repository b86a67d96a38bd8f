/*
 * Checks that Dimensions3 divides the screen by the largest whole scale that keeps at least 320 by
 * 240: 1920 by 1080 uses 4, and 1000 by 2000 uses 3, with 1000/3 truncated to 333.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Dimensions3Test {
    @Test
    void picksTheLargestScaleThatLeaves320By240() {
        Dimensions3 d = new Dimensions3(1920, 1080);
        assertEquals(480, d.getWidth());
        assertEquals(270, d.getHeight());
        Dimensions3 narrow = new Dimensions3(1000, 2000);
        assertEquals(333, narrow.getWidth());
        assertEquals(666, narrow.getHeight());
    }
}
