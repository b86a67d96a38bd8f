/*
 * Lays out a chest container's slots, chest rows first, then three player inventory rows and the
 * hotbar, and moves a slot's stack into the other section. The row count comes from the chest
 * inventory's capacity and shifts the player slots; closing clears that inventory.
 */
package unnamed;

public final class ContainerChest extends AbstractContainer {

    private ChunkStore lowerChestInventory;
    private int numRows;
    public static boolean assertionsDisabled;
    public static int phase;

    public ContainerChest(ChunkStore iinventory, ChunkStore iinventory1) {
        lowerChestInventory = iinventory1;
        // Integer division, so capacity 30 still yields 3 rows of slots.
        numRows = iinventory1.capacity() / 9;
        iinventory1.compact();
        // Offset relative to a four-row chest: capacity 27 gives 3 rows and i = -18, so player
        // rows sit at y 85, 103, 121 and the hotbar at 143.
        int i = (numRows - 4) * 18;
        // chest slots
        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new SlotCursor(iinventory1, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }

        // player inventory
        for (int l = 0; l < 3; l++) {
            for (int k1 = 0; k1 < 9; k1++) {
                addSlot(new SlotCursor(iinventory, k1 + l * 9 + 9, 8 + k1 * 18, 103 + l * 18 + i));
            }
        }

        // hotbar
        for (int i1 = 0; i1 < 9; i1++) {
            addSlot(new SlotCursor(iinventory, i1, 8 + i1 * 18, i + 161));
        }
    }

    @Override
    public final boolean canInteractWith(PlayerEntity entityplayer) {
        if (!assertionsDisabled) {
            return lowerChestInventory.containsKey(entityplayer);
        }
        return false;
    }

    @Override
    public final ItemStack getStackInSlot(int i) {
        if (assertionsDisabled) {
            return null;
        }
        ItemStack obj = null;
        SlotCursor slot = (SlotCursor) slots.get(i);
        if (slot != null && slot.isAttached()) {
            ItemStack itemstack = slot.getChild();
            obj = itemstack.copy();
            // move between the chest part and the player part
            if (i < numRows * 9) {
                // Chest-slot stacks go to the player range and player stacks to the chest; if the
                // merge fails the method returns null.
                if (!mergeItemStack(itemstack, numRows * 9, slots.size(), true)) {
                    return null;
                }
            } else {
                if (!mergeItemStack(itemstack, 0, numRows * 9, false)) {
                    return null;
                }
            }
            // A meta of 0 after merging empties the slot.
            if (itemstack.meta == 0) {
                slot.setChild(null);
            } else {
                slot.refresh();
            }
        }
        return obj;
    }

    @Override
    public final void onContainerClosed(PlayerEntity entityplayer) {
        if (!assertionsDisabled) {
            super.onContainerClosed(entityplayer);
            lowerChestInventory.clearAll();
        }
    }

}
