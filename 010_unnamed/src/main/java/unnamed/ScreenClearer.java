/*
 * One shared instance keeps a NeighborTileEntity, and clear() hands it to the PlayerRenderer at
 * zero offsets.
 */
package unnamed;

public final class ScreenClearer {
    private NeighborTileEntity state;
    public static ScreenClearer INSTANCE;

    static {
        if (!ScreenClearer.assertionsOff) {
            ScreenClearer.INSTANCE = new ScreenClearer();
        }
    }

    public ScreenClearer() {
        // Built once and reused on every clear() call.
        this.state = new NeighborTileEntity();
    }

    public final void clear() {
        PlayerRenderer.instance.renderEntity(this.state, 0.0D, 0.0D, 0.0D, 0.0F);
    }

    private static boolean assertionsOff;
}
