/*
 * Canvas that loads a logo image from the classpath once at construction and paints it
 * horizontally centred, a fixed distance below the top.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

class LogoCanvas extends Canvas {
    private BufferedImage logo;

    public LogoCanvas() {
        try {
            logo = ImageIO.read(ResourceLoader.class.getResource("/gui/logo.png"));
        } catch (IOException e) {
        }

        final int LOGO_DIMENSIONS = 100;
        setPreferredSize(new Dimension(LOGO_DIMENSIONS, LOGO_DIMENSIONS));
        setMinimumSize(new Dimension(LOGO_DIMENSIONS, LOGO_DIMENSIONS));
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int LOGO_OFFSET_FROM_TOP = 32;
        // Centring example: a 300-pixel-wide canvas and 100-pixel-wide logo give x = 150 - 50 =
        // 100.
        g.drawImage(logo, (getWidth() / 2) - (logo.getWidth() / 2), LOGO_OFFSET_FROM_TOP, null);
    }
}
