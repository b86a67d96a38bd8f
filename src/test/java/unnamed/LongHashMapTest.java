package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class LongHashMapTest {

    @Test
    void chunkKeysSurviveGrowthAndRemoval() {
        LongHashMap map = new LongHashMap();
        for (int x = -10; x < 10; ++x) {
            for (int z = -10; z < 10; ++z) {
                map.put(ChunkPos.packCoords(x, z), x + "," + z);
            }
        }
        map.put(ChunkPos.packCoords(3, -4), "again");

        assertEquals(400, map.size());
        assertEquals("again", map.get(ChunkPos.packCoords(3, -4)));
        assertEquals("-10,9", map.get(ChunkPos.packCoords(-10, 9)));
        assertEquals("0,0", map.remove(ChunkPos.packCoords(0, 0)));
        assertNull(map.get(ChunkPos.packCoords(0, 0)));
        assertNull(map.remove(ChunkPos.packCoords(50, 50)));
        assertEquals(399, map.size());
    }
}
