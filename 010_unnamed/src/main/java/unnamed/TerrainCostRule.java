/*
 * Defines a single-stack entry with 238 maximum damage whose behavior depends on specific Blocks
 * codes. checkFilter accepts only the harvestable block. computeWeight gives fixed weights for
 * three blocks. canUse wears the entry by one on four blocks and defers to DisplayEntry otherwise.
 */
package unnamed;

public final class TerrainCostRule extends DisplayEntry
{

	public TerrainCostRule(int n)
	{
		super(103);
		this.setMaxStackSize(1);
		this.setMaxDamage(238);
	}

	@Override
	public final boolean checkFilter(Blocks blocks)
	{
		// Matching is by numeric code, so any Blocks instance sharing that code counts.
		return blocks.code == Blocks.harvestableBlock.code;
	}

	@Override
	public final float computeWeight(ItemStack itemstackstate, Blocks blocks)
	{
		// A slow-mined block yields 5F here rather than the superclass value.
		if(blocks.code == Blocks.harvestableBlock.code || blocks.code == Blocks.fastMinedBlock.code)
		{
			return 15F;
		}
		if(blocks.code == Blocks.slowMinedBlock.code)
		{
			return 5F;
		}
		return super.computeWeight(itemstackstate, blocks);
	}

	@Override
	public final boolean canUse(ItemStack itemstackstate, int code, int origin, int i, int j, LivingEntity3 livingentity3)
	{
		if(code != Blocks.fastMinedBlock.code && code != Blocks.harvestableBlock.code
				&& code != Blocks.extraWearBlock.code && code != Blocks.otherWearBlock.code)
		{
			return super.canUse(itemstackstate, code, origin, i, j, livingentity3);
		}
		// these blocks wear the tool down by one
		itemstackstate.onTick(1, livingentity3);
		return true;
	}
}
