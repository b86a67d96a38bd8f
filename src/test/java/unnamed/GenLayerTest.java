/*
 * Tests GenLayer seeding with an anonymous layer whose getInts calls initChunkSeed for each cell
 * before drawing from 0 to 9. Two layers with the same own seed and world seed give equal areas,
 * while a different world seed changes the area. Calling update on a child also seeds its parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GenLayerTest {

    /** A layer that draws one random value from 0 to 9 for each cell of the area. */
    private static GenLayer noise(long seed) {
        return new GenLayer(seed) {
            @Override
            public int[] getInts(int x, int z, int width, int depth) {
                // Cells are stored row by row at index dx + dz * width. In a 16-wide area, cell dx
                // 3, dz 2 sits at index 35.
                int[] values = new int[width * depth];
                for (int dz = 0; dz < depth; ++dz) {
                    for (int dx = 0; dx < width; ++dx) {
                        this.initChunkSeed(x + dx, z + dz);
                        values[dx + dz * width] = this.nextInt(10);
                    }
                }
                return values;
            }
        };
    }

    @Test
    void sameWorldSeedGivesTheSameAreaAndAnotherSeedAnother() {
        GenLayer first = noise(100L);
        GenLayer second = noise(100L);
        first.update(12345L);
        // Both layers have own seed 100 and world seed 12345, so their 256 values must match
        // element by element.
        second.update(12345L);
        int[] area = first.getInts(-8, 40, 16, 16);
        assertArrayEquals(area, second.getInts(-8, 40, 16, 16));
        assertTrue(Arrays.stream(area).allMatch(v -> v >= 0 && v < 10));

        second.update(54321L);
        assertFalse(Arrays.equals(area, second.getInts(-8, 40, 16, 16)));
    }

    @Test
    void aParentTakesTheWorldSeedOfItsChild() {
        GenLayer parent = noise(7L);
        GenLayer child = noise(9L);
        child.parent = parent;
        // Only the child is updated, yet its parent must give the same 8 by 8 area as an identical
        // layer updated directly with 777.
        child.update(777L);
        GenLayer alone = noise(7L);
        alone.update(777L);
        assertArrayEquals(alone.getInts(0, 0, 8, 8), parent.getInts(0, 0, 8, 8));
    }
}
