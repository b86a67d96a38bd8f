/*
 * AWT canvas that loads one image from a classpath resource when it is constructed and paints it
 * horizontally centered, 32 pixels below the top edge. The resource path comes from a table that
 * the static initializer fills at class load, so it is ready before any constructor runs. Both the
 * preferred and the minimum size are 100 by 100.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

final class LogoCanvas extends Canvas
{
    private BufferedImage logoImage;
    private static boolean assertionsOff;
    private static String[] resourcePaths;
    public static int modeSwitch;

    @Override
    public final void paint(final Graphics graphics) {
        if (LogoCanvas.assertionsOff) {
            return;
        }
        super.paint(graphics);
        if (LogoCanvas.assertionsOff) {
            return;
        }
        // The x offset centers the image: a 400 pixel wide canvas and a 200 pixel image give 200 -
        // 100 = 100.
        graphics.drawImage(this.logoImage, this.getWidth() / 2 - this.logoImage.getWidth() / 2, 32, null);
    }
    
    private static void initResourcePaths() {
        if (!LogoCanvas.assertionsOff) {
            LogoCanvas.resourcePaths = new String[] { StringDecoder.decode("", -555378333) };
            if (!LogoCanvas.assertionsOff) {
                return;
            }
        }
    }
    
    public LogoCanvas() {
        super();
        int modeSwitch = LogoCanvas.modeSwitch;
        try {
            // The path is resolved relative to the GameCanvas class, not this one; an IOException
            // is caught and leaves logoImage unset.
            this.logoImage = ImageIO.read(GameCanvas.class.getResource(LogoCanvas.resourcePaths[0]));
        }
        catch (IOException ex) {}
        this.setPreferredSize(new Dimension(100, 100));
        // modes 1 to 3 never leave this loop
        if (modeSwitch >= 1 && modeSwitch <= 3) {
            int e = modeSwitch;
            while (true) {
                switch (e) {
                    case 0: {
                        e = 1;
                        continue;
                    }
                    case 1: {
                        e = 3;
                        continue;
                    }
                    case 2: {
                        e = 0;
                        continue;
                    }
                    default: {
                        e = 2;
                        continue;
                    }
                }
            }
        }
        this.setMinimumSize(new Dimension(100, 100));
    }
    
    static {
        initResourcePaths();
    }
}
