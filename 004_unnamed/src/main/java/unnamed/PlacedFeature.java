/*
 * Base for features placed at a block position with a random source, and exposing a width and
 * height.
 */
package unnamed;

import java.util.Random;

public abstract class PlacedFeature
{
    /**
     * Nothing here assigns width or height, so both read as 0 unless a subclass sets them.
     */
    protected int width;
    protected int height;
    
    protected PlacedFeature()
    {

    }

    public abstract void generate(Random random, int x, int y, int z, boolean flag);

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
