package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;

import org.junit.jupiter.api.Test;

/** The noise region is laid out x major, as the height and climate passes read it (dx * 16 + dz). */
class SimplexRegionOrderTest {
    @Test
    void cellIOfTheRegionIsTheSampleAtXPlusIDivDepthAndYPlusIModDepth() {
        double[] region = new SimplexOctaves(new Random(3L), 1).sampleRegion(null, 0.0, 0.0, 2, 3, 0.3, 0.3, 0.5);
        for (int i = 0; i < 6; i++) {
            double[] one = new SimplexOctaves(new Random(3L), 1).sampleRegion(null, i / 3, i % 3, 1, 1, 0.3, 0.3, 0.5);
            assertEquals(one[0], region[i], 1.0E-12, "cell " + i);
        }
    }
}
