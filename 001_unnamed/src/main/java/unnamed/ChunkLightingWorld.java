/*
 * Keeps a networked (isRemote) world in step with a connection handler that is drained once per
 * tick. Local block edits through placeBlock, setBlockWithMeta and setBlockState each remember the
 * prior block id and metadata in a LightUpdate, which the tick loop restores when its countdown
 * runs out. placeBlockWithMeta first drops any such record at its position and records none of its
 * own. Tiles are tracked by numeric id in tileMap; activeTiles and pendingTiles let rejected or
 * requeued tiles be added again, at most ten per tick.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

public final class ChunkLightingWorld extends World3 {

    /**
     * Pending restore records; removeLightUpdates matches index, minX and minZ against an x, y, z
     * box.
     */
    private LinkedList lightUpdates;
    private ClientPacketHandler netHandler;
    private RegionFileCache chunkLoader;
    private boolean isTicking;
    private IntHashMap tileMap;
    /**
     * Tiles this world wants present; queueTile only requeues tiles found here.
     */
    private Set activeTiles;
    /**
     * Insertion-ordered, so the tick loop retries the oldest pending tile first.
     */
    private Set pendingTiles;

    public ChunkLightingWorld(ClientPacketHandler netHandler, long seed, int dimension) {
        // Dimension 0 selects Dimension2 and -1 selects NetherDimension; any other value passes
        // null.
        super("MpServer", dimension == 0 ? new Dimension2() : (dimension == -1 ? new NetherDimension() : null), seed);
        this.lightUpdates = new LinkedList();
        this.isTicking = false;
        this.tileMap = new IntHashMap();
        this.activeTiles = new HashSet();
        this.pendingTiles = new LinkedHashSet();
        this.chunkWidth = 8;
        this.chunkHeight = 64;
        this.chunkDepth = 8;
        this.netHandler = netHandler;
        this.isRemote = true;
    }

    @Override
    public final void onOutOfWorld() {
        ++this.updateCounter;
        int skyLight;
        // Widgets are cleared only when the computed sky light level differs from the stored one.
        if((skyLight = this.calculateSkyLightLevel(1.0F)) != this.skylightSubtracted) {
            this.skylightSubtracted = skyLight;

            for(int i = 0; i < this.worldAccessors.size(); ++i) {
                ((ScreenHost)this.worldAccessors.get(i)).clearWidgets();
            }
        }

        // At most ten tiles leave the queue per tick, and one already in loadedTiles is dropped
        // without being added. A tile that addTile rejects goes back into pendingTiles.
        for(int i = 0; i < 10 && !this.pendingTiles.isEmpty(); ++i) {
            Entity8 tile = (Entity8)this.pendingTiles.iterator().next();
            this.pendingTiles.remove(tile);
            if(!this.loadedTiles.contains(tile)) {
                this.addTile(tile);
            }
        }

        this.netHandler.processPackets();

        // Restore the remembered block once its countdown runs out
        for(int i = 0; i < this.lightUpdates.size(); ++i) {
            LightUpdate update = (LightUpdate)this.lightUpdates.get(i);
            if(--update.height == 0) {
                // Calls super so that restoring the old block does not record another LightUpdate
                // and start a new countdown.
                super.setBlockWithMeta(update.index, update.minX, update.minZ, update.maxX, update.maxZ);
                super.markLightDirty(update.index, update.minX, update.minZ);
                this.lightUpdates.remove(i--);
            }
        }

    }

    /**
     * Bounds are inclusive, so passing the same point twice removes only the records at that
     * block.
     */
    public final void removeLightUpdates(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for(int i = 0; i < this.lightUpdates.size(); ++i) {
            LightUpdate update;
            if((update = (LightUpdate)this.lightUpdates.get(i)).index >= minX && update.minX >= minY && update.minZ >= minZ && update.index <= maxX && update.minX <= maxY && update.minZ <= maxZ) {
                this.lightUpdates.remove(i--);
            }
        }

    }

    @Override
    protected final GridAccess createChunkLoader(File directory) {
        // directory is not used; the reference is kept so setChunkLoaded can create and remove
        // regions.
        this.chunkLoader = new RegionFileCache(this);
        return this.chunkLoader;
    }

    @Override
    public final void setChunkSize() {
        this.chunkWidth = 8;
        this.chunkHeight = 64;
        this.chunkDepth = 8;
    }

    @Override
    protected final void onWorldLoad() {
    }

    @Override
    public final void onLightUpdate(int x, int y, int z, int value) {
    }

    @Override
    public final boolean isSpecialWorld(boolean flag) {
        return false;
    }

    public final void setChunkLoaded(int chunkX, int chunkZ, boolean loaded) {
        if(loaded) {
            this.chunkLoader.createRegion(chunkX, chunkZ);
        } else {
            this.chunkLoader.removeRegion(chunkX, chunkZ);
        }

        if(!loaded) {
            // The shift turns a chunk coordinate into its first block, for example chunkX 2 gives
            // x 32 through 47. The dirty box spans y 0 to 128.
            int maxX = (chunkX << 4) + 15;
            int maxZ = (chunkZ << 4) + 15;
            this.markBlocksDirty(chunkX << 4, 0, chunkZ << 4, maxX, 128, maxZ);
        }

    }

    @Override
    public final boolean addTile(Entity8 tile) {
        // The tile is marked active even when super rejects it, so a failed add is retried from
        // the tick loop.
        boolean added = super.addTile(tile);
        this.activeTiles.add(tile);
        if(!added) {
            this.pendingTiles.add(tile);
        }

        return added;
    }

    @Override
    public final void removeTile(Entity8 tile) {
        super.removeTile(tile);
        this.activeTiles.remove(tile);
    }

    @Override
    protected final void unqueueTile(Entity8 tile) {
        super.unqueueTile(tile);
        if(this.pendingTiles.contains(tile)) {
            this.pendingTiles.remove(tile);
        }

    }

    @Override
    protected final void queueTile(Entity8 tile) {
        // A tile requeued by the superclass is retried only if this world still wants it.
        super.queueTile(tile);
        if(this.activeTiles.contains(tile)) {
            this.pendingTiles.add(tile);
        }

    }

    /**
     * A different tile already held under id is removed first. Adding the same instance again
     * skips removal and only updates the map.
     */
    public final void addTileAt(int id, Entity8 tile) {
        Entity8 previous = this.getTile(id);
        if(previous != null && previous != tile) {
            this.removeTileAt(id);
        }

        this.activeTiles.add(tile);
        tile.entityId = id;
        if(!this.addTile(tile)) {
            this.pendingTiles.add(tile);
        }

        this.tileMap.put(id, tile);
    }

    public final Entity8 getTile(int id) {
        return (Entity8)this.tileMap.get(id);
    }

    public final Entity8 removeTileAt(int id) {
        Entity8 tile;
        // Returns null and changes nothing when id is not mapped.
        if((tile = (Entity8)this.tileMap.remove(id)) != null) {
            this.activeTiles.remove(tile);
            this.removeTile(tile);
        }

        return tile;
    }

    @Override
    public final boolean placeBlock(int x, int y, int z, int blockId) {
        // The prior id and metadata are read before the change, so the LightUpdate can restore
        // them.
        int previousIndex = super.getBlockId(x, y, z);
        int previousValue = super.getBlockMetadata(x, y, z);
        if(super.placeBlock(x, y, z, blockId)) {
            this.lightUpdates.add(new LightUpdate(this, x, y, z, previousIndex, previousValue));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setBlockWithMeta(int x, int y, int z, int blockId, int meta) {
        int previousIndex = super.getBlockId(x, y, z);
        int previousValue = super.getBlockMetadata(x, y, z);
        if(super.setBlockWithMeta(x, y, z, blockId, meta)) {
            this.lightUpdates.add(new LightUpdate(this, x, y, z, previousIndex, previousValue));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setBlockState(int x, int y, int z, int state) {
        int previousIndex = super.getBlockId(x, y, z);
        int previousValue = super.getBlockMetadata(x, y, z);
        if(super.setBlockState(x, y, z, state)) {
            this.lightUpdates.add(new LightUpdate(this, x, y, z, previousIndex, previousValue));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike setBlockWithMeta, this records no LightUpdate and discards any pending restore at the
     * position. The new block therefore stays after the countdown.
     */
    public final boolean placeBlockWithMeta(int x, int y, int z, int blockId, int meta) {
        this.removeLightUpdates(x, y, z, x, y, z);
        if(super.setBlockWithMeta(x, y, z, blockId, meta)) {
            this.updateLightAt(x, y, z, blockId);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void sendTileUpdate(int x, int y, int z, TileEntity tileEntity) {
        this.netHandler.sendPacket((Packet)(new CustomAttribute(x, y, z, tileEntity)));
    }

    @Override
    public final void shutdown() {
        // Sends a ChatPacket with "Quitting" through netHandler and does nothing else.
        this.netHandler.sendPacket((Packet)(new ChatPacket("Quitting")));
    }
}
