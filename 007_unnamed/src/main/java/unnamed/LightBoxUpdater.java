package unnamed;

public class LightBoxUpdater {

	public final LightType lightType;
	
	public int minX, minY, minZ;
	public int maxX, maxY, maxZ;
	
	public LightBoxUpdater(LightType lightType, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.lightType = lightType;
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
	
	public void updateLight(World2 world) {
		// Bounds are inclusive, so the volume counts max - min + 1 per axis. A 32x32x32 box is
		// exactly 32768 and still runs; 33x32x32 is skipped.
		if ((maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1) > 32768) {
			System.out.println("Light too large, skipping!");
		} else {
			int lastChunkCacheX = 0;
			int lastChunkCacheZ = 0;
			
			boolean valid = false;
			boolean lastWithinBoundaries = false;
			
			for (int x = minX; x <= maxX; ++x) {
				for (int z = minZ; z <= maxZ; ++z) {
					int chunkX = x >> 4;
					int chunkZ = z >> 4;
					
					boolean withinBoundaries;
					
					if (valid && chunkX == lastChunkCacheX && chunkZ == lastChunkCacheZ) {
						withinBoundaries = lastWithinBoundaries;
					} else {
						withinBoundaries = world.isAreaLoaded(x, 0, z, 1);
						
						// A loaded but empty chunk is treated like an unloaded one, and its column
						// is skipped.
						if (withinBoundaries && world.getChunk(x >> 4, z >> 4).isEmpty()) {
							withinBoundaries = false;
						}
						
						lastWithinBoundaries = withinBoundaries;
						lastChunkCacheX = chunkX;
						lastChunkCacheZ = chunkZ;
					}
					
					if (withinBoundaries) {
						
						// This clamps the fields themselves, so the stored bounds stay within Y
						// 0..127 after the first column inside the boundaries.
						if (minY < 0) {
							minY = 0;
						}
						
						if (maxY >= 128) {
							maxY = 127;
						}
						
						for (int y = minY; y <= maxY; ++y) {
							int light = world.getSavedLight(lightType, x, y, z);
							int emission = 0;
							
							int blockId = world.getBlockId(x, y, z);
							int opacity = Block.lightOpacity[blockId];
							
							// Opacity is at least 1, so light always drops by at least one per
							// block.
							if (opacity == 0) {
								opacity = 1;
							}
							
							if (lightType == LightType.Sky) {
								if (world.canSeeSky(x, y, z)) {
									emission = 15;
								}
							} else if (lightType == LightType.Block) {
								emission = Block.lightValue[blockId];
							}
							
							int loc1;
							
							// A fully opaque block that emits nothing is dark, and its neighbours
							// are not read.
							if (opacity >= 15 && emission == 0) {
								loc1 = 0;
							} else {
								int sav1 = world.getSavedLight(lightType, x - 1, y, z);
								int sav2 = world.getSavedLight(lightType, x + 1, y, z);
								int sav3 = world.getSavedLight(lightType, x, y - 1, z);
								int sav4 = world.getSavedLight(lightType, x, y + 1, z);
								int sav5 = world.getSavedLight(lightType, x, y, z - 1);
								int sav6 = world.getSavedLight(lightType, x, y, z + 1);
								
								loc1 = sav1;
								if (sav2 > loc1) {
									loc1 = sav2;
								}
								if (sav3 > loc1) {
									loc1 = sav3;
								}
								if (sav4 > loc1) {
									loc1 = sav4;
								}
								if (sav5 > loc1) {
									loc1 = sav5;
								}
								if (sav6 > loc1) {
									loc1 = sav6;
								}
								
								// Brightest neighbour minus opacity, floored at 0, then raised to
								// the emission. A neighbour at 14 through opacity 1 gives 13, and
								// an emission of 15 lifts it to 15.
								loc1 -= opacity;
								if (loc1 < 0) {
									loc1 = 0;
								}
								if (emission > loc1) {
									loc1 = emission;
								}
							}
							
							// Light is written and passed on only when it changes.
							if (light != loc1) {
								world.setSavedLight(lightType, x, y, z, loc1);
								int loc2 = loc1 - 1;
								
								if (loc2 < 0) {
									loc2 = 0;
								}
								
								world.updateNeighborLight(lightType, x - 1, y, z, loc2);
								world.updateNeighborLight(lightType, x, y - 1, z, loc2);
								world.updateNeighborLight(lightType, x, y, z - 1, loc2);
								
								if (x + 1 >= maxX) {
									world.updateNeighborLight(lightType, x + 1, y, z, loc2);
								}
								
								if (y + 1 >= maxY) {
									world.updateNeighborLight(lightType, x, y + 1, z, loc2);
								}
								
								if (z + 1 >= maxZ) {
									world.updateNeighborLight(lightType, x, y, z + 1, loc2);
								}
							}
						}
					}
				}
			}
		}
	}

	public boolean tryUpdateBounds(int x0, int y0, int z0, int x1, int y1, int z1) {
		int overage = 1;
		
		// The requested box already lies inside the current one.
		if (x0 >= minX && y0 >= minY && z0 >= minZ && x1 <= maxX && y1 <= maxY && z1 <= maxZ) {
			return true;
		} else if (x0 >= (minX - overage) && y0 >= (minY - overage) && z0 >= (minZ - overage) && x1 <= (maxX + overage) && y1 <= (maxY + overage) && z1 <= (maxZ + overage)) {
			int oldSizeX = maxX - minX;
			int oldSizeY = maxY - minY;
			int oldSizeZ = maxZ - minZ;
			
			if (x0 > minX) {
				x0 = minX;
			}
			if (y0 > minY) {
				y0 = minY;
			}
			if (z0 > minZ) {
				z0 = minZ;
			}
			if (x1 < maxX) {
				x1 = maxX;
			}
			if (y1 < maxY) {
				y1 = maxY;
			}
			if (z1 < maxZ) {
				z1 = maxZ;
			}
			
			// Sizes here are max - min, not counts. The union is taken only if this product grows
			// by at most 2.
			if ((x1 - x0) * (y1 - y0) * (z1 - z0) - oldSizeX * oldSizeY * oldSizeZ <= 2) {
				minX = x0;
				minY = y0;
				minZ = z0;
				maxX = x1;
				maxY = y1;
				maxZ = z1;
				
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	
	
}
