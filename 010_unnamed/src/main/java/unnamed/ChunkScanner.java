package unnamed;

public final class ChunkScanner implements BlockAccess2
{
	/**
	 * Biome lookups skip the chunk grid and go straight to the world, so they work for any column,
	 * including ones outside the cached area.
	 */
	@Override
	public final Biome getBiomeAt(final int par1, final int par2)
	{
		return this.world.getBiomeAt(par1, par2);
	}
	
	/**
	 * Chunk z of the grid's first column; subtracting it from a world chunk z gives the second
	 * array index.
	 */
	private int minChunkZ;

	/**
	 * Light of the given type straight from the chunk, with y clamped to 0..255.
	 */
	private int lightAt(final LightType par1EnumSkyBlock, final int par2, int par3, final int par4)
	{
		// y is clamped before the read, so a y of -3 reads layer 0 and a y of 300 reads layer 255.
		if (par3 < 0)
		{
			par3 = 0;
		}
		if (par3 >= 256)
		{
			par3 = 255;
		}
		
		if (par3 < 0 || par3 >= 256)
		{
			return par1EnumSkyBlock.lightValue;
		}

		// Outside the horizontal world limit the light type's own lightValue is returned without
		// touching the grid.
		if (par2 >= -30000000 && par4 >= -30000000 && par2 < 30000000 && par4 <= 30000000)
		{
			// The chunk index is not checked against the grid here, so x and z must lie inside the
			// area given to the constructor.
			final int var7 = (par2 >> 4) - this.minChunkX;
			final int var8 = (par4 >> 4) - this.minChunkZ;
			return this.chunks[var7][var8].getLightValue(par1EnumSkyBlock, par2 & 15, par3, par4 & 15);
		}
		else
		{
			return par1EnumSkyBlock.lightValue;
		}
	}
	

	
	@Override
	public final int getPower(final int par1, final int par2, final int par3, final int par4)
	{
		// Sky light goes through lightOf, so blocks flagged in Blocks.opaque report the brightest
		// neighbour rather than their own stored value.
		final int var5 = this.lightOf(LightType.Sky, par1, par2, par3);
		int var6 = this.lightOf(LightType.Block, par1, par2, par3);

		if (var6 < par4)
		{
			var6 = par4;
		}

		// Sky light is packed from bit 20 and block light from bit 4. For example, sky 15, block 3
		// and par4 5 give 15<<20 | 5<<4 = 15728720.
		return var5 << 20 | var6 << 4;
	}
	
	
	/**
	 * Chunk x of the grid's first row; world chunk x minus this value is the first array index.
	 */
	private int minChunkX;
	private World2 world;
	/**
	 * Cleared when any loaded chunk reports that the requested vertical range is not ready;
	 * isRemote returns it.
	 */
	private boolean complete;
	/**
	 * Chunks indexed [chunkX - minChunkX][chunkZ - minChunkZ]; slots stay null where the world
	 * returned no chunk.
	 */
	private BinScheduler chunks[][];
	public static int state;
	
	public ChunkScanner(final World2 par1World, final int par2, final int par3, final int par4, final int par5, final int par6, final int par7)
	{
		
		this.world = par1World;
		// Block coordinates become chunk coordinates by shifting right by 4. For example, x from
		// -5 to 20 covers chunks -1 to 1, giving a grid width of 3.
		this.minChunkX = par2 >> 4;
		this.minChunkZ = par4 >> 4;
		final int var8 = par5 >> 4;
		final int var9 = par7 >> 4;
		this.chunks = new BinScheduler[var8 - this.minChunkX + 1][var9 - this.minChunkZ + 1];
		this.complete = true;

		for (int var10 = this.minChunkX; var10 <= var8; ++var10)
		{
			for (int var11 = this.minChunkZ; var11 <= var9; ++var11)
			{
				final BinScheduler var12 = par1World.getChunk(var10, var11);

				try
				{
					// Calling a method on a null chunk throws, which routes a missing chunk to the
					// continue. The slot stays null and the missing chunk does not clear complete.
					var12.equals(null);
				}
				catch (final NullPointerException var14)
				{
					continue;
				}

				this.chunks[var10 - this.minChunkX][var11 - this.minChunkZ] = var12;

				// par3 and par6 form the vertical range each loaded chunk is asked about.
				if (!var12.isRangeReady(par3, par6))
				{
					this.complete = false;
				}
			}
		}
	}
	
	
	
	
	@Override
	public final int getBlockId(final int par1, int par2, final int par3)
	{
		

		if (par2 < 0)
		{
			return 0;
		}
		else if (par2 >= 256)
		{
			return 0;
		}
		else
		{
			// The arithmetic shift keeps negative coordinates in the right chunk, and & 15 gives
			// the local offset. For example, x = -1 maps to chunk -1, local 15.
			final int var4 = par1 >> 4;
			final int var5 = par3 >> 4;
			final int var6 = var4 - this.minChunkX;
			final int var7 = var5 - this.minChunkZ;
			// Positions outside the grid, or in a column whose chunk was missing, read as block id
			// 0.
			if (var6 < 0 || var7 < 0 || var6 >= this.chunks.length || var7 >= this.chunks[var6].length || this.chunks[var6][var7] == null)
			{
				return 0;
			}
			return this.chunks[var6][var7].getBlock(par1 & 15, par2, par3 & 15);
		}
	}

