package unnamed;

import java.awt.image.BufferedImage;

/**
 * The contract does not say whether src may be changed in place.
 */
public interface ImageFilter
{
	/**
	 * Applies some changes to the given {@link BufferedImage}, and returns the resulting image.
	 * 
	 * @param src the image with which to operate
	 * @return the image that corresponds to the changes made to {@code src}
	 */
	public BufferedImage apply(BufferedImage src);
}
