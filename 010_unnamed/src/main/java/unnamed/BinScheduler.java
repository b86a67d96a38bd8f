/*
 * Answers block and light lookups for a column of 16-high sections, picking the section with y >>
 * 4 and passing the local y as y & 15. getCachedHeight scans downward through getBlock and stores
 * each column's result in heightCache, where -999 means not yet computed. Entities are removed
 * from buckets chosen by a clamped index, and block entities are looked up in a map keyed by grid
 * coordinate.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Collection;
import java.util.Iterator;
/*
 * Keeps lighting state for one 16 by 16 column: sixteen vertical ChunkLighting sections, 256-entry
 * height arrays, per-cell pending flags and one list per vertical slice. getLightValue chooses a
 * section from the y coordinate and reads sky or block light from it. It falls back to the light
 * type's own value when that section is absent. clearLighting walks the flagged cells and calls
 * propagateLight around each one, but only while the area around the column centre is loaded. The
 * constructor sizes every array and pre-fills the height cache and byte buffer.
 */
/*
 * Keeps entities in a row of list buckets, each 16 units wide along one axis, and collects those
 * of a given class whose bounding boxes meet a query box; it also checks heights against a
 * flattened height map.
 */
/*
 * Keeps one chunk column's height map and sky light up to date. constrainCell scans down from the
 * larger of y and the stored height past zero-valued blocks to find the new height. It then
 * rewrites sky light in the sections between the old and new heights and fades light below the new
 * height. Finally it passes the changed span to fillRange for the column and its four horizontal
 * neighbours, and sets changed2.
 */
/*
 * Holds one 16 by 16 column area at chunkX, chunkZ and converts local cells to world cells as
 * (chunk << 4) + local. Block entities are read from a cache keyed by local coordinates; a missing
 * one is created through the world when its block needs one, and removed ones are dropped. Pending
 * column flags are drained by spreadDistances, which passes neighbour heights to propagateLight.
 * pickWeighted picks an entry at random with odds in proportion to its rank.
 */
/*
 * Keeps the entities of one chunk in buckets, one for each 16-block vertical section, and keeps
 * tile entities in a map. onLoad and onUnload register or unregister the map's values and every
 * bucket with the world, and set the loaded flag. addTileEntity checks that flag to decide whether
 * to queue with the world. needsSaving decides from entity presence, world time and the modified
 * flag.
 */
/*
 * Keeps lighting data for a column of 16-row sections set in a 16x16 grid of block columns. It
 * rebuilds the height map and top-down sky light, stores per-block values and passes them to an
 * attached tile, and combines sky and block light into one level. It also picks weighted random
 * entries. Almost every method first checks the static assertionsDisabled flag and returns at once
 * with a fixed result when it is set.
 */
/*
 * Holds per-column data for one 16 by 16 area: a height map found by scanning each column down for
 * the first light-blocking block, a lazily filled biome cache, and lists of entities grouped into
 * buckets. collectEntities gathers entities and their parts from the buckets that overlap a box,
 * and pickWeighted draws an entry at random in proportion to its rank. Every method first reads
 * the static assertionsOff flag. When that flag is set, the method does nothing and returns early
 * with null, false or a fixed number.
 */
/*
 * Unpacks one packed byte array into a chunk's per-section arrays, in a fixed order of passes that
 * all share a single read offset. Block ids, data nibbles, ambient light and block light are read
 * for each section whose bit is set in the block-id mask, then shadow light follows a second mask.
 * When the sky-light flag is set, the remaining bytes fill a trailing buffer. Afterwards each
 * updated section is refreshed, updateAll runs and every cached block entity is invalidated.
 */
/*
 * Holds light data for one chunk at chunkX, chunkZ as vertical sections of 16 blocks, indexed by y
 * >> 4, which stay null until a block needs one. The constructor fills sections from a packed byte
 * array, setLightValue writes single values and creates sections on demand, and spreadLight walks
 * a cursor over the chunk in small steps and queues light updates with the world. Every method
 * checks the static assertionsOff flag first and returns a fixed value or does nothing when it is
 * set.
 */
public class BinScheduler {
	private static boolean assertionsOff;
	private byte[] buffer;
	public boolean lightChanged;
	private boolean hasPendingCells;
	private int blockIndex;
	public boolean changed2;
	private boolean[] pendingCells;
	public static int decodeMode;
	public boolean fullyLit;
	public boolean pendingUpdate;
	private ChunkLighting[] sections;
	public boolean opaque;
	public int lightValue;
	public Map cache;
	public static boolean debugEnabled;
	public int[] heightMap;
	private boolean changed;
	public long seed;
	public List[] buckets;
	private static String[] labels;
	public World2 world;
	private int[] heightCache;
	public int emptyCount;

	static {
		initLabels();
	}

	public int getBlock(int x, int y, int z) {
		// A y beyond the last section, or a null section, reads as 0.
		if (y >> 4 >= sections.length) {
			return 0;
		}

		ChunkLighting chunkLighting = sections[y >> 4];
		if (chunkLighting == null) {
			return 0;
		}

		return chunkLighting.getPackedLight(x, y & 15, z);
	}

	public void removePending(int x, int y, int z) {
		GridCoordinate2 key = new GridCoordinate2(x, y, z);
		if (this.loaded) {

			// The map entry is removed only while the chunk is loaded, and the removed entity
			// is marked dirty (removed).
			BlockEntity blockEntity = (BlockEntity)this.cache.remove(key);

			if (blockEntity != null) {
				blockEntity.markDirty();
			}
		}

	}

	public boolean isRangeReady(int minY, int maxY) {
		if (minY < 0) {
			minY = 0;
		}

		if (maxY >= 256) {
			maxY = 255;
		}

		// Steps one section at a time from the clamped minY; for example, minY 20 and maxY 40
		// check y 20 and 36, which are sections 1 and 2.
		for(int y = minY; y <= maxY; y += 16) {
			ChunkLighting chunkLighting = sections[y >> 4];
			if (chunkLighting != null && !chunkLighting.isQueueEmpty()) {
				return false;
			}
		}

		return true;
	}

	public final int getCachedHeight(int x, int z) {
		// The column index expects x and z in 0..15; x 3, z 2 gives 35.
		int index = x | (z << 4);
		int cachedHeight = heightCache[index];

		// Return cached value if already computed
		if (cachedHeight != -999) {
			return cachedHeight;
		}

		int topY = this.getTopSectionY() + 15;
		cachedHeight = -1; // default to no solid block

		// Scan from top to bottom to find highest solid block
		for (int y = topY; y > 0 && cachedHeight == -1; --y) {
			int blockId = this.getBlock(x, y, z);

			// Determine if this block is "solid enough" to consider as height
			StateNode node = blockId != 0 ? Blocks.blocks[blockId].material : StateNode.wrapperNode;

			if (node.isReady() || node.isOptional()) {
				cachedHeight = y + 1; // record the block above as the top
			}
		}

		// Store result in cache for next time
		heightCache[index] = cachedHeight;

		return cachedHeight;
	}

	// Marks the column at (x, z) as pending
	private void markPendingColumn(int x, int z) {
		this.pendingCells[x + (z << 4)] = true;
		this.hasPendingCells = this.pendingUpdate = true;
	}

	private static Ranked pickWeighted(Random random, Ranked[] ranked, int total) {
		if (total <= 0) {
			throw new IllegalArgumentException();
		} else {
			// With ranks 2 and 3 and total 5, a roll of 3 becomes 1 and then -2, so the second
			// entry is returned.
			int i = random.nextInt(total);

			Ranked ranked1;
			for (Ranked entry : ranked) {
				ranked1 = entry;
				i -= ranked1.rank;
				if (i < 0) {
					return ranked1;
				}
			}
			return null;
		}
	}

