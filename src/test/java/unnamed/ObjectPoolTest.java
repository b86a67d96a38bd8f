package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ObjectPoolTest {

    @Test
    void vectorsAreReusedAfterReleaseAndTrimmedToThePeak() {
        ObjectPool pool = new ObjectPool(0, 1);
        Vec3 first = pool.obtain(1, 2, 3);
        pool.obtain(4, 5, 6);
        pool.obtain(7, 8, 9);
        pool.releaseAll();
        // the trim keeps the peak of 3 in use
        assertEquals(3, pool.getPoolSize());
        Vec3 again = pool.obtain(-1, 0, 1);
        assertSame(first, again);
        assertEquals(-1, again.x);
        assertSame(pool, again.factory);
        pool.releaseAll();
        // with one in use since the last trim, a trim drops at most slack (1): max(1, 3 - 1) = 2
        assertEquals(2, pool.getPoolSize());
    }

    @Test
    void negativeSettingsDisablePooling() {
        ObjectPool pool = new ObjectPool(-1, 0);
        assertNotSame(pool.obtain(0, 0, 0), pool.obtain(0, 0, 0));
        assertEquals(0, pool.getPoolSize());
    }
}
