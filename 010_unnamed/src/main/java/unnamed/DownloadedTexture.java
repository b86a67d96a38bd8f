/*
 * Holds an image that a separate ImageLoaderThread loads from source through the given
 * ImageFilter. The constructor sets frameCount to 1, textureId to -1 and loaded to false, then
 * starts that thread with this object. The public fields are the state it shares with the loader
 * and its callers.
 */
package unnamed;

import java.awt.image.BufferedImage;

public final class DownloadedTexture
{
    public BufferedImage image;
    public boolean loaded;
    public int frameCount;
    public static int modeSwitch;
    public int textureId;
    
    public DownloadedTexture(final String source, final ImageFilter skinConverter) {
        final int mode = DownloadedTexture.modeSwitch;
        this.frameCount = 1;
        this.textureId = -1;
        // modes 1 and 2 never leave this loop
        if (mode == 1 || mode == 2) {
            int state = 0;
            while (true) {
                switch (state) {
                    case 0: {
                        state = 2;
                        continue;
                    }
                    case 2: {
                        state = 1;
                        continue;
                    }
                    default: {
                        state = 0;
                        continue;
                    }
                }
            }
        }
        // These fields are set before start(), so the loader thread sees the initial values:
        // writes made before Thread.start happen-before the new thread's actions.
        this.loaded = false;
        new ImageLoaderThread(this, source, skinConverter).start();
    }
}
