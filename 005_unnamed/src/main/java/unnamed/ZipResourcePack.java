/*
 * Resource pack backed by a zip archive. load reads a title and description from pack.txt and an
 * icon from pack.png. drawIcon uploads that icon as a texture on first use and binds it, and
 * bindIcon releases the texture and closes the archive. getResourceAsStream looks in the archive
 * opened by openZip and falls back to the class path, so openZip must come before lookups for
 * archive entries to be found.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ZipResourcePack extends AbstractResourcePack {
    private ZipFile zipFile;
    /**
     * Negative means the icon has not been uploaded; drawIcon uploads when it sees a negative
     * value.
     */
    private int textureId = -1;
    private BufferedImage image;

    private File sourceFile;

    public ZipResourcePack(File file) {
        super();
        this.fileName = file.getName();
        this.sourceFile = file;
    }

    private String truncate(String str) {
        // Keeps the first 34 characters; null passes through, so a pack.txt with one line leaves
        // the description null.
        if (str != null && str.length() > 34) {
            str = str.substring(0, 34);
        }
        return str;
    }

    /**
     * Reads pack.txt and pack.png from the archive
     */
    @Override
    public void load(Minecraft mc) {
        ZipFile zf = null;
        InputStream is = null;

        try {
            zf = new ZipFile(this.sourceFile);
            // Each entry is read in its own try so a missing pack.txt still lets pack.png load; a
            // missing entry makes getInputStream fail and the error is ignored.
            try {
                is = zf.getInputStream(zf.getEntry("pack.txt"));
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                this.title = this.truncate(br.readLine());
                this.description = this.truncate(br.readLine());
                br.close();
                is.close();
            } catch (Exception ex) {
            }

            try {
                is = zf.getInputStream(zf.getEntry("pack.png"));
                this.image = ImageIO.read(is);
                is.close();
            } catch (Exception ex) {
            }

            zf.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // is stays null if the archive never opened; the resulting exception is swallowed like
            // any other close failure.
            try {
                is.close();
            } catch (Exception ex) {
            }
            try {
                zf.close();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void bindIcon(Minecraft mc) {
        if (image != null) {
            ((TextureEngine) (Object) mc.n).releaseTexture(textureId);
            textureId = -1;
        }
        closeZip();
    }

    @Override
    public void drawIcon(Minecraft mc) {
        // Uploads once per image; bindIcon resets the id to -1 so the next draw uploads again.
        if (this.image != null && this.textureId < 0) {
            this.textureId = ((TextureEngine) (Object) mc.n).uploadTexture(this.image);
        }
        if (this.image != null) {
            ((TextureEngine) (Object) mc.n).bindTexture(this.textureId);
        } else {
            // Without an icon, the shared unknown-pack texture is bound instead.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, ((TextureEngine) (Object) mc.n).loadTexture("/gui/unknown_pack.png"));
        }
    }

    @Override
    public void openZip() {
        try {
            this.zipFile = new ZipFile(this.sourceFile);
        } catch (Exception ex) {
        }
    }

    @Override
    public void closeZip() {
        try {
            // zipFile is null if openZip failed or was not called; that exception is ignored and
            // the field is reset regardless.
            this.zipFile.close();
        }
        catch (Exception ex) {
        }
        this.zipFile = null;
    }

    @Override
    public InputStream getResourceAsStream(String file) {
        try {
            // Drops the first character, e.g. "/terrain.png" becomes the entry name "terrain.png";
            // a null archive throws here and falls through to the class path.
            ZipEntry entry = this.zipFile.getEntry(file.substring(1));
            if (entry != null)
                return this.zipFile.getInputStream(entry);
        } catch (Exception ex) {
        }
        // Otherwise load it from the class path
        return AbstractResourcePack.class.getResourceAsStream(file);
    }
}