	private void fillRange(int x, int z, int minY, int maxY) {
		// maxY is exclusive, and nothing is written unless the range is non-empty and the area is
		// loaded.
		if (maxY > minY && this.world.isAreaLoaded(x, 0, z, 16)) {

			for (int y = minY; y < maxY; ++y) {
				world.updateLightAt(LightType.Sky, x, y, z);
			}

			this.changed2 = true;
		}
	}

	public void removeFromBucket(Entity4 var1) {
		this.removeFromBucketAt(var1, var1.chunkCoordY);
	}

	public void removeFromBucketAt(Entity4 entity, int bucketIndex) {
		// Out-of-range indexes go to the nearest end bucket.
		if (bucketIndex < 0) {
			bucketIndex = 0;
		}

		if (bucketIndex >= this.buckets.length) {
			bucketIndex = this.buckets.length - 1;
		}

		this.buckets[bucketIndex].remove(entity);
	}

	public final ChunkLighting[] getSections() {
		// Returns the live array, so callers share its sections.
		return this.sections;
	}

	public int getBlockValue(int x, int y, int z) {
		if (y >> 4 >= sections.length) {
			return 0;
		}

		ChunkLighting chunkLighting = sections[y >> 4];
		if (chunkLighting == null) {
			return 0;
		}

		return chunkLighting.getAmbientLightAt(x, y & 15, z);
	}
    private static String[] LABELS;
    public int chunkX;
    public int chunkZ;
    public boolean flagA;

    /**
     * For example, n2=37 selects section 37 >> 4 = 2 and row 37 & 0xF = 5. The values n and n3 go
     * to the section unchanged.
     */
    public int getLightValue(LightType lightType, int n, int n2, int n3) {
        if (assertionsOff) return 1948968765;
        int mode = decodeMode;
        // A negative n2 or one of 256 or more indexes outside the 16 slots and throws.
        ChunkLighting ChunkLighting = this.sections[n2 >> 4];
        try {
            // The call only tests for null. A missing section answers with lightType.value.
            ChunkLighting.toString();
        }
        catch (NullPointerException nullPointerException) {
            if (assertionsOff) return 1948968765;
            return lightType.lightValue;
        }
        if (assertionsOff) return 1948968765;
        if (lightType == LightType.Sky) {
            if (assertionsOff) return 1948968765;
            // Modes 1 to 4 never return from here.
            if (mode >= 1 && mode <= 4) {
                for (;;) {
                }
            }
            return ChunkLighting.getSkyLight(n, n2 & 0xF, n3);
        } else if (assertionsOff) return 1948968765;
        if (lightType == LightType.Block) {
            if (assertionsOff) return 1948968765;
            return ChunkLighting.getBlockLightAt(n, n2 & 0xF, n3);
        } else if (assertionsOff) return 1948968765;
        // Any light type other than SKY or BLOCK also gets its own value.
        return lightType.lightValue;
    }

    public final void clearLighting() {
        if (assertionsOff) return;
        int mode = decodeMode;
        if (!this.pendingUpdate) return;
        if (assertionsOff) return;
        if (!this.world.provider.hasCeiling) {
            if (assertionsOff) return;
            Profiler.beginSection(labels[2]);
            if (assertionsOff) return;
            // Tests a radius of 16 around the column centre; chunkX=2 gives x = 32 + 8 = 40. If
            // the area is not loaded, no flag is touched and pendingUpdate stays true, so the next
            // call retries.
            if (this.world.isAreaLoaded((this.chunkX << 4) + 8, 0, (this.chunkZ << 4) + 8, 16)) {
                int n = 0;
                while (n < 16) {
                    if (assertionsOff) return;
                    for (int i = 0; i < 16; ++i) {
                        if (assertionsOff) return;
                        if (!this.pendingCells[n + (i << 4)]) continue;
                        if (assertionsOff) return;
                        // The flag is cleared before the work, so each flagged cell is handled
                        // once per pass.
                        this.pendingCells[n + (i << 4)] = false;
                        if (assertionsOff) return;
                        int n2 = this.getHeight(n, i);
                        if (assertionsOff) return;
                        int n3 = (this.chunkX << 4) + n;
                        if (assertionsOff) return;
                        int n4 = (this.chunkZ << 4) + i;
                        if (assertionsOff) return;
                        // The comparisons below leave n5 as the lowest top Y among the four
                        // horizontal neighbours.
                        int n5 = this.world.getTopY(n3 - 1, n4);
                        if (assertionsOff) return;
                        int n6 = this.world.getTopY(n3 + 1, n4);
                        if (assertionsOff) return;
                        int n7 = this.world.getTopY(n3, n4 - 1);
                        if (assertionsOff) return;
                        int n8 = this.world.getTopY(n3, n4 + 1);
                        if (assertionsOff) return;
                        if (n6 < n5) {
                            if (assertionsOff) return;
                            n5 = n6;
                            if (assertionsOff) return;
                            // Modes 1 to 22 never return from here.
                            if (mode >= 1 && mode <= 22) {
                                for (;;) {
                                }
                            }
                        }
                        if (assertionsOff) return;
                        if (n7 < n5) {
                            if (assertionsOff) return;
                            n5 = n7;
                            if (assertionsOff) return;
                        }
                        if (assertionsOff) return;
                        if (n8 < n5) {
                            if (assertionsOff) return;
                            n5 = n8;
                            if (assertionsOff) return;
                        }
                        if (assertionsOff) return;
                        // The own column is updated up to the lowest neighbour top, and each
                        // neighbour column up to this cell's height n2.
                        this.propagateLight(n3, n4, n5);
                        if (assertionsOff) return;
                        this.propagateLight(n3 - 1, n4, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3 + 1, n4, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3, n4 - 1, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3, n4 + 1, n2);
                        if (assertionsOff) return;
                    }
                    ++n;
                    if (assertionsOff) return;
                }
                this.pendingUpdate = false;
            }
            if (assertionsOff) return;
            // Pairs with beginSection above. Both run only when lighting is enabled in the world
            // settings.
            Profiler.endSection();
        }
    }

    public BinScheduler(World2 world, int chunkX, int chunkZ) {
        int n = decodeMode;
        this.sections = new ChunkLighting[16];
        this.buffer = new byte[256];
        this.heightCache = new int[256];
        this.pendingCells = new boolean[256];
        this.pendingUpdate = false;
        this.cache = new HashMap();
        this.opaque = false;
        this.changed2 = false;
        this.flagA = false;
        this.seed = 0L;
        this.fullyLit = false;
        this.blockIndex = 4096;
        this.buckets = new List[16];
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.heightMap = new int[256];
        // One list per vertical slice, the same count as sections.
        for (int i = 0; i < this.buckets.length; ++i) {
            this.buckets[i] = new ArrayList();
            // Modes 1 to 13 never finish construction.
            if (n >= 1 && n <= 13) {
                for (;;) {
                }
            }
        }
        // Every height-cache entry starts at -999, and every buffer byte starts at -1, before any
        // value is stored.
        Arrays.fill(this.heightCache, -999);
        Arrays.fill(this.buffer, (byte)-1);
    }
   
