/*
 * Costs the item one damage point and reports success when used on any of five listed blocks,
 * passing other blocks to GameItem; it also treats three blocks as resistant and mines two blocks
 * at strength 15 and one at 5.
 */
package unnamed;

public class ResistantBlock extends GameItem
{
	public ResistantBlock(int blockId)
	{
		super(blockId);
        setHardness(1);
        setTextureIndex(238);
        setCreativeTab(ItemTabs.creativeTab);
	}
	
	@Override
	public boolean onBlockPlaced(GameItemStack stack, GameWorld world, int blockId, int x, int y, int z, GamePlayer player)
	{
		// Only these five ids skip the inherited behaviour.
		if (blockId != GameBlock.fastUsableBlock.blockId && blockId != GameBlock.fastHarvestableBlock.blockId && blockId != GameBlock.usableBlock.blockId && blockId != GameBlock.anotherUsableBlock.blockId && blockId != GameBlock.harvestableUsableBlock.blockId)
		{
			return super.onBlockPlaced(stack, world, blockId, x, y, z, player);
		}
		else
		{
			stack.damageItem(1, player);
			return true;		
		}
	}
	
	@Override
	public boolean isResistantBlock(GameBlock block)
    {
        // fastUsableBlock is absent here though getStrVsBlock speeds it up.
        return ((block.blockId == GameBlock.fastHarvestableBlock.blockId || block.blockId == GameBlock.harvestableBlock.blockId || block.blockId == GameBlock.harvestableUsableBlock.blockId));
    }

    @Override
    public float getStrVsBlock(GameItemStack stack, GameBlock block)
    {
        if (block.blockId == GameBlock.fastHarvestableBlock.blockId || block.blockId == GameBlock.fastUsableBlock.blockId)
        {
            return (float)15F;
        }
        if (block.blockId == GameBlock.mediumSpeedBlock.blockId)
        {
        	return (float)5F;
        }
        else
        {
            // harvestableBlock falls through to the inherited strength despite counting as
            // resistant.
            return super.getStrVsBlock(stack, block);
        }
    }
}
