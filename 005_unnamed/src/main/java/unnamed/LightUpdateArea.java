/*
 * Holds a box of block coordinates for one light type, recomputes the saved light in it, and
 * pushes changes outward. updateLight walks the box by x, then z, then y. Each cell takes the
 * brightest of its six neighbours' saved values, minus its opacity, but never less than its own
 * emission. A changed value is written back and its neighbours are scheduled through the world.
 * tryExpand lets a caller grow an existing box rather than add a new one when the extra region
 * lies next to it.
 */
package unnamed;

public class LightUpdateArea
{
	public final LightType lightType;
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int maxY;
	public int maxZ;

	public LightUpdateArea( LightType lightType, int minX, int minY, int minZ, int maxX, int maxY, int maxZ )
	{
		this.lightType = lightType;
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public void updateLight( World2 world )
	{
		// Bounds are inclusive, so a single cell gives 1*1*1 = 1; a box over 32768 cells, such as
		// 33*32*32 = 33792, returns without doing any work.
		int volume = ( maxX - minX + 1 ) * ( maxY - minY + 1 ) * ( maxZ - minZ + 1 );
		if ( volume > 32768 )
		{
			return;
		}

		for ( int x = minX;  x <= maxX; x++ )
		{
			for ( int z = minZ; z <= maxZ; ++z )
			{
				// A column is skipped whole when isAreaLoaded is false at y 0.
				if (!world.isAreaLoaded(x, 0, z))
				{
					continue;
				}
				for ( int y = minY; y <= maxY; y++ )
				{
					// Only y from 0 to 127 is read or written.
					if (y < 0 || y >= 128)
					{
						continue;
					}
					int oldLight = world.getSavedLightValue( lightType, x, y, z );
					int newLight = 0;
					int blockId = world.getBlockId( x, y, z );
					int lightOpacity = Block2.lightOpacity[blockId];

					// Opacity is at least 1, so light drops by at least one per step; a neighbour
					// maximum of 10 through air gives 9.
					if ( lightOpacity == 0 )
					{
						lightOpacity = 1;
					}
					int lightValue = 0;
					// Sky gets 15 where canSeeSky holds, Block takes the block's own emission, and
					// any other type keeps 0.
					if ( lightType == LightType.Sky )
					{
						if ( world.canSeeSky( x, y, z ) )
						{
							lightValue = 15;
						}
					}
					else if ( lightType == LightType.Block )
					{
						lightValue = Block2.lightValue[blockId];
					}
					// A block with opacity 15 or more that emits nothing goes dark without reading
					// its neighbours.
					if ( lightOpacity >= 15 && lightValue == 0 )
					{
						newLight = 0;
					}
					else
					{
						int lightWest = world.getSavedLightValue( lightType, x-1, y, z );
						int lightEast = world.getSavedLightValue( lightType, x+1, y, z );
						int lightDown = world.getSavedLightValue( lightType, x, y-1, z );
						int lightUp = world.getSavedLightValue( lightType, x, y+1, z );
						int lightNorth = world.getSavedLightValue( lightType, x, y, z-1 );
						int lightSouth = world.getSavedLightValue( lightType, x, y, z+1 );
						int maxLight = lightWest;
						if ( lightEast > maxLight ) maxLight = lightEast;
						if ( lightDown > maxLight ) maxLight = lightDown;
						if ( lightUp > maxLight ) maxLight = lightUp;
						if ( lightNorth > maxLight ) maxLight = lightNorth;
						if ( lightSouth > maxLight ) maxLight = lightSouth;
						// With a neighbour maximum of 12, opacity 3 and emission 5, this gives 9,
						// and the emission check below keeps 9.
						newLight = maxLight - lightOpacity;
						if ( newLight < 0 ) newLight = 0;
						if ( lightValue > newLight ) newLight = lightValue;
					}
					if ( oldLight != newLight )
					{
						world.setLightValue( lightType, x, y, z, newLight );

						// spread the relighting to neighbors
						int newNeighborLight = newLight - 1;
						if ( newNeighborLight < 0 ) newNeighborLight = 0;
						// The lower three neighbours are scheduled each time; the higher ones are
						// scheduled only under the conditions shown.
						world.scheduleLightUpdate( lightType, x-1, y, z, newNeighborLight );
						world.scheduleLightUpdate( lightType, x, y-1, z, newNeighborLight );
						world.scheduleLightUpdate( lightType, x, y, z-1, newNeighborLight );
						if ( x+1 >= maxX ) world.scheduleLightUpdate( lightType, x+1, y, z, newNeighborLight );
						if ( y+1 >= maxY ) world.scheduleLightUpdate( lightType, x, y+1, z, newNeighborLight );
						if ( z+1 >= maxZ ) world.scheduleLightUpdate( lightType, x, y, z+1, newNeighborLight );
					}
				}
			}
		}
	}

	// add a volume to this relight rectangle if it makes the volume no bigger than a few blocks more than it already is
	public boolean tryExpand( int newMinX, int newMinY, int newMinZ, int newMaxX, int newMaxY, int newMaxZ )
	{
		// A region already inside the box changes nothing and counts as merged.
		if ( newMinX >= minX && newMinY >= minY && newMinZ >= minZ && newMaxX <= maxX && newMaxY <= maxY && newMaxZ <= maxZ )
		{
			return true; // already within this relight area
		}
		else if ( newMinX >= minX-1 && newMinY >= minY-1 && newMinZ >= minZ-1 && newMaxX <= maxX+1 && newMaxY <= maxY+1 && newMaxZ <= maxZ+1 )
		{
			// Volume here is the product of max minus min. With a box of 0..2 on every axis the
			// old volume is 8; raising maxX to 3 gives 12, and the gain of 4 is refused.
			int oldVolume = ( maxX - minX ) * ( maxY - minY ) * ( maxZ - minZ );
			// These take the union of both boxes, so the old cells stay covered.
			if ( newMinX > minX ) newMinX = minX;
			if ( newMinY > minY ) newMinY = minY;
			if ( newMinZ > minZ ) newMinZ = minZ;
			if ( newMaxX < maxX ) newMaxX = maxX;
			if ( newMaxY < maxY ) newMaxY = maxY;
			if ( newMaxZ < maxZ ) newMaxZ = maxZ;
			int newVolume = ( newMaxX - newMinX ) * ( newMaxY - newMinY ) * ( newMaxZ - newMinZ );
			if ( newVolume - oldVolume <= 2 )
			{
				minX = newMinX;
				minY = newMinY;
				minZ = newMinZ;
				maxX = newMaxX;
				maxY = newMaxY;
				maxZ = newMaxZ;
				return true;
			}
		}
		// A region more than one cell beyond any face is refused, and so is one that adds more
		// than 2 to the volume.
		return false;
	}
}
