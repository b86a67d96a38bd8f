package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ZoomLayerTest {

    /** The land and ocean layers of the biome stack, joined and seeded as the world layer generator joins them. */
    private static GenLayer landStack(long worldSeed) {
        GenLayer layer = new GridShapeGenerator(1L);
        layer = new TerrainGenerator(2000L, layer);
        layer = new ZoomLayer(2001L, layer);
        layer = new ZoomLayer(2002L, layer);
        layer = new VoronoiZoom(10L, layer);
        layer.update(worldSeed);
        return layer;
    }

    @Test
    void aSeededStackGivesTheSameIdsForTheSameArea() {
        int[] ids = landStack(42L).getInts(-40, 24, 64, 64);
        assertArrayEquals(ids, landStack(42L).getInts(-40, 24, 64, 64));
        assertTrue(Arrays.stream(ids).allMatch(id -> id >= 0 && id < 256));
    }

    @Test
    void aWindowInsideALargerAreaGivesTheSameIds() {
        GenLayer stack = landStack(7L);
        int[] area = stack.getInts(-33, -17, 48, 48);
        // An odd origin, five cells in: the zooms must seed and copy by world position, not by window.
        int[] window = stack.getInts(-28, -12, 16, 16);
        for (int z = 0; z < 16; ++z) {
            for (int x = 0; x < 16; ++x) {
                assertTrue(window[x + z * 16] == area[x + 5 + (z + 5) * 48], "cell " + x + "," + z);
            }
        }
    }
}
