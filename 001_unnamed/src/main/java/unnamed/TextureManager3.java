/*
 * Manages OpenGL 2D textures. loadTexture reads an image from the current pack by path, caches the
 * generated id under that path, and sends the pixels through uploadToTexture, which repacks ARGB
 * ints into RGBA bytes in a shared buffer. The path prefixes "##", "%clamp%" and "%blur%" either
 * rearrange the image into a frame strip or set the clamp and blur flags that uploadToTexture
 * reads, so those flags have to be cleared after each upload. Keyed TextureLoader entries are
 * counted by getOrCreateLoader and releaseEntry and are uploaded lazily by getSpriteIndex.
 * stitchSprites writes sprite data into tiles of a bound texture, and reloadAll re-uploads
 * everything into the ids already handed out.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class TextureManager3
{
    /**
     * When true, loadTexture answers "/terrain.png" with a time-based id and skips the cache; the
     * flag is shared by every instance.
     */
    public static boolean animateTerrain;
    private static boolean mipmapEnabled = false;
    /**
     * A mapping from image paths to their OpenGL texture id's.
     */
    private HashMap indexByPath;
    /**
     * A mapping from OpenGL texture id's to the actual images.
     */
    private HashMap imagesByIndex;
    /**
     * One-int scratch buffer shared by id generation and deletion; loadTexture's catch reads the
     * new id back from it, which works because uploadToTexture never writes to it.
     */
    private IntBuffer indexBuffer;
    /**
     * Holds 1048576 bytes, exactly one 512x512 image at 4 bytes per pixel; uploads and sprite data
     * must fit or put throws BufferOverflowException.
     */
    private ByteBuffer pixelBuffer;
    private List sprites;
    /**
     * Maps a key to its TextureLoader; the loader's width counts holders and its height holds the
     * texture id, treated as absent while negative.
     */
    private Map entries;
    private GameOptions settings;
    /**
     * Per-upload flags read by uploadToTexture; loadTexture and reloadAll set them around a single
     * upload and reset them afterwards, also on IOException.
     */
    private boolean clampEnabled;
    private boolean blurEnabled;
    private TexturePackSelector imageSource;

    public TextureManager3(TexturePackSelector packManager, GameOptions options)
    {
        this.indexByPath = new HashMap();
        this.imagesByIndex = new HashMap();
        this.indexBuffer = BufferUtil.createIntBuffer(1);
        this.pixelBuffer = BufferUtil.createByteBuffer(1048576);
        this.sprites = new ArrayList();
        this.entries = new HashMap();
        this.clampEnabled = false;
        this.blurEnabled = false;
        this.imageSource = packManager;
        this.settings = options;
    }

    public final int loadTexture(String path)
    {
        // with the flag set, the terrain texture yields a time-dependent id
        if (animateTerrain && path.equals("/terrain.png"))
        {
            // Gives ids 1 to 16, changing every millisecond, e.g. 1000037 ms gives 37 % 16 = 5, so
            // id 6.
            return 1 + (int)(System.currentTimeMillis() % 16L);
        }
        else
        {
            TexturePack pack = this.imageSource.currentPack;
            Integer cached;

            // A cached id is returned without touching the pack, so the old pixels stay until
            // reloadAll re-uploads them.
            if ((cached = (Integer)this.indexByPath.get(path)) != null)
            {
                return cached.intValue();
            }
            else
            {
                try
                {
                    // The texture id is generated before the image is read; a failed read deletes it
                    // again.
                    this.indexBuffer.clear();
                    BufferUtil.genTextures(this.indexBuffer);
                    int textureId = this.indexBuffer.get(0);

                    // The prefix is stripped only for the pack lookup, while the full string stays
                    // the cache key, so one file loaded with and without a prefix gets two
                    // textures.
                    if (path.startsWith("##"))
                    {
                        this.uploadToTexture(createFrameStrip(readImage(pack.getInputStream(path.substring(2)))), textureId);
                    }
                    else if (path.startsWith("%clamp%"))
                    {
                        // Set before uploadToTexture reads it and cleared right after, so later
                        // uploads don't inherit clamped or blurred settings.
                        this.clampEnabled = true;
                        this.uploadToTexture(readImage(pack.getInputStream(path.substring(7))), textureId);
                        this.clampEnabled = false;
                    }
                    else if (path.startsWith("%blur%"))
                    {
                        this.blurEnabled = true;
                        this.uploadToTexture(readImage(pack.getInputStream(path.substring(6))), textureId);
                        this.blurEnabled = false;
                    }
                    else
                    {
                        this.uploadToTexture(readImage(pack.getInputStream(path)), textureId);
                    }

                    // Cached only after a successful upload, so a failed path is retried on the
                    // next call.
                    this.indexByPath.put(path, textureId);
                    return textureId;
                }
                catch (IOException e)
                {
                    // Resets the flags and deletes the id still held in indexBuffer, so a failed
                    // load leaves no texture allocated.
                    this.clampEnabled = false;
                    this.blurEnabled = false;
                    this.deleteTexture(this.indexBuffer.get(0));
                    throw new RuntimeException("!!");
                }
            }
        }
    }

    /**
     * Rearranges a horizontal row of 16-pixel-wide frames into a vertical strip.
     */
    private static BufferedImage createFrameStrip(BufferedImage source)
    {
        // Columns past a multiple of 16 are ignored: a 40x16 row gives 2 frames and a 16x32 strip
        // of type 2 (TYPE_INT_ARGB).
        int frameCount = source.getWidth() / 16;
        BufferedImage strip;
        Graphics graphics = (strip = new BufferedImage(16, source.getHeight() * frameCount, 2)).getGraphics();

        for (int frame = 0; frame < frameCount; ++frame)
        {
            // Shifting left by 16 per frame puts that frame at x 0, one source height lower per
            // frame, e.g. frame 2 of a 16-high row is drawn at (-32, 32).
            graphics.drawImage(source, -frame << 4, frame * source.getHeight(), null);
        }

        graphics.dispose();
        return strip;
    }

    /**
     * Unlike loadTexture, the image is kept under its id, so reloadAll can re-upload it from
     * memory and deleteTexture drops it.
     */
    public final int uploadImage(BufferedImage image)
    {
        this.indexBuffer.clear();
        BufferUtil.genTextures(this.indexBuffer);
        int textureId = this.indexBuffer.get(0);
        this.uploadToTexture(image, textureId);
        this.imagesByIndex.put(textureId, image);
        return textureId;
    }

    public final void uploadToTexture(BufferedImage image, int textureId)
    {
        // Binds to GL_TEXTURE_2D with GL_NEAREST filtering by default; blur switches both filters
        // to GL_LINEAR, and the clamp flag picks GL_CLAMP rather than GL_REPEAT on both axes.
        GL11.glBindTexture(3553, textureId);
        GL11.glTexParameteri(3553, 10241, 9728);
        GL11.glTexParameteri(3553, 10240, 9728);

        if (this.blurEnabled)
        {
            GL11.glTexParameteri(3553, 10241, 9729);
            GL11.glTexParameteri(3553, 10240, 9729);
        }

        if (this.clampEnabled)
        {
            GL11.glTexParameteri(3553, 10242, 10496);
            GL11.glTexParameteri(3553, 10243, 10496);
        }
        else
        {
            GL11.glTexParameteri(3553, 10242, 10497);
            GL11.glTexParameteri(3553, 10243, 10497);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[width * height];
        byte[] rgba = new byte[width * height << 2];
        // getRGB gives packed ARGB in the default colour model whatever the image type, so the
        // loop only has to reorder bytes.
        image.getRGB(0, 0, width, height, argb, 0, width);

        for (int i = 0; i < argb.length; ++i)
        {
            // The unsigned shift keeps alpha in 0..255; the other channels are masked after a
            // signed shift.
            int alpha = argb[i] >>> 24;
            int red = argb[i] >> 16 & 255;
            int green = argb[i] >> 8 & 255;
            int blue = argb[i] & 255;

            // Settings may be null, which skips the remix; with anaglyph on, pure red (255,0,0)
            // becomes (76,76,76), since 255*30/100 = 76.
            if (this.settings != null && this.settings.anaglyph)
            {
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            // Pixel i takes the four bytes from offset 4*i in RGBA order.
            rgba[i << 2] = (byte)red;
            rgba[(i << 2) + 1] = (byte)green;
            rgba[(i << 2) + 2] = (byte)blue;
            rgba[(i << 2) + 3] = (byte)alpha;
        }

        // put leaves the position at the end, so the buffer is rewound and limited to the data
        // length before GL reads it.
        this.pixelBuffer.clear();
        this.pixelBuffer.put(rgba);
        this.pixelBuffer.position(0).limit(rgba.length);
        // Uploads only mip level 0, as unsigned RGBA bytes.
        GL11.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, this.pixelBuffer);
    }

    public final void deleteTexture(int textureId)
    {
        // Forgets any image kept by uploadImage before the GL id is freed; flip leaves exactly
        // that one id in the buffer.
        this.imagesByIndex.remove(Integer.valueOf(textureId));
        this.indexBuffer.clear();
        this.indexBuffer.put(textureId);
        this.indexBuffer.flip();
        GL11.glDeleteTextures(this.indexBuffer);
    }

    /**
     * Uploads lazily: the first call after a loader is marked not loaded creates a texture if its
     * id is negative, or re-uploads into the existing id. Without a loader or an id, the fallback
     * path goes through loadTexture.
     */
    public final int getSpriteIndex(String key, String fallbackPath)
    {
        TextureLoader loader;

        if ((loader = (TextureLoader)this.entries.get(key)) != null && loader.image != null && !loader.loaded)
        {
            if (loader.height < 0)
            {
                loader.height = this.uploadImage(loader.image);
            }
            else
            {
                this.uploadToTexture(loader.image, loader.height);
            }

            loader.loaded = true;
        }

        if (loader != null && loader.height >= 0)
        {
            return loader.height;
        }
        else
        {
            return this.loadTexture(fallbackPath);
        }
    }

    public final TextureLoader getOrCreateLoader(String key, ImageProcessor listener)
    {
        TextureLoader loader;

        // The first request creates the entry; each later one only increments width, which
        // releaseEntry decrements.
        if ((loader = (TextureLoader)this.entries.get(key)) == null)
        {
            this.entries.put(key, loader = new TextureLoader(key, listener));
        }
        else
        {
            ++loader.width;
        }

        return loader;
    }

    public final void releaseEntry(String key)
    {
        TextureLoader loader;

        if ((loader = (TextureLoader)this.entries.get(key)) != null)
        {
            // At exactly 0 the texture, if one was made, is deleted and the key is removed;
            // unknown keys are ignored.
            --loader.width;

            if (loader.width == 0)
            {
                if (loader.height >= 0)
                {
                    this.deleteTexture(loader.height);
                }

                this.entries.remove(key);
            }
        }
    }

    public final void addSprite(TextureBinder2 sprite)
    {
        this.sprites.add(sprite);
        // The sprite is cleared once when it is registered.
        sprite.clear();
    }

    public final void stitchSprites()
    {
        for (int i = 0; i < this.sprites.size(); ++i)
        {
            TextureBinder2 sprite = (TextureBinder2)this.sprites.get(i);
            // dirty takes the current anaglyph setting before clear() runs, and the sprite's data
            // is then copied into the pixel buffer before the sprite binds its target.
            sprite.dirty = this.settings.anaglyph;
            sprite.clear();
            this.pixelBuffer.clear();
            this.pixelBuffer.put(sprite.data);
            this.pixelBuffer.position(0).limit(sprite.data.length);
            sprite.bindTexture(this);

            for (int x = 0; x < sprite.scale; ++x)
            {
                for (int y = 0; y < sprite.scale; ++y)
                {
                    // The same 16x16 data fills a scale-by-scale block of tiles in a 16-column
                    // grid, e.g. slot 35 at scale 2 writes (48,32), (64,32), (48,48) and (64,48).
                    GL11.glTexSubImage2D(3553, 0, (sprite.slot % 16 << 4) + (x << 4), (sprite.slot / 16 << 4) + (y << 4), 16, 16, 6408, 5121, this.pixelBuffer);
                }
            }
        }

        for (int i = 0; i < this.sprites.size(); ++i)
        {
            this.sprites.get(i);
        }
    }

    /**
     * Averages two ARGB colours channel by channel.
     */
    private static int averageArgb(int first, int second)
    {
        int firstAlpha = first >> 24 & 255;
        int secondAlpha = second >> 24 & 255;
        // Alphas are averaged separately; masking RGB with 0xFEFEFE clears each channel's low bit,
        // so halving the sum can't carry between channels. Alphas 255 and 0 give 127.
        return (firstAlpha + secondAlpha >> 1 << 24) + ((first & 16711422) + (second & 16711422) >> 1);
    }

    /**
     * Blends two ARGB colours, weighting each by its alpha.
     */
    private static int blendByAlpha(int first, int second)
    {
        int firstAlpha = first >> 24 & 255;
        int secondAlpha = second >> 24 & 255;
        int alpha = 255;

        // Two fully transparent inputs would divide by zero, so they get equal weights and the
        // result stays transparent; otherwise the result is opaque.
        if (firstAlpha + secondAlpha == 0)
        {
            firstAlpha = 1;
            secondAlpha = 1;
            alpha = 0;
        }

        // Red 100 at alpha 100 with red 200 at alpha 300 gives (10000 + 60000) / 400 = 175.
        return alpha << 24 | ((first >> 16 & 255) * firstAlpha + (second >> 16 & 255) * secondAlpha) / (firstAlpha + secondAlpha) << 16
                | ((first >> 8 & 255) * firstAlpha + (second >> 8 & 255) * secondAlpha) / (firstAlpha + secondAlpha) << 8
                | ((first & 255) * firstAlpha + (second & 255) * secondAlpha) / (firstAlpha + secondAlpha);
    }

    /**
     * Rereads from whatever pack is current and uploads into the existing ids, so callers keep the
     * ids they hold.
     */
    public final void reloadAll()
    {
        TexturePack pack = this.imageSource.currentPack;
        // Images from uploadImage are re-sent from memory, not read from the pack.
        Iterator iterator = this.imagesByIndex.keySet().iterator();

        while (iterator.hasNext())
        {
            int textureId = ((Integer)iterator.next()).intValue();
            this.uploadToTexture((BufferedImage)this.imagesByIndex.get(Integer.valueOf(textureId)), textureId);
        }

        iterator = this.entries.values().iterator();

        // Loaders are only marked not loaded; getSpriteIndex re-uploads each one on its next call.
        while (iterator.hasNext())
        {
            ((TextureLoader)iterator.next()).loaded = false;
        }

        iterator = this.indexByPath.keySet().iterator();

        while (iterator.hasNext())
        {
            String path = (String)iterator.next();
            BufferedImage image;

            try
            {
                // Prefixes are handled as in loadTexture, but the flags are reset after the
                // upload, and a failed read is printed and skipped so the remaining paths still
                // reload.
                if (path.startsWith("##"))
                {
                    image = createFrameStrip(readImage(pack.getInputStream(path.substring(2))));
                }
                else if (path.startsWith("%clamp%"))
                {
                    this.clampEnabled = true;
                    image = readImage(pack.getInputStream(path.substring(7)));
                }
                else if (path.startsWith("%blur%"))
                {
                    this.blurEnabled = true;
                    image = readImage(pack.getInputStream(path.substring(6)));
                }
                else
                {
                    image = readImage(pack.getInputStream(path));
                }

                this.uploadToTexture(image, ((Integer)this.indexByPath.get(path)).intValue());
                this.blurEnabled = false;
                this.clampEnabled = false;
            }
            catch (IOException e)
            {
                this.blurEnabled = false;
                this.clampEnabled = false;
                e.printStackTrace();
            }
        }
    }

    private static BufferedImage readImage(InputStream stream) throws IOException
    {
        // The stream is closed whether or not decoding succeeds; ImageIO.read returns null when no
        // reader recognises the data.
        try (InputStream in = stream)
        {
            return ImageIO.read(in);
        }
    }

    public static void bindTexture(int textureId)
    {
        // Negative ids are ignored and leave the current binding unchanged.
        if (textureId >= 0)
        {
            GL11.glBindTexture(3553, textureId);
        }
    }
}