   public void collectEntities(Class type, BoundingBox box, List result) {
      if(assertionsOff) {
         return;
      }
      
      // The box is widened by 2 on each side before mapping to buckets, so entities filed in a
      // neighbouring bucket are still found; minY 31 gives floor(29/16) = 1.
      int minBin = MathUtil3.floorDoubleToInt((box.minY - 2.0D) / 16.0D);
      int maxBin = MathUtil3.floorDoubleToInt((box.maxY + 2.0D) / 16.0D);
      
      // Clamping keeps boxes outside the range scanning the nearest end bucket.
      minBin = minBin < 0 ? 0 : (minBin >= this.buckets.length ? this.buckets.length - 1 : minBin);
      
      // Modes 1 to 16 never leave this loop
      if(decodeMode >= 1 && decodeMode <= 16) {
         while(true) {
         }
      }
      
      maxBin = maxBin >= this.buckets.length ? this.buckets.length - 1 : (maxBin < 0 ? 0 : maxBin);
      int bin = minBin;
      
      while(bin <= maxBin) {
         List bucket = this.buckets[bin];
         int index = 0;
         
         while(index < bucket.size()) {
            Entity4 entity = (Entity4)bucket.get(index);
            
            if(type.isAssignableFrom(entity.getClass()) && entity.boundingBox.intersects(box)) {
               result.add(entity);
            }
            
            ++index;
         }
         
         ++bin;
      }
   }
   
   public boolean isWithinHeight(int x, int height, int index) {
      if(assertionsOff) {
         return true;
      }
      // Index fills the high bits and x the low four, so x must be 0 to 15; index 2, x 3 reads
      // entry 35.
      return height >= this.heightMap[(index << 4) | x];
   }
   
   public void update() {
   }
   
   public final void setData(byte[] data) {
      if(assertionsOff) {
         return;
      }
      this.buffer = data;
   }

    // Recomputes the height of column (x, z) from y downwards and relights the affected range.
    private void constrainCell(final int x, final int y, final int z) {
        if (assertionsOff) {
            return;
        }
        final int mode = decodeMode;
        final int oldHeight = this.heightMap[z << 4 | x] & 0xFF;
        int newHeight = oldHeight;
        if (y > oldHeight) {
            newHeight = y;
        }
        // For example, old height 64, y 70, blocks 64..69 all zero and block 63 nonzero: the scan
        // stops at 64, the height is unchanged and the method returns.
        while (newHeight > 0 && this.getOpacity(x, newHeight - 1, z) == 0) {
            --newHeight;
        }
        if (newHeight == oldHeight) {
            return;
        }
        final World2 world = this.world;
        int top = oldHeight;
        int bottom = newHeight;
        // Swaps so bottom <= top before the light updates below.
        if (bottom > top) {
            final int previousTop = top;
            // Modes 1 to 42 never get past this point.
            if (mode >= 1 && mode <= 42) {
                while (true) {
                }
            }
            top = bottom;
            bottom = previousTop;
        }
        if (!world.provider.hasCeiling) {
            for (int i = bottom; i <= top; ++i) {
                world.updateLightAt(LightType.Sky, (this.chunkX << 4) + x, i, (this.chunkZ << 4) + z);
            }
        }
        world.markBlocksDirty((this.chunkX << 4) + x, bottom, (this.chunkZ << 4) + z, (this.chunkX << 4) + x, top, (this.chunkZ << 4) + z);
        this.heightMap[z << 4 | x] = newHeight;
        // Chunk index times 16 gives the world block origin of this chunk.
        final int worldX = (this.chunkX << 4) + x;
        final int worldZ = (this.chunkZ << 4) + z;
        if (!this.world.provider.hasCeiling) {
            // Blocks between the two heights get full sky light (15) if the height fell, or none
            // (0) if it rose.
            if (newHeight < oldHeight) {
                for (int j = newHeight; j < oldHeight; ++j) {
                    final ChunkLighting section = this.sections[j >> 4];
                    if (section != null) {
                        section.setSkyLightAt(x, j & 0xF, z, 15);
                        this.world.notifyBlockChanged(worldX, j, worldZ);
                    }
                }
            } else {
                for (int k = oldHeight; k < newHeight; ++k) {
                    final ChunkLighting section = this.sections[k >> 4];
                    if (section != null) {
                        section.setSkyLightAt(x, k & 0xF, z, 0);
                        this.world.notifyBlockChanged(worldX, k, worldZ);
                    }
                }
            }
            // Let sky light fade out below the new height.
            int light = 15;
            while (newHeight > 0 && light > 0) {
                --newHeight;
                int opacity = this.getOpacity(x, newHeight, z);
                // Each block costs at least 1, so the fade ends within 15 steps; for example, two
                // zero blocks and then opacity 3 give 14, 13, 10.
                if (opacity == 0) {
                    opacity = 1;
                }
                light -= opacity;
                if (light < 0) {
                    light = 0;
                }
                final ChunkLighting section = this.sections[newHeight >> 4];
                if (section != null) {
                    section.setSkyLightAt(x, newHeight & 0xF, z, light);
                }
            }
        }
        // Re-read from the map because the fade loop has decremented newHeight.
        final int storedHeight = this.heightMap[z << 4 | x];
        int low = oldHeight;
        int high = storedHeight;
        if (storedHeight < oldHeight) {
            low = high;
            high = oldHeight;
        }
        if (!this.world.provider.hasCeiling) {
            // The span runs from the lower to the higher of the two heights, whichever way the
            // column changed.
            this.fillRange(worldX - 1, worldZ, low, high);
            this.fillRange(worldX + 1, worldZ, low, high);
            this.fillRange(worldX, worldZ - 1, low, high);
            this.fillRange(worldX, worldZ + 1, low, high);
            this.fillRange(worldX, worldZ, low, high);
        }
        this.changed2 = true;
    }

	public static int flowState;
	public static boolean globalFlag;

	/**
	 * x, y and z are local; a tile is created only when the cache lacks one and the block id is
	 * positive with hasBlockEntity true, and an id of zero or less always yields null.
	 */
	public BlockEntity getTile(int x, int y, int z) {
		if (assertionsOff) return null;
		int state = flowState;
		GridCoordinate2 pos = new GridCoordinate2(x, y, z);
		if (assertionsOff) return null;
		BlockEntity tile = (BlockEntity) cache.get(pos);
		if (assertionsOff) return null;

		// A NullPointerException here just means the cache had no entry for this position.
		try {
			tile.toString();
		} catch (NullPointerException e) {
			if (assertionsOff) return null;
			int blockId = getBlock(x, y, z);
			if (assertionsOff) return null;
			if (blockId > 0 && Blocks.byId[blockId].hasBlockEntity()) {
				if (assertionsOff) return null;
				try {
					tile.getClass();
				} catch (NullPointerException e2) {
					if (assertionsOff) return null;
					// states 1 to 8 never leave the dispatch loop
					if (state >= 1 && state <= 8) {
						for (;;) {
						}
					}
					BlockEntity entry = ((AbstractDirectionalBlock) Blocks.byId[blockId]).getDefaultState();
					if (assertionsOff) return null;
					// The world takes world coordinates, so local x 5 in chunk 2 becomes (2 << 4)
					// + 5 = 37.
					world.setBlockEntity((chunkX << 4) + x, y, (chunkZ << 4) + z, entry);
					if (assertionsOff) return null;
				}
				if (assertionsOff) return null;
				// The cache is read again rather than returning the created entry, so the result
				// is whatever the world call left there, which may be null.
				tile = (BlockEntity) cache.get(pos);
				if (assertionsOff) return null;
			}
		}

		if (assertionsOff) return null;
		try {
			tile.hashCode();
		} catch (NullPointerException e) {
			return tile;
		}

		if (assertionsOff) return null;
		// A removed tile is evicted from the cache, so the next call may create a fresh one.
		if (tile.isDirty()) {
			if (assertionsOff) return null;
			cache.remove(pos);
			if (assertionsOff) return null;
			return null;
		}

		return tile;
	}

