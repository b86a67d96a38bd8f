package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EdgeSmoothLayerTest {
    /** A parent layer that hands out the 5x5 area given, whatever is asked for. */
    static GenLayer fixed(int... cells) {
        return new GenLayer(1L) {
            @Override
            public int[] getInts(int x, int z, int width, int depth) {
                assertEquals(-1, x);
                assertEquals(-1, z);
                assertEquals(5, width);
                assertEquals(5, depth);
                return cells.clone();
            }
        };
    }

    @Test
    void aCellTakesTheValueOfOppositeNeighboursThatAgreeAndKeepsItsOwnOtherwise() {
        EdgeSmoothLayer layer = new EdgeSmoothLayer(1000L, fixed(
                0, 0, 4, 0, 0,
                0, 1, 2, 3, 0,
                5, 5, 6, 5, 0,
                0, 7, 4, 3, 0,
                0, 0, 0, 0, 0));
        layer.update(99L);
        int[] out = layer.getInts(0, 0, 3, 3);
        // Row 0: (0,0) west 0 east 2, north 0 south 5: kept; (1,0) north 4 south 6: kept; (2,0) west 2 east 0: kept.
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {out[0], out[1], out[2]});
        // (1,1): west 5 east 5, north 2 south 4: takes 5.
        assertEquals(5, out[4]);
        // (2,1): north 3 south 3: takes 3; (1,2) north 6 south 0 west 7 east 3: kept; (0,1) west 5 east 6: kept.
        assertEquals(3, out[5]);
        assertEquals(4, out[7]);
        assertEquals(5, out[3]);

        EdgeSmoothLayer both = new EdgeSmoothLayer(1000L, fixed(
                0, 0, 0, 0, 0,
                0, 0, 3, 0, 0,
                0, 2, 9, 2, 0,
                0, 0, 3, 0, 0,
                0, 0, 0, 0, 0));
        boolean west = false;
        boolean north = false;
        for (long seed = 0; seed < 40; ++seed) {
            both.update(seed);
            int v = both.getInts(0, 0, 3, 3)[4];
            assertTrue(v == 2 || v == 3, "value " + v);
            west |= v == 2;
            north |= v == 3;
        }
        assertTrue(west && north);
    }
}
