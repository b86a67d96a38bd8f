/*
 * Lays out a nine-slot grid plus the player's main inventory and hotbar as slots. getStackInSlot
 * moves a clicked slot's stack between the grid and the player's slots and returns a copy of the
 * stack as it was.
 */
package unnamed;

public final class InventoryContainer extends AbstractContainer
{
	private HotbarInventory inventory;

	public InventoryContainer(ChunkStore playerInventory, HotbarInventory inventory)
	{
		this.inventory = inventory;

		int row;
		int column;

		// 3x3 grid of the container's own slots
		for(row = 0; row < 3; ++row)
		{
			for(column = 0; column < 3; ++column)
			{
				// Grid slots take list indices 0 to 8 at 18-pixel spacing; for example, row 1,
				// column 2 is slot 5, drawn at (98, 35).
				this.addSlot(new SlotCursor(inventory, column + row * 3, 62 + column * 18, 17 + row * 18));
			}
		}

		// player's main inventory rows
		for(row = 0; row < 3; ++row)
		{
			for(column = 0; column < 9; ++column)
			{
				// Main rows take list indices 9 to 35, and the hotbar follows at 36 to 44.
				this.addSlot(new SlotCursor(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}

		// player's hotbar
		for(column = 0; column < 9; ++column)
		{
			this.addSlot(new SlotCursor(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public final boolean canInteractWith(PlayerEntity entity)
	{
		return this.inventory.containsKey(entity);
	}

	@Override
	public final ItemStack getStackInSlot(int slotIndex)
	{
		ItemStack original = null;
		SlotCursor slot = (SlotCursor)this.slots.get(slotIndex);
		
		if (slot == null)
			return null;
		else if(slot.isAttached())
		{
			ItemStack stack = slot.getChild();
			original = stack.copy();

			// container slots move into the player inventory, player slots into the container
			if(slotIndex < 9)
			{
				// End index 45 is exclusive, so the target is all 36 player slots.
				if(!this.mergeItemStack(stack, 9, 45, true))
					return null;
			}
			else if(!this.mergeItemStack(stack, 0, 9, false))
				return null;

			if(stack.meta == 0)
				slot.setChild(null);
			else
				slot.refresh();

			// An unchanged meta means nothing was merged, so null is returned instead of the copy.
			if (stack.meta == original.meta)
			{
				return null;
			}
			else
			{
				slot.update(stack);
			}
		}

		return original;
	}
}
