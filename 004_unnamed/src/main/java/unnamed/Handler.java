/*
 * Slot that accepts only stacks of two item kinds and holds one item at a time; isFuel returns
 * false for null, so a null stack is rejected.
 */
package unnamed;

class Handler extends Slot2 {

    private PlayerEntity player;

    public Handler(PlayerEntity player1, IInventory2 iinventory, int i, int j, int k) {
        super(iinventory, i, j, k);
        player = player1;
    }

    @Override
    public boolean isItemValid(ItemStack itemstack) {
        return isFuel(itemstack);
    }

    @Override
    public int getSlotStackLimit()
    {
        return 1;
    }

    @Override
    public void onTake(PlayerEntity player1, ItemStack itemstack) {
        // The stat goes to the player saved at construction rather than to player1; a first-kind
        // stack with meta 0 earns no stat.
        if(itemstack.kind == Items.firstValidItem.id && itemstack.meta > 0)
            player.addStat(Stats.validItemTaken, 1);
        super.onTake(player1, itemstack);
    }

    public static boolean isFuel(ItemStack itemstack)
    {
        return itemstack != null && (itemstack.kind == Items.firstValidItem.id || itemstack.kind == Items.secondValidItem.id);
    }
}
