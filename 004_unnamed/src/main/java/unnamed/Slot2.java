/*
 * Exposes one index of a Cache as a slot with an x/y position, sending reads, writes and
 * decrements to the cache at that index. Writes and takes mark the whole cache dirty, and the hook
 * methods do nothing here.
 */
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
	public void onSlotChange(ItemStack oldStack, ItemStack newStack)
	{
		if (oldStack != null && newStack != null)
		{
			if(oldStack.item != newStack.item)
				return;
			// The gain is new meta minus old, so old 3 and new 5 gives 2 for onCrafting, while a
			// zero or negative difference is ignored.
			int i = newStack.meta
					- oldStack.meta;
			if (i > 0)
				onCrafting(oldStack, i);
		}
	}

	protected void onCrafting(ItemStack stack, int i)
	{
	}

	protected void onItemTaken(ItemStack stack)
	{
	}

	public void onTake(PlayerEntity player, ItemStack stack)
	{
		markDirty();
	}

	public boolean mayPlace(ItemStack stack)
	{
		return true;
	}

	public ItemStack getStack()
	{
		return cache.getStack(index);
	}

	public boolean hasStack()
	{
		return getStack() != null;
	}

	public void putStack(ItemStack stack)
	{
		cache.setStack(index, stack);
		// Every write through the slot also flags the owning cache as changed.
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

	public ItemStack decrStackSize(int i)
	{
		return cache.decrStackSize(index, i);
	}

	public boolean isSameSlot(Cache owner, int i)
	{
		// The cache is compared by reference, so only this exact owner matches, not an equal copy.
		return owner == cache && i == index;
	}

	public boolean canTakeStack(PlayerEntity player)
	{
		return true;
	}
}
