package unnamed;

public final class WireConnector extends WeightedPart
{
	private static Block2[] connectableTypes = new Block2[] {
			Block2.defaultHandler, Block2.noneBlock, Block2.FULL,
			Block2.SLAB, Block2.HALF, Block2.QUARTER, Block2.FLIPPED
	};


	public WireConnector(int par1, int par2)
	{
		super(par1, 1, par2, connectableTypes);
	}
	
	
	@Override
	public final boolean canConnectTo(Block2 block)
	{		
		// Only HALF and QUARTER connect; every other type in connectableTypes returns false.
		if ( block == Block2.HALF )
		{
			return true;
		}
		else if ( block == Block2.QUARTER )
		{
			return true;
		}
		return false;
	}
}
