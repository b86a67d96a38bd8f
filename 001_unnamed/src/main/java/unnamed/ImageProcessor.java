package unnamed;

import java.awt.image.BufferedImage;

/**
 * Turns a downloaded image into the image that is uploaded as a texture.
 */
public interface ImageProcessor {
    BufferedImage process(BufferedImage image);
}
