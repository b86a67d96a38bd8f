/*
 * Checks that OctaveNoise3 gives the same slice for the same seed, clears a buffer it is handed
 * before adding octaves, and differs for another seed. It also checks that PerlinNoise3.fillRegion
 * adds onto the grid its noise divided by the amplitude argument.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Random;

import org.junit.jupiter.api.Test;

class OctaveNoise3Test {

    @Test
    void aSeedGivesTheSameTerrainSliceEachTimeAndAReusedBufferIsClearedFirst() {
        double[] first = new OctaveNoise3(new Random(42L), 8).generate(null, 16, -32, 5, 5, 0.5D, 0.5D);
        OctaveNoise3 again = new OctaveNoise3(new Random(42L), 8);
        double[] buffer = again.generate(null, 16, -32, 5, 5, 0.5D, 0.5D);
        assertArrayEquals(first, buffer);
        // a second pass into the same buffer must not add onto the first one
        assertArrayEquals(first, again.generate(buffer, 16, -32, 5, 5, 0.5D, 0.5D));
        assertNotEquals(first[0], new OctaveNoise3(new Random(43L), 8).generate(null, 16, -32, 5, 5, 0.5D, 0.5D)[0]);
    }

    @Test
    void theAmplitudeDividesWhatIsAddedOntoTheGrid() {
        PerlinNoise3 noise = new PerlinNoise3(new Random(9L));
        double[] whole = new double[4];
        // Starting from 1.0 shows that fillRegion adds to the grid's contents rather than
        // overwriting them.
        double[] half = {1.0D, 1.0D, 1.0D, 1.0D};
        noise.fillRegion(whole, 0.5D, 0.0D, 0.5D, 2, 1, 2, 0.7D, 1.0D, 0.7D, 1.0D);
        noise.fillRegion(half, 0.5D, 0.0D, 0.5D, 2, 1, 2, 0.7D, 1.0D, 0.7D, 2.0D);
        for (int i = 0; i < 4; i++)
            assertEquals(1.0D + whole[i] / 2.0D, half[i], 1e-12);
    }
}
