/*
 * Exercises MappingCache's counts per StatEntry. Counts recorded locally add up, counts handed in
 * through addCounts or mergeCounts are added to them, and counts given to accumulateCounts do not
 * show in getCount.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MappingCacheTest {
    @TempDir
    Path dir;

    @Test
    void recordedCountsAddUpAndCountsHandedInJoinThoseOfThisSession() {
        MappingCache cache = new MappingCache(new MessageBundle("Player", null), this.dir.toFile());
        StatEntry walked = new StatEntry(1, "walked");
        StatEntry jumped = new StatEntry(2, "jumped");
        assertEquals(0, cache.getCount(walked));
        cache.recordCount(walked, 3);
        cache.recordCount(walked, 2);
        assertEquals(5, cache.getCount(walked));

        // counts the server holds are added to those recorded here
        cache.addCounts(Map.of(walked, Integer.valueOf(10), jumped, Integer.valueOf(1)));
        // Walked now reads 5 recorded plus 10 handed in.
        assertEquals(15, cache.getCount(walked));
        assertEquals(1, cache.getCount(jumped));
        // counts kept aside change nothing that is shown
        cache.accumulateCounts(Map.of(jumped, Integer.valueOf(7)));
        // Jumped still reads the 1 from addCounts, not 1 + 7.
        assertEquals(1, cache.getCount(jumped));
        cache.mergeCounts(Map.of(jumped, Integer.valueOf(4)));
        // The result is 1 + 4, so the 7 kept aside is still not part of the count that is shown.
        assertEquals(5, cache.getCount(jumped));
    }

    @Test
    void storedCountsThatDoNotParseReadAsNoneSoTheLoadTriesTheBackup() {
        // An unbalanced brace is text that does not parse, and the result is null.
        assertNull(MappingCache.parseMapping("{"));
    }
}
