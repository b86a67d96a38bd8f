package unnamed;

import java.awt.image.BufferedImage;

/**
 * Callers should use the returned image rather than assume the input changed.
 */
public interface ImageFilter {
    /**
     * Applies the filter to an image
     * @param image The image to be modified
     * @return A modified {@link BufferedImage}
     */
    BufferedImage apply(BufferedImage image);
}
