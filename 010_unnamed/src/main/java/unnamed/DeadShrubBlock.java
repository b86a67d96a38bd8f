package unnamed;

import java.util.Random;

public final class DeadShrubBlock extends BlockBase
{
	@Override
	public final int getDropId(int metadata, Random random, int fortune)
	{
		return -1;
	}

	@Override
	public final void onHarvest(World2 world, PlayerEntity player, int x, int y, int z, int metadata)
	{
		if(!world.isRemote)
		{
			// Holding the label item drops the block itself with its metadata. Any other harvest
			// falls through, and getDropId returns -1.
			if(player.inventory.getBase() != null && player.inventory.getBase().kind == DisplayEntry.label.id)
			{
				player.addStat(GameRule.stats[this.id], 1);
				this.dropStack(world, x, y, z, new ItemStack(Blocks.fungus, 1, metadata));
				return;
			}
		}

		super.onHarvest(world, player, x, y, z, metadata);
	}

	@Override
	public final int getSpriteIndex(int side, int metadata)
	{
		return this.lightLevel;
	}

	@Override
	protected final boolean isSafeNeighbor(int blockId)
	{
		if(blockId == Blocks.fungusSoil.id)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	protected DeadShrubBlock(int blockId, int textureIndex)
	{
		super(32, 55, Material.plants);
		this.setBounds(0.099999994F, 0.0F, 0.099999994F, 0.9F, 0.8F, 0.9F);
	}
}
