/*
 * Block type that never reports itself opaque and, while its constructor-set enabled flag is
 * false, hides any side whose queried position holds this same block id.
 */
package unnamed;

public class EnabledTile extends Blocks {
    protected EnabledTile(int id, BlockSettings settings, boolean enabledByDefault) {
        super(id, settings);
        enabled = enabledByDefault;
    }
    protected boolean enabled;
    @Override
    public boolean isOpaque() {
        // Returned for every instance, regardless of the enabled flag.
        return false;
    }
    @Override
    public boolean shouldRenderSide(BlockAccess access, int x, int y, int z, int side) {
        // Hide faces between two blocks of this type unless enabled
        if(!enabled && access.getBlockId(x, y, z) == blockId) {
            return false;
        }
        return super.shouldRenderSide(access, x, y, z, side);
    }
}
