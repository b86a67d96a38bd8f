/*
 * Serves resource-pack lookups from a zip archive, opening the ZipFile lazily on first access and
 * keeping it open until release closes it. Keys carry a leading slash that is stripped before each
 * entry lookup. It also judges whether the pack uses the newer layout by scanning entry names.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack3 extends ResourcePack {
    private ZipFile zipFile;

    public ZipResourcePack3(String name, File file, ResourcePackSource source) {
        super(name, file, file.getName(), source);
    }

    @Override
    public void release(TextureManager textureManager) {
        super.release(textureManager);

        try {
            if (this.zipFile != null) {
                this.zipFile.close();
            }
        } catch (IOException e) {
        }

        // Cleared even when close failed, so the next lookup reopens the archive.
        this.zipFile = null;
    }

    @Override
    protected InputStream getInputStream(String key) throws IOException {
        this.openZipFile();
        // Drops the first character, so "/terrain.png" looks up entry "terrain.png"; an empty key
        // throws StringIndexOutOfBoundsException.
        ZipEntry entry = this.zipFile.getEntry(key.substring(1));
        if(entry == null) throw new FileNotFoundException(key);
        return this.zipFile.getInputStream(entry);
    }

    @Override
    public boolean hasResource(String key) {
        try {
            this.openZipFile();
            // Any failure, including an unopenable archive or an empty key, reports the resource
            // as absent.
            return this.zipFile.getEntry(key.substring(1)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private void openZipFile() throws IOException {
        // Reuses the open archive until release nulls the field.
        if(this.zipFile != null) {
            return;
        }

        this.zipFile = new ZipFile(this.file);
    }

    public boolean isNewTexturePack() {
        try {
            this.openZipFile();
            Enumeration enumeration = this.zipFile.entries();

            while(enumeration.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry)enumeration.nextElement();
                if(zipEntry.getName().startsWith("textures/")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        // Without a textures/ folder the pack still counts as new unless it has the old terrain or item sheets
        return !this.hasResource("/terrain.png") && !this.hasResource("/gui/items.png");
    }
}
