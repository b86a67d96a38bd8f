package unnamed;

public class Entity2 {

	
	public void updateBlockState(BlockState3 state) {
        resetCache();
        connection.sendPacket(new Command(5, 0, 0, 0, 255));
        state.markDirty();  
    }

    public ItemStack3 createItem(int x, int y, int z, int side, BlockState3 state) {
        short metadata = state.block.getMetadata(state.pos);
        ItemStack3 item = state.block.createItem(y, z, side, state);
        connection.sendPacket(new BoxShape(x, y, z, side, item, metadata));
        return item;
    }

    public void sendPoint(int pointType, int meta) {
        connection.sendPacket(new Point(pointType, meta));
    }

    /**
     * Sends only on a remote level; unlike clearItem, a null item is not checked.
     */
    public void sendItemUpdate(ItemStack3 item, int pos) {
        if (level.isRemote()) {
            connection.sendPacket(new ShortTag3(pos, item));
        }
    }

    /**
     * Sends nothing unless the level is remote and the item is non-null; the packet then carries
     * position -1.
     */
    public void clearItem(ItemStack3 item) {
        if (level.isRemote() && item != null) {
            connection.sendPacket(new ShortTag3(-1, item));
        }
    }

    public boolean isSolid() {
        return true;
    }

    /**
     * Always the inverse of isClientSide and isLevelRemote.
     */
    public boolean isServerSide() {
        return !level.isRemote();
    }

    public boolean isClientSide() {
        return level.isRemote();
    }

    public boolean isLevelRemote() {
        return level.isRemote();
    }
	
}
