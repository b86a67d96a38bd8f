/*
 * Builds and refreshes a 128 by 128 byte map for an item stack, stored in the world's cache under
 * a string prefix plus the stack's power value. createMapData and loadMapData fetch that data or
 * create and cache it on a miss, and onPreview always creates a fresh one centred on the player.
 * While the item is held, handleEvent updates markers and calls shadeRegion. shadeRegion resamples
 * one in sixteen columns around the entity and writes each cell as a colour index shifted left by
 * two plus a shade of 0 to 2. It reports the changed rows to expandBounds.
 */
package unnamed;

public final class ShadedMapFeature extends ModelPart
{

	protected ShadedMapFeature(int id)
	{
		super(102);
		// Each stack holds its own map, so stacking is limited to one.
		this.setMaxStackSize(1);
	}

	@Override
	public final void onPreview(ItemStack stack, World2 world, PlayerEntity player)
	{
		// A new id is taken from the world, so each call makes separate data rather than reusing
		// the stack's old entry.
		stack.setPower(world.lookupId(strings[8]));
		String key = strings[9] + stack.getPower();
		MinimapData mapData = new MinimapData(key);
		world.putCached(key, mapData);
		mapData.originX = MathUtil3.floorDoubleToInt(player.posX);
		mapData.originY = MathUtil3.floorDoubleToInt(player.posZ);
		mapData.zoom = 3;
		mapData.layer = (byte)world.provider.dimension;
		mapData.reset();
	}

	@Override
	public final void handleEvent(ItemStack stack, World2 world, Entity4 entity, boolean selected)
	{
		// Nothing is read or written when world.isRemote is true.
		if(!world.isRemote)
		{
			MinimapData mapData = createMapData(stack, world);
			if(entity instanceof PlayerEntity)
			{
				PlayerEntity player = (PlayerEntity)entity;
				// Markers are only updated for players, but shading runs for any entity while the
				// item is selected.
				mapData.updateMarkers(player, stack);
			}

			if(selected)
			{
				shadeRegion(world, entity, mapData);
			}
		}

	}

	private static void shadeRegion(World2 world, Entity4 entity, MinimapData mapData)
	{
		// Data made in another dimension is never overwritten with this world's blocks.
		if(world.provider.dimension != mapData.layer)
		{
			return;
		}

		int scale = 1 << mapData.zoom;
		int originX = mapData.originX;
		int originZ = mapData.originY;
		// Example: zoom 3 gives scale 8, so an entity 100 blocks east of the origin maps to 100 /
		// 8 + 64 = 76.
		int centerX = (MathUtil3.floorDoubleToInt(entity.posX - (double)originX) / scale) + 64;
		int centerZ = (MathUtil3.floorDoubleToInt(entity.posZ - (double)originZ) / scale) + 64;
		int radius = 128 / scale;
		if(world.provider.hasCeiling)
		{
			radius = radius / 2;
		}

		// The phase advances on every call, so sixteen calls cover all residues of x & 15. With
		// phase 5, only columns 5, 21, 37 and so on are redrawn.
		++mapData.phase;

		for(int x = centerX - radius + 1; x < centerX + radius; ++x)
		{
			// only every sixteenth column is refreshed per call
			if((x & 15) != (mapData.phase & 15))
			{
				continue;
			}

			// The minZ and maxZ start values are reversed, so a column with no changed cell never
			// reaches expandBounds.
			int minZ = 255;
			int maxZ = 0;
			double prevHeight = 0.0D;

			// The loop starts one row early so that row -1 can seed prevHeight. Row -1 is sampled
			// but never written, because the write below needs z >= 0.
			for(int z = centerZ - radius - 1; z < centerZ + radius; ++z)
			{
				if(x < 0 || z < -1 || x >= 128 || z >= 128)
				{
					continue;
				}

				int dx = x - centerX;
				int dz = z - centerZ;
				// Cells in the outer ring, between radius - 2 and radius, are drawn only where x +
				// z is odd.
				boolean outsideInner = dx * dx + dz * dz > (radius - 2) * (radius - 2);
				// Example: originX 0, scale 8, x 70 gives (0 + 6) * 8 = 48, and localX is 48 & 15
				// = 0.
				int worldX = (originX / scale + x - 64) * scale;
				int worldZ = (originZ / scale + z - 64) * scale;
				int[] blockCounts = new int[256];
				BinScheduler chunk = world.getChunk(worldX, worldZ);
				int localX = worldX & 15;
				int localZ = worldZ & 15;
				int liquidDepth = 0;
				double avgHeight = 0.0D;
				if(!world.provider.hasCeiling)
				{
					for(int offX = 0; offX < scale; ++offX)
					{
						for(int offZ = 0; offZ < scale; ++offZ)
						{
							// Starting one above the height map, this steps down past empty blocks
							// and blocks whose material source is NONE. The tile left at the end
							// is the one counted.
							int height = chunk.getHeight(offX + localX, offZ + localZ) + 1;
							int tile = 0;
							if(height > 1)
							{
								boolean solid;
								do
								{
									solid = true;
									if((tile = chunk.getBlock(offX + localX, height - 1, offZ + localZ)) == 0)
									{
										solid = false;
									}
									else if(height > 0 && tile > 0 && Blocks.blocks[tile].material.source == PaletteColor.NONE)
									{
										solid = false;
									}

									if(!solid)
									{
										--height;
										tile = chunk.getBlock(offX + localX, height - 1, offZ + localZ);
									}
								}
								while(height > 0 && !solid);

								// count how far the liquid reaches below the surface
								if(height > 0 && tile != 0 && Blocks.blocks[tile].material.isRequired())
								{
									int depth = height - 1;
									int below;
									do
									{
										below = chunk.getBlock(offX + localX, depth--, offZ + localZ);
										++liquidDepth;
									}
									while(depth > 0 && below != 0 && Blocks.blocks[below].material.isOptional());
								}
							}

							// Heights are averaged over the scale by scale samples of the cell.
							avgHeight += (double)height / (double)(scale * scale);
							++blockCounts[tile];
						}
					}
				}
				else
				{
					// pseudo-random pattern derived from the world position
					int hash = worldX + worldZ * 231871;
					hash = hash * hash * 31287121 + hash * 11;
					if((hash >> 20 & 1) == 0)
					{
						blockCounts[Blocks.lilyPad.blockId] += 10;
					}
					else
					{
						blockCounts[Blocks.blockSolid.blockId] += 10;
					}

					avgHeight = 100.0D;
				}

				// Integer division floors the summed depth, so depths below one per sample become
				// 0.
				int depthAvg = liquidDepth / (scale * scale);
				int maxCount = 0;
				int dominant = 0;

				int tileId;
				for(tileId = 0; tileId < 256; ++tileId)
				{
					// The strict comparison keeps the lowest id on a tie. If every count is zero,
					// dominant stays 0 and the cell gets colour 0.
					if(blockCounts[tileId] > maxCount)
					{
						dominant = tileId;
						maxCount = blockCounts[tileId];
					}
				}

				// Example: avgHeight 70, prevHeight 64 and scale 8 give 6 * 4 / 12 = 2.0, plus or
				// minus 0.2, which is above 0.6, so shade is 2.
				double shadeValue = (avgHeight - prevHeight) * 4.0D / (double)(scale + 4) + ((double)((x + z) & 1) - 0.5D) * 0.4D;
				byte shade = 1;
				if(shadeValue > 0.6D)
				{
					shade = 2;
				}

				if(shadeValue < -0.6D)
				{
					shade = 0;
				}

				int colorIndex = 0;
				if(dominant > 0)
				{
					PaletteColor color = Blocks.blocks[dominant].material.source;
					if(color == PaletteColor.BLUE)
					{
						// Example: depthAvg 3 with odd x + z gives 0.3 + 0.2 = 0.5, which is
						// neither below 0.5 nor above 0.9, so shade stays 1.
						double liquidShade = (double)depthAvg * 0.1D + (double)((x + z) & 1) * 0.2D;
						shade = 1;
						if(liquidShade < 0.5D)
						{
							shade = 2;
						}

						if(liquidShade > 0.9D)
						{
							shade = 0;
						}
					}

					colorIndex = color.ordinal;
				}

				prevHeight = avgHeight;
				if(z >= 0 && dx * dx + dz * dz < radius * radius && (!outsideInner || ((x + z) & 1) != 0))
				{
					byte oldValue = mapData.tileData[x + (z << 7)];
					// Example: colour ordinal 7 with shade 2 stores 30 at index x + z * 128.
					byte newValue = (byte)((colorIndex << 2) + shade);
					if(oldValue != newValue)
					{
						if(minZ > z)
						{
							minZ = z;
						}

						if(maxZ < z)
						{
							maxZ = z;
						}

						mapData.tileData[x + (z << 7)] = newValue;
					}
				}
			}

			if(minZ <= maxZ)
			{
				mapData.expandBounds(x, minZ, maxZ);
			}
		}

	}

