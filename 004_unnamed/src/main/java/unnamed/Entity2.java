package unnamed;

import net.minecraft.client.Minecraft;

public class Entity2 {

    private final Minecraft minecraft;

    private final Screen2 screen;

    private int targetX = -1;

    private int targetY = -1;

    private int targetZ = -1;

    private HeldItem heldItem = null;

    private float progress = 0.0F;

    private float lastProgress = 0.0F;

    private boolean targeting = false;

    private int itemIndex = 0;

    public Entity2(final Minecraft minecraft,
                   final Screen2 screen) {
        this.minecraft =
                minecraft;
        this.screen =
                screen;
    }

    // Hands the target on to the instance only when the holder refuses it.
    public static void applyIfTargeted(final Minecraft minecraft,
                                       final Entity2 entity, final int x, final int y, final int z, final int w) {
        if (
                !((Holder) (Object) minecraft.e)
                        .isTargetAllowed((BlockState3) (Object) minecraft.g, x, y, z, w)
        ) {
            entity.onTargeted(
                    x,
                    y,
                    z,
                    w
            );
        }
    }

    public void onBlockChanged(
            final BlockState3 state
    ) {
        level.handleState(
                state.stateData
        );
    }

    public boolean isBlocked() {
        return false;
    }

    /**
     * Field initializers run before the constructor body whatever their position, so level is
     * SURVIVAL before any method here uses it.
     */
    private World5 level = World5.SURVIVAL;

    public void setLevel(
            final World5 world
    ) {
        level =
                world;
        // The new level gets the current cell data of minecraft.g at once instead of waiting for
        // the next onBlockChanged.
        level.handleState(
                ((Cell) (Object) this.minecraft.g).cellData
        );
    }

    private int ticks = 0;

    public void resetYaw(
            final BlockState3 state
    ) {
        state.yaw = -180.0F;
    }

    public boolean hasLevel() {
        // This reports the level's own active state, not whether setLevel was ever called.
        return level.isActive();
    }

}
