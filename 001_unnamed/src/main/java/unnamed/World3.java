package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * The world of part 001's client: its chunks (Chunk2, 128 blocks high) come from a chunk source
 * (GridAccess), its entities are Entity8s, its light is spread box by box (LightFlood), and its
 * listeners (ScreenHost) hear of every change. ChunkLightingWorld, the world a server sends,
 * overrides its hooks (tick, spawn search, booked block ticks, entity and block setters).
 */
public class World3 implements WorldAccess {

    /** The world's name; "MpServer" for a world a server sends. */
    public final String worldName;
    /** Whether a server runs this world (set by the client world of a connection). */
    public boolean isRemote;
    public Random random = new Random();
    public long worldSeed;
    public long worldTime;
    public final Dimension2 worldProvider;
    /** Sky darkening, 0 to 11, subtracted from the sky light (see calculateSkyLightLevel). */
    public int skylightSubtracted;
    /** Ticks of the world so far (the client world counts its own). */
    public int updateCounter;
    /** Raised while a portal's blocks are placed, so that they tell no neighbours. */
    public boolean portalSpawning;
    /** The spawn point, x/y/z (setChunkSize finds it). */
    public int chunkWidth;
    public int chunkHeight = 64;
    public int chunkDepth;
    /** The loaded entities. */
    public List loadedTiles = new ArrayList();
    /** Entities whose chunks unloaded, taken out of loadedTiles at the next entity pass. */
    private List unloadedTiles = new ArrayList();
    /** The block entities of the loaded chunks (the chunks add and remove theirs). */
    public List tileEntityList = new ArrayList();
    /** The listeners (ScreenHost) told of block, light, entity, sound and particle changes. */
    protected List worldAccessors = new ArrayList();
    protected final GridAccess chunkProvider;
    /** Light boxes waiting to be spread. */
    private List lightUpdates = new ArrayList();
    private int lightUpdateDepth;
    /** Booked block ticks, earliest first; the set keeps one booking per block and id. */
    private TreeSet scheduledTicks = new TreeSet();
    private Set scheduledTickSet = new HashSet();

    public World3(String name, Dimension2 provider, long seed) {
        this.worldName = name;
        this.worldSeed = seed;
        this.worldProvider = provider;
        this.worldProvider.setWorld(this);
        this.chunkProvider = this.createChunkLoader(null);
        this.skylightSubtracted = this.calculateSkyLightLevel(1.0F);
    }

    /** The chunk source: a cache of 32 x 32 chunks over the dimension's loader and generator. */
    protected GridAccess createChunkLoader(File directory) {
        return new CellGrid(this, this.worldProvider.createChunkLoader(directory), this.worldProvider.createGenerator());
    }

    /** Looks for a spawn point the dimension accepts, starting at 0, 64, 0. */
    public void setChunkSize() {
        this.chunkWidth = 0;
        this.chunkHeight = 64;
        this.chunkDepth = 0;
        while (!this.worldProvider.isBlocked(this.chunkWidth, this.chunkDepth)) {
            this.chunkWidth += this.random.nextInt(64) - this.random.nextInt(64);
            this.chunkDepth += this.random.nextInt(64) - this.random.nextInt(64);
        }
    }

    public void addWorldAccess(ScreenHost listener) {
        this.worldAccessors.add(listener);
    }

    public void removeWorldAccess(ScreenHost listener) {
        this.worldAccessors.remove(listener);
    }

    // ---- chunks and blocks ----

    public Chunk2 getChunk(int chunkX, int chunkZ) {
        return this.chunkProvider.getCell(chunkX, chunkZ);
    }

    private Chunk2 getChunkAt(int x, int z) {
        return this.getChunk(x >> 4, z >> 4);
    }

    private static boolean inWorld(int x, int z) {
        return x >= -32000000 && z >= -32000000 && x < 32000000 && z <= 32000000;
    }

    /** Whether the chunk that holds the block is loaded (y outside 0..127 is never loaded). */
    public boolean isBlockLoaded(int x, int y, int z) {
        return y >= 0 && y < 128 && this.chunkProvider.isBlocked(x >> 4, z >> 4);
    }

    public int getBlockId(int x, int y, int z) {
        if (!inWorld(x, z) || y < 0 || y >= 128) {
            return 0;
        }
        return this.getChunkAt(x, z).getBlockID(x & 15, y, z & 15);
    }

    /** The first block from y 63 up that has air above it: the block a spawn stands on. */
    public int getBlockId(int x, int z) {
        int y = 63;
        while (this.getBlockId(x, y + 1, z) != 0) {
            ++y;
        }
        return this.getBlockId(x, y, z);
    }

