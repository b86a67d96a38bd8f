/*
 * Builds a chain of three layers (GridShapeGenerator, then TerrainGenerator, then MaskFilter) and
 * reads the same 16 by 16 area from the middle layer and from the mask, comparing them cell by
 * cell. A second mask built with the same seeds must give the same array.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MaskFilterTest {

    @Test
    void landCellsBecomeTwoOrThreeAndOceanStaysZeroTheSameWayForTheSameSeed() {
        GenLayer land = new GridShapeGenerator(1L);
        land = new TerrainGenerator(2000L, land);
        MaskFilter mask = new MaskFilter(5L, land);
        mask.update(42L);
        int[] under = land.getInts(-8, 8, 16, 16).clone();
        // The results are cloned so that later getInts calls cannot change the arrays being
        // compared.
        int[] masked = mask.getInts(-8, 8, 16, 16).clone();
        for (int i = 0; i < masked.length; i++) {
            if (under[i] > 0)
                assertTrue(masked[i] == 2 || masked[i] == 3, "cell " + i);
            else
                assertEquals(0, masked[i], "cell " + i);
        }
        // Built on the same land layer with seed 5 and updated with 42, just as mask was.
        MaskFilter again = new MaskFilter(5L, land);
        again.update(42L);
        assertArrayEquals(masked, again.getInts(-8, 8, 16, 16));
    }
}
