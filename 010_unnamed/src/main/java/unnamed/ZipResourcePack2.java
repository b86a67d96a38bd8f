/*
 * Serves a texture pack held in a zip or jar file. postInit opens the archive briefly to read two
 * text lines into author and description and to read an image. unload keeps the archive open in
 * zipFile so getResourceStream can serve entries from it, and preInit closes it again. onGameStart
 * turns the image into a texture on first use and binds it, or binds a fallback texture when no
 * image was read; init deletes that texture and closes the archive. Each method returns at once
 * while the static disabled flag is set.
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

public final class ZipResourcePack2 extends ModEntryPoint {
    /**
     * When true, every method below returns early, with null from those that return a value, so
     * the pack does nothing.
     */
    public static boolean disabled;
    private File jarFile;
    private ZipFile zipFile;
    private BufferedImage image;
    /**
     * Filled by initStrings: index 0 names the text entry read by postInit, 1 the image entry, and
     * 2 the fallback texture used by onGameStart.
     */
    private static String[] resourceNames;
    public static int state;
    /**
     * -1 means no texture exists for image; onGameStart creates one lazily, and init sets this
     * back to -1 after deleting it.
     */
    private int textureId;

    static {
        initStrings();
    }

    public ZipResourcePack2(File jarFile) {
        this.textureId = -1;
        // The file name is used as the version value.
        version = jarFile.getName();
        this.jarFile = jarFile;
    }

    @Override
    public final void preInit() {
        if (ZipResourcePack2.disabled) {
            return;
        }
        if (ZipResourcePack2.state == 1 || ZipResourcePack2.state == 2) {
            // spins forever for these states
            while (true) {
            }
        }
        try {
            // Throws if the archive was never opened or is already closed; the exception is
            // swallowed and zipFile is cleared either way.
            this.zipFile.close();
        }
        catch (Exception e) {
            if (ZipResourcePack2.disabled) {
                return;
            }
        }
        if (!ZipResourcePack2.disabled) {
            this.zipFile = null;
        }
    }

    @Override
    public final void unload() {
        if (!ZipResourcePack2.disabled) {
            try {
                // Keeps the archive open for getResourceStream; if opening fails, zipFile keeps
                // its previous value.
                this.zipFile = new ZipFile(this.jarFile);
            }
            catch (Exception e2) {
                return;
            }
        }
    }

    @Override
    public final void init(final Minecraft minecraft) {
        if (ZipResourcePack2.disabled) {
            return;
        }
        if (this.image != null) {
            if (ZipResourcePack2.disabled) {
                return;
            }
            // Frees the texture and resets the id so a later onGameStart uploads the image again
            // instead of binding a deleted id.
            minecraft.textureManager.deleteTexture(this.textureId);
            this.textureId = -1;
            if (ZipResourcePack2.disabled) {
                return;
            }
        }
        // Also closes the archive that unload opened.
        this.preInit();
    }

    @Override
    public final void onGameStart(final Minecraft minecraft) {
        if (ZipResourcePack2.disabled) {
            return;
        }
        if (this.image != null) {
            if (ZipResourcePack2.disabled) {
                return;
            }
            // Uploads only once; later calls reuse the stored id.
            if (this.textureId < 0) {
                if (ZipResourcePack2.disabled) {
                    return;
                }
                this.textureId = minecraft.textureManager.createTexture(this.image);
                if (ZipResourcePack2.disabled) {
                    return;
                }
            }
        }
        if (ZipResourcePack2.disabled) {
            return;
        }
        if (ZipResourcePack2.state >= 1 && ZipResourcePack2.state <= 4) {
            // spins forever for these states
            while (true) {
            }
        }
        final BufferedImage image = this.image;
        if (image == null) {
            if (!ZipResourcePack2.disabled) {
                // No image was read from the archive, so the built-in texture named by
                // resourceNames[2] is loaded through the texture manager and bound to
                // GL_TEXTURE_2D (3553).
                GL11.glBindTexture(3553, minecraft.textureManager.loadTextureId(ZipResourcePack2.resourceNames[2]));
            }
            return;
        }
        if (ZipResourcePack2.disabled) {
            return;
        }
        final TextureManager textureBinder = minecraft.textureManager;
        if (ZipResourcePack2.disabled) {
            return;
        }
        TextureManager.bindTexture(this.textureId);
    }

    @Override
    public final void postInit() {
        if (ZipResourcePack2.disabled) {
            return;
        }
        ZipFile file = null;
        InputStream inputStream = null;
        try {
            // A separate ZipFile is opened here instead of using zipFile, so this works whether or
            // not unload has run.
            file = new ZipFile(this.jarFile);
            try {
                if (ZipResourcePack2.disabled) {
                    return;
                }
                // A missing entry makes getEntry return null and getInputStream throw; the catch
                // leaves author and description unchanged and the image is still tried.
                inputStream = file.getInputStream(file.getEntry(ZipResourcePack2.resourceNames[0]));
                if (ZipResourcePack2.disabled) {
                    return;
                }
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                if (ZipResourcePack2.disabled) {
                    return;
                }
                if (ZipResourcePack2.state != 0) {
                    // spins forever once a state is set
                    while (true) {
                    }
                }
                // The first line is the author and the second the description, each cut to 34
                // characters; a missing line gives null.
                this.author = truncate(bufferedReader.readLine());
                if (ZipResourcePack2.disabled) {
                    return;
                }
                this.description = truncate(bufferedReader.readLine());
                if (ZipResourcePack2.disabled) {
                    return;
                }
                bufferedReader.close();
                if (ZipResourcePack2.disabled) {
                    return;
                }
                inputStream.close();
                if (ZipResourcePack2.disabled) {
                    return;
                }
            }
            catch (Exception ex) {
                if (ZipResourcePack2.disabled) {
                    return;
                }
            }
            try {
                if (ZipResourcePack2.disabled) {
                    return;
                }
                // Read in its own try block, so a failure in the text entry does not stop the
                // image from loading.
                inputStream = file.getInputStream(file.getEntry(ZipResourcePack2.resourceNames[1]));
                if (ZipResourcePack2.disabled) {
                    return;
                }
                // ImageIO.read returns null for data it cannot decode, which keeps onGameStart on
                // the fallback texture.
                this.image = ImageIO.read(inputStream);
                if (ZipResourcePack2.disabled) {
                    return;
                }
                inputStream.close();
                if (ZipResourcePack2.disabled) {
                    return;
                }
            }
            catch (Exception ex4) {
                if (ZipResourcePack2.disabled) {
                    return;
                }
            }
            file.close();
        }
        catch (Exception ex7) {
            ex7.printStackTrace();
        }
        finally {
            // Closes again in case an exception skipped the earlier closes; closing twice or
            // closing a null stream throws, and that is ignored here.
            try {
                inputStream.close();
            }
            catch (Exception ex2) {}
            try {
                file.close();
            }
            catch (Exception ex3) {}
        }
    }

    @Override
    public final InputStream getResourceStream(final String s) {
        if (ZipResourcePack2.disabled) {
            return null;
        }
        try {
            // Drops the first character, so "/terrain.png" looks up "terrain.png". If zipFile is
            // null because the archive is not open, this throws and the class path is used
            // instead.
            final ZipEntry entry = this.zipFile.getEntry(s.substring(1));
            if (ZipResourcePack2.disabled) {
                return null;
            }
            // throws when the entry is missing, falling back to the class path
            entry.getClass();
            if (ZipResourcePack2.disabled) {
                return null;
            }
            return this.zipFile.getInputStream(entry);
        }
        catch (Exception ex) {
            if (ZipResourcePack2.disabled) {
                return null;
            }
        }
        // Reached when the archive is not open, the entry is missing, or the entry cannot be
        // opened; the unchanged path is then looked up on the class path relative to ListEntry.
        return ListEntry.class.getResourceAsStream(s);
    }

    private static void initStrings() {
        if (ZipResourcePack2.disabled) {
            return;
        }
        // Runs once from the static initializer, before any instance exists.
        ZipResourcePack2.resourceNames = new String[] { StringDecoder.decode("", 193528834), StringDecoder.decode("", 2048028105), StringDecoder.decode("", -829654283) };
    }

    /**
     * Returns s unchanged when it is null or has at most 34 characters; a 40-character line comes
     * back as its first 34.
     */
    private static String truncate(final String s) {
        if (ZipResourcePack2.disabled) {
            return null;
        }
        try {
            // Throws on null, so the catch lets the null pass through to the final return.
            s.getClass();
            if (ZipResourcePack2.disabled) {
                return null;
            }
            if (s.length() > 34) {
                if (ZipResourcePack2.disabled) {
                    return null;
                }
                return s.substring(0, 34);
            }
        }
        catch (NullPointerException ex) {
            if (ZipResourcePack2.disabled) {
                return null;
            }
        }
        return s;
    }
}
