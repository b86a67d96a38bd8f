/*
 * Holds one 16 by 16 column area at chunkX, chunkZ and converts local cells to world cells as
 * (chunk << 4) + local. Block entities are read from a cache keyed by local coordinates; a missing
 * one is created through the world when its block needs one, and removed ones are dropped. Pending
 * column flags are drained by spreadDistances, which passes neighbour heights to propagateLight.
 * pickWeighted picks an entry at random with odds in proportion to its rank.
 */
package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BinScheduler {

	private static boolean assertionsOff;

	public static int flowState;
	public static boolean globalFlag;

	private static String[] labels;

	private int[] heightMap;

	public int chunkX;
	public int chunkZ;
	public World2 world;

	public boolean changed;

	private boolean pendingUpdate;

	private boolean[] pendingCells;

	public long seed;
	public List[] buckets;
	public Map cache;
	public boolean changed2;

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
					BlockEntity entry = ((AbstractDirectionalBlock) Blocks.byId[blockId]).createBlockEntity();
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
		if (tile.isRemoved()) {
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

}
