package unnamed;

import java.awt.image.BufferedImage;

public class TextureLayer {
    public BufferedImage image;
    public TextureSource source;
    public int x;
    public int y;
    public boolean modified = false;
    public boolean hidden = false;
    public int index = 0;
    public boolean locked = false;

    /**
     * Creates a texture layer
     * @param source Source of this layer
     * @param x X offset
     * @param y Y offset
     */
    public TextureLayer(TextureSource source, int x, int y) {
        this.source = source;
        init(x, y);
    }

    /**
     * Initializes this layer
     * @param x X offset
     * @param y Y offset
     */
    public void init(int x, int y) {
        // Resets offset and editing state but leaves hidden untouched, so a reloaded layer keeps
        // its visibility.
        this.modified = false;
        this.x = x;
        this.y = y;
        this.index = 0;
        this.locked = false;
    }

    /**
     * Loads another texture source into this layer
     * @param source Source of this layer
     * @param x X offset
     * @param y Y offset
     */
    public void load(TextureSource source, int x, int y) {
        // Reuses this layer for a new source, with the same reset as the constructor.
        this.source = source;
        init(x, y);
    }
}
