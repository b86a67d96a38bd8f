package unnamed;

import java.awt.image.BufferedImage;

public class Sprite {
    public boolean onGround;
    public BufferedImage image;
    public boolean removed;
    public World3 parent;
    public int posX;
    public int posY;
    public int tickCount;

    public boolean hasDrag;

    public Sprite() {}

    /**
     * Base Sprite constructor. The parent argument is stored as the sprite's parent.
     */
    public Sprite(World3 parent, int posX, int posY) {
        onGround = false;
        removed = false;
        tickCount = 0;
        hasDrag = false;
        this.parent = parent;
        setPosition(posX, posY);
    }
    
    /**
     * Set position method, also resets the tick count and state flags
     * @param posX
     * @param posY
     */
    public void setPosition(int posX, int posY) {
        onGround = false;
        this.posX = posX;
        this.posY = posY;
        tickCount = 0;
        hasDrag = false;
    }

    /**
     * Set parent and position method
     */
    public void setParentPosition(World3 parent, int posX, int posY) {
        this.parent = parent;
        setPosition(posX, posY);
    }
}
