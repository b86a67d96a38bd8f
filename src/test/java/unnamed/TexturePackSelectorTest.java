/*
 * Sets up two pack zips and a saved skin name, then checks TexturePackSelector. It must list the
 * default pack and each zip and select the saved one. It must keep the same object on a rescan and
 * refuse to reselect it. Once that zip is deleted, it must fall back to the default.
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

class TexturePackSelectorTest {
    /**
     * Each zip holds a pack.txt with two lines; only the first is checked, as descriptionLine1.
     */
    private static File zip(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("pack.txt"));
            zip.write("line one\nline two\n".getBytes("UTF-8"));
            zip.closeEntry();
        }
        return file;
    }

    @Test
    void listsTheDefaultAndEachZipAndSelectsTheSavedOne(@TempDir Path dir) throws Exception {
        File packs = new File(dir.toFile(), "texturepacks");
        packs.mkdirs();
        zip(packs, "a.zip");
        File b = zip(packs, "b.zip");
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.gameSettings = new GameSettings();
        client.gameSettings.skin = "b.zip";
        TexturePackSelector selector = new TexturePackSelector(client, dir.toFile());
        // Three entries: the default pack and the two zips.
        assertEquals(3, selector.getTexturePacks().size());
        assertEquals("b.zip", selector.currentPack.packName);
        assertEquals("line one", selector.currentPack.descriptionLine1);
        TexturePack chosen = selector.currentPack;

        selector.refreshTexturePacks();
        // A rescan over unchanged files keeps the same pack instance.
        assertSame(chosen, selector.currentPack);
        // Setting the current pack again returns false.
        assertFalse(selector.setTexturePack(chosen));

        b.delete();
        selector.refreshTexturePacks();
        assertEquals(2, selector.getTexturePacks().size());
        // With b.zip gone, two packs remain and the default pack is selected.
        assertTrue(selector.currentPack instanceof DefaultTexturePack);
    }
}
