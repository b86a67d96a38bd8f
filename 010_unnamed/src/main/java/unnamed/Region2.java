/*
 * Describes what something hit. It is either an entity, with owner set and bounds at the entity's
 * position, or a block, with x, y, width, height and bounds taken from a vector. kind records
 * which constructor ran, so callers should check kind or owner before using the other fields.
 */
package unnamed;

public final class Region2 {
    public int x;
    public int y;
    public Entity4 owner;
    public BlockKind kind;
    public int width;
    public int height;
    public Vector3 bounds;
    public static int dispatchState;

    /**
     * owner must not be null, because its position is read at once; x, y, width and height stay 0.
     */
    public Region2(final Entity4 owner) {
        this.kind = BlockKind.ENTITY;
        this.owner = owner;
        this.bounds = Vector3.obtain(owner.posX, owner.posY, owner.posZ);
    }

    public Region2(final int x, final int y, final int width, final int height, final Vector3 vector3) {
        final int dispatchState = Region2.dispatchState;
        this.kind = BlockKind.BLOCK;
        stateCheck:
        if (dispatchState != 0) {
            int n;
            switch (dispatchState) {
                case 1:
                    n = 0;
                    break;
                case 2:
                    n = 1;
                    break;
                case 3:
                    n = 0;
                    break;
                default:
                    break stateCheck;
            }
            // states 1 to 3 never leave this loop
            while (true) {
                if (n != 0) {
                    n = 0;
                    continue;
                }
                n = 1;
            }
        }
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Builds bounds from the vector's components instead of keeping the passed reference;
        // owner stays null on this path.
        this.bounds = Vector3.obtain(vector3.x, vector3.y, vector3.z);
    }
}
