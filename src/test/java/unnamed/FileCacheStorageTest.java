/*
 * Builds a FileCacheStorage over a "worlds" folder in the temp dir. It fills one save with nested
 * files beside a sibling folder, then removes an existing save and an absent one by name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCacheStorageTest {
    @TempDir
    Path dir;

    @Test
    void removingASaveDeletesItsFolderWithAllItHoldsAndNothingBeside() throws IOException {
        File saves = new File(this.dir.toFile(), "worlds");
        FileCacheStorage store = new FileCacheStorage(saves);
        // The constructor creates the folder it is given.
        assertTrue(saves.isDirectory());
        File world = new File(saves, "world");
        // A nested folder holding a file means the removal has to delete recursively to leave
        // nothing behind.
        new File(world, "region").mkdirs();
        new File(world, "region/r.0.0.dat").createNewFile();
        new File(world, "level.dat").createNewFile();
        File other = new File(saves, "other");
        other.mkdirs();

        store.remove("world");
        // Removing a name that has no folder returns without throwing.
        store.remove("absent");

        assertFalse(world.exists());
        assertTrue(other.isDirectory());
        assertNull(store.find("absent"));
    }
}
