package unnamed;

public class ChildCollector extends Slot2 {
    private final Cache cache;
    private PlayerEntity player;
    private int amountCrafted;

    public ChildCollector(PlayerEntity playerIn, Cache craftMatrixIn, Cache inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.player = playerIn;
        this.cache = craftMatrixIn;
    }

    /**
     * Check if the stack is allowed to be placed in this slot; nothing may be placed here.
     */
    @Override
    public boolean isItemValid(ItemStack stack) {
        return false;
    }

    /**
     * Decreases the stack in this slot by the given amount and counts the removed items as crafted.
     */
    @Override
    public ItemStack decrStackSize(int amount) {
        if (this.hasStack()) {
            // Count before super removes the items, capped at what the slot holds: taking 64 from
            // a stack of 4 adds 4.
            this.amountCrafted += Math.min(amount, this.getStack().stackSize);
        }

        return super.decrStackSize(amount);
    }

    /**
     * Adds the given amount to the crafted count, then runs the crafting hook for the stack.
     */
    @Override
    protected void onCrafting(ItemStack stack, int amount) {
        this.amountCrafted += amount;
        this.onCrafting(stack);
    }

    /**
     * Notifies the stack that it was crafted, resets the crafted count and awards the stat for the crafted item.
     */
    @Override
    protected void onCrafting(ItemStack stack) {
        stack.onCrafting(this.player.world, this.player, this.amountCrafted);
        // Reset only after the stack is notified, so the next craft starts counting from zero.
        this.amountCrafted = 0;

        // At most one stat is awarded per call, for the first matching item.
        if (stack.item == Items.ITEM_1.item) {
            this.player.addStat(StatList.STAT_1, 1);
        } else if (stack.item == Blocks.BLOCK_1.blockItem) {
            this.player.addStat(StatList.STAT_2, 1);
        } else if (stack.item == Items.ITEM_2.item) {
            this.player.addStat(StatList.STAT_3, 1);
        } else if (stack.item == Blocks.BLOCK_2.blockItem) {
            this.player.addStat(StatList.STAT_4, 1);
        } else if (stack.item == Blocks.BLOCK_3.blockItem) {
            this.player.addStat(StatList.STAT_5, 1);
        } else if (stack.item == Blocks.BLOCK_4.blockItem) {
            this.player.addStat(StatList.STAT_6, 1);
        } else if (stack.item == Blocks.BLOCK_5.blockItem) {
            this.player.addStat(StatList.STAT_7, 1);
        } else if (stack.item == Blocks.BLOCK_6.blockItem) {
            this.player.addStat(StatList.STAT_8, 1);
        } else if (stack.item == Items.ITEM_3.item) {
            this.player.addStat(StatList.STAT_9, 1);
        } else if (stack.item == Items.ITEM_4.item) {
            this.player.addStat(StatList.STAT_10, 1);
        }
    }

    @Override
    public void onTake(PlayerEntity thePlayer, ItemStack stack) {
        // Runs first so it uses the count gathered by decrStackSize before the grid changes.
        this.onCrafting(stack);

        for (int i = 0; i < this.cache.size(); ++i) {
            ItemStack itemstack = this.cache.get(i);

            if (itemstack != null) {
                // Each taken result uses up one item from every filled grid slot.
                this.cache.shrink(i, 1);

                if (itemstack.getBase().hasContainerItem()) {
                    ItemStack itemstack1 = new ItemStack(itemstack.getBase().getContainerItem());

                    // Keep the container in the grid (or drop it) unless it can move into the player's inventory
                    if (!itemstack.getBase().shouldMoveContainerToInventory(itemstack)
                            || !this.player.inventory.addItemStackToInventory(itemstack1)) {
                        // The shrink may have emptied the slot. The container goes back there only
                        // if it did, so no leftover ingredients are overwritten.
                        if (this.cache.get(i) == null) {
                            this.cache.set(i, itemstack1);
                        } else {
                            this.player.dropItem(itemstack1);
                        }
                    }
                }
            }
        }
    }
}
