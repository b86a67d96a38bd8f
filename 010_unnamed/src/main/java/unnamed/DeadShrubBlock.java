/*
 * A plant block of the fungus kind that gives nothing when broken in the usual way: only shears,
 * off the remote side, yield a ground-cover stack carrying its metadata. It shows one texture
 * everywhere and counts only fungus soil as a fitting neighbour.
 */
package unnamed;

import java.util.Random;

public final class DeadShrubBlock extends FungusBlock
{
	@Override
	public final int idDropped(int metadata, Random random, int fortune)
	{
		return -1;
	}

	@Override
	public final void harvestBlock(World2 world, PlayerEntity player, int x, int y, int z, int metadata)
	{
		if(!world.isRemote)
		{
			// Holding shears drops the block itself with its metadata. Any other harvest
			// falls through, and idDropped returns -1.
			if(player.inventory.getSelectedStack() != null && player.inventory.getSelectedStack().kind == DisplayEntry.shears.id)
			{
				// The shears harvest is counted in the statistic kept at this block's id.
				player.addStat(ActionType.sharedSlots[this.id], 1);
				this.dropStack(world, x, y, z, new ItemStack(Blocks.groundCoverBlock, 1, metadata));
				return;
			}
		}

		super.harvestBlock(world, player, x, y, z, metadata);
	}

	@Override
	public final int getTextureForSideAndMeta(int side, int metadata)
	{
		return this.blockIndexInTexture;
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
		super(32, 55, StateNode.backNode);
		// The box spans 0.1 to 0.9 across and stands 0.8 high.
		this.setBlockBounds(0.099999994F, 0.0F, 0.099999994F, 0.9F, 0.8F, 0.9F);
	}
}
