/*
 * Keeps chunks in a fixed 256-slot table, one slot per pair of low four bits of x and z. getChunk
 * checks the slot, asks the loader on a miss, and otherwise makes a blank chunk from the shared
 * buffer. Saving does nothing but report success.
 */
package unnamed;

import java.io.IOException;

public class ChunkCache implements ChunkProvider {

	// 16x16 slots, indexed by the low four bits of the chunk coordinates
	private Chunk[] chunks = new Chunk[16 * 16];

	private World world;
	private ChunkLoader chunkLoader;
	
	/**
	 * The same array is passed to every blank chunk created in getChunk.
	 */
	byte[] buffer = new byte[32768];
	
	public ChunkCache(World world, ChunkLoader chunkLoader) {
		this.world = world;
		this.chunkLoader = chunkLoader;
	}
	
	@Override
	public boolean isChunkLoaded(int x, int z) {
		// Chunks 16 apart share a slot, so isAt is also checked; for example, x=17 and z=-1 give 1
		// | 15*16 = 241.
		int index = (x & 0xf) | (z & 0xf) * 16;
		return (chunks[index] != null && chunks[index].isAt(x, z));
	}

	@Override
	public Chunk getChunk(int x, int z) {
		int index = (x & 0xf) | (z & 0xf) * 16;
		try {
			if (!isChunkLoaded(x, z)) {
				Chunk chunk = loadChunk(x, z);
				if (chunk == null) {
					// nothing stored for this position: use a blank chunk
					chunk = new Chunk(world, buffer, x, z);
					chunk.generated = true;
					chunk.populated = true;
				}
				// This overwrites the chunk that held the slot, without saving it.
				chunks[index] = chunk;
			}
			return chunks[index];
		} catch (Exception cause) {
			cause.printStackTrace();
			return null;
		}
	}
	
	private synchronized Chunk loadChunk(int x, int z) {
		try {
			return chunkLoader.load(world, x, z);
		} catch (IOException cause) {
			// A read failure ends up like an empty position, so getChunk returns a blank chunk.
			cause.printStackTrace();
		}
		return null;
	}

	@Override
	public void populate(ChunkProvider provider, int x, int z) {
		
	}

	@Override
	public boolean saveChunks(boolean saveAll, Dialog dialog) {
		return true;
	}

	@Override
	public boolean canSave() {
		return false;
	}

	@Override
	public boolean isReady() {
		return false;
	}

}
