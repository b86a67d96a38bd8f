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
		if (this.pendingUpdate) {

			// The map entry is removed only while pendingUpdate is set, and the removed entity
			// gets update() called.
			BlockEntity blockEntity = (BlockEntity)this.cache.remove(key);

			if (blockEntity != null) {
				blockEntity.update();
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
			StateNode node = blockId != 0 ? Blocks.blocks[blockId].node : StateNode.wrapperNode;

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
		this.hasPendingCells = true;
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
				world.setLightValue(LightType.BLOCK, x, y, z);
			}

			this.changed2 = true;
		}
	}

	public void removeFromBucket(Entity4 var1) {
		this.removeFromBucketAt(var1, var1.ticksInPortal);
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

}
