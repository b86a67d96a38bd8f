/*
 * Checks that ImageCanvas stretches its image to fill the canvas size it is given, not to draw it
 * at the image's own size.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ImageCanvasTest {
    @Test
    void paintStretchesTheImageOverTheWholeCanvas() {
        // A 2 by 2 image with a red top row and a blue bottom row; stretched to 40 by 20, each
        // source pixel covers a 20 by 10 block.
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, Color.RED.getRGB());
        image.setRGB(1, 0, Color.RED.getRGB());
        image.setRGB(0, 1, Color.BLUE.getRGB());
        image.setRGB(1, 1, Color.BLUE.getRGB());
        ImageCanvas canvas = new ImageCanvas(image);
        canvas.setSize(40, 20);

        BufferedImage target = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = target.createGraphics();
        canvas.paint(g);
        g.dispose();

        // Pixel (39, 0) lies far outside the image's own 2 by 2 area, so it is red only if the
        // width was stretched.
        assertEquals(Color.RED.getRGB(), target.getRGB(39, 0));
        assertEquals(Color.BLUE.getRGB(), target.getRGB(0, 19));
        assertEquals(Color.BLUE.getRGB(), target.getRGB(39, 19));
    }
}
