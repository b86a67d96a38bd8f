/*
 * Immutable pair of integer width and height, fixed at construction.
 */
package unnamed;

public class Dimensions2
{
    public final int width;
    public final int height;
    public Dimensions2(int initialWidth, int initialHeight)
    {
        width  = initialWidth;
        height = initialHeight;
    }
}
