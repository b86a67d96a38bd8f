package unnamed;

/**
 * A cached view of a rectangular area of chunks taken from a world.
 */
public final class RegionCache2 implements WorldAccess
{
	/** The X coordinate of the chunk that this cache starts at. */
	private int baseChunkX;

	/** The Z coordinate of the chunk this cache start at. */
	private int baseChunkZ;

	/** The chunks in this cache. */
	private Chunk2[][] chunks;

	/** The world this cache is cached from. */
	private World3 world;

	/**
	 * Constructs a new region cache from the world, start x, start z, end x,
	 * and end z.
	 *
	 * @param world the world to cache from.
	 * @param x1 the start x position.
	 * @param z1 the start z position.
	 * @param x2 the end x position.
	 * @param z2 the end z position.
	 */
	public RegionCache2 ( World3 world , int x1 , int z1 , int x2 , int z2 )
	{
		this.world = world;
		// >> 4 floors toward negative infinity, so x1 = -1 gives chunk -1, not 0 as division by 16
		// would.
		this.baseChunkX = x1 >> 4;
		this.baseChunkZ = z1 >> 4;
		
		int endChunkX = x2 >> 4;
		int endChunkZ = z2 >> 4;
		
		// One slot per chunk in the inclusive range; for example, x1 = 0 and x2 = 40 give chunks 0
		// to 2, three columns.
		this.chunks = new Chunk2 [endChunkX - this.baseChunkX + 1][endChunkZ - this.baseChunkZ + 1];
		
		for (int cx = this.baseChunkX; cx <= endChunkX; cx++ )
		{
			for (int cz = this.baseChunkZ; cz <= endChunkZ; cz++ )
			{
				this.chunks[cx - this.baseChunkX][cz - this.baseChunkZ] = world.getChunk( cx, cz);
			}
		}
	}

	@Override
	public final int getBlockData ( int x , int y , int z )
	{
		// Heights outside 0 to 127 read as block id 0 without touching the chunk array.
		if (y < 0) { return 0;}
		if (y >= 128) { return 0;}
		
		// Callers must stay within the chunk range given to the constructor, or the array index
		// throws.
		int localX = (x >> 4) - this.baseChunkX;
		int localZ = (z >> 4) - this.baseChunkZ;
		return this.chunks[localX][localZ].getBlockID( x & 15, y, z & 15);
	}

	@Override
	public final TileEntity getFeatureConfig ( int x , int y , int z )
	{
		int localX = (x >> 4) - this.baseChunkX;
		int localZ = (z >> 4) - this.baseChunkZ;
		return this.chunks[localX][localZ].getChunkBlockTileEntity( x & 15, y ,z & 15);
	}

	@Override
	public final float getHumidity ( int x , int y , int z )
	{
		// Indexes the provider's brightness table with the neighbour-aware light level.
		return this.world.worldProvider.lightBrightness[this.calculateLight(x, y, z, true)];
	}
	
	
	/**
	 * Gets the light value at a specified location, taking the brightest
	 * neighbour for the neighbour-lit blocks.
	 * @param x The x coordinate
	 * @param y The y coordinate
	 * @param z The z coordinate
	 * @return The light level
	 */
	public final int getLight ( int x , int y , int z )
	{
		return this.calculateLight(x, y, z, true);
	}
	

	/**
	 * Gets the light value at the specified location. Outside the world
	 * bounds the full light level 15 is returned.
	 *
	 * @param x The x coordinate
	 * @param y The y coordinate
	 * @param z The z coordinate
	 * @param diagonal Whether to take the brightest of the adjacent values
	 *        when the block is one of the neighbour-lit blocks
	 * @return The light value
	 */
	public final int calculateLight ( int x , int y , int z , boolean diagonal )
	{
		// Beyond these horizontal bounds no chunk is read and full light is returned.
		if (x < -32000000 || z < -32000000 || x >= 32000000 || z > 32000000) { return 15;}
		
		if (diagonal)
		{
			int l = this.getBlockData (x,y,z);
			if (l == Blocks4.NEIGHBOR_LIGHT_BLOCK_A.blockId || l == Blocks4.NEIGHBOR_LIGHT_BLOCK_B.blockId)
			{
				// Neighbours are read with diagonal false so the lookup recurses only one level;
				// the block below is not consulted.
				int l1 = calculateLight(x, y + 1, z, false);
				int l2 = calculateLight(x + 1, y, z, false);
				int l3 = calculateLight(x - 1, y, z, false);
				int l4 = calculateLight(x, y, z + 1, false);
				int l5 = calculateLight(x, y, z - 1, false);
				if (l2 > l1) {l1 = l2;}
				if (l3 > l1) {l1 = l3;}
				if (l4 > l1) {l1 = l4;}
				if (l5 > l1) {l1 = l5;}
				return l1;
			}
		}
		if (y < 0)
		{
			return 0;
		}
		if (y >= 128)
		{
			// Above height 127 the level is 15 minus the world's subtraction, clamped so it never
			// goes below 0.
			int k = 15 - this.world.skylightSubtracted;
			if (k < 0) { k = 0;}
			return k;
		}
		int SubChunkX = (x >> 4) - this.baseChunkX;
		int SubChunkZ = (z >> 4) - this.baseChunkZ;
		return this.chunks[SubChunkX][SubChunkZ].getLightValue( x & 15, y, z & 15, this.world.skylightSubtracted);
	}

	@Override
	public final int getHeightValue ( int x , int y , int z )
	{
		if (y < 0) { return 0;}
		if (y >= 128) { return 0;}
		
		int localX = (x >> 4) - this.baseChunkX;
		int localZ = (z >> 4) - this.baseChunkZ;
		return this.chunks[localX][localZ].getMetadata( x & 15, y, z & 15);
	}

	/**
	 * Returns the material of the block at specified block coordinates.
	 *
	 * @param i The x coordinate.
	 * @param y The y coordinate.
	 * @param j The z coordinate.
	 *
	 * @return The material of the block at specified block coordinates.
	 */
	@Override
	public final Material2 getBiome ( int i , int y , int j )
	{
		int blockID;
		// Id 0 returns EMPTY_FLAGS before any blocksById lookup.
		if ( (blockID = this.getBlockData(i,y,j)) == 0) { return Material2.EMPTY_FLAGS;}
		return Blocks4.blocksById[blockID].material;
	}

	@Override
	public final boolean isReplaceable ( int x , int y , int z )
	{
		Blocks4 block;
		
		// Ids with no registered block count as not replaceable.
		if ( (block =  Blocks4.blocksById[getBlockData(x, y, z)]) == null) { return false;}
		return block.isOpaqueCube();
	}

	@Override
	public final NoiseGenerator getDefaultState ()
	{
		return this.world.getDefaultState();
	}
}