	@Override
	public final int getBlockMetadata(final int x, final int y, final int z)
	{
		if (y < 0 || y >= 256)
		{
			return 0;
		}
		// Unlike getBlockId, this path has no grid or null check, so the position must fall in a
		// loaded chunk.
		return this.chunks[(x >> 4) - this.minChunkX][(z >> 4) - this.minChunkZ].getBlockValue(x & 15, y, z & 15);
	}

	@Override
	public final int getSeaLevel()
	{
		return 256;
	}
	
	/**
	 * Light of the given type at a position, with y clamped to 0..255; blocks flagged in
	 * Blocks.opaque take the brightest light of their five neighbours (not below).
	 */
	private int lightOf(final LightType par1EnumSkyBlock, final int par2, int par3, final int par4)
	{
		if (par3 < 0)
		{
			par3 = 0;
		}
		if (par3 >= 256)
		{
			par3 = 255;
		}

		if (par2 >= -30000000 && par4 >= -30000000 && par2 < 30000000 && par4 <= 30000000)
		{
			if (par3 < 0)
			{
				return par1EnumSkyBlock.lightValue;
			}
			else if (par3 >= 256)
			{
				return par1EnumSkyBlock.lightValue;
			}
			else
			{
				int var5;
				int var6;
				int var7;
				int var8;
				int var9;
				
				// getLightValue returns the block id read from the chunk, which indexes the
				// Blocks.opaque flags.
				final int id = this.getLightValue(par2, par3, par4);
				
				if (Blocks.opaque[id])
				{
					// The neighbours are read with lightAt, which never checks the flag, so the
					// lookup goes only one level deep.
					var5 = this.lightAt(par1EnumSkyBlock, par2, par3 + 1, par4);
					var6 = this.lightAt(par1EnumSkyBlock, par2 + 1, par3, par4);
					var7 = this.lightAt(par1EnumSkyBlock, par2 - 1, par3, par4);
					var8 = this.lightAt(par1EnumSkyBlock, par2, par3, par4 + 1);
					var9 = this.lightAt(par1EnumSkyBlock, par2, par3, par4 - 1);
					
					if (var6 > var5)
					{
						var5 = var6;
					}

					if (var7 > var5)
					{
						var5 = var7;
					}

					if (var8 > var5)
					{
						var5 = var8;
					}

					if (var9 > var5)
					{
						var5 = var9;
					}

					return var5;
				}
				else
				{
					final int var11 = (par2 >> 4) - this.minChunkX;
					final int var12 = (par4 >> 4) - this.minChunkZ;
					return this.chunks[var11][var12].getLightValue(par1EnumSkyBlock, par2 & 15, par3, par4 & 15);
				}
			}
		}
		else
		{
			return par1EnumSkyBlock.lightValue;
		}
	}
		
	private int computeLight(final int par1, final int par2, final int par3) {
		return this.computeLight(par1,par2,par3,true);
	}

