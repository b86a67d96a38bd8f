package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IntHashMapTest {

    @Test
    void keepsEveryEntryThroughGrowthAndRemoval() {
        IntHashMap map = new IntHashMap();
        for (int id = -50; id < 150; ++id) {
            map.put(id, "e" + id);
        }
        map.put(7, "seven");

        assertEquals(200, map.keySet().size());
        assertEquals("seven", map.get(7));
        assertEquals("e-50", map.get(-50));
        assertEquals("e149", map.removeEntry(149));
        assertEquals("e0", map.remove(0));
        assertFalse(map.containsKey(149));
        assertFalse(map.keySet().contains(0));
        assertNull(map.get(0));
        assertNull(map.removeEntry(1000));
        assertTrue(map.containsKey(148));

        map.clear();
        assertNull(map.get(7));
        assertTrue(map.keySet().isEmpty());
    }
}