    public int getBlockMetadata(int x, int y, int z) {
        if (!inWorld(x, z) || y < 0 || y >= 128) {
            return 0;
        }
        return this.getChunkAt(x, z).getMetadata(x & 15, y, z & 15);
    }

    public boolean isAirBlock(int x, int y, int z) {
        return this.getBlockId(x, y, z) == 0;
    }

    /** The height map of the column: the first y at which the sky is seen. */
    public int getHeightValue(int x, int z) {
        if (!inWorld(x, z) || !this.chunkProvider.isBlocked(x >> 4, z >> 4)) {
            return 0;
        }
        return this.getChunkAt(x, z).getHeight(x & 15, z & 15);
    }

    public boolean canSeeSky(int x, int y, int z) {
        return this.getChunkAt(x, z).canBlockSeeTheSky(x & 15, y, z & 15);
    }

    /** Sets block and metadata without telling anyone. */
    public boolean setBlockWithMeta(int x, int y, int z, int blockId, int meta) {
        if (!inWorld(x, z) || y < 0 || y >= 128) {
            return false;
        }
        return this.getChunkAt(x, z).setBlockIDWithMetadata(x & 15, y, z & 15, blockId, meta);
    }

    /** Sets the block (metadata 0) without telling anyone. */
    public boolean placeBlock(int x, int y, int z, int blockId) {
        if (!inWorld(x, z) || y < 0 || y >= 128) {
            return false;
        }
        return this.getChunkAt(x, z).setBlockID(x & 15, y, z & 15, blockId);
    }

    /** Sets the metadata without telling anyone. */
    public boolean setBlockState(int x, int y, int z, int meta) {
        if (!inWorld(x, z) || y < 0 || y >= 128) {
            return false;
        }
        this.getChunkAt(x, z).setMetadata(x & 15, y, z & 15, meta);
        return true;
    }

    /** Sets the block and tells the listeners and the neighbours. */
    public boolean setBlock(int x, int y, int z, int blockId) {
        if (this.placeBlock(x, y, z, blockId)) {
            this.updateLightAt(x, y, z, blockId);
            return true;
        }
        return false;
    }

    /** Sets the block with its metadata and tells the listeners and the neighbours. */
    public boolean setBlock(int x, int y, int z, int blockId, int meta) {
        if (this.setBlockWithMeta(x, y, z, blockId, meta)) {
            this.updateLightAt(x, y, z, blockId);
            return true;
        }
        return false;
    }

    /** Sets the metadata and tells the listeners and the neighbours. */
    public void setBlockMetadata(int x, int y, int z, int meta) {
        if (this.setBlockState(x, y, z, meta)) {
            this.updateLightAt(x, y, z, this.getBlockId(x, y, z));
        }
    }

