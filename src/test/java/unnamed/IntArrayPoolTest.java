/*
 * IntArrayPool hands out int arrays: requests up to 256 get 256-long arrays, larger ones get the
 * largest size asked so far, and recycle lets handed-out arrays be reused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntArrayPoolTest {
    @Test
    void smallArraysAre256LongAndComeBackAfterRecycle() {
        int[] a = IntArrayPool.acquire(10);
        assertEquals(256, a.length);
        assertNotSame(a, IntArrayPool.acquire(10));
        IntArrayPool.recycle();
        IntArrayPool.recycle();
        int[] b = IntArrayPool.acquire(256);
        IntArrayPool.recycle();
        assertSame(b, IntArrayPool.acquire(1));
    }

    @Test
    void largeArraysTakeTheLargestSizeAskedSoFar() {
        int size = IntArrayPool.acquire(1 << 16).length;
        // The pool is static state shared across tests, so its large size may already exceed 1 <<
        // 16.
        assertTrue(size >= 1 << 16);
        int[] large = IntArrayPool.acquire(300);
        assertEquals(size, large.length);
        int[] other = IntArrayPool.acquire(300);
        IntArrayPool.recycle();
        assertSame(other, IntArrayPool.acquire(257));
        // A request past the largest size makes every later large array size + 1 long.
        assertEquals(size + 1, IntArrayPool.acquire(size + 1).length);
        IntArrayPool.recycle();
        for (int i = 0; i < 3; i++) {
            assertEquals(size + 1, IntArrayPool.acquire(300).length);
        }
    }
}