	/**
	 * totalWeight must be positive or IllegalArgumentException is thrown; if it exceeds the sum of
	 * ranks, a roll past that sum falls through and gives null.
	 */
	private static Ranked pickWeighted(Random rand, Collection list, int totalWeight) {
		if (assertionsOff) return null;
		int state = flowState;
		if (totalWeight <= 0) {
			if (assertionsOff) return null;
			throw new IllegalArgumentException();
		}

		if (assertionsOff) return null;
		int roll = rand.nextInt(totalWeight);
		if (assertionsOff) return null;

		for (Iterator iter = list.iterator(); iter.hasNext(); ) {
			if (assertionsOff) return null;
			Ranked entry = (Ranked) iter.next();
			if (assertionsOff) return null;
			// With ranks 3 and 5 and total 8, a roll of 4 leaves 1 after the first entry and -4
			// after the second, so the second is picked.
			roll -= entry.rank;
			if (assertionsOff) return null;
			if (roll < 0) {
				if (assertionsOff) return null;
				return entry;
			}
		}

		if (assertionsOff) return null;
		// states 1 to 5 never leave the dispatch loop
		if (state >= 1 && state <= 5) {
			for (;;) {
			}
		}
		return null;
	}

	public void invalidate() {
		if (assertionsOff) return;
		changed2 = true;
	}

	// Recomputes pending columns from the lowest neighbouring height.
	private void spreadDistances() {
		if (assertionsOff) return;
		int state = flowState;
		// states 1 to 20 never leave the dispatch loop
		if (state >= 1 && state <= 20) {
			for (;;) {
			}
		}
		if (assertionsOff) return;
		Profiler.beginSection(labels[0]);
		if (assertionsOff) return;
		// Columns are handled only when the area around the chunk centre is loaded; otherwise the
		// flags and pendingUpdate are left set for a later call.
		if (world.isAreaLoaded((chunkX << 4) + 8, 0, (chunkZ << 4) + 8, 16)) {
			if (assertionsOff) return;
			for (int x = 0; x < 16; x++) {
				if (assertionsOff) return;
				for (int z = 0; z < 16; z++) {
					if (assertionsOff) return;
					if (pendingCells[x + (z << 4)]) {
						if (assertionsOff) return;
						// Flags index as x + (z << 4), so x 3, z 2 is cell 35; each flag is
						// cleared before its column is handled, so it is handled once per marking.
						pendingCells[x + (z << 4)] = false;
						if (assertionsOff) return;
						int height = getHeight(x, z);
						if (assertionsOff) return;
						int cx = (chunkX << 4) + x;
						if (assertionsOff) return;
						int cz = (chunkZ << 4) + z;
						if (assertionsOff) return;
						int curDist = world.getHeightAt(cx - 1, cz);
						if (assertionsOff) return;
						int dist1 = world.getHeightAt(cx + 1, cz);
						if (assertionsOff) return;
						int dist2 = world.getHeightAt(cx, cz - 1);
						if (assertionsOff) return;
						int dist3 = world.getHeightAt(cx, cz + 1);
						if (assertionsOff) return;
						if (dist1 < curDist) {
							if (assertionsOff) return;
							curDist = dist1;
							if (assertionsOff) return;
						}
						if (assertionsOff) return;
						if (dist2 < curDist) {
							if (assertionsOff) return;
							curDist = dist2;
							if (assertionsOff) return;
						}
						if (assertionsOff) return;
						if (dist3 < curDist) {
							if (assertionsOff) return;
							curDist = dist3;
							if (assertionsOff) return;
						}
						if (assertionsOff) return;
						// The column gets the lowest of its four neighbour heights, while each
						// neighbour gets this column's own height.
						propagateLight(cx, cz, curDist);
						if (assertionsOff) return;
						propagateLight(cx - 1, cz, height);
						if (assertionsOff) return;
						propagateLight(cx + 1, cz, height);
						if (assertionsOff) return;
						propagateLight(cx, cz - 1, height);
						if (assertionsOff) return;
						propagateLight(cx, cz + 1, height);
						if (assertionsOff) return;
					}
					if (assertionsOff) return;
				}
				if (assertionsOff) return;
			}
			if (assertionsOff) return;
			pendingUpdate = false;
			if (assertionsOff) return;
		}

		if (assertionsOff) return;
		// Runs whether or not the area was loaded, so each beginSection is always matched.
		Profiler.endSection();
	}

	/**
	 * A new ChunkPos is built on each call.
	 */
	public final ChunkPos getChunkPosition() {
		if (assertionsOff) return null;
		return new ChunkPos(chunkX, chunkZ);
	}
   public boolean hasEntities;
   public boolean modified;
   /** Shared control-flow state; read by the other members of this class. */
   public static int controlState;
   public boolean loaded;
   public long lastSaveTime;
   private static String[] messages;

   public void addEntity(Entity4 entity) {
      if (assertionsOff) {
         return;
      }

      this.hasEntities = true;
      // Dividing by 16.0 before flooring gives the right chunk index for negative positions too;
      // e.g. posX -1.0 gives -1, not 0.
      int entityChunkX = MathUtil3.floorDoubleToInt(entity.posX / 16.0);
      int entityChunkZ = MathUtil3.floorDoubleToInt(entity.posZ / 16.0);
      // Report entities that do not lie inside this chunk
      if (entityChunkX != this.chunkX || entityChunkZ != this.chunkZ) {
         System.out.println(new StringBuilder(messages[1]).append(entity).toString());
         Thread.dumpStack();
      }

      // The section is floor(posY/16) clamped into bucket range; e.g. posY 300 with 16 buckets
      // gives 18, clamped to 15, and posY -5 gives -1, clamped to 0.
      int section = MathUtil3.floorDoubleToInt(entity.posY / 16.0);
      if (section < 0) {
         section = 0;
      }

      if (section >= this.buckets.length) {
         section = this.buckets.length - 1;
      }

      // The entity records the chunk and bucket it was placed in, so its coordinates match its
      // bucket.
      entity.addedToChunk = true;
      entity.chunkCoordX = this.chunkX;
      entity.chunkCoordY = section;
      entity.chunkCoordZ = this.chunkZ;
      this.buckets[section].add(entity);
   }

   public final void setSections(ChunkLighting[] sections) {
      if (!assertionsOff) {
         this.sections = sections;
      }
   }

   public void onLoad() {
      if (assertionsOff) {
         return;
      }

      this.loaded = true;
      this.world.trackTileEntities(this.cache.values());

      for (int i = 0; i < this.buckets.length; ++i) {
         this.world.trackBucket(this.buckets[i]);
      }
   }

   public void onUnload() {
      if (assertionsOff) {
         return;
      }

      this.loaded = false;
      Iterator iterator = this.cache.values().iterator();

      while (iterator.hasNext()) {
         BlockEntity tileEntity = (BlockEntity) iterator.next();
         this.world.untrackTileEntity(tileEntity);
      }

      for (int i = 0; i < this.buckets.length; ++i) {
         this.world.untrackBucket(this.buckets[i]);
      }
   }

   public boolean needsSaving(boolean force) {
      if (assertionsOff) {
         return true;
      }

      // When forced, existing entities cause a save whenever world time differs from lastSaveTime;
      // otherwise only once 600 time units have passed since then.
      if (force) {
         if (this.hasEntities && this.world.getWorldTime() != this.lastSaveTime) {
            return true;
         }
      } else if (this.hasEntities && this.world.getWorldTime() >= this.lastSaveTime + 600L) {
         return true;
      }

      // A block or light change marks the chunk through changed2, population through modified.
      return this.modified || this.changed2;
   }

