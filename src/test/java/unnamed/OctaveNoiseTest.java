/*
 * Rebuilds OctaveNoise's 2D and 3D values by hand from three PerlinNoise2 layers drawn from the
 * same seeded Random. Octave i samples at coordinates divided by 2^i, and its value is weighted by
 * 2^i.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

class OctaveNoiseTest {
    @Test
    void eachOctaveSamplesTwiceAsCoarseAndWeighsTwiceAsMuch() {
        OctaveNoise octaves = new OctaveNoise(new Random(5), 3);
        Random random = new Random(5);
        PerlinNoise2[] layers = {new PerlinNoise2(random), new PerlinNoise2(random), new PerlinNoise2(random)};
        double x = 13.7, y = -2.2, z = 40.1;
        double plane = 0, volume = 0;
        for (int i = 0, p = 1; i < 3; i++, p *= 2) {
            plane += layers[i].noise(x / p, y / p) * p;
            volume += layers[i].noise(x / p, 0.0, z / p) * p;
        }
        assertEquals(plane, octaves.evaluate2D(x, y), 1e-12);
        // The expected sum samples y as 0.0, so the 99.0 passed for y has no effect on
        // evaluate3D's result.
        assertEquals(volume, octaves.evaluate3D(x, 99.0, z), 1e-12);
    }
}
