/*
 * Checks the same opposite-face and unit-offset rules on Directions' six entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DirectionsTest {
    @Test
    void oppositeDirectionsHaveOppositeUnitOffsets() {
        for (int i = 0; i < 6; i++) {
            int o = Directions.OPPOSITE[i];
            assertEquals(i, Directions.OPPOSITE[o]);
            assertEquals(-Directions.X_OFFSET[i], Directions.X_OFFSET[o]);
            assertEquals(-Directions.Y_OFFSET[i], Directions.Y_OFFSET[o]);
            assertEquals(-Directions.Z_OFFSET[i], Directions.Z_OFFSET[o]);
            assertEquals(1, Math.abs(Directions.X_OFFSET[i]) + Math.abs(Directions.Y_OFFSET[i]) + Math.abs(Directions.Z_OFFSET[i]));
        }
        // NAMES lines up with the offset arrays by index, so the entry named UP must step one
        // block up the Y axis.
        assertEquals(1, Directions.Y_OFFSET[java.util.Arrays.asList(Directions.NAMES).indexOf("UP")]);
    }
}
