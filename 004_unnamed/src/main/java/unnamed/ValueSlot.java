/*
 * A one-slot Cache labelled "Result": every index reads, writes and empties the same stored stack,
 * placement and player use are always allowed, and the dirty, clear and update hooks do nothing.
 */
package unnamed;

public class ValueSlot implements Cache
{		
	// Single slot: every index maps to stacks[0]
	private ItemStack[] stacks = new ItemStack[1];
	
	@Override
	public int getSize() 
	{
		return 1;
	}

	@Override
	public ItemStack getStack(int i) 
	{
		return stacks[0];
	}

	@Override
	public String getLabel() 
	{
		return "Result";
	}

	@Override
	public boolean isReadOnly() 
	{
		return false;
	}

	@Override
	public ItemStack removeStack(int i, int amount) 
	{
		if (stacks[0] != null)
		{
			ItemStack stack = stacks[0];
			stacks[0] = null;
			return stack;
		}
		return null;
	}

	@Override
	public ItemStack removeStack(int i) 
	{
		if (stacks[0] != null)
		{
			ItemStack stack = stacks[0];
			stacks[0] = null;
			return stack;
		}
		return null;
	}

	@Override
	public void setStack(int i, ItemStack stack) 
	{
		// Replaces whatever was stored, and passing null empties the slot.
		stacks[0] = stack;
	}
	
	@Override
	public int getPriority()
	{
		return 64;
	}

	@Override
	public void markDirty() 
	{
		
	}

	@Override
	public boolean isUsableByPlayer(PlayerEntity player)
	{
		return true;
	}

	@Override
	public void clear() 
	{
		
	}

	@Override
	public void update() 
	{
		
	}

	@Override
	public boolean canPlaceItem(int i, ItemStack stack) 
	{
		return true;
	}

}
