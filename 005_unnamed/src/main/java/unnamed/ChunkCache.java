/*
 * Caches chunks in a 256-slot array indexed by the low four bits of x and z, so chunks whose
 * coordinates differ by multiples of 16 share a slot and replace each other. getChunk checks the
 * slot with isChunkLoaded, asks the loader on a miss, and builds a new chunk marked for saving
 * when loading yields null.
 */
package unnamed;

import java.io.IOException;

public class ChunkCache implements IChunkProvider{
	
	private Chunk[] chunks = new Chunk[256];
	private World5 world;
	private IChunkLoader loader;
	byte[] blocks = new byte[32768];
	
	public ChunkCache(World5 world, IChunkLoader loader){
		this.world = world;
		this.loader = loader;
		
	}

	@Override
	public boolean isChunkLoaded(int x, int z) {
		// slot in the 16x16 cache grid, chosen by the low 4 bits of each coordinate
		int index = ((x&0xf) | ((z&0xf)*16));
		return !((chunks[index] == null) || (!chunks[index].contains(x, z)));
	}

	@Override
	public Chunk getChunk(int x, int z) {
		// For example, x=17 and z=-1 give 1 | (15*16) = 241.
		int index = ((x&0xf) | ((z&0xf)*16));
		try {
			if(!isChunkLoaded(x, z)){
				Chunk chunk = loadChunk(x, z);
				if(chunk == null){
					// Each new chunk is handed the same blocks array.
					chunk = new Chunk(world, blocks, x, z);
					chunk.loaded = true;
					chunk.needsSave = true;
				}
				chunks[index] = chunk;
			}
			return chunks[index];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onChunkLoaded(IChunkProvider provider, int x, int z) {
		
	}

	@Override
	public boolean accepts(boolean flag, FuelConsumer consumer) {
		return true;
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSpecial() {
		return false;
	}
	
	private synchronized Chunk loadChunk(int x, int z){
		try {
			return loader.loadChunk(world, x, z);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

}
