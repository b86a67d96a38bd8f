/*
 * Holds the current World5 level, which starts as SURVIVAL, and sends packets through connection
 * for item, point and block-state updates. Block and player state data go to whichever level is
 * set, and every side query is answered from level.isRemote().
 */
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
        // Both casts go through Object, so a world that is not a Holder throws ClassCastException
        // here rather than being rejected.
        if (
                !((Holder) (Object) minecraft.world)
                        .isTargetAllowed((BlockState3) (Object) minecraft.player, x, y, z, w)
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
        // The state goes to whichever level is set now, so a setLevel call changes where later
        // block changes go.
        level.handleState(
                state.stateData
        );
    }

    public boolean isBlocked() {
        return false;
    }

    /**
     * The SURVIVAL default lets handleState and isRemote work before setLevel is ever called.
     */
    private World5 level = World5.SURVIVAL;

    public void setLevel(
            final World5 world
    ) {
        level =
                world;
        // The new level gets the current cell data of minecraft.player at once instead of waiting for
        // the next onBlockChanged.
        level.handleState(
                ((Cell) (Object) this.minecraft.player).cellData
        );
    }

    private int ticks = 0;

    public void resetYaw(
            final BlockState3 state
    ) {
        // The yaw is overwritten with a fixed value whatever it was before.
        state.yaw = -180.0F;
    }

    public boolean hasLevel() {
        return level.isActive();
    }


	
	public void updateBlockState(BlockState3 state) {
        // The cache is reset before the command is sent, and the state is marked dirty only after
        // it.
        resetCache();
        connection.sendPacket(new Command(5, 0, 0, 0, 255));
        state.markDirty();  
    }

    public ItemStack createItem(int x, int y, int z, int side, BlockState3 state) {
        // The metadata is read before createItem runs, so the BoxShape packet carries the value
        // from before the item was created; x goes only into the packet.
        short metadata = state.block.getMetadata(state.pos);
        ItemStack item = state.block.createItem(y, z, side, state);
        connection.sendPacket(new BoxShape(x, y, z, side, item, metadata));
        return item;
    }

    public void sendPoint(int pointType, int meta) {
        connection.sendPacket(new Point(pointType, meta));
    }

    public void sendItemUpdate(ItemStack item, int pos) {
        // On a non-remote level nothing is sent and the call does nothing.
        if (level.isRemote()) {
            connection.sendPacket(new ShortTag3(pos, item));
        }
    }

    public void clearItem(ItemStack item) {
        // A null item is skipped, and -1 is sent as the position in place of a slot index.
        if (level.isRemote() && item != null) {
            connection.sendPacket(new ShortTag3(-1, item));
        }
    }

    public boolean isSolid() {
        return true;
    }

    public boolean isServerSide() {
        // This is the only negated query; isClientSide and isLevelRemote return the same value.
        return !level.isRemote();
    }

    public boolean isClientSide() {
        return level.isRemote();
    }

    public boolean isLevelRemote() {
        return level.isRemote();
    }

}
