/*
 * Calls dropBlockAsItem on the reed block and counts the DroppedItem entities in the world's
 * loaded list. There must be exactly one, of the reed entry's kind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReedDropTest {
    @TempDir
    Path dir;

    @Test
    void aBrokenReedDropsOneReedItem() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Blocks.reed.dropBlockAsItem(world, 8, 64, 8, 0, 0);
        int drops = 0;
        // Other loaded entities are skipped, so only DroppedItem instances count toward the total.
        for (Object e : world.loadedEntities) {
            if (e instanceof DroppedItem) {
                ++drops;
                assertEquals(DisplayEntry.reed.id, ((DroppedItem) e).item.kind);
            }
        }
        assertEquals(1, drops);
    }
}
