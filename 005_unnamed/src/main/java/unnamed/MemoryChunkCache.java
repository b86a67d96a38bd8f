package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryChunkCache implements ChunkProvider {

    private Chunk emptyChunk;
    private Map chunks = new HashMap();
    private List chunkList = new ArrayList();
    private World world;


    public MemoryChunkCache(World world) {
        // The shared placeholder is flagged empty so unloadChunk never saves it.
        this.emptyChunk = new Chunk(world, new byte[32768], 0, 0);
        this.emptyChunk.empty = true;
        this.emptyChunk.loaded = true;
        this.world = world;
    }

    public boolean hasChunk(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);
        return this.chunks.containsKey(pos);
    }


    public void unloadChunk(int x, int z) {
        Chunk chunk = this.getChunk(x, z);

        // For a position never loaded, this is the shared empty chunk, so nothing is saved and
        // both removals change nothing.
        if (!chunk.empty) {
            chunk.save();
        }
        this.chunks.remove(new ChunkPos(x, z));
        this.chunkList.remove(chunk);
    }

    /**
     * Any chunk already stored at this position is replaced without being saved.
     */
    public Chunk loadChunk(int x, int z) {
        ChunkPos pos = new ChunkPos(x, z);

        byte[] blocks = new byte[32768];

        Chunk chunk = new Chunk(world, blocks, x, z);

        // start with full skylight
        Arrays.fill(chunk.skylight.data, (byte) -1);
        this.chunks.put(pos, chunk);

        chunk.populated = true;
        return chunk;

    }

    /**
     * Never returns null: a position with no stored chunk gets the one shared empty chunk, so any
     * change made to it shows up at every missing position.
     */
    public Chunk getChunk(int x, int z) {
        ChunkPos pos = new ChunkPos(x,z);
        Chunk chunk = (Chunk)chunks.get(pos);
        if (chunk == null) {
            return emptyChunk;
        }
        else {
            return chunk;
        }
    }

    public void populate(ChunkProvider provider, int x, int z) {

    }

    public boolean canSave(boolean keep, FuelConsumer consumer) {
        return true;
    }

    public boolean canTick() {
        return false;
    }

    public boolean needsSave() {
        return false;
    }
}
