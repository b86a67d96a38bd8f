/*
 * Returns packed foliage colors read from a 256x256 image that the static initializer loads once,
 * plus two fixed colors.
 */
package unnamed;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

public class FoliageColors {
   private static final int[] colorMap = new int[65536];

   public static int getFoliageColor(double d2, double d3) {
        // the 256x256 map is indexed by row (1 - d3 * d2) and column (1 - d2)
        d3 = 1.0 - d3 * d2;
        d2 = 1.0 - d2;
        // With d2 and d3 in 0..1 the index stays within the map, e.g. 0.5 and 1.0 give row 127,
        // column 127, index 32639.
        return colorMap[(int) (d3 * 255.0) << 8 | (int) (d2 * 255.0)];
    }

    public static int getEvergreenColor() {
        return 6396257;
    }

    public static int getBirchColor() {
        return 8431445;
    }

    static {
        try {
            BufferedImage bufferedImage = ImageIO.read(FoliageColors.class.getResource("/misc/foliagecolor.png"));
            bufferedImage.getRGB(0, 0, 256, 256, colorMap, 0, 256);
        } catch (Exception exception) {
            // If loading fails, every lookup returns zero.
            exception.printStackTrace();
        }
    }
}
