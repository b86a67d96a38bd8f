package unnamed;

public final class WireConnector extends WeightedPart
{
	private static Blocks4[] connectableTypes = new Blocks4[] {
			Blocks4.defaultHandler, Blocks4.noneBlock, Blocks4.FULL,
			Blocks4.SLAB, Blocks4.HALF, Blocks4.QUARTER, Blocks4.FLIPPED
	};


	public WireConnector(int par1, int par2)
	{
		super(par1, 1, par2, connectableTypes);
	}
	
	
	@Override
	public final boolean canConnectTo(Blocks4 block)
	{		
		// Only HALF and QUARTER connect; every other type in connectableTypes returns false.
		if ( block == Blocks4.HALF )
		{
			return true;
		}
		else if ( block == Blocks4.QUARTER )
		{
			return true;
		}
		return false;
	}
}
