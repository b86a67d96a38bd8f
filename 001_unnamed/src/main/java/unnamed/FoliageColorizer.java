/*
 * Loads a 256x256 colour image once when the class initialises, then answers each lookup by
 * turning a temperature and humidity pair into one pixel of that table.
 */
package unnamed;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

public class FoliageColorizer
{
    private static final int[] pixels = new int[65536];
    
    static {
        // If reading the image fails, the error is only printed and the table is left unfilled, so
        // later lookups still succeed.
        try {
            BufferedImage image;
            (image = ImageIO.read(FoliageColorizer.class.getResource("/misc/foliagecolor.png"))).getRGB(0, 0, 256, 256, pixels, 0, 256);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * With both inputs in 0..1, the row is 1 - humidity*temperature and the column is 1 -
     * temperature, each scaled to 0..255; for temperature 0.5 and humidity 1.0 both are 127,
     * giving index 127<<8|127 = 32639.
     */
    public static int getFoliageColor(final double temperature, final double humidity) {
        return FoliageColorizer.pixels[(int)((1.0 - humidity * temperature) * 255.0) << 8 | (int)((1.0 - temperature) * 255.0)];
    }
    
    /**
     * load a class by name
     */
    private static Class loadClass(final String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