	/**
	 * Light level at a position; with smooth set, the four listed block ids take the
	 * brightest light of their five neighbours (not below).
	 */
	private int computeLight(final int par1, final int par2, final int par3, final boolean smooth)
	{	
		
	
		// Beyond the horizontal world limit the result is full brightness, 15.
		if (!( par1 >= -30000000 && par3 >= -30000000 && par1 < 30000000 && par3 <= 30000000))		
			return 15;
		
		if (smooth) {
			final int id =  this.getLightValue(par1,par2,par3);
		
			// The neighbour calls pass smooth as false, so a neighbour of the same kind returns
			// its own level instead of recursing again.
			if (id == Blocks.Accent.id || id == Blocks.tilledField.id|| id == Blocks.woodStairs.id || id == Blocks.cobblestoneStairs.id) {
				final int a = this.computeLight(par1,par2+1,par3,false);
				final int b = this.computeLight(par1+1,par2,par3,false);
				final int c = this.computeLight(par1-1,par2,par3,false);
				final int d = this.computeLight(par1,par2,par3+1,false);
				final int e = this.computeLight(par1,par2,par3-1,false);
						
				
				int max = a;
				
				if(b>max) max = b;
				if(c>max) max = c;
				if(d>max) max = d;
				if(e>max) max = e;
				
				return max;
			}
		}
		
		if (par2 < 0)
		{
			return 0;
		}
		else if (par2 >= 256)
		{
			// Above the top layer the level is 15 minus the world's rainTicks, floored at 0. For
			// example, rainTicks 4 gives 11 and rainTicks 20 gives 0.
			int var2 = 15 - this.world.rainTicks;

			if (var2 < 0)
			{
				var2 = 0;
			}

			return var2;
			
		}
		else
		{
			final int var4 = par1 >> 4;
			final int var5 = par3 >> 4;
			final int var6 = var4 - this.minChunkX;
			final int var7 = var5 - this.minChunkZ;
			// The chunk computes the level itself from local coordinates and rainTicks; this path
			// does no grid bounds check.
			return this.chunks[var6][var7].computeLevel(par1 & 15, par2, par3 & 15, this.world.rainTicks);
		}
	}
	/**
	  * Gets how bright a block is rendered. Args: x, y, z, minimumBrightness
	  */
	@Override
	public final float getSideBrightness(final int par1, final int par2, final int par3, final int par4)
	{
		// The level is raised to at least the given minimum before it indexes the world provider's
		// brightness table.
		int var5 = this.computeLight(par1, par2, par3);

		if (var5 < par4)
		{
			var5 = par4;
		}

		return this.world.provider.lightBrightnessTable[var5];
	}
	
	
	/**
	 * Returns true if the block at the given coordinate has an opaque material and is a normal cube.
	 */
	@Override
	public final boolean isSolid(final int par1, final int par2, final int par3)
	{
		// Blocks.blocks may have no entry for an id; the toString call throws in that case, and
		// such ids count as not solid.
		final Blocks var4 = Blocks.blocks[this.getLightValue(par1, par2, par3)];

		try
		{
			var4.toString();
		}
		catch (final NullPointerException var6)
		{
			return false;
		}

		return var4.material.isBlocked() ? var4.renderAsNormalBlock() : false;
	}
	@Override
	public final float getHardness(final int par1, final int par2, final int par3)
	{
		// Same lookup as getSideBrightness but with no minimum applied.
		return this.world.provider.lightBrightnessTable[this.computeLight(par1, par2, par3)];
	}
	@Override
	public final StateNode getMaterial(final int par1, final int par2, final int par3)
	{
		final int var4 = this.getLightValue(par1, par2, par3);
		// Id 0 maps to StateNode.wrapperNode; any other id is assumed to have a Blocks entry.
		return var4 == 0 ? StateNode.wrapperNode : Blocks.blocks[var4].material;
	}
	@Override
	public final boolean isRemote()
	{
		return this.complete;
	}
	@Override
	public final int getLightValue(int par1, int par2, int par3)
	{
		if (par2 < 0)
		{
			return 0;
		}
		else if (par2 >= 256)
		{
			return 0;
		}
		else
		{
			final int var4 = par1 >> 4;
			final int var5 = par3 >> 4;
			final int var6 = var4 - this.minChunkX;
			final int var7 = var5 - this.minChunkZ;
			
			// Out-of-grid positions and null chunk slots both read as 0; the hashCode call is what
			// detects the null slot.
			if (var6 >= 0 && var7 >= 0 && var6 < this.chunks.length && var7 < this.chunks[var6].length) {

				BinScheduler c;
				try {
					c = this.chunks[var6][var7];
					c.hashCode();
				} catch (final NullPointerException e) {
					return 0;
				}
				
				return c.getBlock(par1 & 15, par2, par3 & 15);
			}
			else return 0;
		}
	}	
	@Override
	public final BlockEntity getTileEntity(final int par1, final int par2, final int par3)
	{
		final int var4 = (par1 >> 4) - this.minChunkX;
		final int var5 = (par3 >> 4) - this.minChunkZ;
		// There is no grid or null check, so the position must lie in a loaded chunk.
		return this.chunks[var4][var5].getTile(par1 & 15, par2, par3 & 15);
	}
	@Override
	public final boolean isAir(final int par1, final int par2, final int par3)
	{
		// A position counts as air exactly when Blocks.blocks has no entry for the block id there.
		final Blocks var4 = Blocks.blocks[this.getLightValue(par1, par2, par3)];

		try
		{
			var4.toString();
		}
		catch (final NullPointerException var6)
		{
			return true;
		}

		return false;
	}
	@Override
	public final boolean isOpaqueCube(final int par1, final int par2, final int par3)
	{
		final Blocks var4 = Blocks.blocks[this.getLightValue(par1, par2, par3)];

		try
		{
			// A missing Blocks entry makes this call throw, and that id is reported as not an
			// opaque cube.
			var4.equals(null);
		}
		catch (final NullPointerException var6)
		{
			return false;
		}

		return var4.isOpaqueCube();
	}
	
	
}
