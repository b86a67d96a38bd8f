import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A canvas that draws an image scaled to its size.
 */
final class ImageCanvas extends Canvas {
    private final Image image;

    @Override
    public final void paint(Graphics g) {
        // Stretches the image to the current canvas size on each paint, without keeping its aspect
        // ratio.
        g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
    }

    /**
     * Creates a new image canvas that draws the given image.
     *
     * @param image the image
     */
    ImageCanvas(Image image) {
        this.image = image;
    }
}
