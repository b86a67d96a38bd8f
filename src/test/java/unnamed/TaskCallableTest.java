/*
 * Registers a temporary Tile3 named effect.kind in a free slot and checks that TaskCallable, given
 * an ItemEntry of that id, returns the name key.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class TaskCallableTest {
    @Test
    void theCrashDetailOfAnEffectIsTheNameKeyOfItsKind() throws Exception {
        // lastIndexOf(null) picks the highest empty slot, so no existing entry is overwritten.
        int id = Arrays.asList(Tile3.tiles).lastIndexOf(null);
        new Tile3(id, false, 0) { }.setName("effect.kind");
        try {
            assertEquals("effect.kind", new TaskCallable(null, new ItemEntry(id, 100, 0)).call());
        } finally {
            // Clearing the slot in finally restores the registry for other tests even when the
            // assertion fails.
            Tile3.tiles[id] = null;
        }
    }
}
