/*
 * A stone fence tile whose collision box rises one and a half blocks, which is not drawn as a full
 * cube, and which can be placed only on a solid tile that is not another fence.
 */
package unnamed;

import java.util.ArrayList;

public class Fence2 extends Tile2
{
    public Fence2(int i, int j)
    {
        super(i, j, Material2.STONE);
    }
	
	@Override
	public void addCollisionBoxes(World2 world, int i, int j, int k, Box2 mask, ArrayList arraylist)
	{
		// collision box is one and a half blocks tall
		arraylist.add(Box2.fromBounds((i + 0), j, k, (i + 1), (j + 1.5D), (k + 1)));
	}
	
	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}
	
	@Override
	public boolean renderAsNormalBlock()
	{
		return false;
	}
	
	@Override
	public boolean canPlaceAt(World2 world, int i, int j, int k)
	{
		int l = world.getTileId(i, j - 1, k);
		
		// A fence directly below refuses placement, so fences cannot be stacked.
		if (l == Tile2.FENCE)
		{
			return false;
		}
		
		// Otherwise the tile below must be solid, and then the parent's placement rules decide.
		return !world.getTile(i, j - 1, k).isSolid() ? false : super.canPlaceAt(world, i, j, k);
	}
	
	@Override
	public int getRenderType()
	{
		return 11;
	}
}
