/*
 * Builds a work folder holding a folder "mine", a zip "z.zip" with one entry and a text file.
 * ResourcePackManager must list three entries, so the text file is not a pack, and pick the zip
 * named in gameSettings.skin. It keeps that same pack object through unloadAll while the zip
 * exists. Once the zip is deleted it lists two entries and falls back to the default pack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client's pack list: the default, then each folder and zip file of the pack directory (its hidden name leaves it the work directory). */
class ResourcePackManagerTest {
    @Test
    void listsTheFolderAndZipPacksSelectsTheSavedOneAndFallsBackWhenItIsGone(@TempDir Path dir) throws Exception {
        File work = dir.toFile();
        new File(work, "mine").mkdirs();
        File zip = new File(work, "z.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("terrain.png"));
            out.closeEntry();
        }
        new File(work, "notes.txt").createNewFile();
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.gameSettings = new GameSettings();
        client.gameSettings.skin = "z.zip";
        ResourcePackManager packs = new ResourcePackManager(client, work);
        assertEquals(3, packs.getEntries().size());
        assertTrue(packs.currentState instanceof ZipResourcePack2);
        assertEquals("z.zip", packs.currentState.version);
        ModEntryPoint chosen = packs.currentState;
        // unloadAll rescans the folder, and with the zip still present the current pack object is
        // kept rather than rebuilt.
        packs.unloadAll();
        assertSame(chosen, packs.currentState);

        zip.delete();
        // The saved choice no longer matches any entry, so the current pack falls back to the
        // default.
        packs.unloadAll();
        assertEquals(2, packs.getEntries().size());
        assertTrue(packs.currentState instanceof ImageOverlayRenderer);
        // The folder pack is second, right after the default.
        assertTrue(packs.getEntries().get(1) instanceof FileImageTexture);
    }
}
