package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

public final class SkinLayoutConverter implements ImageFilter {
   private static boolean assertionsOff;
   private int[] pixels;
   public static int mode;

   private int width;
   private int height;

   // Clears the alpha of the 32..64 x 0..32 area unless it already holds a translucent pixel.
   private void clearRegionAlpha(int u0, int v0, int u1, int v1) {
      if (assertionsOff) {
         return;
      }

      int currentMode = mode;
      if (currentMode >= 1 && currentMode <= 3) {
         // these mode values never return
         while (true) {
         }
      }

      for (int u = 32; u < 64; ++u) {
         for (int v = 0; v < 32; ++v) {
            int argb = this.pixels[u + v * this.width];
            int alpha = argb >>> 24;
            if (alpha < 128) {
               return;
            }
         }
      }

      for (int u = 32; u < 64; ++u) {
         for (int v = 0; v < 32; ++v) {
            this.pixels[u + v * this.width] &= 16777215;
         }
      }
   }

   @Override
   public final BufferedImage apply(BufferedImage data) {
      if (assertionsOff) {
         return null;
      }

      int currentMode = mode;
      if (data == null) {
         return null;
      }

      this.width = 64;
      this.height = 32;
      if (currentMode >= 1 && currentMode <= 5) {
         // these mode values never return
         while (true) {
         }
      }

      BufferedImage img = new BufferedImage(this.width, this.height, 2);
      Graphics graphics = img.getGraphics();
      graphics.drawImage(data, 0, 0, null);
      graphics.dispose();
      this.pixels = ((DataBufferInt) img.getRaster().getDataBuffer()).getData();
      this.fillOpaque(0, 0, 32, 16);
      this.clearRegionAlpha(32, 0, 64, 32);
      this.fillOpaque(0, 16, 64, 32);
      return img;
   }

   // Returns true as soon as a pixel in the area has an alpha below 128.
   private boolean isRegionEmpty(int u0, int v0, int u1, int v1) {
      if (assertionsOff) {
         return true;
      }

      int currentMode = mode;
      for (int u = u0; u < u1; ++u) {
         for (int v = v0; v < v1; ++v) {
            int argb = this.pixels[u + v * this.width];
            int alpha = argb >>> 24;
            if (alpha < 128) {
               return true;
            }
         }
      }

      if (currentMode >= 1 && currentMode <= 7) {
         // these mode values never return
         while (true) {
         }
      }

      return false;
   }

   // Sets full alpha on columns 0..u1 of rows v0..v1.
   private void fillOpaque(int u0, int v0, int u1, int v1) {
      if (assertionsOff) {
         return;
      }

      int currentMode = mode;
      if (currentMode >= 1 && currentMode <= 6) {
         // these mode values never return
         while (true) {
         }
      }

      for (int u = 0; u < u1; ++u) {
         for (int v = v0; v < v1; ++v) {
            this.pixels[u + v * this.width] |= -16777216;
         }
      }
   }
}
