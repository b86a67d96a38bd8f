/*
 * Tests PerlinNoise2 for zero values on lattice points, a period of 256 on each axis, equal
 * results from equal seeds, and a two-argument form equal to z 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class PerlinNoise2Test {
    @Test
    void vanishesOnLatticePointsAndVariesBetweenThem() {
        // A Random seeded like the noise's yields the same first three draws, the x, y and z
        // offsets, so subtracting them puts each input on a whole lattice point.
        Random offsets = new Random(11);
        double ox = offsets.nextDouble() * 256, oy = offsets.nextDouble() * 256, oz = offsets.nextDouble() * 256;
        PerlinNoise2 noise = new PerlinNoise2(new Random(11));
        assertEquals(0.0, noise.noise(5 - ox, -3 - oy, 7 - oz), 1e-9);
        assertEquals(0.0, noise.noise(-ox, -oy, -oz), 1e-9);
        assertNotEquals(0.0, noise.noise(5.3 - ox, -2.6 - oy, 7.8 - oz), 1e-6);
    }

    @Test
    void repeatsEvery256AndTheSeedFixesIt() {
        PerlinNoise2 a = new PerlinNoise2(new Random(4));
        PerlinNoise2 b = new PerlinNoise2(new Random(4));
        double v = a.noise(1.3, 2.7, -4.1);
        assertEquals(v, b.noise(1.3, 2.7, -4.1));
        // 257.3 is 1.3 plus 256; -253.3 is 2.7 minus 256, and 251.9 is -4.1 plus 256.
        assertEquals(v, a.noise(257.3, 2.7, -4.1), 1e-9);
        assertEquals(v, a.noise(1.3, -253.3, 251.9), 1e-9);
        assertEquals(a.noise(1.3, 2.7), a.noise(1.3, 2.7, 0.0));
        assertTrue(Math.abs(v) <= 1.0);
    }
}
