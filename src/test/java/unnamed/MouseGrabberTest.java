/*
 * MouseGrabber keeps a static pool of int arrays. Requests of up to 256 get 256-long arrays, and
 * larger requests get arrays as long as the largest size asked so far. Arrays handed out stay
 * distinct until release() makes them available again. The pool is static, so the second test
 * reads the current large size instead of assuming one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MouseGrabberTest {
    @Test
    void smallArraysAre256LongAndComeBackAfterRelease() {
        // Even a request of -1 gets a 256-long array.
        int[] a = MouseGrabber.getArray(-1);
        assertEquals(256, a.length);
        // A second request before release gets a different array.
        assertNotSame(a, MouseGrabber.getArray(10));
        MouseGrabber.release();
        int[] b = MouseGrabber.getArray(256);
        MouseGrabber.release();
        // After release, the array handed out last comes back for the next small request.
        assertSame(b, MouseGrabber.getArray(1));
    }

    @Test
    void largeArraysTakeTheLargestSizeAskedSoFar() {
        // Another test may already have grown the pool, so only a lower bound on the length is
        // certain.
        int size = MouseGrabber.getArray(1 << 16).length;
        assertTrue(size >= 1 << 16);
        // 300 is above 256, so the request is served from the large arrays at the current large
        // size.
        int[] large = MouseGrabber.getArray(300);
        assertEquals(size, large.length);
        int[] other = MouseGrabber.getArray(300);
        MouseGrabber.release();
        assertSame(other, MouseGrabber.getArray(257));
        // Asking for one more than the current size grows the large arrays to size + 1.
        assertEquals(size + 1, MouseGrabber.getArray(size + 1).length);
        MouseGrabber.release();
        // After release, all three requests get size + 1, so the old, smaller arrays are not
        // handed out again.
        for (int i = 0; i < 3; i++) {
            assertEquals(size + 1, MouseGrabber.getArray(300).length);
        }
    }
}