    /** The block changed: the listeners redraw it. */
    public void markLightDirty(int x, int y, int z) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawFrame(x, y, z);
        }
    }

    /** The block changed to blockId: the listeners redraw it and the six neighbours are told. */
    public void updateLightAt(int x, int y, int z, int blockId) {
        this.markLightDirty(x, y, z);
        this.notifyNeighbors(x, y, z, blockId);
    }

    public void notifyNeighbors(int x, int y, int z, int blockId) {
        this.notifyBlock(x - 1, y, z, blockId);
        this.notifyBlock(x + 1, y, z, blockId);
        this.notifyBlock(x, y - 1, z, blockId);
        this.notifyBlock(x, y + 1, z, blockId);
        this.notifyBlock(x, y, z - 1, blockId);
        this.notifyBlock(x, y, z + 1, blockId);
    }

    private void notifyBlock(int x, int y, int z, int neighborId) {
        // Blocks placed while a portal is being built tell no neighbours (PortalBlock, FireBlock3).
        if (this.portalSpawning) {
            return;
        }
        Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
        if (block != null) {
            block.onBlockEvent(this, x, y, z, neighborId);
        }
    }

    /**
     * Whether the block at x, y, z gives power towards the given side: a normal cube passes on the
     * power it gets from its own neighbours, any other block answers for itself.
     */
    public boolean leavesBlock(int x, int y, int z, int side) {
        if (this.isReplaceable(x, y, z)) {
            return this.isBlockGettingPowered(x, y, z);
        }
        int blockId = this.getBlockId(x, y, z);
        return blockId == 0 ? false : Blocks4.blocksById[blockId].isPoweringTo(this, x, y, z, side);
    }

    /** Whether a neighbour powers the block at x, y, z directly (the strong power of its neighbours). */
    public boolean isBlockGettingPowered(int x, int y, int z) {
        return this.isPoweringDirectly(x, y - 1, z, 0) || this.isPoweringDirectly(x, y + 1, z, 1)
                || this.isPoweringDirectly(x, y, z - 1, 2) || this.isPoweringDirectly(x, y, z + 1, 3)
                || this.isPoweringDirectly(x - 1, y, z, 4) || this.isPoweringDirectly(x + 1, y, z, 5);
    }

    private boolean isPoweringDirectly(int x, int y, int z, int side) {
        int blockId = this.getBlockId(x, y, z);
        return blockId == 0 ? false : Blocks4.blocksById[blockId].isIndirectlyPoweringTo(this, x, y, z, side);
    }

    /** Whether any of the six neighbours gives power towards the block at x, y, z. */
    public boolean isBlockPowered(int x, int y, int z) {
        return this.leavesBlock(x, y - 1, z, 0) || this.leavesBlock(x, y + 1, z, 1)
                || this.leavesBlock(x, y, z - 1, 2) || this.leavesBlock(x, y, z + 1, 3)
                || this.leavesBlock(x - 1, y, z, 4) || this.leavesBlock(x + 1, y, z, 5);
    }

    /** The box changed: the listeners redraw it. */
    public void markBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawTexturedRect(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }

    // ---- block entities ----

    public TileEntity getTileEntity(int x, int y, int z) {
        return this.getChunkAt(x, z).getChunkBlockTileEntity(x & 15, y, z & 15);
    }

    public void setTileEntity(int x, int y, int z, TileEntity tileEntity) {
        this.getChunkAt(x, z).setChunkBlockTileEntity(x & 15, y, z & 15, tileEntity);
    }

    /** A block entity changed: its chunk is to be saved. The client world sends it instead. */
    public void sendTileUpdate(int x, int y, int z, TileEntity tileEntity) {
        if (this.isBlockLoaded(x, y, z)) {
            this.getChunkAt(x, z).markDirty();
        }
    }

    // ---- WorldAccess ----

    @Override
    public int getBlockData(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    @Override
    public TileEntity getFeatureConfig(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
    }

    @Override
    public float getHumidity(int x, int y, int z) {
        return this.getLightBrightness(x, y, z);
    }

    @Override
    public int getHeightValue(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }

    @Override
    public Material2 getBiome(int x, int y, int z) {
        int blockId = this.getBlockId(x, y, z);
        return blockId == 0 ? Material2.EMPTY_FLAGS : Blocks4.blocksById[blockId].material;
    }

    @Override
    public boolean isReplaceable(int x, int y, int z) {
        Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube();
    }

    @Override
    public NoiseGenerator getDefaultState() {
        return this.worldProvider.noiseGenerator;
    }

    // ---- light ----

    /** The light at the block, 0 to 15: the brighter of sky light (less the darkening) and block light. */
    public int getLightValue(int x, int y, int z) {
        if (!inWorld(x, z)) {
            return 15;
        }
        if (y < 0) {
            return 0;
        }
        if (y >= 128) {
            int light = 15 - this.skylightSubtracted;
            return light < 0 ? 0 : light;
        }
        return this.getChunkAt(x, z).getLightValue(x & 15, y, z & 15, this.skylightSubtracted);
    }

    public float getLightBrightness(int x, int y, int z) {
        return this.worldProvider.lightBrightness[this.getLightValue(x, y, z)];
    }

    public int getSavedLightValue(LightType type, int x, int y, int z) {
        if (y < 0 || y >= 128 || !inWorld(x, z)) {
            return type.lightValue;
        }
        if (!this.chunkProvider.isBlocked(x >> 4, z >> 4)) {
            return 0;
        }
        return this.getChunkAt(x, z).getSavedLightValue(type, x & 15, y, z & 15);
    }

    public void setLightValue(LightType type, int x, int y, int z, int value) {
        if (y < 0 || y >= 128 || !inWorld(x, z) || !this.chunkProvider.isBlocked(x >> 4, z >> 4)) {
            return;
        }
        this.getChunkAt(x, z).setLightValue(type, x & 15, y, z & 15, value);
        this.markLightDirty(x, y, z);
    }

    /**
     * The light of one kind that the block should have, given a neighbour's level: the sky when it
     * is seen, or the light the block gives off. A cell whose stored level differs is queued.
     */
    public void updateLightByType(LightType type, int x, int y, int z, int value) {
        if (this.worldProvider.hasNoSky && type == LightType.Sky) {
            return;
        }
        if (!this.isBlockLoaded(x, y, z)) {
            return;
        }
        if (type == LightType.Sky) {
            if (this.canSeeSky(x, y, z)) {
                value = 15;
            }
        } else if (type == LightType.Block) {
            int emitted = Blocks4.lightValue[this.getBlockId(x, y, z)];
            if (emitted > value) {
                value = emitted;
            }
        }
        if (this.getSavedLightValue(type, x, y, z) != value) {
            this.updateLightByType(type, x, y, z, x, y, z);
        }
    }

    /** Queues a box for relighting; a box that one of the last five queued boxes takes in is merged there. */
    public void updateLightByType(LightType type, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        if (this.worldProvider.hasNoSky && type == LightType.Sky) {
            return;
        }
        ++this.lightUpdateDepth;
        try {
            // A relight that queues relights deeper than 50 calls is dropped.
            if (this.lightUpdateDepth == 50) {
                return;
            }
            int size = this.lightUpdates.size();
            for (int i = 0; i < 5 && i < size; ++i) {
                LightFlood last = (LightFlood) this.lightUpdates.get(size - i - 1);
                if (last.getLightType() == type && last.mergeBox(minX, minY, minZ, maxX, maxY, maxZ)) {
                    return;
                }
            }
            this.lightUpdates.add(new LightFlood(type, minX, minY, minZ, maxX, maxY, maxZ));
            // Past a million queued boxes the queue is dropped rather than grow without end.
            if (this.lightUpdates.size() > 1000000) {
                this.lightUpdates.clear();
            }
        } finally {
            --this.lightUpdateDepth;
        }
    }

    /** Spreads the queued light boxes, at most 500 a call; true while some are left. */
    public boolean updatingLighting() {
        for (int left = 500; this.lightUpdates.size() > 0 && left > 0; --left) {
            ((LightFlood) this.lightUpdates.remove(this.lightUpdates.size() - 1)).propagate(this);
        }
        return this.lightUpdates.size() > 0;
    }

    /** Sky darkening for the time of day: 0 at noon up to 11 at night. */
    public int calculateSkyLightLevel(float partialTicks) {
        float angle = this.worldProvider.calculateCelestialAngle(this.worldTime, partialTicks);
        float dark = 1.0F - (MathUtil4.cos(angle * 3.141593F * 2.0F) * 2.0F + 0.5F);
        if (dark < 0.0F) {
            dark = 0.0F;
        }
        if (dark > 1.0F) {
            dark = 1.0F;
        }
        return (int) (dark * 11.0F);
    }

    // ---- booked block ticks ----

    /** Books a tick of the block at x, y, z, after the block's tick rate. */
    public void onLightUpdate(int x, int y, int z, int blockId) {
        BlockTick tick = new BlockTick(x, y, z, blockId);
        if (this.isBlockLoaded(x, y, z) && this.scheduledTickSet.add(tick)) {
            if (blockId > 0) {
                tick.time = this.worldTime + (long) Blocks4.blocksById[blockId].getTickRate();
            }
            this.scheduledTicks.add(tick);
        }
    }

    /** Runs the booked ticks that are due (all of them when all is set), at most 1000; true while some are left. */
    public boolean isSpecialWorld(boolean all) {
        int count = this.scheduledTicks.size();
        if (count > 1000) {
            count = 1000;
        }
        for (int i = 0; i < count; ++i) {
            BlockTick tick = (BlockTick) this.scheduledTicks.first();
            if (!all && tick.time > this.worldTime) {
                break;
            }
            this.scheduledTicks.remove(tick);
            this.scheduledTickSet.remove(tick);
            if (this.isBlockLoaded(tick.x, tick.y, tick.z)) {
                int blockId = this.getBlockId(tick.x, tick.y, tick.z);
                if (blockId == tick.blockId && blockId > 0) {
                    Blocks4.blocksById[blockId].updateTick(this, tick.x, tick.y, tick.z, this.random);
                }
            }
        }
        return this.scheduledTicks.size() != 0;
    }

    // ---- entities ----

    /** Adds the entity to the world and its chunk; false when its chunk is not loaded. */
    public boolean addTile(Entity8 entity) {
        int chunkX = MathUtil4.floorInt(entity.posX / 16.0D);
        int chunkZ = MathUtil4.floorInt(entity.posZ / 16.0D);
        if (!this.chunkProvider.isBlocked(chunkX, chunkZ)) {
            return false;
        }
        this.getChunk(chunkX, chunkZ).addEntity(entity);
        this.loadedTiles.add(entity);
        this.queueTile(entity);
        return true;
    }

    /** Marks the entity dead; the next entity pass takes it out. */
    public void removeTile(Entity8 entity) {
        entity.setDead();
    }

    /** An entity came: the listeners are told. */
    protected void queueTile(Entity8 entity) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).addWidget(entity);
        }
    }

    /** An entity left: the listeners are told. */
    protected void unqueueTile(Entity8 entity) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).removeWidget(entity);
        }
    }

    /** The entities of a chunk that loads join the world. */
    public void addEntities(List entities) {
        this.loadedTiles.addAll(entities);
        for (int i = 0; i < entities.size(); ++i) {
            this.queueTile((Entity8) entities.get(i));
        }
    }

    /** The entities of a chunk that unloads leave at the next entity pass. */
    public void removeEntities(List entities) {
        this.unloadedTiles.addAll(entities);
    }

    /** One tick of every entity and block entity; dead entities leave the world and their chunks. */
    public void updateEntities() {
        this.loadedTiles.removeAll(this.unloadedTiles);
        for (int i = 0; i < this.unloadedTiles.size(); ++i) {
            Entity8 entity = (Entity8) this.unloadedTiles.get(i);
            if (entity.hasBeenAdded && this.chunkProvider.isBlocked(entity.chunkX, entity.chunkZ)) {
                this.getChunk(entity.chunkX, entity.chunkZ).removeEntity(entity);
            }
            this.unqueueTile(entity);
        }
        this.unloadedTiles.clear();

        for (int i = 0; i < this.loadedTiles.size(); ++i) {
            Entity8 entity = (Entity8) this.loadedTiles.get(i);
            if (entity.ridingEntity != null) {
                if (!entity.ridingEntity.isDead && entity.ridingEntity.riddenByEntity == entity) {
                    continue;
                }
                entity.ridingEntity.riddenByEntity = null;
                entity.ridingEntity = null;
            }
            if (!entity.isDead) {
                this.updateEntity(entity);
            }
            if (entity.isDead) {
                if (entity.hasBeenAdded && this.chunkProvider.isBlocked(entity.chunkX, entity.chunkZ)) {
                    this.getChunk(entity.chunkX, entity.chunkZ).removeEntity(entity);
                }
                this.loadedTiles.remove(i--);
                this.unqueueTile(entity);
            }
        }

        for (int i = 0; i < this.tileEntityList.size(); ++i) {
            ((TileEntity) this.tileEntityList.get(i)).updateEntity();
        }
    }

    /** One tick of the entity (riding or not), then it moves to the chunk it now stands in. */
    public void updateEntity(Entity8 entity) {
        entity.lastTickPosX = entity.posX;
        entity.lastTickPosY = entity.posY;
        entity.lastTickPosZ = entity.posZ;
        entity.prevRotationYaw = entity.rotationYaw;
        entity.prevRotationPitch = entity.rotationPitch;
        if (entity.ridingEntity != null) {
            entity.updateRidden();
        } else {
            entity.onUpdate();
        }
        int chunkX = MathUtil4.floorInt(entity.posX / 16.0D);
        int chunkY = MathUtil4.floorInt(entity.posY / 16.0D);
        int chunkZ = MathUtil4.floorInt(entity.posZ / 16.0D);
        if (!entity.hasBeenAdded || entity.chunkX != chunkX || entity.chunkY != chunkY || entity.chunkZ != chunkZ) {
            if (entity.hasBeenAdded && this.chunkProvider.isBlocked(entity.chunkX, entity.chunkZ)) {
                this.getChunk(entity.chunkX, entity.chunkZ).removeEntityFromBucket(entity, entity.chunkY);
            }
            if (this.chunkProvider.isBlocked(chunkX, chunkZ)) {
                this.getChunk(chunkX, chunkZ).addEntity(entity);
            } else {
                entity.hasBeenAdded = false;
            }
        }
        if (entity.riddenByEntity != null) {
            if (!entity.riddenByEntity.isDead && entity.riddenByEntity.ridingEntity == entity) {
                this.updateEntity(entity.riddenByEntity);
            } else {
                entity.riddenByEntity.ridingEntity = null;
                entity.riddenByEntity = null;
            }
        }
    }

    /** The entities other than the given one whose boxes meet the box. */
    public List getEntitiesWithinAABBExcludingEntity(Entity8 entity, BoundingBox box) {
        List list = new ArrayList();
        int minX = MathUtil4.floorInt((box.minX - 2.0D) / 16.0D);
        int maxX = MathUtil4.floorInt((box.maxX + 2.0D) / 16.0D);
        int minZ = MathUtil4.floorInt((box.minZ - 2.0D) / 16.0D);
        int maxZ = MathUtil4.floorInt((box.maxZ + 2.0D) / 16.0D);
        for (int cx = minX; cx <= maxX; ++cx) {
            for (int cz = minZ; cz <= maxZ; ++cz) {
                if (this.chunkProvider.isBlocked(cx, cz)) {
                    this.getChunk(cx, cz).getEntitiesWithinAABBExcluding(entity, box, list);
                }
            }
        }
        return list;
    }

    /** The entities of the class whose boxes meet the box. */
    public List getEntitiesWithinAABB(Class type, BoundingBox box) {
        List list = new ArrayList();
        int minX = MathUtil4.floorInt((box.minX - 2.0D) / 16.0D);
        int maxX = MathUtil4.floorInt((box.maxX + 2.0D) / 16.0D);
        int minZ = MathUtil4.floorInt((box.minZ - 2.0D) / 16.0D);
        int maxZ = MathUtil4.floorInt((box.maxZ + 2.0D) / 16.0D);
        for (int cx = minX; cx <= maxX; ++cx) {
            for (int cz = minZ; cz <= maxZ; ++cz) {
                if (this.chunkProvider.isBlocked(cx, cz)) {
                    this.getChunk(cx, cz).getEntitiesOfClassWithinAABB(type, box, list);
                }
            }
        }
        return list;
    }

    /**
     * The boxes that the entity moving through the box collides with: those of the blocks in it,
     * and those of the entities near it that stop the entity.
     */
    public List getCollidingBoundingBoxes(Entity8 entity, BoundingBox box) {
        ArrayList boxes = new ArrayList();
        int minX = MathUtil4.floorInt(box.minX);
        int maxX = MathUtil4.floorInt(box.maxX + 1.0D);
        int minY = MathUtil4.floorInt(box.minY);
        int maxY = MathUtil4.floorInt(box.maxY + 1.0D);
        int minZ = MathUtil4.floorInt(box.minZ);
        int maxZ = MathUtil4.floorInt(box.maxZ + 1.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int z = minZ; z < maxZ; ++z) {
                if (!this.isBlockLoaded(x, 64, z)) {
                    continue;
                }
                for (int y = minY - 1; y < maxY; ++y) {
                    Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
                    if (block != null) {
                        block.addCollisionBoxesToList(this, x, y, z, box, boxes);
                    }
                }
            }
        }
        List near = this.getEntitiesWithinAABBExcludingEntity(entity, box.expand(0.25D, 0.25D, 0.25D));
        for (int i = 0; i < near.size(); ++i) {
            Entity8 other = (Entity8) near.get(i);
            BoundingBox otherBox = other.getBoundingBoxOrNull();
            if (otherBox != null && otherBox.intersectsWith(box)) {
                boxes.add(otherBox);
            }
            otherBox = entity.getCollisionBoxAgainst(other);
            if (otherBox != null && otherBox.intersectsWith(box)) {
                boxes.add(otherBox);
            }
        }
        return boxes;
    }

    /**
     * The first block that the segment from -> to hits, cell by cell from the start: a block is
     * tried when canConnectRedstone(metadata, hitLiquids) lets rays hit it (null when none is hit).
     */
    public HitResult rayTraceBlocks(Vec3 from, Vec3 to, boolean hitLiquids) {
        int endX = MathUtil4.floorInt(to.x);
        int endY = MathUtil4.floorInt(to.y);
        int endZ = MathUtil4.floorInt(to.z);
        int x = MathUtil4.floorInt(from.x);
        int y = MathUtil4.floorInt(from.y);
        int z = MathUtil4.floorInt(from.z);
        double px = from.x;
        double py = from.y;
        double pz = from.z;
        while (true) {
            int blockId = this.getBlockId(x, y, z);
            Blocks4 block = Blocks4.blocksById[blockId];
            if (blockId > 0 && block != null && block.canConnectRedstone(this.getBlockMetadata(x, y, z), hitLiquids)) {
                HitResult hit = block.collisionRayTrace(this, x, y, z, Vec3.create(px, py, pz), to);
                if (hit != null) {
                    return hit;
                }
            }
            if (x == endX && y == endY && z == endZ) {
                return null;
            }
            // The share of the rest of the segment until it leaves the cell through an x, y or z
            // face; only the axes on which the end cell still lies ahead take part.
            double dx = to.x - px;
            double dy = to.y - py;
            double dz = to.z - pz;
            double tx = 2.0D;
            double ty = 2.0D;
            double tz = 2.0D;
            if (endX != x) {
                tx = ((endX > x ? x + 1.0D : (double) x) - px) / dx;
            }
            if (endY != y) {
                ty = ((endY > y ? y + 1.0D : (double) y) - py) / dy;
            }
            if (endZ != z) {
                tz = ((endZ > z ? z + 1.0D : (double) z) - pz) / dz;
            }
            double t = Math.min(tx, Math.min(ty, tz));
            px += dx * t;
            py += dy * t;
            pz += dz * t;
            if (t == tx) {
                x += endX > x ? 1 : -1;
            } else if (t == ty) {
                y += endY > y ? 1 : -1;
            } else {
                z += endZ > z ? 1 : -1;
            }
        }
    }

    /** A path for the entity to the target within range blocks, searched over a region around the entity. */
    public ArrayCursor findPath(Entity8 entity, Entity8 target, float range) {
        int x = MathUtil4.floorInt(entity.posX);
        int z = MathUtil4.floorInt(entity.posZ);
        int r = (int) (range + 8.0F);
        return new NodePathFinder(new RegionCache2(this, x - r, z - r, x + r, z + r)).findPath(entity, target, range);
    }

    /** An explosion of the power at the place, set off by the source (null: none): blocks broken, entities hurt. */
    public Explosion createExplosion(Entity8 source, double x, double y, double z, float power) {
        Explosion explosion = new Explosion(this, source, x, y, z, power);
        explosion.explode();
        explosion.doExplosionB();
        return explosion;
    }

    /**
     * Whether the block may be put at the place: it exists, the cell is empty or replaceable, no
     * entity that keeps blocks out stands in its box (unless that check is skipped), and the block
     * may stand there.
     */
    public boolean canPlaceBlock(int blockId, int x, int y, int z, boolean skipEntityCheck) {
        Blocks4 block = Blocks4.blocksById[blockId];
        Blocks4 existing = Blocks4.blocksById[this.getBlockId(x, y, z)];
        if (blockId <= 0 || block == null) {
            return false;
        }
        BoundingBox box = skipEntityCheck ? null : block.getCollisionBoundingBox(this, x, y, z);
        if (box != null && !this.isAreaClear(box)) {
            return false;
        }
        if (existing != null && !existing.material.isReplaceable()) {
            return false;
        }
        return block.canPlaceBlockAt(this, x, y, z);
    }

    /** Whether a block of a liquid material lies in a cell that the box meets. */
    public boolean isAnyLiquid(BoundingBox box) {
        int minX = MathUtil4.floorInt(box.minX);
        int maxX = MathUtil4.floorInt(box.maxX + 1.0D);
        int minY = MathUtil4.floorInt(box.minY);
        int maxY = MathUtil4.floorInt(box.maxY + 1.0D);
        int minZ = MathUtil4.floorInt(box.minZ);
        int maxZ = MathUtil4.floorInt(box.maxZ + 1.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
                    if (block != null && block.material.isDisabled()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Whether a block of the material meets the box below its surface; if so, the flow of those
     * blocks pushes the entity along (their summed flow, made unit length, times 0.014).
     */
    public boolean handleMaterialAcceleration(BoundingBox box, Material2 material, Entity8 entity) {
        int minX = MathUtil4.floorInt(box.minX);
        int maxX = MathUtil4.floorInt(box.maxX + 1.0D);
        int minY = MathUtil4.floorInt(box.minY);
        int maxY = MathUtil4.floorInt(box.maxY + 1.0D);
        int minZ = MathUtil4.floorInt(box.minZ);
        int maxZ = MathUtil4.floorInt(box.maxZ + 1.0D);
        boolean found = false;
        Vec3 flow = Vec3.create(0.0D, 0.0D, 0.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
                    if (block != null && block.material == material) {
                        double surface = (float) (y + 1) - LiquidBase.getLiquidHeightPercent(this.getBlockMetadata(x, y, z));
                        if ((double) maxY >= surface) {
                            found = true;
                            block.velocityToAddToEntity(this, x, y, z, entity, flow);
                        }
                    }
                }
            }
        }
        if (flow.length() > 0.0D) {
            flow = flow.normalize();
            entity.motionX += flow.x * 0.014D;
            entity.motionY += flow.y * 0.014D;
            entity.motionZ += flow.z * 0.014D;
        }
        return found;
    }

    /** Whether a block of the material lies in a cell that the box meets. */
    public boolean isMaterialInBox(BoundingBox box, Material2 material) {
        int minX = MathUtil4.floorInt(box.minX);
        int maxX = MathUtil4.floorInt(box.maxX + 1.0D);
        int minY = MathUtil4.floorInt(box.minY);
        int maxY = MathUtil4.floorInt(box.maxY + 1.0D);
        int minZ = MathUtil4.floorInt(box.minZ);
        int maxZ = MathUtil4.floorInt(box.maxZ + 1.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    Blocks4 block = Blocks4.blocksById[this.getBlockId(x, y, z)];
                    if (block != null && block.material == material) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether no living entity that keeps others from spawning (isCollided) meets the box. */
    public boolean isAreaClear(BoundingBox box) {
        List near = this.getEntitiesWithinAABBExcludingEntity(null, box);
        for (int i = 0; i < near.size(); ++i) {
            Entity8 other = (Entity8) near.get(i);
            if (!other.isDead && other.isCollided) {
                return false;
            }
        }
        return true;
    }

    /** The nearest player to the entity within the distance (a negative distance: any distance). */
    public MoveTableBuilder getClosestPlayer(Entity8 entity, double maxDistance) {
        return this.getClosestPlayer(entity.posX, entity.posY, entity.posZ, maxDistance);
    }

    /** The nearest player to the point within the distance (a negative distance: any distance). */
    public MoveTableBuilder getClosestPlayer(double x, double y, double z, double maxDistance) {
        double best = -1.0D;
        MoveTableBuilder closest = null;
        for (int i = 0; i < this.loadedTiles.size(); ++i) {
            Entity8 entity = (Entity8) this.loadedTiles.get(i);
            if (!(entity instanceof MoveTableBuilder)) {
                continue;
            }
            double dx = entity.posX - x;
            double dy = entity.posY - y;
            double dz = entity.posZ - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if ((maxDistance < 0.0D || distance < maxDistance * maxDistance) && (best == -1.0D || distance < best)) {
                best = distance;
                closest = (MoveTableBuilder) entity;
            }
        }
        return closest;
    }

    // ---- sounds and particles (the listeners play and draw them) ----

    public void playSoundAtEntity(Entity8 entity, String name, float volume, float pitch) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawLabel(name, entity.posX, entity.posY - (double) entity.yOffset, entity.posZ, volume, pitch);
        }
    }

    /** Starts the record of that name at the block for the listeners (null stops it). */
    public void playRecord(String name, int x, int y, int z) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawCenteredText(name, x, y, z);
        }
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawLabel(name, x, y, z, volume, pitch);
        }
    }

    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        for (int i = 0; i < this.worldAccessors.size(); ++i) {
            ((ScreenHost) this.worldAccessors.get(i)).drawScaledLabel(name, x, y, z, motionX, motionY, motionZ);
        }
    }

    // ---- the tick ----

    /** One tick: chunks unload, the sky darkening follows the time of day, time runs, booked ticks run (the client loop moves the entities with updateEntities). */
    public void onOutOfWorld() {
        this.chunkProvider.isFull();
        int sky = this.calculateSkyLightLevel(1.0F);
        if (sky != this.skylightSubtracted) {
            this.skylightSubtracted = sky;
            for (int i = 0; i < this.worldAccessors.size(); ++i) {
                ((ScreenHost) this.worldAccessors.get(i)).clearWidgets();
            }
        }
        ++this.worldTime;
        this.isSpecialWorld(false);
    }

    /** Leaving a world: a world that a server sends tells the server; a local world has no one to tell. */
    public void shutdown() {
    }

    /** A booked block tick, ordered by time, then by booking order. */
    private static final class BlockTick implements Comparable {
        private static long nextOrder;
        final int x;
        final int y;
        final int z;
        final int blockId;
        long time;
        private final long order = nextOrder++;

        BlockTick(int x, int y, int z, int blockId) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.blockId = blockId;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof BlockTick)) {
                return false;
            }
            BlockTick tick = (BlockTick) other;
            return this.x == tick.x && this.y == tick.y && this.z == tick.z && this.blockId == tick.blockId;
        }

        @Override
        public int hashCode() {
            return (this.x * 128 * 1024 + this.z * 128 + this.y) * 256 + this.blockId;
        }

        @Override
        public int compareTo(Object other) {
            BlockTick tick = (BlockTick) other;
            if (this.time != tick.time) {
                return this.time < tick.time ? -1 : 1;
            }
            return Long.compare(this.order, tick.order);
        }
    }
}
