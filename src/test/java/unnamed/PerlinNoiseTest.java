/*
 * Compares PerlinNoise.fillNoise against single PerlinNoise2 samples from the same seed. Each cell
 * adds noise at the start point plus index times step, divided by the last argument, walking x
 * outermost, then z, then y.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

class PerlinNoiseTest {
    @Test
    void fillsAVolumeAddingScaledNoise() {
        PerlinNoise volume = new PerlinNoise(new Random(7));
        PerlinNoise2 point = new PerlinNoise2(new Random(7));
        double[] out = new double[2 * 3 * 2];
        // Prefilling with 1.0 shows that fillNoise adds to the array rather than overwriting it.
        Arrays.fill(out, 1.0);
        // y steps above 1 put every sample in a new y cell
        volume.fillNoise(out, 0.3, -1.2, 5.5, 2, 3, 2, 0.7, 1.3, 0.4, 0.5);
        int i = 0;
        for (int x = 0; x < 2; x++) {
            for (int z = 0; z < 2; z++) {
                for (int y = 0; y < 3; y++) {
                    double expected = point.noise(0.3 + x * 0.7, -1.2 + 1.3 * y, 5.5 + z * 0.4) / 0.5;
                    assertEquals(1.0 + expected, out[i++], 1e-12);
                }
            }
        }
    }

    @Test
    void oneLayerIsTheYCellPlaneAndIgnoresYOffset() {
        Random offsets = new Random(9);
        // The first draw is the x offset, and the second, which is kept, is the y offset.
        offsets.nextDouble();
        double oy = offsets.nextDouble() * 256;
        PerlinNoise plane = new PerlinNoise(new Random(9));
        PerlinNoise2 point = new PerlinNoise2(new Random(9));
        double[] out = new double[3 * 2];
        // One y layer into an array of zeros, with a y of 123 that the expected values below never
        // use.
        plane.fillNoise(out, 0.25, 123.0, -3.5, 3, 1, 2, 0.6, 1.0, 0.9, 2.0);
        int i = 0;
        for (int x = 0; x < 3; x++) {
            for (int z = 0; z < 2; z++) {
                // The expected y input is minus the y offset, so each sample lies on the noise's y
                // zero plane whatever y was given.
                double expected = point.noise(0.25 + x * 0.6, -oy, -3.5 + z * 0.9) / 2.0;
                assertEquals(expected, out[i++], 1e-12);
            }
        }
    }
}
