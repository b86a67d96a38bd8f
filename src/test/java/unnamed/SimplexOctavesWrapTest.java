package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Random;

import org.junit.jupiter.api.Test;

/** The octaves cut the integer part of both start coordinates to its low 24 bits, the second as the first. */
class SimplexOctavesWrapTest {
    @Test
    void aStartOneWrapAwayOnEitherAxisGivesTheSameRegion() {
        SimplexOctaves noise = new SimplexOctaves(new Random(5L), 3);
        double[] near = noise.sampleRegion(null, 5.25, 7.5, 4, 4, 0.1, 0.1, 0.5);
        assertArrayEquals(near, noise.sampleRegion(null, 16777216.0 + 5.25, 7.5, 4, 4, 0.1, 0.1, 0.5));
        assertArrayEquals(near, noise.sampleRegion(null, 5.25, 16777216.0 + 7.5, 4, 4, 0.1, 0.1, 0.5), "y");
    }
}
