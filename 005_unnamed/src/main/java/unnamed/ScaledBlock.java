/*
 * Solid block of height 1.5 whose size and stride grow with a scale shift; it sets renderer flags
 * on collision and neighbour change.
 */
package unnamed;

public class ScaledBlock extends BlockBase
{
	private int stride;
	public ScaledBlock(int type, int scale)
	{
		super(type);
		mode = 1;
		// For example, scale 2 gives size 128 and stride 8, while scale 3 gives 256 times 4, which
		// is 1024, and stride 10.
		size = 32 << scale;
		if (scale == 3) size *= 4;
		stride = 4 + (scale<<1);
	}
	@Override
	public float getHeight(BlockRenderer blockRenderer, MouseGrabber renderer)
	{
		return 1.5f;
	}
	
	@Override
	public void onEntityCollided(BlockRenderer blockRenderer, Entity entity)
	{
		blockRenderer.setFlag(1);
	}
	
	@Override
	public void onNeighborChanged(BlockRenderer blockRenderer,
			int srcX, int srcY, int srcZ, int changedId)
	{
		blockRenderer.setFlag(2);
	}
	
	@Override
	public int getStride(LineFiller lineFiller)
	{
		return stride;
	}
	
	@Override
	public boolean isSolid()
	{
		return true;
	}
}