   public void addTileEntity(BlockEntity tileEntity) {
      if (assertionsOff) {
         return;
      }

      // chunkX << 4 is the chunk's first block X, so e.g. posX 37 in chunk 2 gives localX 37 - 32
      // = 5.
      int localX = tileEntity.posX - (this.chunkX << 4);
      int y = tileEntity.posY;
      int localZ = tileEntity.posZ - (this.chunkZ << 4);
      this.addTileEntity(localX, y, localZ, tileEntity);
      // Only a loaded chunk queues the tile entity on the world's pending list.
      if (this.loaded) {
         this.world.pendingTileEntities.add(tileEntity);
      }
   }

   public boolean setBlockState(int x, int y, int z, int blockId,
                                int metadata) {
      if (!assertionsOff) {
         if (blockId != 0) {
            try {
               Blocks.byId[blockId].hashCode();
            } catch (NullPointerException e) {
               return false;
            }
         }

         int column = z << 4 | x;
         if (y >= this.heightCache[column] - 1) {
            this.heightCache[column] = -999;
         }

         int height = this.heightMap[column];
         int previousId = this.getBlock(x, y, z);
         if (previousId != blockId || this.getBlockValue(x, y, z) != metadata) {
            ChunkLighting section = this.sections[y >> 4];
            boolean newSection = false;
            if (section == null) {
               if (blockId == 0) {
                  return false;
               }

               section = this.sections[y >> 4] = new ChunkLighting(
                   y >> 4 << 4);
               newSection = y >= height;
            }

            section.propagateLight(x, y & 15, z, blockId);
            int worldX = (this.chunkX << 4) + x;
            int worldZ = (this.chunkZ << 4) + z;
            if (previousId != 0) {
               if (!this.world.isRemote) {
                  Blocks.byId[previousId].onRemoved(
                      this.world, worldX, y, worldZ);
               } else if (Blocks.byId[previousId]
                              instanceof AbstractDirectionalBlock
                          && previousId != blockId) {
                  this.world.removeTileEntity(worldX, y, worldZ);
               }
            }

            if (section.getPackedLight(x, y & 15, z) != blockId) {
               return false;
            }

            section.setAmbientLightAt(x, y & 15, z, metadata);
            if (newSection) {
               this.recalculateLight();
            } else {
               if (Blocks.lightOpacity[blockId & 4095] > 0) {
                  if (y >= height) {
                     this.constrainCell(x, y + 1, z);
                  }
               } else if (y == height - 1) {
                  this.constrainCell(x, y, z);
               }

               this.markPendingColumn(x, z);
            }

            if (blockId != 0) {
               if (!this.world.isRemote) {
                  Blocks.byId[blockId]
                      .onAdded(this.world, worldX, y, worldZ);
               }

               if (Blocks.byId[blockId]
                   instanceof AbstractDirectionalBlock) {
                  BlockEntity tileEntity = this.getTile(x, y, z);
                  if (tileEntity == null) {
                     tileEntity = (
                         (AbstractDirectionalBlock)Blocks.byId[
                             blockId]).getDefaultState();
                     this.world.setTileEntity(worldX, y, worldZ,
                                              tileEntity);
                  }

                  if (tileEntity != null) {
                     tileEntity.invalidateCache();
                  }
               }
            } else if (previousId > 0
                       && Blocks
                               .byId[previousId] instanceof AbstractDirectionalBlock) {
               BlockEntity tileEntity = this.getTile(x, y, z);
               if (tileEntity != null) {
                  tileEntity.invalidateCache();
               }
            }

            this.changed2 = true;
            return true;
         }

         // control keys 1 to 10 never return here
         if (decodeMode >= 1 && decodeMode <= 10) {
            while (true) {
            }
         }
         return false;
      }

      return true;
   }

   private static void initLabels() {
      if (!assertionsOff) {
         labels = new String[]{StringDecoder.decode("", -899122382),
                 StringDecoder.decode("", 53456203),
                 StringDecoder.decode("", 519592909)};
      }
   }

   private static int countEntities(Collection collection) {
      if (assertionsOff) {
         return -1258196505;
      }

      int total = 0;
      Iterator iterator = collection.iterator();
      // control keys 1 to 3 never return
      if (decodeMode >= 1 && decodeMode <= 3) {
         while (true) {
         }
      }

      while (iterator.hasNext()) {
         Ranked entry = (Ranked)iterator.next();
         total += entry.rank;
      }

      return total;
   }

   public void addTileEntity(int x, int y, int z, BlockEntity tileEntity) {
      if (assertionsOff) {
         return;
      }

      // control keys 1 to 5 never return
      if (decodeMode >= 1 && decodeMode <= 5) {
         while (true) {
         }
      }

      GridCoordinate2 position = new GridCoordinate2(x, y, z);
      tileEntity.worldAccess = this.world;
      tileEntity.posX = (this.chunkX << 4) + x;
      tileEntity.posY = y;
      tileEntity.posZ = (this.chunkZ << 4) + z;
      if (this.getBlock(x, y, z) != 0
          && Blocks.byId[this.getBlock(x, y, z)]
                 instanceof AbstractDirectionalBlock) {
         tileEntity.clearDirty();
         this.cache.put(position, tileEntity);
      }
   }

   public final void spreadLight(WorldView provider, WorldView target, int chunkX, int chunkZ) {
      if (!assertionsOff) {
         if (!this.opaque && provider.isValidAt(chunkX + 1, chunkZ + 1)
             && provider.isValidAt(chunkX, chunkZ + 1)
             && provider.isValidAt(chunkX + 1, chunkZ)) {
            provider.copyInto(target, chunkX, chunkZ);
         }

         if (provider.isValidAt(chunkX - 1, chunkZ)
             && !provider.getHeightmapAt(chunkX - 1, chunkZ).opaque
             && provider.isValidAt(chunkX - 1, chunkZ + 1)
             && provider.isValidAt(chunkX, chunkZ + 1)
             && provider.isValidAt(chunkX - 1, chunkZ + 1)) {
            provider.copyInto(target, chunkX - 1, chunkZ);
         }

         if (provider.isValidAt(chunkX, chunkZ - 1)
             && !provider.getHeightmapAt(chunkX, chunkZ - 1).opaque
             && provider.isValidAt(chunkX + 1, chunkZ - 1)
             && provider.isValidAt(chunkX + 1, chunkZ - 1)
             && provider.isValidAt(chunkX + 1, chunkZ)) {
            provider.copyInto(target, chunkX, chunkZ - 1);
         }

         // control keys 1 to 12 never return
         if (decodeMode >= 1 && decodeMode <= 12) {
            while (true) {
            }
         }

         if (provider.isValidAt(chunkX - 1, chunkZ - 1)
             && !provider.getHeightmapAt(chunkX - 1, chunkZ - 1).opaque
             && provider.isValidAt(chunkX, chunkZ - 1)
             && provider.isValidAt(chunkX - 1, chunkZ)) {
            provider.copyInto(target, chunkX - 1, chunkZ - 1);
         }
      }
   }

    private static boolean assertionsDisabled;
    public static int flowSelector;

