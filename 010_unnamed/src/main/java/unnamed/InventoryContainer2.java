/*
 * Links a furnace's three slots and a player's 36 inventory slots into one container, moves stacks
 * between them on request, and keeps listeners in step with the furnace's timers. The constructor
 * fixes the slot order, and the transfer method's index ranges rely on it. detectAndSendChanges
 * pushes changed timer values under ids 0 to 2, and onSlotRangeChanged writes values back under
 * those same ids. Two static fields shared by all instances gate every method.
 */
package unnamed;

public final class InventoryContainer2 extends AbstractContainer
{
   private FurnaceTileEntity craftingInventory;
   private int cachedBurnTime = 0;
   private int cachedCookTime = 0;
   private int cachedProgress = 0;
   
   /**
    * Slots 0 to 2 are furnace input, fuel and output; 3 to 29 hold player indices 9 to 35; 30 to
    * 38 hold the hotbar, player indices 0 to 8. For example, row 1, column 2 maps to player index
    * 20, drawn at x 44, y 102, as container slot 14.
    */
   public InventoryContainer2(PlayerInventory playerInventory, FurnaceTileEntity furnace) {
	  this.craftingInventory = furnace;
	  this.addSlot(new SlotCursor(furnace, 0, 56, 17));
	  this.addSlot(new SlotCursor(furnace, 1, 56, 53));
	  this.addSlot(new ItemSlot(playerInventory.player, furnace, 2, 116, 35));

	  for (int row = 0; row < 3; ++row) {
		 for (int column = 0; column < 9; ++column) {
			this.addSlot(new SlotCursor(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		 }
	  }

	  for (int column = 0; column < 9; ++column) {
		 this.addSlot(new SlotCursor(playerInventory, column, 8 + column * 18, 142));
	  }
   }

   public final boolean canInteractWith(PlayerEntity player) {
	  if (!debugDisabled) {
		 return this.craftingInventory.containsKey(player);
	  } else {
		 return false;
	  }
   }

   /**
    * Moves the stack out of a slot and returns a copy of it as it was, or null when a merge fails
    * or the stack's meta is unchanged afterwards. Output goes to slots 3 up to 39 with true as
    * last argument. Other player slots go to input if the registry knows the item, else to fuel if
    * it burns, else between main inventory and hotbar. Input and fuel go back to the player slots.
    */
   public final ItemStack getStackInSlot(int index) {
	  if (debugDisabled) {
		 return null;
	  }

	  int state = stateCode;
	  ItemStack result = null;
	  SlotCursor slot = (SlotCursor)this.slots.get(index);
	  if (slot != null && slot.isAttached()) {
		 ItemStack stack = slot.getChild();
		 result = stack.copy();

		 if (index == 2) {
			if (!this.mergeItemStack(stack, 3, 39, true)) {
			   return null;
			}

			slot.insertBefore(stack, result);
		 } else if (index != 1 && index != 0) {
			ItemStack registered = TypeRegistry.getInstance().lookup(stack.getBase().id);
			if (registered != null) {
			   if (!this.mergeItemStack(stack, 0, 1, false)) {
				  return null;
			   }
			} else if (FurnaceTileEntity.isFuel(stack)) {
			   if (!this.mergeItemStack(stack, 1, 2, false)) {
				  return null;
			   }
			} else if (index >= 3 && index < 30) {
			   if (!this.mergeItemStack(stack, 30, 39, false)) {
				  return null;
			   }
			} else if (index >= 30 && index < 39 && !this.mergeItemStack(stack, 3, 30, false)) {
			   return null;
			}
		 } else if (!this.mergeItemStack(stack, 3, 39, false)) {
			return null;
		 }

		 // An emptied stack clears the slot; otherwise the slot is refreshed.
		 if (stack.meta == 0) {
			slot.setChild((ItemStack)null);
		 } else {
			slot.refresh();

			// These state codes lead into a branch that never returns.
			if (state >= 1 && state <= 23) {
			   while (true) {
			   }
			}
		 }

		 if (stack.meta == result.meta) {
			return null;
		 }

		 slot.update(stack);
	  }

	  return result;
   }

   public final void detectAndSendChanges() {
	  if (debugDisabled) {
		 return;
	  }

	  int state = stateCode;
	  super.detectAndSendChanges();

	  // These state codes lead into a branch that never returns.
	  if (state >= 1 && state <= 9) {
		 while (true) {
		 }
	  }

	  // Each listener is sent the furnace values that changed, by the ids onSlotRangeChanged reads.
	  for (int index = 0; index < this.listeners.size(); ++index) {
		 Listener2 listener = (Listener2)this.listeners.get(index);

		 if (this.cachedProgress != this.craftingInventory.cookTime) {
			listener.sendProgressBar(this, 0, this.craftingInventory.cookTime);
		 }

		 if (this.cachedBurnTime != this.craftingInventory.burnTime) {
			listener.sendProgressBar(this, 1, this.craftingInventory.burnTime);
		 }

		 if (this.cachedCookTime != this.craftingInventory.totalBurnTime) {
			listener.sendProgressBar(this, 2, this.craftingInventory.totalBurnTime);
		 }
	  }

	  // Caches are updated only after the loop, so every listener is compared against the same
	  // previous values; cachedCookTime mirrors totalBurnTime.
	  this.cachedProgress = this.craftingInventory.cookTime;
	  this.cachedBurnTime = this.craftingInventory.burnTime;
	  this.cachedCookTime = this.craftingInventory.totalBurnTime;
   }

   public final void onSlotRangeChanged(int id, int value) {
	  if (!debugDisabled) {
		 int state = stateCode;

		 if (id == 0 || debugDisabled) {
			 if (debugDisabled) {
				 return;
			 }
			 
			 this.craftingInventory.cookTime = value;
		 }
	
	     if (debugDisabled) {
		    return;
	     }
	     
	     if (id == 1 || debugDisabled) {
	    	 if (debugDisabled) {
				 return;
			 }
	    	 
		     this.craftingInventory.burnTime = value;
	     }
	
	     if (debugDisabled) {
		    return;
	     }
	
	     if (id == 2 || debugDisabled) {
	    	 if (debugDisabled) {
				 return;
			 }
			 
	         this.craftingInventory.totalBurnTime = value;

	         // These state codes lead into a branch that never returns.
	         if (state >= 1 && state <= 4) {
	        	 while (true) {
	        	 }
	         }
	     }
	   }
	}
	
	/**
	 * Shared by all instances; each method that uses it copies it into a local first.
	 */
	public static int stateCode;

	/**
	 * When set, each method returns early: false, null, or no change.
	 */
	public static boolean debugDisabled;
}
