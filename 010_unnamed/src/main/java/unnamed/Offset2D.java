/*
 * Holds a 3D anchor point (parent) with a 2D offset from it. The public constructor builds the
 * anchor from three floats through Vector3.create, and translate derives a new instance that keeps
 * the same anchor.
 */
package unnamed;

public final class Offset2D
{
    public Vector3 parent;

    public float offsetX;

    public float offsetY;

    public final Offset2D translate(final float dX, final float dY)
    {
        return new Offset2D(this, dX, dY);
    }

    private Offset2D(final Vector3 aParent, final float aOffsetX, final float aOffsetY)
    {
        parent = aParent;

        offsetX = aOffsetX;

        offsetY = aOffsetY;
    }

    /**
     * Copies only the parent reference, so both objects share one Vector3; the new offset comes
     * straight from dX and dY rather than from aParent's offset.
     */
    private Offset2D(final Offset2D aParent, final float dX, final float dY)
    {
        parent = aParent.parent;

        offsetX = dX;

        offsetY = dY;
    }

    public Offset2D(final float aParent1, final float aParent2, final float aParent3, final float aOffsetX, final float aOffsetY)
    {
        this(Vector3.create(aParent1, aParent2, aParent3), aOffsetX, aOffsetY);
    }
}
