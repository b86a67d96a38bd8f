package unnamed;

public class Slot2
{
	private final int index;
	public final Cache cache;
	public int slotNumber;
	public int xPos;
	public int yPos;

	public Slot2(Cache owner, int i, int j, int k)
	{
		this.cache = owner;
		this.index = i;
		this.xPos = j;
		this.yPos = k;
	}

	// Reports the amount gained when both stacks hold the same item.
	public void onSlotChange(ItemStack3 oldStack, ItemStack3 newStack)
	{
		if (oldStack != null && newStack != null)
		{
			// Items are compared by reference, so different items never have their sizes compared.
			if(oldStack.item != newStack.item)
				return;
			// For example, old size 5 and new size 8 pass 3 to onCrafting; a shrink or no change
			// reports nothing.
			int i = newStack.stackSize
					- oldStack.stackSize;
			if (i > 0)
				onCrafting(oldStack, i);
		}
	}

	protected void onCrafting(ItemStack3 stack, int i)
	{
	}

	protected void onItemTaken(ItemStack3 stack)
	{
	}

	public void onTake(Player2 player, ItemStack3 stack)
	{
		markDirty();
	}

	public boolean mayPlace(ItemStack3 stack)
	{
		return true;
	}

	public ItemStack3 getStack()
	{
		return cache.getStack(index);
	}

	public boolean hasStack()
	{
		return getStack() != null;
	}

	public void putStack(ItemStack3 stack)
	{
		cache.setStack(index, stack);
		markDirty();
	}

	public void markDirty()
	{
		cache.markDirty();
	}

	public int getMaxStackSize()
	{
		return cache.getMaxStackSize();
	}

	public Metrics getMetrics()
	{
		return null;
	}

	public ItemStack3 decrStackSize(int i)
	{
		return cache.decrStackSize(index, i);
	}

	public boolean isSameSlot(Cache owner, int i)
	{
		// Matches only the identical cache object and the same index.
		return owner == cache && i == index;
	}

	public boolean canTakeStack(Player2 player)
	{
		return true;
	}
}
