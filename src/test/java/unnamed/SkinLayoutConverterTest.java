/*
 * Checks that a 64 by 64 skin becomes 64 by 32, that the base area is made opaque, and that the
 * overlay at the upper right is cleared when fully opaque but kept when it has translucent pixels;
 * null gives null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class SkinLayoutConverterTest {
    private static BufferedImage filled(int w, int h, int argb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, argb);
            }
        }
        return image;
    }

    private static int alpha(BufferedImage image, int x, int y) {
        // The unsigned shift leaves the alpha byte as a value from 0 to 255.
        return image.getRGB(x, y) >>> 24;
    }

    @Test
    void makesTheBaseOpaqueAndClearsAnOpaqueOverlay() {
        BufferedImage out = new SkinLayoutConverter().apply(filled(64, 64, 0xFF336699));
        assertEquals(64, out.getWidth());
        assertEquals(32, out.getHeight());
        // (40,5) lies in the overlay: its alpha drops to 0 while its colour bits are kept.
        assertEquals(0, alpha(out, 40, 5));
        assertEquals(0x336699, out.getRGB(40, 5) & 0xFFFFFF);
        assertEquals(255, alpha(out, 40, 20));
        assertEquals(255, alpha(out, 10, 5));
    }

    @Test
    void keepsAnOverlayThatHasTranslucentPixels() {
        BufferedImage in = filled(64, 32, 0x10336699);
        // One opaque pixel does not decide; the alpha 0x10 around it makes the overlay
        // translucent, so it is kept as it is.
        in.setRGB(50, 3, 0xFF000000);
        BufferedImage out = new SkinLayoutConverter().apply(in);
        assertEquals(255, alpha(out, 50, 3));
        assertEquals(0x10, alpha(out, 40, 5));
        assertEquals(255, alpha(out, 31, 15));
        assertEquals(255, alpha(out, 63, 31));
    }

    @Test
    void noImageGivesNoImage() {
        assertNull(new SkinLayoutConverter().apply(null));
    }
}
