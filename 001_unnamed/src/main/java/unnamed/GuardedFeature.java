package unnamed;

/**
 *
 * Non-opaque block whose faces are not rendered
 * against a neighboring block of the same type,
 * unless it is restricted.
 *
 */
public class GuardedFeature extends Blocks4 {

    /**
     *
     * If true, then an adjacent block of the same type
     * will not prevent rendering
     *
     */
    protected boolean restricted = false;

    protected GuardedFeature(final int id,
                             final int index, 
                             final Material2 mat, 
                             final boolean visible) {
        super(id, index, mat);
        this.restricted = visible;
    }

    @Override
    public boolean isOpaqueCube() {
        return false; // cube does not generally occlude faces it touches
    }

    @Override
    public boolean shouldSideBeRendered(
        final WorldAccess worldSrc, 
        final int side, 
        final int x, final int y, final int z) {
        int facing = worldSrc.getBlockData(side, x, y);
        // Only an unrestricted block hides the face, and only when the looked-up neighbor value
        // equals its own id.
        if ((!this.restricted) & (facing == this.blockId)) {
            return false;
        }
        // Otherwise the parent block's face rule decides.
        return super.shouldSideBeRendered(worldSrc, side, x, y, z);
    }

}
