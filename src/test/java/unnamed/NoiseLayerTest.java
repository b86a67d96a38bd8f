/*
 * Feeds NoiseLayer a parent layer whose cells cycle -1, 0, 1. Cells where the parent gave 1 must
 * become 2 or 3 and the rest 0, both 2 and 3 must occur, and asking for the same area twice must
 * give the same cells.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class NoiseLayerTest {
    @Test
    void landCellsGetTwoOrThreeAtRandomAndTheRestZero() {
        GenLayer land = new GenLayer(1L) {
            @Override
            public int[] getInts(int x, int z, int width, int depth) {
                int[] cells = new int[width * depth];
                for (int i = 0; i < cells.length; ++i) {
                    // i % 3 - 1 gives -1, 0, 1 in turn, so the parent gives 1 exactly where i % 3
                    // == 2.
                    cells[i] = i % 3 - 1;
                }
                return cells;
            }
        };
        NoiseLayer layer = new NoiseLayer(100L, land);
        layer.update(5L);
        // Only the first 64 cells are compared, the 8 by 8 area asked for.
        int[] out = Arrays.copyOf(layer.getInts(-4, 9, 8, 8), 64);
        boolean two = false;
        boolean three = false;
        for (int i = 0; i < out.length; ++i) {
            if (i % 3 == 2) {
                assertTrue(out[i] == 2 || out[i] == 3, "cell " + i + ": " + out[i]);
                two |= out[i] == 2;
                three |= out[i] == 3;
            } else {
                assertEquals(0, out[i], "cell " + i);
            }
        }
        assertTrue(two && three);
        assertArrayEquals(out, Arrays.copyOf(layer.getInts(-4, 9, 8, 8), 64));
    }
}
