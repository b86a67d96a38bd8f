/*
 * Serves chunks from a 256-slot table indexed by the low four bits of each coordinate. On a miss,
 * it loads the chunk through the loader and overwrites whatever that slot held. Positions the
 * loader cannot supply get an empty chunk, and every such chunk is handed the same byte buffer.
 * Populating and ticking do no work.
 */
package unnamed;

import java.io.IOException;

public class ReadOnlyChunkCache implements ChunkProvider {
    private Chunk[] chunks;
    private ChunkSource source;
    private ChunkLoader loader;
    byte chunkData[];

    public ReadOnlyChunkCache(ChunkSource chunkSource, ChunkLoader chunkLoader) {
        chunks = new Chunk[256];
        // This buffer is passed to every EmptyChunk built here.
        chunkData = new byte[32768];
        source = chunkSource;
        loader = chunkLoader;
    }

    public boolean chunkExists(int chunkX, int chunkZ) {
        // For example, (17, -1) maps to slot 1 | 15*16 = 241, which it shares with (1, 15); isAt
        // tells them apart.
        int chunkId = (chunkX & 0xf) | ((chunkZ & 0xf) * 16);
        return chunks[chunkId] != null && chunks[chunkId].isAt(chunkX, chunkZ);
    }

    public Chunk getChunk(int chunkX, int chunkZ) {
        int chunkId = (chunkX & 0xf) | ((chunkZ & 0xf) * 16);
        try {
            if (!chunkExists(chunkX, chunkZ)) {
                Chunk chunk = loadChunk(chunkX, chunkZ);
                if (chunk == null) {
                    // Nothing stored for this position: fall back to a blank chunk
                    chunk = new EmptyChunk(source, chunkData, chunkX, chunkZ);
                }
                // Overwrites and so drops any chunk cached at another position with the same slot.
                chunks[chunkId] = chunk;
            }
            return chunks[chunkId];
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
        }
        // Reached only after an exception, which is printed.
        return null;
    }

    private synchronized Chunk loadChunk(int chunkX, int chunkZ) {
        try {
            return loader.loadChunk(source, chunkX, chunkZ);
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
        return null;
    }

    public void populate(ChunkProvider provider, int chunkX, int chunkZ) {
    }

    public boolean saveChunks(boolean saveAll, StatusProgress world) {
        return true;
    }

    public boolean canSave() {
        return false;
    }

    public boolean tick() {
        return false;
    }

    public String getDescription() {
        return "ReadOnlyChunkCache";
    }
}
