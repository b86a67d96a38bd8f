package unnamed;

public class BlockUpdater {

    public boolean tryPlaceBlock(BlockState3 blockState, World5 world, ItemStack3 stack,
                                 int x, int y, int z, int side, Path2 player) {
        ensureReady();
        // Player position relative to the target block, as floats.
        float rx = (float) player.posX - x;
        float ry = (float) player.posY - y;
        float rz = (float) player.posZ - z;

        boolean handled = false;
        if (!blockState.isAir() || blockState.getShape() == null) {
            int id = world.findIndex(x, y, z);
            // An index of 0 or less never reaches placers.
            if (id > 0 && BlockRegistry.placers[id].canPlaceAt(world, x, y, z, blockState, side, rx, ry, rz)) {
                handled = true;
            }
        }

        // The item's veto applies only when no placer accepted the spot.
        if (!handled && stack != null && stack.getItem() instanceof PlacingItem
                && !((PlacingItem) stack.getItem())
                        .canUseOn(world, x, y, z, side, blockState, stack)) {
            return false;
        }
        // Queued before the handled and null-stack returns, so even a failed placement is
        // recorded; only a refused PlacingItem skips it.
        updateQueue.add(new Bounds(x, y, z, side, blockState.fluid.getLevel(), rx, ry, rz));
        if (handled) {
            return true;
        }
        if (stack == null) {
            return false;
        }
        if (placementMode.isUnlimited()) {
            // Use the stack, then put its meta and count back as they were
            int savedMeta = stack.getMeta();
            int savedCount = stack.count;
            boolean used = stack.useOn(blockState, world, x, y, z, side, rx, ry, rz);
            stack.setMeta(savedMeta);
            stack.count = savedCount;
            return used;
        }
        return stack.useOn(blockState, world, x, y, z, side, rx, ry, rz);
    }

}
