/*
 * Checks that octave noise built from the same seed gives identical, non-flat regions, and that a
 * caller's buffer is returned and zeroed before sampling.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class SimplexOctavesTest {
    @Test
    void sameSeedGivesTheSameVaryingRegion() {
        // The arguments are the buffer (null asks for a new one), the start on both axes, a 16 by
        // 16 size, two scales and a last factor.
        double[] a = new SimplexOctaves(new Random(42L), 4).sampleRegion(null, 16.0, 32.0, 16, 16, 0.025, 0.025, 0.25);
        double[] b = new SimplexOctaves(new Random(42L), 4).sampleRegion(null, 16.0, 32.0, 16, 16, 0.025, 0.025, 0.25);
        assertArrayEquals(a, b);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double v : a) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        assertTrue(max > min);
    }

    @Test
    void aReusedBufferIsClearedFirst() {
        SimplexOctaves noise = new SimplexOctaves(new Random(7L), 2);
        double[] fresh = noise.sampleRegion(null, 0.0, 0.0, 4, 4, 0.1, 0.1, 0.5);
        double[] reused = new double[20];
        java.util.Arrays.fill(reused, 99.0);
        assertSame(reused, noise.sampleRegion(reused, 0.0, 0.0, 4, 4, 0.1, 0.1, 0.5));
        for (int i = 0; i < 16; i++) {
            assertEquals(fresh[i], reused[i]);
        }
        // The buffer has 20 cells for a 16-cell region; cell 19, outside the region, still goes
        // from 99 to 0, so the whole buffer is cleared.
        assertEquals(0.0, reused[19]);
    }
}
