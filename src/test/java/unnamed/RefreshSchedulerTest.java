package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The online-world list refresher: a changed list marks it dirty, a failed refresh keeps the last list. */
class RefreshSchedulerTest {
    @Test
    void onlyAChangedListMarksItDirtyAndAFailedRefreshKeepsTheLastOne() {
        RefreshScheduler scheduler = new RefreshScheduler(null);
        try {
            List<String> worlds = new ArrayList<>(List.of("a", "b"));
            scheduler.setPages(worlds);
            assertTrue(scheduler.isDirty());
            scheduler.clearDirty();
            scheduler.setPages(new ArrayList<>(List.of("a", "b")));
            assertFalse(scheduler.isDirty());

            // the stand-in service refuses every request
            new RefreshTask(scheduler).run();
            assertEquals(List.of("a", "b"), scheduler.getPages());
            assertFalse(scheduler.isDirty());
        } finally {
            scheduler.stop();
        }
        assertTrue(scheduler.stopped);
    }
}
