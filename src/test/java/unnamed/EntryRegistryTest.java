/*
 * Uses an EntryRegistry built with null, checking the counters nextId keeps for each name and the
 * lookup that register and loadEntry provide by name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EntryRegistryTest {

    @Test
    void eachKindCountsItsOwnIdsFromZero() {
        // the store a server connection keeps: nothing is loaded or saved
        EntryRegistry store = new EntryRegistry(null);
        // Each key has its own counter. "map" gives 0, 1 and then 2, while "other" starts at 0
        // between those calls.
        assertEquals(0, store.nextId("map"));
        assertEquals(1, store.nextId("map"));
        assertEquals(0, store.nextId("other"));
        assertEquals(2, store.nextId("map"));
    }

    @Test
    void aRegisteredEntryIsFoundByItsNameAndALaterOneTakesItsPlace() {
        EntryRegistry store = new EntryRegistry(null);
        MinimapData first = new MinimapData("map_0");
        MinimapData second = new MinimapData("map_0");
        store.register("map_0", first);
        assertSame(first, store.loadEntry(MinimapData.class, "map_0"));
        // Registering again under map_0 replaces the first entry rather than keeping both.
        store.register("map_0", second);
        assertSame(second, store.loadEntry(MinimapData.class, "map_0"));
        // A name never registered gives null rather than an exception.
        assertNull(store.loadEntry(MinimapData.class, "map_1"));
        // A null entry is refused with a RuntimeException.
        assertThrows(RuntimeException.class, () -> store.register("map_2", null));
    }
}
