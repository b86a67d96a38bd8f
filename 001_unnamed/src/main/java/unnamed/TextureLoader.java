/*
 * Holds an image with its size and a loaded flag; the two-argument constructor sets placeholders,
 * then starts a TextureLoadThread given this instance.
 */
package unnamed;

import java.awt.image.BufferedImage;

public class TextureLoader {

   public BufferedImage image;
   public int width;
   public int height;
   public boolean loaded;
   
   public TextureLoader(String texture, ImageProcessor l) {
      this.width = 1;
      this.height = -1;
      this.loaded = false;
      new TextureLoadThread(this, texture, l).start();
   }

   public TextureLoader() {}
   
}
