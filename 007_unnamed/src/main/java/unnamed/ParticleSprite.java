package unnamed;

import java.util.Random;

public class ParticleSprite extends TransparentBlock
{
	public ParticleSprite(int index1, int subIndex)
	{
		super(index1, subIndex, Material.ice, false);
		slipperiness = 0.98F;
		// Needed so that updateTick runs and performs the light check.
		setTickRandomly(true);
	}
	
	@Override
	public int getRenderPass()
	{
		return 1;
	}
	
	@Override
	public boolean shouldSideBeRendered(BlockAccess blockAccess, int x, int y, int z, int side)
	{
		// Checks the opposite face: side 0 is tested as side 1, and side 1 as side 0.
		return super.shouldSideBeRendered(blockAccess, x, y, z, 1 - side);
	}
	
	@Override
	public void onBlockRemoved(World world, int x, int y, int z)
	{
		// Leaves flowing water behind when the block below is solid or liquid
		Material below = world.getMaterial(x, y - 1, z);
		if (below.isSolid() || below.isLiquid())
		{
			world.setBlock(x, y, z, Block.flowingWater.blockId);
		}
	}
	
	@Override
	public int quantityDropped(Random random)
	{
		return 0;
	}
	
	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		// Turns into still water once the block light is bright enough
		if (world.getLightLevel(LightType.Block, x, y, z) > 11 - Block.lightOpacity[blockId])
		{
			// Metadata is read here, before setBlock replaces this block with still water.
			dropBlockAsItem(world, x, y, z, world.getMetadata(x, y, z));
			world.setBlock(x, y, z, Block.stillWater.blockId);
		}
	}
}
