/*
 * Holds a group of level tiles shown at the level's scale, with a y position shifted by the
 * level's offset; entities added to it go on layer 2 and drop to layer 1 once they move.
 */
package unnamed;

public class MultiTileEntity extends BaseEntity
{
	private Tile2[] tiles;
	private float scale = 4f;
	private int y;

	protected Level2 level;

	protected MultiTileEntity(int id, int y, Level2 level, Tile2[] tiles)
	{
		super(id);
		this.level = level;
		this.tiles = tiles;

		tileHeight = 1;
		tileWidth = level.getTileWidth();

		scale = level.getScale();
		// The offset is added once here, so getY returns the same value for every direction.
		this.y = y + level.getYOffset();
	}

	@Override
	public float getTileScale(Entity4 entity, Tile2 tile)
	{
		// Matches by reference, not equals; any tile outside this array gets scale 1.
		for(int index = 0; index < tiles.length; index++)
		{
			if(tiles[index] == tile) return scale;
		}

		return 1f;
	}

	@Override
	public void onEntityAdded(Entity4 source, ChildEntity children)
	{
		source.setLayer(2);
	}

	@Override
	public void onEntityMoved(Entity4 entity, int x, int y, int tileChanged, int newTile)
	{
		entity.setLayer(1);
	}

	@Override
	public int getY( Direction direction )
	{
		return y;
	}

	@Override
	public boolean isMultiTile()
	{
		return true;
	}

}
