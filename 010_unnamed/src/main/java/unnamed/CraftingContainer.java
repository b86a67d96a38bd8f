/*
 * Implements a 3x3 crafting screen bound to a crafting table block at a fixed position. The
 * constructor registers 46 slots in a fixed order (result, grid, main inventory, hotbar), and
 * getStackInSlot relies on that order when it moves a clicked slot's stack into another range.
 * onCraftMatrixChanged writes the recipe lookup for the grid into result index 0. On close, a
 * non-remote world drops the grid's stacks at the player.
 */
package unnamed;

public final class CraftingContainer extends AbstractContainer {
    private ItemContainer craftMatrix;
    private ChunkStore resultInventory;
    private World2 world;
    private int posX;
    private int posY;
    private int posZ;

    public CraftingContainer(final PlayerInventory inventory, final World2 worldObj, final int i, final int j, final int k) {
       this.craftMatrix = new ItemContainer(this, 3, 3);
       this.resultInventory = new SlotStorage();
       this.world = worldObj;
       this.posX = i;
       this.posY = j;
       this.posZ = k;
       // Registered first so the result is slot index 0.
       this.addSlot(new PendingNodeQueue(inventory.player, this.craftMatrix, this.resultInventory, 0, 124, 35));

       int row;
       int column;
       for(row = 0; row < 3; ++row) {
          for(column = 0; column < 3; ++column) {
             // Grid index is column + row * 3, so row 1, column 2 is index 5 at x 66, y 35; these
             // become slot indexes 1-9.
             this.addSlot(new SlotCursor(this.craftMatrix, column + row * 3, 30 + column * 18, 17 + row * 18));
          }
       }

       for(row = 0; row < 3; ++row) {
          for(column = 0; column < 9; ++column) {
             // The +9 skips inventory indexes 0-8, so the main inventory uses indexes 9-35 and
             // slot indexes 10-36.
             this.addSlot(new SlotCursor(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
          }
       }

       for(row = 0; row < 9; ++row) {
          // Inventory indexes 0-8 are the hotbar row at y 142.
          this.addSlot(new SlotCursor(inventory, row, 8 + row * 18, 142));
       }

       // Sets the result once so it matches whatever the grid already holds.
       this.onCraftMatrixChanged(this.craftMatrix);
    }

    @Override
    public final void onCraftMatrixChanged(final ChunkStore inventory) {
       this.resultInventory.putEntry(0, RecipeRegistry2.getInstance().findMatch(this.craftMatrix));
    }

    @Override
    public final boolean canInteractWith(final PlayerEntity entityPlayer) {
       // Fails once the block at the stored position is no longer a crafting table.
       if(this.world.getBlockId(this.posX, this.posY, this.posZ) != Blocks.craftingTable.blockId) {
          return false;
       } else {
          // Compares squared distance from the block's center, so 64 allows 8 units.
          return entityPlayer.getDistanceSq((double)this.posX + 0.5D, (double)this.posY + 0.5D, (double)this.posZ + 0.5D) > 64.0D?false:true;
       }
    }

    @Override
    public final ItemStack getStackInSlot(final int i) {
       // Returns the pre-move copy, or null when nothing could move.
       ItemStack originalStack = null;
       SlotCursor slot = (SlotCursor)this.slots.get(i);
       if(slot == null) {
          return null;
       } else if(!slot.isAttached()) {
          return null;
       } else {
          ItemStack slotStack;
          slotStack = slot.getChild();
          originalStack = slotStack.copy();
          // SlotCursor 0 is the result, 10-36 the main inventory, 37-45 the hotbar
          if(i == 0) {
             if(!mergeItemStack(slotStack, 10, 46, true)) {
                return null;
             }

             slot.insertBefore(slotStack, originalStack);
          } else if(i >= 10 && i < 37) {
             if(!mergeItemStack(slotStack, 37, 46, false)) {
                return null;
             }
          } else if(i >= 37 && i < 46) {
             if(!mergeItemStack(slotStack, 10, 37, false)) {
                return null;
             }
          } else if(!mergeItemStack(slotStack, 10, 46, false)) {
             return null;
          }

          // At meta 0 the slot is emptied; otherwise it is refreshed.
          if(slotStack.meta == 0) {
             slot.setChild((ItemStack)null);
          } else {
             slot.refresh();
          }

          // Unchanged meta means nothing moved, so null is returned.
          if(slotStack.meta == originalStack.meta) {
             return null;
          }

          slot.update(slotStack);
       }

       return originalStack;
    }

    @Override
    public final void onContainerClosed(final PlayerEntity entityPlayer) {
       super.onContainerClosed(entityPlayer);
       // Only the non-remote side drops the grid contents.
       if(this.world.isRemote) {
          return;
       }

       for(int index = 0; index < 9; ++index) {
          ItemStack stack = this.craftMatrix.getPalette(index);
          if(stack != null) {
             entityPlayer.dropStack(stack, false);
          }
       }

    }

	public static int tickCounter;
	public static boolean assertionsDisabled;
}
