package unnamed;

import java.util.Random;

/**
 * Base for generators that place blocks into the world.
 */
public abstract class AbstractPlacer
{
	private final boolean enabled;

	/**
	 * Leaves enabled false, so every markBlock call from such a placer uses update flag 2.
	 */
	public AbstractPlacer()
	{
		this.enabled = false;
	}

	public AbstractPlacer(final boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Generates into the world at the given coordinates.
	 */
	public abstract boolean generate(World2 worldIn, Random rand, int x, int y, int z);

	/**
	 * Does nothing by default.
	 */
	public void setPosition(final double x, final double y, final double z)
	{

	}

	protected void markBlock(final World2 worldIn, final int x, final int y, final int z, final int flags)
	{
		// Callers without an extra value get 0 passed to the six-argument overload.
		final int extra = 0;
		this.markBlock(worldIn, x, y, z, flags, extra);
	}

	/**
	 * Sets the block with update flag 3 when enabled, otherwise with flag 2.
	 */
	protected void markBlock(final World2 worldIn, final int x, final int y, final int z, final int flags, final int extra)
	{
		if(this.enabled)
		{
			worldIn.setBlock(x, y, z, flags, extra, 3);
		}
		else
		{
			worldIn.setBlock(x, y, z, flags, extra, 2);
		}
	}
}
