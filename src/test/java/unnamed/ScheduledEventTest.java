package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class ScheduledEventTest {

    @Test
    void worldListPutsTheMostRecentlyPlayedWorldFirst() {
        List worlds = new ArrayList();
        worlds.add(new ScheduledEvent("old", "Old", 1000L, 0L, 0, false, false));
        worlds.add(new ScheduledEvent("newest", "Newest", 5000L, 0L, 1, false, false));
        worlds.add(new ScheduledEvent("b", "B", 3000L, 0L, 0, true, false));
        worlds.add(new ScheduledEvent("a", "A", 3000L, 0L, 0, false, true));

        Collections.sort(worlds);

        assertEquals("newest", ((ScheduledEvent) worlds.get(0)).getName());
        assertEquals("a", ((ScheduledEvent) worlds.get(1)).getName());
        assertEquals("b", ((ScheduledEvent) worlds.get(2)).getName());
        assertEquals("old", ((ScheduledEvent) worlds.get(3)).getName());
    }
}
