package unnamed;

public class BlockUpdater {


    /*
     * Returns the reach distance, larger when extended reach applies.
     */
    public float getReachDistance() {
        float distance = 4.5F; // Base distance

        if (defaultInstance.hasExtendedReach()) {
            distance = 5.0F; // Extended distance
        }

        return distance;
    }

    /*
     * Syncs the selected slot, then lets the world context process.
     */
    public void tick() {
        sendIfChanged();
        ((GameContext) (Object) owner.world).process();
    }

    /*
     * Checks whether the given position and the current item match the stored ones.
     */
    private boolean isValidAt(int xIn, int yIn, int zIn) {
        boolean isSame = false;
        ItemStack3 current = ((Cell) (Object) owner.cell).getItemStack();

        // Both stacks missing counts as a match, while exactly one missing leaves isSame false.
        if (heldStack == null && current == null) {
            isSame = true;
        } else if (heldStack != null && current != null) {
            isSame = (current.meta == heldStack.meta)
                    && ItemStack3.isSameItem(current, heldStack)
                    && (current.isEnchanted() || current.isEmpty() == heldStack.isEmpty());
        }

        // The anchor coordinates and the stack must both match, so the same stack at another
        // position fails.
        return ((xIn == anchorX) && (yIn == anchorY) && (zIn == anchorZ)) && isSame;
    }

    /*
     * Sends a packet only if a change is detected.
     */
    private void sendIfChanged() {
        int index = ((Cell) (Object) owner.cell).position.index;
        // Repeated ticks on one slot send nothing; only a changed index is sent.
        if (index != lastSent) {
            lastSent = index;
            connection.send(new ShortPacket(lastSent));
        }
    }
}
