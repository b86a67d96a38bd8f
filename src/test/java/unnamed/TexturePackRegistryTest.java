/*
 * Builds texture pack zips in a temporary texturepacks folder and drives TexturePackRegistry over
 * it. The first test checks the listing, the pack chosen from the saved skin name, and its first
 * description line. It then checks saving a new choice, ignoring a repeated choice and falling
 * back to the default pack once the chosen zip is deleted. The second test rewrites the chosen zip
 * on disk and checks that, after a rescan, the same pack is still chosen and can open its entry.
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

class TexturePackRegistryTest {
    /**
     * Writes a zip whose single pack.txt entry holds one line, which the registry reads as the
     * first description line.
     */
    private static File zip(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("pack.txt"));
            zip.write("line one\n".getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Finds a listed pack by packName, or returns null if none matches.
     */
    private static TexturePack named(TexturePackRegistry registry, String name) {
        for (Object pack : registry.getTexturePacks()) {
            if (name.equals(((TexturePack) pack).packName)) {
                return (TexturePack) pack;
            }
        }
        return null;
    }

    @Test
    void choosingAPackSavesItsNameAndAPackGoneFromDiskFallsBackToTheDefault(@TempDir Path dir) throws Exception {
        File packs = new File(dir.toFile(), "texturepacks");
        packs.mkdirs();
        File a = zip(packs, "a.zip");
        zip(packs, "b.zip");
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.gameSettings = new GameSettings();
        client.gameSettings.skin = "b.zip";
        TexturePackRegistry registry = new TexturePackRegistry(client, dir.toFile());
        // Three packs: the default plus the two zips.
        assertEquals(3, registry.getTexturePacks().size());
        // The skin setting names the zip that is selected at start.
        assertEquals("b.zip", registry.selectedPack.packName);
        assertEquals("line one", registry.selectedPack.descriptionLine1);

        TexturePack first = named(registry, "a.zip");
        // A new choice returns true and writes its name back into the skin setting.
        assertTrue(registry.setSelectedPack(first));
        assertEquals("a.zip", client.gameSettings.skin);
        // Choosing the current pack again returns false.
        assertFalse(registry.setSelectedPack(first));
        registry.updatePacks();
        // A rescan over the same files keeps the very same pack object.
        assertSame(first, registry.selectedPack);

        a.delete();
        registry.updatePacks();
        assertEquals(2, registry.getTexturePacks().size());
        // With its zip deleted, the choice falls back to the default pack.
        assertTrue(registry.selectedPack instanceof DefaultTexturePack);
    }

    @Test
    void aSelectedPackChangedOnDiskIsOpenedAfterTheRescan(@TempDir Path dir) throws Exception {
        File packs = new File(dir.toFile(), "texturepacks");
        packs.mkdirs();
        File b = zip(packs, "b.zip");
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.gameSettings = new GameSettings();
        client.gameSettings.skin = "b.zip";
        TexturePackRegistry registry = new TexturePackRegistry(client, dir.toFile());
        // The chosen zip is rewritten with a longer first line, so the file changes after the
        // registry has opened it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(b))) {
            zip.putNextEntry(new ZipEntry("pack.txt"));
            zip.write("a longer first line\n".getBytes("UTF-8"));
        }
        registry.updatePacks();
        assertEquals("b.zip", registry.selectedPack.packName);
        // The rescanned pack must still open its pack.txt entry from the rewritten file.
        assertNotNull(registry.selectedPack.getInputStream("/pack.txt"));
    }
}
