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
        assertTrue(size >= 1 << 16);
        int[] large = IntArrayPool.acquire(300);
        assertEquals(size, large.length);
        IntArrayPool.recycle();
        assertSame(large, IntArrayPool.acquire(257));
        int[] larger = IntArrayPool.acquire(size + 1);
        assertEquals(size + 1, larger.length);
        IntArrayPool.recycle();
        int[] next = IntArrayPool.acquire(300);
        assertSame(larger, next);
        assertNotSame(large, IntArrayPool.acquire(300));
    }
}
