package unnamed;

import java.util.Random;

public abstract class Feature
{
    /**
     * Width and height stay 0 unless a subclass assigns them.
     */
    protected int width;
    protected int height;
    
    protected Feature()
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
