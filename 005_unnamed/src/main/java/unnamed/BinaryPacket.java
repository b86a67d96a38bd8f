/*
 * Holds an image with its Source and x,y position, plus flags and a counter that every update call
 * resets.
 */
package unnamed;

import java.awt.image.BufferedImage;

public class BinaryPacket {
    public BufferedImage image;
    public Source source;
    public int x, y;
    public boolean dirty = false, enabled = false;

    public int count = 0;
    public boolean done = false;
    public BinaryPacket(Source source, int x, int y) {
        this.source = source;
        this.update(x, y);
    }

    /**
     * Moving resets dirty, count and done, but leaves enabled and image as they were.
     */
    public void update(int x, int y) {
        this.dirty = false;
        this.x = x;
        this.y = y;
        this.count = 0;
        this.done = false;
    }

    public void update(Source source, int x, int y) {
        this.source = source;
        this.update(x,y);
    }
}
