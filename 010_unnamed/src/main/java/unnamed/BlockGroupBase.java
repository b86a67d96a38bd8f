/*
 * Weights a stack against a block: a block whose material is StateNode.sideNode gets this rule's
 * multiplier, and any other block, including a null one, is handed to
 * WeightedLightRule.computeWeight. Every instance passes the superclass the value 3 and one shared
 * array of eight wooden blocks, built once when the class loads.
 */
package unnamed;

public final class BlockGroupBase extends WeightedLightRule
{

	private static Blocks[] blockSet;
	public static boolean assertionsOff;

	@Override
	public final float computeWeight(ItemStack stack, Blocks block)
	{
		boolean off = BlockGroupBase.assertionsOff;
		if(!off)
		{
			checkMaterial:
			{
				// A null block makes getClass throw, which jumps past the material test, so super
				// receives the null block unchanged.
				try
				{
					block.getClass();
				}
				catch(NullPointerException e)
				{
					break checkMaterial;
				}

				if(off)
				{
					return 0.0F;
				}

				if(block.material == StateNode.sideNode)
				{
					if(!off)
					{
						return this.multiplier;
					}

					return 0.0F;
				}
			}

			if(!off)
			{
				return super.computeWeight(stack, block);
			}
		}

		return 0.0F;
	}

	protected BlockGroupBase(int id, FeatureConfig config)
	{
		super(id, 3, config, blockSet);
		boolean off = BlockGroupBase.assertionsOff;
	}

	static
	{
		boolean off = BlockGroupBase.assertionsOff;
		if(!off)
		{
			blockSet = new Blocks[]{Blocks.planks, Blocks.log, Blocks.noteBlock, Blocks.bookshelf, Blocks.woodStairs, Blocks.chest, Blocks.craftingTable, Blocks.standingSign};
		}
	}

}
