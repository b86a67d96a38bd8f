/*
 * Loads images from the resource pack in resources.currentState into OpenGL textures, caches them
 * by name, by id or as raw pixel arrays, and uploads them again when refreshTextures is called.
 * loadTextureId and getPixels read an image through readImage, sometimes restacking tile columns
 * with readPixelsOf, and uploadTextureImage converts it to RGBA bytes in the shared pixelBuffer
 * before handing it to GL. The clampEdges and linearFilter fields act as a shared switch: callers
 * set them just before an upload and clear them after, because both upload methods read them to
 * pick wrap and filter modes. Entries in entries are counted up by acquireTexture and down by
 * releaseTexture, and resolveTexture uploads them lazily; updateAnimations rewrites 16 by 16 tiles
 * each tick.
 */
package unnamed;

import java.awt.Color;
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
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class TextureManager {
   private static boolean loaded;
   /**
    * Filled once by the static initializer; methods pick entries by fixed index as names, name
    * prefixes and the missing-image label, so the order of the entries must be kept.
    */
   private static String[] encodedStrings;
   private static boolean assertionsOff;
   /**
    * Name to DownloadedTexture, filled by acquireTexture and emptied by releaseTexture when an
    * entry's frameCount comes back to zero.
    */
   private Map entries;
   private ResourcePackManager resources;
   public static int mode;
   /**
    * Read only by the two upload methods: true selects GL_CLAMP on both wrap axes, false
    * GL_REPEAT. Callers set it just before an upload and reset it after, also in catch blocks, so
    * one texture's setting does not carry into the next upload.
    */
   private boolean clampEdges;
   /**
    * One-int buffer shared by texture creation and deletion; each use clears it first so the id
    * sits at index 0.
    */
   private IntBuffer textureIdBuffer;
   /**
    * True switches both min and mag filters from GL_NEAREST to GL_LINEAR; follows the same
    * set-then-reset rule as clampEdges.
    */
   private boolean linearFilter;
   /**
    * Animation slots, ticked by updateAnimations in the order addAnimation added them.
    */
   private List listeners;
   /**
    * Fallback picture used whenever a named resource is absent or fails to load.
    */
   private BufferedImage missingImage;
   /**
    * Staging buffer reused by every upload. At 16777216 bytes and 4 bytes per pixel it fits
    * 4,194,304 pixels, for example one 2048 by 2048 image; a larger image does not fit the put.
    */
   private ByteBuffer pixelBuffer;
   private int counter;
   /**
    * Name to ARGB array from getPixels; refreshTextures overwrites these arrays in place, so
    * callers holding one see the new pixels.
    */
   private HashMap pixelCache;
   private GameSettings options;
   /**
    * GL id to source image for textures made through createTextureInternal, kept so
    * refreshTextures can upload them again.
    */
   private IntHashMap imageRegistry;
   /**
    * Name to GL id for loadTextureId; failed loads are stored too, pointing at a texture that
    * shows missingImage.
    */
   private HashMap idsByName;
   /**
    * Drives the 1-in-32 name swap in loadTextureId.
    */
   private Random random;

   static {
      // Runs before any instance exists, so the constructor's label and every name lookup find the
      // table filled.
      if (!assertionsOff) {
         initStrings();
         loaded = false;
      }
   }

   private static int[] readPixelsInto(BufferedImage image, int[] pixels) {
      if (assertionsOff) {
         return null;
      }

      int width = image.getWidth();
      int height = image.getHeight();
      image.getRGB(0, 0, width, height, pixels, 0, width);
      return pixels;
   }

   /**
    * Copies the whole image into a new row-major ARGB array; a 64 by 64 image gives 4096 ints,
    * with pixel (x, y) at index y * 64 + x.
    */
   private static int[] readPixels(BufferedImage image) {
      if (assertionsOff) {
         return null;
      }

      int width = image.getWidth();
      int height = image.getHeight();
      int[] pixels = new int[width * height];
      image.getRGB(0, 0, width, height, pixels, 0, width);
      return pixels;
   }

   /**
    * Makes a GL texture for an image with no name; the image is remembered by id so
    * refreshTextures can upload it again, and deleteTexture forgets it.
    */
   public final int createTexture(BufferedImage image) {
      return !assertionsOff ? this.createTextureInternal(image, false) : -2630782;
   }

   private int createTextureInternal(BufferedImage image, boolean unusedFlag) {
      if (assertionsOff) {
         return 416101525;
      }

      // guard: for these mode values the call never returns
      if (mode >= 1 && mode <= 2) {
         while (true) {
         }
      }

      // Clearing resets the position to 0 so genTextures writes the new id at index 0, which the
      // next line reads.
      this.textureIdBuffer.clear();
      DisplayListPool.genTextures(this.textureIdBuffer);
      int textureId = this.textureIdBuffer.get(0);
      this.uploadTextureImage(image, textureId);
      this.imageRegistry.put(textureId, image);
      return textureId;
   }

   private static void initStrings() {
      if (!assertionsOff) {
         encodedStrings = new String[]{StringDecoder.decode("", -455281055), StringDecoder.decode("", 1568078999), StringDecoder.decode("", -872117666), StringDecoder.decode("", -1633660936), StringDecoder.decode("", 782976770), StringDecoder.decode("", -1065671025), StringDecoder.decode("", 1288411693), StringDecoder.decode("", -2040782017), StringDecoder.decode("", -1797843664), StringDecoder.decode("", -11388467), StringDecoder.decode("", 926732305), StringDecoder.decode("", -171306704), StringDecoder.decode("", 1409698295), StringDecoder.decode("", 808573654), StringDecoder.decode("", 1786903276), StringDecoder.decode("", 269083627), StringDecoder.decode("", -283105926), StringDecoder.decode("", 693026620), StringDecoder.decode("", -454377039)};
      }
   }

   /**
    * Returns the shared entry for a name, creating it on the first request and otherwise raising
    * its frameCount; releaseTexture lowers the same count and deletes the texture when it reaches
    * zero.
    */
   public final DownloadedTexture acquireTexture(String name, ImageFilter filter) {
      if (assertionsOff) {
         return null;
      }

      DownloadedTexture entry = (DownloadedTexture)this.entries.get(name);
      if (entry == null) {
         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 2) {
            while (true) {
            }
         }

         this.entries.put(name, entry = new DownloadedTexture(name, filter));
      } else {
         ++entry.frameCount;
      }

      return entry;
   }

   private void uploadTexture(BufferedImage image, int textureId) {
      if (!assertionsOff) {
         this.uploadTextureImage(image, textureId);
      }
   }

   public static void bindTexture(int textureId) {
      if (assertionsOff) {
         return;
      }

      // Negative ids mean no texture, such as resolveTexture's -1, and leave the current binding
      // unchanged.
      if (textureId < 0) {
         return;
      }

      // 3553 is GL_TEXTURE_2D.
      GL11.glBindTexture(3553, textureId);
   }

   public final void addAnimation(TextureSlot slot) {
      if (!assertionsOff) {
         this.listeners.add(slot);
         // reset is called once at registration as well as on every tick.
         slot.reset();
      }
   }

   /**
    * One frame of every animation added (the water, lava, fire, portal, clock and compass pictures):
    * its picture is drawn anew and written over its 16 by 16 tile of the sheet it belongs to (the
    * terrain or the items, by its render mode), as 001's texture manager (TextureManager3) does.
    * The main client class runs it once a tick.
    */
   public final void updateAnimations() {
      for (int i = 0; !assertionsOff && i < this.listeners.size(); ++i) {
         TextureSlot slot = (TextureSlot) this.listeners.get(i);
         // The slot's dirty flag follows the anaglyph option, set before reset each tick.
         slot.dirty = this.options.anaglyph;
         slot.reset();
         this.pixelBuffer.clear();
         // Only the slot's bytes go into the staging buffer, and the limit is set to their length
         // so GL reads exactly that many.
         this.pixelBuffer.put(slot.buffer);
         this.pixelBuffer.position(0).limit(slot.buffer.length);
         slot.bindTexture(this);
         // The slot's textureId picks a tile on a 16-wide grid of 16-pixel tiles: id 37 gives x =
         // 37 % 16 * 16 = 80 and y = 37 / 16 * 16 = 32.
         GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, slot.textureId % 16 << 4, slot.textureId / 16 << 4, 16, 16,
               GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.pixelBuffer);
      }
   }

   public TextureManager(ResourcePackManager resources, GameSettings options) {
      this.random = new Random();
      // guard: for these mode values the constructor never returns
      if (mode >= 1 && mode <= 9) {
         while (true) {
         }
      }

      this.idsByName = new HashMap();
      this.pixelCache = new HashMap();
      this.imageRegistry = new IntHashMap();
      this.textureIdBuffer = DisplayListPool.allocIntBuffer(1);
      // Allocated once per manager; every later upload clears and refills this same buffer.
      this.pixelBuffer = DisplayListPool.allocByteBuffer(16777216);
      this.listeners = new ArrayList();
      this.entries = new HashMap();
      this.clampEdges = false;
      this.linearFilter = false;
      // Type 2 is BufferedImage.TYPE_INT_ARGB.
      this.missingImage = new BufferedImage(64, 64, 2);
      this.resources = resources;
      this.options = options;
      // The fallback is white with the label from encodedStrings[0] drawn in black at (1, 10).
      Graphics graphics = this.missingImage.getGraphics();
      graphics.setColor(Color.WHITE);
      graphics.fillRect(0, 0, 64, 64);
      graphics.setColor(Color.BLACK);
      graphics.drawString(encodedStrings[0], 1, 10);
      graphics.dispose();
   }

   public final void refreshTextures() {
      if (assertionsOff) {
         return;
      }

      // Every reload reads from the pack that is current at call time.
      ModEntryPoint pack = this.resources.currentState;

      // Images from createTexture and resolveTexture go back into their existing ids.
      Iterator registeredIds = this.imageRegistry.keySet().iterator();
      while (registeredIds.hasNext()) {
         int textureId = (Integer)registeredIds.next();
         BufferedImage image = (BufferedImage)this.imageRegistry.get(textureId);
         this.uploadTextureImage(image, textureId);
      }

      // Entries are only marked stale here; resolveTexture uploads each again on its next call for
      // that name.
      Iterator entryIterator = this.entries.values().iterator();
      while (entryIterator.hasNext()) {
         DownloadedTexture entry = (DownloadedTexture)entryIterator.next();
         entry.loaded = false;
      }

      // Named textures are read again and uploaded into the ids already handed out, so ids held by
      // callers stay valid. The prefix branches follow loadTextureId's pattern: the resource is
      // read with its first 2, 7, 6 or 11 characters dropped, and the matching flags are set.
      Iterator names = this.idsByName.keySet().iterator();
      while (names.hasNext()) {
         String name = (String)names.next();

         try {
            BufferedImage image;
            if (name.startsWith(encodedStrings[12])) {
               // This branch restacks the image's 16-pixel columns with readPixelsOf before
               // upload.
               image = readPixelsOf(readImage(pack.getResourceStream(name.substring(2))));
            } else if (name.startsWith(encodedStrings[13])) {
               this.clampEdges = true;
               image = readImage(pack.getResourceStream(name.substring(7)));
            } else if (name.startsWith(encodedStrings[14])) {
               this.linearFilter = true;
               image = readImage(pack.getResourceStream(name.substring(6)));
            } else if (name.startsWith(encodedStrings[15])) {
               this.linearFilter = true;
               this.clampEdges = true;
               image = readImage(pack.getResourceStream(name.substring(11)));
            } else {
               image = readImage(pack.getResourceStream(name));
            }

            int textureId = (Integer)this.idsByName.get(name);
            this.uploadTextureImage(image, textureId);
            // Flags are cleared after each name so the next one starts from nearest filtering and
            // repeat wrapping.
            this.linearFilter = false;
            this.clampEdges = false;
         } catch (IOException e) {
            this.linearFilter = false;
            this.clampEdges = false;
            e.printStackTrace();
         }
      }

      // Cached pixel arrays are refilled, not replaced, so the new image must have no more pixels
      // than the array already holds.
      Iterator pixelNames = this.pixelCache.keySet().iterator();
      while (pixelNames.hasNext()) {
         String name = (String)pixelNames.next();

         try {
            BufferedImage image;
            if (name.startsWith(encodedStrings[16])) {
               image = readPixelsOf(readImage(pack.getResourceStream(name.substring(2))));
            } else if (name.startsWith(encodedStrings[17])) {
               this.clampEdges = true;
               image = readImage(pack.getResourceStream(name.substring(7)));
            } else if (name.startsWith(encodedStrings[18])) {
               this.linearFilter = true;
               // guard: for these mode values the call never returns
               if (mode >= 1 && mode <= 39) {
                  while (true) {
                  }
               }

               image = readImage(pack.getResourceStream(name.substring(6)));
            } else {
               image = readImage(pack.getResourceStream(name));
            }

            int[] pixels = (int[])this.pixelCache.get(name);
            int width = image.getWidth();
            int height = image.getHeight();
            image.getRGB(0, 0, width, height, pixels, 0, width);
            this.linearFilter = false;
            this.clampEdges = false;
         } catch (IOException e) {
            this.linearFilter = false;
            this.clampEdges = false;
            e.printStackTrace();
         }
      }
   }

   /**
    * Unknown names are ignored. At a count of zero the GL texture is deleted only if one was made,
    * and the entry is dropped, so the next acquireTexture starts a new entry.
    */
   public final void releaseTexture(String name) {
      if (assertionsOff) {
         return;
      }

      DownloadedTexture entry = (DownloadedTexture)this.entries.get(name);
      if (entry == null) {
         return;
      }

      --entry.frameCount;
      if (entry.frameCount == 0) {
         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 3) {
            while (true) {
            }
         }

         if (entry.textureId >= 0) {
            this.deleteTexture(entry.textureId);
         }

         this.entries.remove(name);
      }
   }

   /**
    * The stream is closed whether or not decoding succeeds; ImageIO.read returns null when no
    * installed reader recognises the data.
    */
   private static BufferedImage readImage(InputStream stream) throws IOException {
      if (assertionsOff) {
         return null;
      }

      try (InputStream in = stream) {
         return ImageIO.read(in);
      }
   }

   /**
    * Returns the cached array for a name, or reads it once from the current pack and caches it; a
    * missing plain resource and an IOException both cache missingImage's pixels, so later calls
    * return them without reading again.
    */
   public final int[] getPixels(String name) {
      if (assertionsOff) {
         return null;
      }

      ModEntryPoint pack = this.resources.currentState;
      int[] cached = (int[])this.pixelCache.get(name);
      if (cached != null) {
         return cached;
      }

      try {
         int[] pixels;
         if (name.startsWith(encodedStrings[1])) {
            pixels = readPixels(readPixelsOf(readImage(pack.getResourceStream(name.substring(2)))));
         } else if (name.startsWith(encodedStrings[2])) {
            this.clampEdges = true;
            pixels = readPixels(readImage(pack.getResourceStream(name.substring(7))));
            this.clampEdges = false;
         } else if (name.startsWith(encodedStrings[3])) {
            this.linearFilter = true;
            this.clampEdges = true;
            pixels = readPixels(readImage(pack.getResourceStream(name.substring(6))));
            this.clampEdges = false;
            this.linearFilter = false;
         } else {
            InputStream stream = pack.getResourceStream(name);
            if (stream == null) {
               // A missing resource yields missingImage's 4096 pixels.
               pixels = readPixels(this.missingImage);
            } else {
               pixels = readPixels(readImage(stream));
            }
         }

         this.pixelCache.put(name, pixels);
         return pixels;
      } catch (IOException e) {
         this.linearFilter = false;
         this.clampEdges = false;
         e.printStackTrace();
         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 15) {
            while (true) {
            }
         }

         int[] pixels = readPixels(this.missingImage);
         this.pixelCache.put(name, pixels);
         return pixels;
      }
   }

   /**
    * Removing the id from imageRegistry stops refreshTextures from uploading it again.
    */
   public final void deleteTexture(int textureId) {
      if (assertionsOff) {
         return;
      }

      this.imageRegistry.remove(textureId);
      this.textureIdBuffer.clear();
      // guard: for these mode values the call never returns
      if (mode >= 1 && mode <= 2) {
         while (true) {
         }
      }

      // put then flip leaves position 0 and limit 1, so glDeleteTextures deletes exactly this one
      // id.
      this.textureIdBuffer.put(textureId);
      this.textureIdBuffer.flip();
      GL11.glDeleteTextures(this.textureIdBuffer);
   }

   /**
    * Writes an ARGB array into the top-left width by height area of a texture that already exists,
    * using glTexSubImage2D, so it never resizes it; pixels.length must not exceed width * height,
    * the size of the byte array.
    */
   public final void uploadPixels(int[] pixels, int width, int height, int textureId) {
      if (assertionsOff) {
         return;
      }

      GL11.glBindTexture(3553, textureId);
      // 10241 and 10240 are GL_TEXTURE_MIN_FILTER and GL_TEXTURE_MAG_FILTER; GL_NEAREST (9728) is
      // set first and replaced by GL_LINEAR (9729) only when linearFilter is on.
      GL11.glTexParameteri(3553, 10241, 9728);
      GL11.glTexParameteri(3553, 10240, 9728);
      if (this.linearFilter) {
         GL11.glTexParameteri(3553, 10241, 9729);
         GL11.glTexParameteri(3553, 10240, 9729);
      }

      // 10242 and 10243 are the S and T wrap axes; 10496 is GL_CLAMP and 10497 GL_REPEAT.
      if (this.clampEdges) {
         GL11.glTexParameteri(3553, 10242, 10496);
         GL11.glTexParameteri(3553, 10243, 10496);
      } else {
         GL11.glTexParameteri(3553, 10242, 10497);
         GL11.glTexParameteri(3553, 10243, 10497);
      }

      byte[] bytes = new byte[width * height << 2];

      for (int i = 0; i < pixels.length; ++i) {
         // The unsigned shift keeps alpha in 0..255; the colour channels are masked to the same
         // range.
         int alpha = pixels[i] >>> 24;
         int red = pixels[i] >> 16 & 255;
         int green = pixels[i] >> 8 & 255;
         int blue = pixels[i] & 255;
         // Anaglyph mixing turns red 200, green 100, blue 50 into (12450 / 100) = 124, (13000 /
         // 100) = 130 and (9500 / 100) = 95.
         if (this.options != null && this.options.anaglyph) {
            int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
            int mixedGreen = (red * 30 + green * 70) / 100;
            int mixedBlue = (red * 30 + blue * 70) / 100;
            red = mixedRed;
            green = mixedGreen;
            blue = mixedBlue;
         }

         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 21) {
            while (true) {
            }
         }

         // Bytes go out in R, G, B, A order to match GL_RGBA with unsigned bytes.
         bytes[i << 2] = (byte)red;
         bytes[(i << 2) + 1] = (byte)green;
         bytes[(i << 2) + 2] = (byte)blue;
         bytes[(i << 2) + 3] = (byte)alpha;
      }

      this.pixelBuffer.clear();
      this.pixelBuffer.put(bytes);
      this.pixelBuffer.position(0).limit(bytes.length);
      // 6408 is GL_RGBA and 5121 GL_UNSIGNED_BYTE.
      GL11.glTexSubImage2D(3553, 0, 0, 0, width, height, 6408, 5121, this.pixelBuffer);
   }

   public static void initialize() {
   }

   /**
    * Does the same conversion as uploadPixels but allocates storage with glTexImage2D at the
    * image's own size, so it serves first uploads and size changes alike.
    */
   private void uploadTextureImage(BufferedImage image, int textureId) {
      if (assertionsOff) {
         return;
      }

      // When Minecraft.iIi1iI11l11llll() returns true, the tint is written back into the passed
      // image with setRGB, so a stored image such as missingImage or one in imageRegistry keeps it
      // and is tinted again on the next upload.
      if (Minecraft.iIi1iI11l11llll()) {
         // tint opaque pixels red where the noise is positive
         OctaveNoise noise = new OctaveNoise(new Random(666666666666666L), 2);

         for (int y = 0; y < image.getHeight(); ++y) {
            for (int x = 0; x < image.getWidth(); ++x) {
               // The mask keeps any pixel with non-zero alpha, not only fully opaque ones.
               if ((image.getRGB(x, y) & -16777216) != 0) {
                  double value;
                  if ((value = noise.evaluate2D((double)x / 16.0D, (double)y / 16.0D)) >= 0.0D) {
                     int rgb = image.getRGB(x, y);
                     int alpha = rgb >>> 24;
                     int red = rgb >> 16 & 255;
                     int green = rgb >> 8 & 255;
                     int blue = rgb & 255;
                     // With noise 0.25 and red 100, red becomes (int) (63.75 + 75) = 138; green
                     // and blue fade toward 0 by the same weight, so green 80 becomes 60.
                     double strength = Math.min(value, 1.0D);
                     int tintedRed = (int)(strength * 255.0D + (1.0D - strength) * (double)red);
                     int clampedRed = Math.min(255, tintedRed);
                     int tintedGreen = (int)(strength * 0.0D + (1.0D - strength) * (double)green);
                     int tintedBlue = (int)(strength * 0.0D + (1.0D - strength) * (double)blue);
                     int tinted = alpha << 24 | clampedRed << 16 | tintedGreen << 8 | tintedBlue;
                     image.setRGB(x, y, tinted);
                  }
               }
            }
         }
      }

      GL11.glBindTexture(3553, textureId);
      GL11.glTexParameteri(3553, 10241, 9728);
      GL11.glTexParameteri(3553, 10240, 9728);
      if (this.linearFilter) {
         GL11.glTexParameteri(3553, 10241, 9729);
         GL11.glTexParameteri(3553, 10240, 9729);
      }

      if (this.clampEdges) {
         GL11.glTexParameteri(3553, 10242, 10496);
         GL11.glTexParameteri(3553, 10243, 10496);
      } else {
         GL11.glTexParameteri(3553, 10242, 10497);
         GL11.glTexParameteri(3553, 10243, 10497);
      }

      int width = image.getWidth();
      int height = image.getHeight();
      int[] pixels = new int[width * height];
      byte[] bytes = new byte[width * height << 2];
      image.getRGB(0, 0, width, height, pixels, 0, width);

      for (int i = 0; i < pixels.length; ++i) {
         int alpha = pixels[i] >>> 24;
         int red = pixels[i] >> 16 & 255;
         int green = pixels[i] >> 8 & 255;
         int blue = pixels[i] & 255;
         if (this.options != null && this.options.anaglyph) {
            int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
            int mixedGreen = (red * 30 + green * 70) / 100;
            int mixedBlue = (red * 30 + blue * 70) / 100;
            red = mixedRed;
            green = mixedGreen;
            blue = mixedBlue;
         }

         bytes[i << 2] = (byte)red;
         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 37) {
            while (true) {
            }
         }

         bytes[(i << 2) + 1] = (byte)green;
         bytes[(i << 2) + 2] = (byte)blue;
         bytes[(i << 2) + 3] = (byte)alpha;
      }

      this.pixelBuffer.clear();
      this.pixelBuffer.put(bytes);
      this.pixelBuffer.position(0).limit(bytes.length);
      // Storage is (re)allocated at the image's size and filled from the staging buffer in one
      // call.
      GL11.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, this.pixelBuffer);
   }

   // stacks the 16 pixel wide columns of the image vertically
   private static BufferedImage readPixelsOf(BufferedImage image) {
      if (assertionsOff) {
         return null;
      }

      // A 64 by 16 image gives 4 tiles and a 16 by 64 strip; columns past the last full multiple
      // of 16 are dropped, and a width under 16 gives a zero-height image, which BufferedImage's
      // constructor rejects with IllegalArgumentException.
      int tiles = image.getWidth() / 16;
      BufferedImage strip = new BufferedImage(16, image.getHeight() * tiles, 2);
      Graphics graphics = strip.getGraphics();

      for (int i = 0; i < tiles; ++i) {
         // -i << 4 is (-i) * 16: tile 2 of the example is drawn at (-32, 32), so its columns 32 to
         // 47 land at x 0 to 15, rows 32 to 47.
         graphics.drawImage(image, -i << 4, i * image.getHeight(), null);
      }

      graphics.dispose();
      return strip;
   }

   /** Binds the texture loaded under the given name. */
   public final void bindTexture(String name) {
      bindTexture(this.loadTextureId(name));
   }

   /**
    * Returns the GL id for a name, loading and caching it on the first call; every path, failure
    * included, ends with the name in idsByName.
    */
   public final int loadTextureId(String name) {
      if (assertionsOff) {
         return -1690080422;
      }

      while (true) {
         // guard: for these mode values the call never returns
         if (mode >= 1 && mode <= 37) {
            while (true) {
            }
         }

         if (name == null) {
            name = encodedStrings[4];
         }

         // When the flag is on, a 1-in-32 draw swaps name [5] for [6] and the checks run again.
         // The cache lookup comes after this, so each name keeps its own id and the draw is
         // repeated on every call.
         if (name.equals(encodedStrings[5]) && Minecraft.iIi1iI11l11llll() && this.random.nextInt(32) == 0) {
            name = encodedStrings[6];
            continue;
         }

         break;
      }

      ModEntryPoint pack = this.resources.currentState;
      Integer existing = (Integer)this.idsByName.get(name);
      if (existing != null) {
         return existing;
      }

      try {
         // Same id allocation as createTextureInternal, but the image is not put in imageRegistry;
         // refreshTextures reloads it by name instead.
         this.textureIdBuffer.clear();
         DisplayListPool.genTextures(this.textureIdBuffer);
         int textureId = this.textureIdBuffer.get(0);
         // This name gets a generated 64 by 32 opaque black image with four opaque white pixels in
         // row 12, at x 9, 10, 13 and 14.
         if (name.equals(encodedStrings[7])) {
            BufferedImage image = new BufferedImage(64, 32, 2);

            for (int y = 0; y < 32; ++y) {
               for (int x = 0; x < 64; ++x) {
                  image.setRGB(x, y, -16777216);
               }
            }

            image.setRGB(9, 12, -1);
            image.setRGB(10, 12, -1);
            image.setRGB(13, 12, -1);
            image.setRGB(14, 12, -1);
            this.uploadTextureImage(image, textureId);
         } else if (name.startsWith(encodedStrings[8])) {
            this.uploadTexture(readPixelsOf(readImage(pack.getResourceStream(name.substring(2)))), textureId);
         } else if (name.startsWith(encodedStrings[9])) {
            this.clampEdges = true;
            this.uploadTexture(readImage(pack.getResourceStream(name.substring(7))), textureId);
            this.clampEdges = false;
         } else if (name.startsWith(encodedStrings[10])) {
            this.linearFilter = true;
            this.uploadTexture(readImage(pack.getResourceStream(name.substring(6))), textureId);
            this.linearFilter = false;
         } else if (name.startsWith(encodedStrings[11])) {
            this.linearFilter = true;
            this.clampEdges = true;
            this.uploadTexture(readImage(pack.getResourceStream(name.substring(11))), textureId);
            this.linearFilter = false;
            this.clampEdges = false;
         } else {
            // A missing plain resource is not an error: missingImage is uploaded under the new id
            // and cached under the name.
            InputStream stream = pack.getResourceStream(name);
            if (stream == null) {
               this.uploadTexture(this.missingImage, textureId);
            } else {
               this.uploadTextureImage(readImage(stream), textureId);
            }
         }

         this.idsByName.put(name, textureId);
         return textureId;
      } catch (Exception e) {
         this.linearFilter = false;
         this.clampEdges = false;
         e.printStackTrace();
         DisplayListPool.genTextures(this.textureIdBuffer);
         int fallbackId = this.textureIdBuffer.get(0);
         this.uploadTexture(this.missingImage, fallbackId);
         this.idsByName.put(name, fallbackId);
         return fallbackId;
      }
   }

   /**
    * Returns the id of a name's entry, uploading its image first when it has one that is not
    * loaded yet. A missing entry, or one still without an id, falls back to
    * loadTextureId(fallbackName), or to -1 when fallbackName is null.
    */
   public final int resolveTexture(String name, String fallbackName) {
      if (assertionsOff) {
         return 36647599;
      }

      DownloadedTexture entry = (DownloadedTexture)this.entries.get(name);
      if (entry != null && entry.image != null && !entry.loaded) {
         // The first upload allocates an id through createTextureInternal, which also adds the
         // image to imageRegistry; later uploads reuse that id.
         if (entry.textureId < 0) {
            entry.textureId = this.createTextureInternal(entry.image, true);
         } else {
            this.uploadTextureImage(entry.image, entry.textureId);
         }

         entry.loaded = true;
      }

      if (entry != null && entry.textureId >= 0) {
         return entry.textureId;
      }

      // guard: for these mode values the call never returns
      if (mode >= 1 && mode <= 9) {
         while (true) {
         }
      }

      if (fallbackName == null) {
         return -1;
      }

      return this.loadTextureId(fallbackName);
   }

   private static int blendColors(int first, int second) {
      if (assertionsOff) {
         return 1708569785;
      }

      int firstAlpha = first >> 24 & 255;
      int secondAlpha = second >> 24 & 255;
      int alpha = 255;
      int firstWeight;
      int secondWeight;
      if (firstAlpha + secondAlpha < 255) {
         alpha = 0;
         firstWeight = 1;
         secondWeight = 1;
      } else if (firstAlpha > secondAlpha) {
         firstWeight = 255;
         secondWeight = 1;
      } else {
         firstWeight = 1;
         secondWeight = 255;
      }

      int firstRed = (first >> 16 & 255) * firstWeight;
      int firstGreen = (first >> 8 & 255) * firstWeight;
      int firstBlue = (first & 255) * firstWeight;
      int secondRed = (second >> 16 & 255) * secondWeight;
      int secondGreen = (second >> 8 & 255) * secondWeight;
      int secondBlue = (second & 255) * secondWeight;
      int red = (firstRed + secondRed) / (firstWeight + secondWeight);
      int green = (firstGreen + secondGreen) / (firstWeight + secondWeight);
      int blue = (firstBlue + secondBlue) / (firstWeight + secondWeight);
      return alpha << 24 | red << 16 | green << 8 | blue;
   }
}
