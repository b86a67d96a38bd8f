/*
 * Lays out 45 slots in a fixed order, so index 0 is the craft output, 1–4 the 2x2 grid, 5–8 armor,
 * 9–35 the main inventory and 36–44 the hotbar. The grid and a one-stack result store are shared
 * with the output slot, and onCraftMatrixChanged refills the result from the recipe registry's
 * match for the grid. getStackInSlot moves a slot's stack into another of these ranges, and
 * closing drops the grid contents and clears the result.
 */
package unnamed;

public final class InventoryContainer4 extends AbstractContainer
{
    private ChunkStore craftResult;
    private boolean unusedFlag;
    private ItemContainer craftMatrix;
    
    private InventoryContainer4(final PlayerInventory playerInventory)
    {
        this(playerInventory, true);
    }
    
	public InventoryContainer4(final PlayerInventory inventory2, final boolean b) {
        this.craftMatrix = new ItemContainer(this, 2, 2);
        this.craftResult = new SlotStorage();
        // The output slot takes index 0 and gets both the grid and the result store.
        this.addSlot(new PendingNodeQueue(inventory2.player, this.craftMatrix, this.craftResult, 0, 144, 36));
        // 2x2 crafting grid
        for (int row = 0; row < 2; ++row) {
            for (int col = 0; col < 2; ++col) {
                // col + (row << 1) equals col + row * 2, so row 1, col 1 gives grid index 3; each
                // slot sits 18 pixels from its neighbour.
                this.addSlot(new SlotCursor(this.craftMatrix, col + (row << 1), 88 + col * 18, 26 + row * 18));
            }
        }
        // armor slots, taken from the end of the player inventory
        for (int i = 0; i < 4; ++i) {
            // i = 0 takes the last inventory index and i = 3 the fourth from last, placed top to
            // bottom.
            this.addSlot(new ArmorSlot(this, inventory2, inventory2.capacity() - 1 - i, 8, 8 + i * 18, i));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The (row + 1) * 9 offset skips indices 0–8, which the hotbar uses; row 2, col 8
                // gives 35.
                this.addSlot(new SlotCursor(inventory2, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // hotbar
        for (int col = 0; col < 9; ++col) {
            this.addSlot(new SlotCursor(inventory2, col, 8 + col * 18, 142));
        }
        // Called once here so the result matches the grid from the start.
        this.onCraftMatrixChanged(this.craftMatrix);
    }
    
    @Override
    public final void onCraftMatrixChanged(final ChunkStore inventory) {
        this.craftResult.putEntry(0, RecipeRegistry2.getInstance().findMatch(this.craftMatrix));
    }
    
    @Override
    public final boolean canInteractWith(final PlayerEntity entityPlayer) {
        return true;
    }
    
    @Override
    public final ItemStack getStackInSlot(final int n) {
        ItemStack itemStackState = null;
        final SlotCursor slotCursor = (SlotCursor)this.slots.get(n);
        if (slotCursor != null && slotCursor.isAttached()) {
            final ItemStack child = slotCursor.getChild();
            // The copy keeps the count from before the merge, for the check below and as the
            // return value.
            itemStackState = child.copy();
            if (n == 0) {
                // crafting output goes into the main inventory and hotbar
                if (!mergeItemStack(child, 9, 45, true)) {
                    return null;
                }
                slotCursor.insertBefore(child, itemStackState);
            }
            else if (n >= 9 && n < 36) {
                // Main inventory slots move into the hotbar range.
                if (!mergeItemStack(child, 36, 45, false)) {
                    return null;
                }
            }
            else if (n >= 36 && n < 45) {
                // Hotbar slots move into the main inventory range.
                if (!mergeItemStack(child, 9, 36, false)) {
                    return null;
                }
            }
            else if (!mergeItemStack(child, 9, 45, false)) {
                return null;
            }
            if (child.meta == 0) {
                slotCursor.setChild(null);
            }
            else {
                slotCursor.refresh();
            }
            // An unchanged meta means nothing moved, which returns null.
            if (child.meta == itemStackState.meta) {
                return null;
            }
            slotCursor.update(child);
        }
        return itemStackState;
    }
    
    @Override
    public final void onContainerClosed(final PlayerEntity entityPlayer) {
        super.onContainerClosed(entityPlayer);
        // hand back whatever is left in the crafting grid
        for (int i = 0; i < 4; ++i) {
            final ItemStack palette = this.craftMatrix.getPalette(i);
            if (palette != null) {
                entityPlayer.dropStack(palette, false);
            }
        }
        // Clearing the result keeps a stale output from staying in the store.
        this.craftResult.putEntry(0, null);
    }
}
