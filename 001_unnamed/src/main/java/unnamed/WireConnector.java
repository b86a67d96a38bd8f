/*
 * A placeable part built from the seven-type list passed to WeightedPart, whose canPlaceOn accepts
 * only block78 and block80.
 */
package unnamed;

public final class WireConnector extends WeightedPart
{
	private static Blocks4[] connectableTypes = new Blocks4[] {
			Blocks4.defaultHandler, Blocks4.noneBlock, Blocks4.block12,
			Blocks4.block13, Blocks4.block78, Blocks4.block80, Blocks4.block82
	};


	public WireConnector(int par1, int par2)
	{
		super(par1, 1, par2, connectableTypes);
	}
	
	
	@Override
	public final boolean canPlaceOn(Blocks4 block)
	{		
		if ( block == Blocks4.block78 )
		{
			return true;
		}
		else if ( block == Blocks4.block80 )
		{
			return true;
		}
		return false;
	}
}
