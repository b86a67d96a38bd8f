/*
 * In-memory grid of Chunk2 regions keyed by ChunkPos. createRegion allocates and registers a
 * region, getCell returns it or a shared placeholder, and removeRegion unloads and forgets it. The
 * placement and status methods of GridAccess do no work here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionFileCache implements GridAccess
{

    /**
     * A freshly built ChunkPos finds a stored region only through ChunkPos equality and hashing.
     */
    private Map regions;
    private List openRegions;
    private Chunk2 emptyRegion;
    private World3 world;

    /**
     * Leaves every field null, so only the World3 constructor yields a cache whose methods work.
     */
    public RegionFileCache()
    {
    }

    public RegionFileCache(World3 world)
    {
        regions = new HashMap();
        openRegions = new ArrayList();
        // One shared 32768-byte placeholder at (0, 0). Marking it unloaded keeps removeRegion from
        // unloading it when the coordinates are unmapped.
        emptyRegion = new Chunk2(world, new byte[0x8000], 0, 0);
        emptyRegion.unloaded = true;
        emptyRegion.loaded = true;
        this.world = world;
    }

    @Override
    public final boolean isBlocked(int x, int z)
    {
        // True only for coordinates given to createRegion and not removed since.
        ChunkPos chunkcoordintpair = new ChunkPos(x, z);
        return regions.containsKey(chunkcoordintpair);
    }

    public final void removeRegion(int x, int z)
    {
        Chunk2 region;
        // Regions not marked unloaded (all but the shared placeholder) are unloaded before the
        // mapping is dropped.
        if(!(region = getCell(x, z)).unloaded)
            region.onUnload();
        // For unmapped coordinates getCell returned the placeholder, so this remove and the list
        // remove change nothing.
        regions.remove(new ChunkPos(x, z));
        openRegions.remove(region);
    }

    public final Chunk2 createRegion(int x, int z)
    {
        ChunkPos chunkcoordintpair = new ChunkPos(x, z);
        // Each region gets its own 32768-byte array, the same size as the placeholder's.
        byte abyte0[] = new byte[0x8000];
        Chunk2 blockstate = new Chunk2(world, abyte0, x, z);
        // Sets every sky-light byte to -1 (0xFF).
        Arrays.fill(blockstate.skyLight.data, (byte)-1);
        // A second call for the same coordinates replaces the earlier region without calling
        // onUnload on it.
        regions.put(chunkcoordintpair, blockstate);
        blockstate.loaded = true;
        return blockstate;
    }

    @Override
    public final Chunk2 getCell(int x, int z)
    {
        ChunkPos chunkcoordintpair = new ChunkPos(x, z);
        Chunk2 region;
        // Never returns null: every unmapped position shares the one placeholder, so a change made
        // to it shows at all of them.
        if((region = (Chunk2)regions.get(chunkcoordintpair)) == null)
            return emptyRegion;
        else
            return region;
    }

    @Override
    public final void place(GridAccess generator, int x, int z)
    {
    }

    @Override
    public final boolean tryPlace(boolean waitForLock, ProgressListener listener)
    {
        // Always reports success; nothing is saved or waited on.
        return true;
    }

    @Override
    public final boolean isFull()
    {
        // Always false, as is isComplete below.
        return false;
    }

    @Override
    public final boolean isComplete()
    {
        return false;
    }
}
