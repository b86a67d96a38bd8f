/*
 * Contract for one operation that takes a BufferedImage and returns a BufferedImage.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageTransform {
    public BufferedImage transform(BufferedImage image);
}