    /**
     * Scans each column downward from the top row of the highest section, setting heightMap and
     * then sky light, and finally marks every column dirty.
     */
    public void recalculateLight() {
        if (assertionsDisabled) {
            return;
        }
        int selector = flowSelector;
        int topY = this.getTopSectionY();

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                this.heightCache[x + (z << 4)] = -999;
                int y = topY + 16 - 1;

                // Lower y to the top non-transparent block of the column.
                while (y > 0) {
                    if (this.getOpacity(x, y - 1, z) == 0) {
                        --y;
                        continue;
                    }

                    // Stores one above the first opaque block: an opaque block at 70 gives 71. An
                    // all-transparent column leaves its old value.
                    this.heightMap[z << 4 | x] = y;
                    break;
                }

                if (!this.world.provider.hasCeiling) {
                    int light = 15;
                    int lightY = topY + 16 - 1;

                    do {
                        // Opacity is subtracted before writing, so an opacity-3 block under open
                        // sky gets 12. Once light reaches 0 the loop stops and nothing below is
                        // written.
                        if ((light -= this.getOpacity(x, lightY, z)) > 0) {
                            ChunkLighting section = this.sections[lightY >> 4];
                            // Missing sections still dim the light but receive no value.
                            if (section != null) {
                                section.setSkyLightAt(x, lightY & 15, z, light);
                                // World coordinates come from the chunk origin: chunkX=2, x=5
                                // gives 37.
                                this.world.markBlockDirty((this.chunkX << 4) + x, lightY, (this.chunkZ << 4) + z);
                            }
                        }

                        --lightY;
                    } while (lightY > 0 && light > 0);
                }
            }
        }

        this.changed2 = true;

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                this.markPendingColumn(x, z);
            }

            // Selector values 1 to 25 never leave this loop.
            if (selector >= 1 && selector <= 25) {
                while (true) {
                }
            }
        }
    }

    /**
     * Returns false when the section is missing or already holds the value. Otherwise it stores
     * the value and forwards it to the tile of a directional block.
     */
    public boolean setLight(int x, int y, int z, int value) {
        if (assertionsDisabled) {
            return false;
        }
        ChunkLighting section = this.sections[y >> 4];

        try {
            // The call only detects a null section through the caught exception.
            section.toString();
        } catch (NullPointerException e) {
            return false;
        }

        if (section.getAmbientLightAt(x, y & 15, z) == value) {
            return false;
        }

        this.changed2 = true;
        section.setAmbientLightAt(x, y & 15, z, value);
        int blockId = section.getPackedLight(x, y & 15, z);
        if (blockId > 0 && Blocks.blocks[blockId] instanceof AbstractDirectionalBlock) {
            BlockEntity tile = this.getTile(x, y, z);
            if (tile != null) {
                tile.invalidateCache();
                tile.cachedIndex = value;
            }
        }

        return true;
    }

    public boolean canSpreadTo(int x, int y, int z, int blockId) {
        if (!assertionsDisabled) {
            // Spreads with a metadata value of 0.
            return this.setBlockState(x, y, z, blockId, 0);
        }
        return false;
    }

    public int computeLevel(int x, int y, int z, int reduction) {
        if (assertionsDisabled) {
            return 525535799;
        }
        ChunkLighting section = this.sections[y >> 4];

        try {
            section.toString();
        } catch (NullPointerException e) {
            // With no section, this uses the sky default minus the reduction, floored at 0, or 0
            // in a dimension without sky.
            return this.world.provider.hasCeiling ? 0 : (reduction < LightType.Sky.lightValue ? LightType.Sky.lightValue - reduction : 0);
        }

        int skyLight = this.world.provider.hasCeiling ? 0 : section.getSkyLight(x, y & 15, z);
        if (skyLight > 0) {
            debugEnabled = true;
        }

        // Block light wins when it is higher: sky 10, reduction 3 and block 9 give 9.
        int level = skyLight - reduction;
        int blockLight = section.getBlockLightAt(x, y & 15, z);
        if (blockLight > level) {
            level = blockLight;
        }

        return level;
    }

    private void propagateLight(int x, int z, int y) {
        if (assertionsDisabled) {
            return;
        }
        int selector = flowSelector;
        int height = this.world.getHeight(x, z);
        // Fills the range between y and the world height, inclusive at the top. Nothing is filled
        // when they are equal.
        if (height > y) {
            this.fillRange(x, z, y, height + 1);
            return;
        }

        if (height < y) {
            this.fillRange(x, z, height, y + 1);
        }

        // Selector values 1 to 3 never leave this loop.
        if (selector >= 1 && selector <= 3) {
            while (true) {
            }
        }
    }

    public final void update2() {
        // Intentionally does nothing.
    }

    /** The same weighted pick over a collection of Ranked entries. */
    public static Ranked chooseWeighted(Random random, Collection entries) {
        return chooseWeighted(random, (Ranked[]) entries.toArray(new Ranked[0]));
    }

    public static Ranked chooseWeighted(Random random, Ranked[] entries) {
        if (assertionsDisabled) {
            return null;
        }
        int total = 0;

        for (Ranked entry : entries) {
            total += entry.rank;
        }

        if (total <= 0) {
            throw new IllegalArgumentException();
        }

        // With ranks 2, 5, 3 the total is 10. A roll of 6 becomes 4 after the first entry and -1
        // after the second, so the second entry is returned. An empty array gives a total of 0 and
        // throws.
        int roll = random.nextInt(total);

        for (Ranked entry : entries) {
            roll -= entry.rank;
            if (roll < 0) {
                return entry;
            }
        }

        return null;
    }
	
    public void fillHeightCache()
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        int i = getTopSectionY();

		        if(!off)
		        {
		            // Both arrays are indexed by j + (k << 4). Since j is below 16, this is the
		            // same slot as k << 4 | j used for heightMap.
		            for (int j = 0; j < 16; ++j)
		            {
		            	if(off)
		            		return;
		                for (int k = 0; k < 16; ++k)
		                {
		                	if(off)
		                		return;
		                    this.heightCache[j + (k << 4)] = -999;
		                    if(off)
		                    	return;

		                    // scan down from the top of the highest section to the first block that blocks light
		                    for (int l = i + 16 - 1; l > 0; --l)
		                    {
		                    	if(off)
		                    		return;
		                        int i1 = this.getBlock(j, l - 1, k);
		                        if(off)
		                        	return;

		                        if (Blocks.lightOpacity[i1] != 0)
		                        {
		                        	if(off)
		                        		return;
		                            this.heightMap[k << 4 | j] = l;
		                            if(off)
		                            	return;

		                            // modes 1 to 12 spin for as long as the flag stays clear
		                            if (mode >= 1 && mode <= 12)
		                            {
		                            	while (!off)
		                            	{
		                            	}
		                            	return;
		                            }
		                            break;
		                        }
		                    }
		                }
		            }

		            // This is set once after all 256 columns are scanned. It is not set when the
		            // method leaves early.
		            this.changed2 = true;
		            return;
		        }
			}
    	}
    }
    
    /**
     * The collection is iterated twice, once to total the ranks and once to pick. It must yield
     * the same entries in the same order both times.
     */
    public static Ranked pickWeighted(Random random, Collection collection)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        int i = 0;
		        for (Object object : collection)
		        {
		        	i += ((Ranked)object).rank;
		        }

		        // An empty collection, or ranks that sum to zero or less, makes the draw
		        // impossible, so this throws instead of calling nextInt with a bound that is not
		        // positive.
		        if (i <= 0)
		        {
		        	throw new IllegalArgumentException();
		        }

		        // subtract weights from a random point until it falls inside one entry
		        int j = random.nextInt(i);
		        Iterator iterator = collection.iterator();
		        Ranked weightedentry;

		        do
		        {
		        	if(off)
		        		return null;
		        	if (!iterator.hasNext())
		        	{
		        		return null;
		        	}
		        	weightedentry = (Ranked)iterator.next();
		        	if(off)
		        		return null;
		        }
		        while ((j -= weightedentry.rank) >= 0);

		        return weightedentry;
			}
    	}
		return null;
    }

    public BinScheduler()
    {
    }
    
    /**
     * Matches are appended to result, which is never cleared here. The caller owns the list and
     * any entries it already holds.
     */
    public void collectEntities(Entity4 exclude, BoundingBox box, List result)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
        		// The buckets are the chunk's 16-high sections (addEntity files by posY); the 2.0
        		// margin widens the range past each edge: minY 30 and maxY 34 give buckets 1 to 2.
        		int k = MathUtil3.floorDoubleToInt((box.minY - 2.0D) / 16.0D);

		        if(!off)
		        {
            		int l = MathUtil3.floorDoubleToInt((box.maxY + 2.0D) / 16.0D);

		            if(!off)
		            {
			            // Clamping keeps the bucket indices inside the array. If the box lies
			            // wholly outside, k ends up above l and no bucket is scanned.
			            if (k < 0)
			            {
		                    if(off)
		                    	return;
                    		k = 0;
                    		if(off)
                    			return;
			            }

            			if(!off)
            			{
				            if (l >= this.buckets.length)
				            {
			                    if(off)
			                    	return;
            					l = this.buckets.length - 1;
			                    if(off)
			                    	return;
				            }

            				if(!off)
            				{
					            for (int i1 = k; i1 <= l; ++i1)
					            {
					            	if(off)
					            		return;
									List list1 = this.buckets[i1];
					            	if(off)
					            		return;

					            	for (int j1 = 0; j1 < list1.size(); ++j1)
									{
					            		if(off)
					            			return;

					            		Entity4 entity = (Entity4)list1.get(j1);

					            		if (entity != exclude)
					            		{
					            			if(off)
					            				return;
					            			if (entity.boundingBox.intersects(box))
					            			{
					            				result.add(entity);

					            				// Parts are only checked when their parent's box
					            				// intersects. Each part is also tested against
					            				// exclude and the box on its own.
					            				Entity4[] aentity = entity.getParts();

					            				if (aentity != null)
					            				{
					            					for (int l1 = 0; l1 < aentity.length; ++l1)
					            					{
					            						if(off)
					            							return;

					            						// modes 1 to 17 spin for as long as the flag stays clear
					            						if (mode >= 1 && mode <= 17)
					            						{
					            							while (!off)
					            							{
					            							}
					            							return;
					            						}

					            						Entity4 entity1 = aentity[l1];

					            						if (entity1 != exclude)
					            						{
					            							if(off)
					            								return;
					            							if (entity1.boundingBox.intersects(box))
					            							{
					            								if(off)
					            									return;
					            								result.add(entity1);
					            								if(off)
					            									return;
					            							}
					            						}
					            						if(off)
					            							return;
					            					}
					            				}
					            			}
					            		}
					            		if(off)
					            			return;
									}
					            }
            				}
            			}
		            }
		        }
			}
    	}
    }
    
    /**
     * Adds the ranks of all entries, so an empty array gives 0.
     */
    private static int sumWeights(Ranked[] entries)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
				// modes 1 to 4 spin for as long as the flag stays clear
				if (mode >= 1 && mode <= 4)
				{
					while (!off)
					{
					}
					return 1400653911;
				}

		        int i = 0;
		        for (Ranked weightedentry : entries)
		        {
		        	if(off)
		        		return 1400653911;
		        	i += weightedentry.rank;
		        }
		        return i;
			}
    	}
		return 1400653911;
    }
    
    /**
     * Resets blockIndex to 0 only while the flag is clear.
     */
    public final void resetBlockIndex()
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
	        this.blockIndex = 0;
	        return;
    	}
    }
    
    public boolean isOpaque()
    {
    	// Both paths return false, so this never reports opaque.
    	if(!assertionsOff)
    		return false;
    	
		return false;
    }
    
    public final Biome getBiome(int localX, int localZ, WorldLayerGenerator generator)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        // buffer holds one byte per column at localZ << 4 | localX, so localX and localZ
		        // must be in 0 to 15. The & 255 reads the byte as 0 to 255.
		        int k = this.buffer[localZ << 4 | localX] & 255;

		        // 255 marks a column whose biome is not cached yet
		        if (k == 255)
		        {
		        	if(off)
		        		return null;

		        	// The generator is asked with world coordinates. For example, chunkX 2 with
		        	// localX 5 gives x = 37.
		        	Biome biome = generator.getBlock((this.chunkX << 4) + localX, (this.chunkZ << 4) + localZ);
		            k = biome.id;
	                if(off)
	                	return null;

	                // modes 1 to 3 spin for as long as the flag stays clear
	                if (mode >= 1 && mode <= 3)
	                {
	                	while (!off)
	                	{
	                	}
	                	return null;
	                }

	                if(off)
	                	return null;
				    // The id is cached as a byte, so later calls skip the generator. An id of 255
				    // would read back as uncached and be looked up again each time.
				    this.buffer[localZ << 4 | localX] = (byte)k;
	                if(off)
	                	return null;
		        }

		        if(!off)
		        {
			        Biome ret = Biome.registry[k];

			        // An id with no registered biome falls back to Biome.defaultBiome rather than
			        // returning null.
			        if (ret == null)
			        {
			        	if(!off)
			        		return Biome.defaultBiome;
			        	return null;
			        }

			        if(!off)
			        	return ret;
		        }
			}
    	}
		return null;
    }
    
    public int getOpacity(int x, int y, int z)
    {
    	// The block id from getBlock indexes the shared light opacity table, the same table
    	// fillHeightCache tests.
    	if(!assertionsOff)
			return Blocks.lightOpacity[this.getBlock(x, y, z)];

		return 475667639;
    }

    /**
     * pos runs through every pass, so the passes must keep this order to match the byte layout:
     * with mask 0b101, sections 0 and 2 are read in each pass, and bit 1 takes no bytes.
     */
    public final void restoreBlocks(byte[] b, int blockIdMask, int shadowLightMask, boolean skyLight) {
        // While this flag is set, the method reads and changes nothing.
        if (assertionsDisabled) {
            return;
        }
        int mode = decodeMode;

        int pos = 0;
        int dataWriteLoop;
        // Sections left out of the mask are dropped when the flag is set.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) == 0 && skyLight) {
                for (; sections[dataWriteLoop] != null; sections[dataWriteLoop] = null) {
                    ;
                }
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0) {
                if (sections[dataWriteLoop] == null) {
                    if (mode > 0 && mode < 50) {
                        // Modes 1 to 49 never get past this point.
                        while (true) {
                        }
                    }
                    // A new section gets index shifted left by 4 as its base, so index 3 gives 48.
                    sections[dataWriteLoop] = new ChunkLighting(dataWriteLoop << 4);
                }

                byte[] section = sections[dataWriteLoop].getBlockIds();
                System.arraycopy(b, pos, section, 0, section.length);
                pos += section.length;
            }
        }

        // Every masked section exists by now, because the previous pass created any that were
        // missing.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                NibbleArray data = sections[dataWriteLoop].getSkyLight();
                System.arraycopy(b, pos, data.data, 0, data.data.length);
                pos += data.data.length;
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                System.arraycopy(b, pos, sections[dataWriteLoop].getAmbientLight().data, 0, sections[dataWriteLoop].getAmbientLight().data.length);
                pos += sections[dataWriteLoop].getAmbientLight().data.length;
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                System.arraycopy(b, pos, sections[dataWriteLoop].getBlockLight().data, 0, sections[dataWriteLoop].getBlockLight().data.length);
                pos += sections[dataWriteLoop].getBlockLight().data.length;
            }
        }

        // Shadow light follows its own mask, which may differ from the block-id mask; missing
        // arrays are created on demand.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((shadowLightMask & 1 << dataWriteLoop) != 0) {
                if (sections[dataWriteLoop] == null) {
                    // No section to fill: skip its 2048 bytes.
                    pos += 2048;
                    continue;
                }

                NibbleArray s = sections[dataWriteLoop].getShadowLight();

                if (s == null) {
                    s = sections[dataWriteLoop].createShadowLight();
                }

                System.arraycopy(b, pos, s.data, 0, s.data.length);
                pos += s.data.length;
            } else if (skyLight && sections[dataWriteLoop] != null && sections[dataWriteLoop].getShadowLight() != null) {
                sections[dataWriteLoop].clearShadowLight();
            }
        }

        if (skyLight) {
            System.arraycopy(b, pos, buffer, 0, buffer.length);
        }

        // Runs only after every array has been written, so each refresh sees the complete data.
        for (int iz = 0; iz < sections.length; ++iz) {
            if (sections[iz] != null && (blockIdMask & 1 << iz) != 0) {
                sections[iz].recalculateLight();
            }
        }

        fillHeightCache();

        Iterator iterator = cache.values().iterator();

        while (iterator.hasNext()) {
            BlockEntity e = (BlockEntity) iterator.next();
            e.invalidateCache();
        }
    }
    
    /**
     * Each step handles one 16-block column of one section; calling it repeatedly eventually
     * covers all 4096 section columns.
     */
    public final void spreadLight() {
        if (!BinScheduler.assertionsOff) {
            final int decodeMode = BinScheduler.decodeMode;
            // Handles at most eight 16-block columns per call, resuming from blockIndex.
            for (int pass = 0; pass < 8; ++pass) {
                if (this.blockIndex >= 4096) {
                    return;
                }
                // The low four bits pick the section, the next four pick x and the rest pick z;
                // for example 273 gives section 1, x 1, z 1.
                final int n = this.blockIndex % 16;
                final int n2 = this.blockIndex / 16 % 16;
                final int n3 = this.blockIndex / 256;
                ++this.blockIndex;
                // Local coordinates become world coordinates, so chunkX 2 with x 5 gives world x
                // 37.
                final int n4 = (this.chunkX << 4) + n2;
                final int n5 = (this.chunkZ << 4) + n3;
                if (decodeMode >= 1 && decodeMode <= 26) {
                    // Modes 1 to 26 never get past this point.
                    while (true) {
                    }
                }
                for (int i = 0; i < 16; ++i) {
                    // World y is the section base plus the offset, so section 2 with i 3 gives y
                    // 35.
                    final int n6 = (n << 4) + i;
                    final ChunkLighting chunkLighting = this.sections[n];
                    final boolean update;
                    if (chunkLighting == null) {
                        // Without a section only blocks on the edges are queued.
                        update = i == 0 || i == 15 || n2 == 0 || n2 == 15 || n3 == 0 || n3 == 15;
                    }
                    else {
                        // A block is queued only when its stored light is zero.
                        update = this.sections[n].getPackedLight(n2, i, n3) == 0;
                    }
                    if (!update) {
                        continue;
                    }
                    // Emitting neighbours on all six sides are queued so their light can reach
                    // this block, then the block itself is queued on the last line.
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6 - 1, n5)] > 0) {
                        this.world.queueLightUpdate(n4, n6 - 1, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6 + 1, n5)] > 0) {
                        this.world.queueLightUpdate(n4, n6 + 1, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4 - 1, n6, n5)] > 0) {
                        this.world.queueLightUpdate(n4 - 1, n6, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4 + 1, n6, n5)] > 0) {
                        this.world.queueLightUpdate(n4 + 1, n6, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6, n5 - 1)] > 0) {
                        this.world.queueLightUpdate(n4, n6, n5 - 1);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6, n5 + 1)] > 0) {
                        this.world.queueLightUpdate(n4, n6, n5 + 1);
                    }
                    this.world.queueLightUpdate(n4, n6, n5);
                }
            }
        }
    }
    
    /**
     * Scans from the top slot down and returns getMaxLight of the first section present, or 0 when
     * every slot is null.
     */
    public final int getTopSectionY() {
        if (!BinScheduler.assertionsOff) {
            for (int n = this.sections.length - 1; n >= 0; --n) {
                final ChunkLighting chunkLighting = this.sections[n];
                if (chunkLighting != null) {
                    return this.sections[n].getMaxLight();
                }
            }
            return 0;
        }
        return 109034623;
    }
    
    public boolean isChunkAt(final int n, final int n2) {
        if (!BinScheduler.assertionsOff) {
            return n == this.chunkX && n2 == this.chunkZ;
        }
        return false;
    }
    
    /**
     * The second coordinate is y: its upper bits choose the section and y & 0xF is the height
     * inside it, so y 37 writes local y 5 in section 2, whose base is 32.
     */
    public void setLightValue(final LightType lightType, final int n, final int n2, final int n3, final int n4) {
        if (!BinScheduler.assertionsOff) {
            final int decodeMode = BinScheduler.decodeMode;
            ChunkLighting chunkLighting = this.sections[n2 >> 4];
            if (chunkLighting == null) {
                final ChunkLighting created = new ChunkLighting(n2 >> 4 << 4);
                this.sections[n2 >> 4] = created;
                chunkLighting = created;
                // A new section triggers recalculateLight before the value is written into it.
                this.recalculateLight();
            }
            // Set even when a sky write is skipped because the provider has no sky.
            this.changed2 = true;
            if (lightType == LightType.Sky) {
                if (!this.world.provider.hasCeiling) {
                    if (decodeMode >= 1 && decodeMode <= 7) {
                        // Modes 1 to 7 never get past this point.
                        while (true) {
                        }
                    }
                    chunkLighting.setSkyLightAt(n, n2 & 0xF, n3, n4);
                }
            }
            else if (lightType == LightType.Block) {
                chunkLighting.setBlockLightAt(n, n2 & 0xF, n3, n4);
            }
        }
    }
    
    /**
     * The buffer is indexed as x << 11 | z << 7 | y with y below 128, so only sections 0 to 7 are
     * filled; x 1, z 2, y 20 reads index 2324 into section 1 at local y 4.
     */
    public BinScheduler(final World2 world, final byte[] buffer, final int chunkX, final int chunkZ) {
        this(world, chunkX, chunkZ);
        for (int n2 = 0; n2 < 16; ++n2) {
            for (int n3 = 0; n3 < 16; ++n3) {
                for (int n4 = 0; n4 < 128; ++n4) {
                    final byte b = buffer[n2 << 11 | n3 << 7 | n4];
                    // Zero bytes are skipped, so a section that gets no nonzero byte stays null.
                    if (b != 0) {
                        final int n5 = n4 >> 4;
                        if (this.sections[n5] == null) {
                            this.sections[n5] = new ChunkLighting(n5 << 4);
                        }
                        // Masking with 0xFF passes the byte as an unsigned value from 0 to 255.
                        this.sections[n5].propagateLight(n2, n4 & 0xF, n3, b & 0xFF);
                    }
                }
            }
        }
    }
    
    public final byte[] getLightData() {
        if (BinScheduler.assertionsOff) {
            return null;
        }
        return this.buffer;
    }
    
    public Random createRandom(final long n) {
        if (!BinScheduler.assertionsOff) {
            // Because + binds tighter than ^, the salt is XORed with the whole sum; the same
            // world seed, chunk coordinates and salt always give the same sequence.
            return new Random(this.world.getSeed() + this.chunkX * this.chunkX * 4987142 + this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L + this.chunkZ * 389711 ^ n);
        }
        return null;
    }
    
    public int getHeight(final int n, final int n2) {
        if (BinScheduler.assertionsOff) {
            return -1286499226;
        }
        // Height values are stored row by row over z, so x 3, z 2 reads entry 35.
        return this.heightMap[n2 << 4 | n];
    }}