	public static MinimapData createMapData(ItemStack stack, World2 world)
	{
		MinimapData mapData = (MinimapData)world.getCached(MinimapData.class, strings[5] + stack.getPower());
		// On a miss, the data is stored under a newly looked-up id and centred on the spawn point,
		// not on the holder.
		if(mapData == null)
		{
			stack.setPower(world.lookupId(strings[6]));
			String key = strings[7] + stack.getPower();
			mapData = new MinimapData(key);
			mapData.originX = world.getSpawnPoint().x;
			mapData.originY = world.getSpawnPoint().z;
			mapData.zoom = 3;
			mapData.layer = (byte)world.provider.dimension;
			mapData.reset();
			world.putCached(key, mapData);
		}

		return mapData;
	}

	public static MinimapData loadMapData(short mapId, World2 world)
	{
		String cacheKey = strings[1] + mapId;
		MinimapData mapData = (MinimapData)world.getCached(MinimapData.class, cacheKey);
		// On a miss, the new data is keyed by a freshly looked-up id rather than mapId, and
		// origin, zoom and layer are not set here.
		if(mapData == null)
		{
			int newId = world.lookupId(strings[2]);
			String key = strings[3] + newId;
			mapData = new MinimapData(key);
			world.putCached(key, mapData);
		}

		return mapData;
	}

	public static boolean assertionsOff;

	public static int debugState;

	private static String[] strings;

	static
	{
		// This runs at class initialisation, so strings is filled before any method indexes it.
		initStrings3();
	}

	private static void initStrings3()
	{
		if(!assertionsOff)
		{
			String[] decoded = new String[10];
			decoded[0] = StringDecoder.decode("", 460241193);
			decoded[1] = StringDecoder.decode("", -611677036);
			decoded[2] = StringDecoder.decode("", 1778574896);
			decoded[3] = StringDecoder.decode("", 1926039095);
			decoded[4] = StringDecoder.decode("", -1613950726);
			decoded[5] = StringDecoder.decode("", 1041613754);
			decoded[6] = StringDecoder.decode("", 1582626047);
			decoded[7] = StringDecoder.decode("", 856890088);
			decoded[8] = StringDecoder.decode("", -730220793);
			decoded[9] = StringDecoder.decode("", -189435651);

			// assertionsOff has no initializer and is still false when the static block runs, so
			// the decoded table is stored.
			if(!assertionsOff)
			{
				strings = decoded;
			}
		}
	}
}
