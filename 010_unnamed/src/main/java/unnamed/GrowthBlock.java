/*
 * A crop-like block keeps a growth stage from 0 to 7 in its metadata. On each random tick with
 * light 9 or more above it, it may advance one stage, with odds from computeGrowthChance, which
 * weighs Blocks.tilledField under the 3x3 area and crowding by blocks of the same id. The stage
 * picks the texture, decides whether entryCobblestone drops, and scales how many DisplayEntry.fire
 * items spawn when the block is broken. generateAt skips straight to stage 7.
 */
package unnamed;

import java.util.Random;

public final class GrowthBlock extends FungusBlock
{
	// Base chance of growing, raised by planks below and halved when crowded by the same block.
	private float computeGrowthChance(World2 world, int x, int y, int z)
	{
		float chance = 1.0F;
		int north = world.getBlockId(x, y, z - 1);
		int south = world.getBlockId(x, y, z + 1);
		int west = world.getBlockId(x - 1, y, z);
		int east = world.getBlockId(x + 1, y, z);
		int northWest = world.getBlockId(x - 1, y, z - 1);
		int northEast = world.getBlockId(x + 1, y, z - 1);
		int southEast = world.getBlockId(x + 1, y, z + 1);
		int southWest = world.getBlockId(x - 1, y, z + 1);
		boolean alongX = west == this.id || east == this.id;
		boolean alongZ = north == this.id || south == this.id;
		boolean diagonal = northWest == this.id || northEast == this.id || southEast == this.id || southWest == this.id;

		for(int blockX = x - 1; blockX <= x + 1; ++blockX)
		{
			for(int blockZ = z - 1; blockZ <= z + 1; ++blockZ)
			{
				int below = world.getBlockId(blockX, y - 1, blockZ);
				float bonus = 0.0F;
				if(below == Blocks.tilledField.id)
				{
					bonus = 1.0F;
					if(world.getMetadata(blockX, y - 1, blockZ) > 0)
					{
						bonus = 3.0F;
					}
				}

				// Only the cell directly below keeps its full bonus and the eight around it count
				// a quarter, so tilled cells with metadata above 0 everywhere give 1 + 3 + 8 ×
				// 0.75 = 10.
				if(blockX != x || blockZ != z)
				{
					bonus /= 4.0F;
				}

				chance += bonus;
			}
		}

		// The chance is halved when a same-id block touches a corner, or sits on both an X side
		// and a Z side; a straight row along one axis keeps the full chance.
		if(diagonal || alongX && alongZ)
		{
			chance /= 2.0F;
		}

		return chance;
	}

	// Sets the block at the given position to its final growth stage.
	public static void generateAt(World2 world, int x, int y, int z)
	{
		world.setMetadata(x, y, z, 7);
	}

	@Override
	public final int getTextureForSideAndMeta(int side, int metadata)
	{
		// Negative metadata falls back to the stage-7 texture; stages 0–7 map to consecutive
		// textures from index 88.
		if(metadata < 0)
		{
			metadata = 7;
		}

		return this.blockIndexInTexture + metadata;
	}

	@Override
	protected final boolean isSafeNeighbor(int blockId)
	{
		if(blockId == Blocks.tilledField.id)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	protected GrowthBlock(int blockId, int textureIndex)
	{
		super(59, 88);
		this.blockIndexInTexture = 88;
		this.setTickRandomly(true);
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
	}

	@Override
	public final void randomTick(World2 world, int x, int y, int z, Random random)
	{
		super.randomTick(world, x, y, z, random);
		if(world.getLightValue(x, y + 1, z) >= 9)
		{
			int stage;
			if((stage = world.getMetadata(x, y, z)) < 7)
			{
				float chance = this.computeGrowthChance(world, x, y, z);
				// A higher chance shrinks the bound: chance 1 gives nextInt(26), a 1-in-26 roll;
				// chance 10 gives (int)2.5 + 1 = 3, a 1-in-3 roll.
				if(random.nextInt((int)(25.0F / chance) + 1) == 0)
				{
					++stage;
					world.setMetadata(x, y, z, stage);
				}
			}
		}
	}

	@Override
	public final int quantityDropped(Random random)
	{
		return 1;
	}

	@Override
	public final int idDropped(int metadata, Random random, int fortune)
	{
		// Only stage 7 yields entryCobblestone.
		if(metadata == 7)
		{
			return DisplayEntry.entryCobblestone.id;
		}
		else
		{
			return -1;
		}
	}

	@Override
	public final void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int metadata, float dropChance, int fortune)
	{
		// Fortune is passed as 0 to the base drop and counts only toward the extra rolls below.
		super.dropBlockAsItemWithChance(world, x, y, z, metadata, dropChance, 0);
		if(!world.isRemote)
		{
			// There are fortune + 3 rolls, each succeeding when nextInt(15) ≤ stage, so at stage 7
			// each roll succeeds with 8/15 odds.
			for(int index = 0; index < fortune + 3; ++index)
			{
				if(world.random.nextInt(15) <= metadata)
				{
					// Offsets between 0.15 and 0.85 keep each spawned entity inside the block's
					// cell.
					float offsetX = world.random.nextFloat() * 0.7F + 0.15F;
					float offsetY = world.random.nextFloat() * 0.7F + 0.15F;
					float offsetZ = world.random.nextFloat() * 0.7F + 0.15F;
					DroppedItem entity;
					(entity = new DroppedItem(world, (float)x + offsetX, (float)y + offsetY, (float)z + offsetZ, new ItemStack(DisplayEntry.fire))).pickupDelay = 10;
					world.spawnEntity(entity);
				}
			}

		}
	}

	@Override
	public final int getRenderType()
	{
		return 6;
	}
}
