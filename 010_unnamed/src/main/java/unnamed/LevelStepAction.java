/*
 * A slot that accepts only stacks of the potion or cachedNode kinds, and null never. When updated
 * with a potion stack whose power is above zero, it adds one to the player's twentyFirstNode stat
 * before the normal slot update runs.
 */
package unnamed;

final class LevelStepAction extends SlotCursor
{

	@Override
	public boolean accepts(ItemStack itemstack)
	{
		if (itemstack != null)
		{
			return itemstack.kind == DisplayEntry.potion.id
					|| itemstack.kind == DisplayEntry.cachedNode.id;
		} else
		{
			return false;
		}
	}

	@Override
	public int getPriority()
	{
		return 1;
	}

	@Override
	public void update(ItemStack itemstack)
	{
		if (itemstack.kind == DisplayEntry.potion.id)
		{
			if (itemstack.getPower() > 0)
			{
				player.addStat(NodeGraph.twentyFirstNode, 1);
			}
		}
		super.update(itemstack);
	}

	public LevelStepAction(InventoryContainer3 inventorycontainer3,
			PlayerEntity player, ChunkStore inventory, int i, int j, int k)
	{
		super(inventory, i, j, k);
		this.player = player;
	}

	private PlayerEntity player;
	private InventoryContainer3 container;

}
