/*
 * Caches chunks in a map keyed by chunk coordinates: provideChunk creates and registers a blank,
 * fully lit chunk, getChunk looks one up, and unloadChunk drops it. Absent coordinates yield one
 * shared blank chunk instead of null, and saving reports success without writing anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiplayerChunkCache implements ChunkProvider {
    /**
     * Shared blank chunk returned by getChunk for coordinates absent from chunkMap, so callers get
     * a chunk rather than null.
     */
    private Chunk emptyChunk;
    /**
     * Lookups build a fresh ChunkPos each time, so matching depends on ChunkPos equality and
     * hashing.
     */
    private Map chunkMap = new HashMap();
    private List chunkList = new ArrayList();
    private ChunkWorld world;

    public MultiplayerChunkCache(ChunkWorld world) {
        this.emptyChunk = new BlankChunk(world, new byte[32768], 0, 0);
        this.world = world;
    }

    public boolean chunkExists(int chunkX, int chunkZ) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        return this.chunkMap.containsKey(pos);
    }

    public void unloadChunk(int chunkX, int chunkZ) {
        Chunk chunk = this.getChunk(chunkX, chunkZ);
        // Only unmodified chunks get unload(), but modified ones are still removed from the cache
        // below.
        if (!chunk.isModified()) {
            chunk.unload();
        }

        this.chunkMap.remove(new ChunkPos(chunkX, chunkZ));
        this.chunkList.remove(chunk);
    }

    public Chunk provideChunk(int chunkX, int chunkZ) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        byte[] blocks = new byte[32768];
        Chunk chunk = new Chunk(this.world, blocks, chunkX, chunkZ);
        // Start the new chunk fully lit
        Arrays.fill(chunk.lightArray.data, (byte)-1);
        // Replaces any chunk already registered at these coordinates.
        this.chunkMap.put(pos, chunk);
        chunk.loaded = true;
        return chunk;
    }

    public Chunk getChunk(int chunkX, int chunkZ) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        Chunk chunk = (Chunk)this.chunkMap.get(pos);
        if (chunk == null) {
            return this.emptyChunk;
        } else {
            return chunk;
        }
    }

    public boolean saveChunks(boolean saveAll, StatusProgress progress) {
        return true;
    }

    public boolean canSave() {
        return false;
    }

    public boolean tick() {
        return false;
    }

    public void populate(ChunkProvider provider, int chunkX, int chunkZ) {
    }

    public String makeString() {
        return "MultiplayerChunkCache: " + this.chunkMap.size();
    }
}
