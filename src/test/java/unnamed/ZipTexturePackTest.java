/*
 * Writes a small zip with a pack description and one texture, then loads it as a ZipTexturePack.
 * It checks the pack name, the two description lines, and reading an entry through the open zip. A
 * path missing from both the zip and the class path gives null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipTexturePackTest {
    /**
     * Writes one entry with its text in UTF-8 and closes it so the next entry can start.
     */
    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Test
    void readsItsDescriptionAndServesEntriesFromTheZip(@TempDir Path dir) throws Exception {
        File file = dir.resolve("pack.zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "pack.txt", "A description line longer than thirty-four characters\nSecond\n");
            put(zip, "terrain.png", "tiles");
        }
        ZipTexturePack pack = new ZipTexturePack(file);
        pack.load(null);
        assertEquals("pack.zip", pack.packName);
        // The first description line is cut to 34 characters, "A description line longer than
        // thi", and the second is taken as it stands.
        assertEquals("A description line longer than thi", pack.descriptionLine1);
        assertEquals("Second", pack.descriptionLine2);
        // Entries are read after openZip, and the path with its leading slash finds the zip's
        // terrain.png.
        pack.openZip();
        try (InputStream in = pack.getInputStream("/terrain.png")) {
            assertEquals("tiles", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // An entry the zip lacks comes from the class path, where this one does not exist either.
        assertNull(pack.getInputStream("/no/such/entry.png"));
        // closeZip releases the zip file at the end of the test.
        pack.closeZip();
    }
}
