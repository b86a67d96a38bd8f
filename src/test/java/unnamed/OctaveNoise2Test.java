/*
 * Rebuilds OctaveNoise2's sum by hand from PerlinNoise layers drawn from the same seeded Random.
 * It also checks that an array passed in is cleared before use and that the 2D form equals the 3D
 * form taken with one layer in y.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class OctaveNoise2Test {
    @Test
    void laterOctavesHalveTheFrequencyAndDoubleTheWeight() {
        double[] both = new OctaveNoise2(new Random(3), 2).generateNoise(null, 4, 6, -8, 2, 2, 2, 0.5, 0.5, 0.5);
        Random random = new Random(3);
        PerlinNoise first = new PerlinNoise(random);
        PerlinNoise second = new PerlinNoise(random);
        double[] expected = new double[8];
        // First octave: the start 4, 6, -8 times the scale 0.5 gives 2, 3, -4. The second octave
        // halves both the coordinates and the scales, and its last argument drops from 1.0 to 0.5.
        first.fillNoise(expected, 2.0, 3.0, -4.0, 2, 2, 2, 0.5, 0.5, 0.5, 1.0);
        second.fillNoise(expected, 1.0, 1.5, -2.0, 2, 2, 2, 0.25, 0.25, 0.25, 0.5);
        assertArrayEquals(expected, both, 1e-12);
    }

    @Test
    void aGivenArrayIsClearedFirstAndThePlaneHasOneLayer() {
        OctaveNoise2 noise = new OctaveNoise2(new Random(8), 2);
        double[] once = noise.generateNoise2d(null, 3, 5, 4, 2, 0.2, 0.3);
        assertEquals(8, once.length);
        double[] reused = once.clone();
        assertArrayEquals(once, noise.generateNoise2d(reused, 3, 5, 4, 2, 0.2, 0.3));
        // A single y layer, with y start -40 and y scale 7.0, gives the same values as the plane,
        // so those y inputs don't change a one-layer result.
        assertArrayEquals(once, noise.generateNoise(null, 3, -40, 5, 4, 1, 2, 0.2, 7.0, 0.3), 1e-12);
    }
}
