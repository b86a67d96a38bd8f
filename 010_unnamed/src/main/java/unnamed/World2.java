package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A world: its blocks and metadata, kept in chunks of 16 by 16 columns that the chunk source of
 * the subclass hands out, with the entities, players and block entities in it, its dimension, its
 * saved information and the random source of everything that happens in it.
 *
 * Block access answers 0 (air) outside the world's height and horizontal limits, as the chunks do
 * outside their sections.
 */
public abstract class World2 {
    /** How far from the origin blocks exist, on either horizontal axis. */
    private static final int HORIZONTAL_LIMIT = 30000000;
    private static final int HEIGHT = 256;

    public Random random = new Random();
    /** Whether this is the client's copy of a world that a server runs. */
    public boolean isRemote;
    /** Set while a block changes several blocks at once, so neighbours are not told of each step. */
    public boolean editingBlocks;
    public final DimensionProvider provider;
    protected final SessionStore saveHandler;
    protected GameSnapshot worldInfo;
    protected final WorldView chunkProvider;
    /** Every entity in the world that ticks. */
    public List loadedEntities = new ArrayList();
    /** The players among them. */
    public List players = new ArrayList();
    /** What follows the world to show it (the world renderer): told of changes, sounds, particles and events. */
    protected List worldAccesses = new ArrayList();

    protected World2(SessionStore saveHandler, String name, DimensionProvider provider, SnapshotData settings) {
        this.saveHandler = saveHandler;
        this.worldInfo = new GameSnapshot(settings, name);
        this.provider = provider;
        provider.setWorld(this);
        this.chunkProvider = this.createGrid();
    }

    /** The chunk source of this world. */
    protected abstract WorldView createGrid();

    private static boolean inLimits(int x, int y, int z) {
        return x >= -HORIZONTAL_LIMIT && z >= -HORIZONTAL_LIMIT && x < HORIZONTAL_LIMIT && z < HORIZONTAL_LIMIT
                && y >= 0 && y < HEIGHT;
    }

    /** The chunk at the chunk coordinates given, loaded or made by the chunk source. */
    public BinScheduler getChunk(int chunkX, int chunkZ) {
        return this.chunkProvider.getHeightmapAt(chunkX, chunkZ);
    }

    public void addWorldAccess(Renderer access) {
        this.worldAccesses.add(access);
    }

    public void removeWorldAccess(Renderer access) {
        this.worldAccesses.remove(access);
    }

    /** Tells the world's followers that the block changed, so it is drawn anew. */
    public void markBlockNeedsUpdate(int x, int y, int z) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawPoint(x, y, z);
        }
    }

    public void notifyBlockChanged(int x, int y, int z) {
        this.markBlockNeedsUpdate(x, y, z);
    }

    /** Tells the world's followers that the light around the block changed. */
    public void markBlockDirty(int x, int y, int z) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).setPixel(x, y, z);
        }
    }

    /** Tells the world's followers that the blocks in the box changed. */
    public void markBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawBox(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }

    public void markBlockRangeForUpdate(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.markBlocksDirty(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void markRangeDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.markBlocksDirty(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Plays a sound at the place given. */
    public void playSound(double x, double y, double z, String name, float volume, float pitch) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawLabel(name, x, y, z, volume, pitch);
        }
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
        this.playSound(x, y, z, name, volume, pitch);
    }

    /** A sound at the place given (the name some block callers use). */
    public void spawnParticle(double x, double y, double z, String name, float volume, float pitch) {
        this.playSound(x, y, z, name, volume, pitch);
    }

    /** Plays a sound at an entity's feet. */
    public void playSound(Entity4 entity, String name, float volume, float pitch) {
        this.playSound(entity.posX, entity.posY - entity.yOffset, entity.posZ, name, volume, pitch);
    }

    /** Plays a record at the block (null stops the one that plays there). */
    public void playSound(String record, int x, int y, int z) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawSprite(record, x, y, z);
        }
    }

    /** Shows a particle of the kind named at the place given, moving as given. */
    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawText(name, x, y, z, motionX, motionY, motionZ);
        }
    }

    public void addParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this.spawnParticle(name, x, y, z, motionX, motionY, motionZ);
    }

    /** An event at the block (a door's sound, smoke...) that the followers show, by its number. */
    public void worldEvent(int type, int x, int y, int z, int data) {
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).drawRect(type, x, y, z, data);
        }
    }

    /** The same, caused by the player given (or by none). */
    public void playEvent(PlayerEntity player, int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    public void playAuxEffect(PlayerEntity player, int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    /** Whether the chunk holding the block column is loaded. */
    public boolean isChunkLoaded(int x, int z) {
        return this.chunkProvider.isValidAt(x >> 4, z >> 4);
    }

    /** Whether the chunk holding the block is loaded. */
    public boolean isAreaLoaded(int x, int y, int z) {
        return y >= 0 && y < HEIGHT && this.isChunkLoaded(x, z);
    }

    /** Whether every chunk within the distance given of the block is loaded. */
    public boolean isAreaLoaded(int x, int y, int z, int radius) {
        return this.areChunksLoaded(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
    }

    /** Whether every chunk that the box of blocks touches is loaded. */
    public boolean areChunksLoaded(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        if (maxY < 0 || minY >= HEIGHT) {
            return false;
        }
        for (int cx = minX >> 4; cx <= maxX >> 4; ++cx) {
            for (int cz = minZ >> 4; cz <= maxZ >> 4; ++cz) {
                if (!this.chunkProvider.isValidAt(cx, cz)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isAreaLoaded(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return this.areChunksLoaded(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The light of the kind given that is stored at the block (0 to 15). */
    public int getSavedLightValue(LightType type, int x, int y, int z) {
        if (y < 0) {
            y = 0;
        }
        if (y >= HEIGHT) {
            y = HEIGHT - 1;
        }
        if (!inLimits(x, y, z) || !this.isChunkLoaded(x, z)) {
            return type.lightValue;
        }
        return this.getChunk(x >> 4, z >> 4).getLightValue(type, x & 15, y, z & 15);
    }

    public int getSavedLight(LightType type, int x, int y, int z) {
        return this.getSavedLightValue(type, x, y, z);
    }

    /** Stores light of the kind given at the block. */
    public void setLightValue(LightType type, int x, int y, int z, int value) {
        if (inLimits(x, y, z) && this.isChunkLoaded(x, z)) {
            this.getChunk(x >> 4, z >> 4).setLightValue(type, x & 15, y, z & 15, value);
        }
    }

    public void setSavedLight(LightType type, int x, int y, int z, int value) {
        this.setLightValue(type, x, y, z, value);
    }

    public int getBlockId(int x, int y, int z) {
        if (!inLimits(x, y, z)) {
            return 0;
        }
        return this.getChunk(x >> 4, z >> 4).getBlock(x & 15, y, z & 15);
    }

    public int getTypeIdAt(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    public int getNeighborId(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    /** Whether the block is air. */
    public boolean isAirBlock(int x, int y, int z) {
        return this.getBlockId(x, y, z) == 0;
    }

    public boolean isAir(int x, int y, int z) {
        return this.isAirBlock(x, y, z);
    }

    /** Whether the block fills its cell with an opaque cube (a normal block: stone, dirt...). */
    public boolean isBlockNormalCube(int x, int y, int z) {
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube() && block.renderAsNormalBlock();
    }

    public boolean isSolid(int x, int y, int z) {
        return this.isBlockNormalCube(x, y, z);
    }

    public boolean isSolidAt(int x, int y, int z) {
        return this.isBlockNormalCube(x, y, z);
    }

    public boolean isSolidBlock(int x, int y, int z) {
        return this.isBlockNormalCube(x, y, z);
    }

    public boolean isNormalCube(int x, int y, int z) {
        return this.isBlockNormalCube(x, y, z);
    }

    /** Whether the block hides the faces of its neighbours. */
    public boolean isOpaqueCubeAt(int x, int y, int z) {
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube();
    }

    public boolean isOpaque(int x, int y, int z) {
        return this.isOpaqueCubeAt(x, y, z);
    }

    public int getBlockMetadata(int x, int y, int z) {
        if (!inLimits(x, y, z)) {
            return 0;
        }
        return this.getChunk(x >> 4, z >> 4).getBlockValue(x & 15, y, z & 15);
    }

    public int getMetadata(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }

    public int getMeta(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }

    public int getBlockMeta(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }

    public int getMetaAt(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }

    /** Sets the block (metadata 0); false when nothing changed or the place is outside the world. */
    public boolean setBlockId(int x, int y, int z, int id) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.getChunk(x >> 4, z >> 4).canSpreadTo(x & 15, y, z & 15, id);
    }

    public boolean setBlockQuiet(int x, int y, int z, int id) {
        return this.setBlockId(x, y, z, id);
    }

    /** Sets the block and its metadata together; false when nothing changed or outside the world. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.getChunk(x >> 4, z >> 4).canSpreadToWithMeta(x & 15, y, z & 15, id, meta);
    }

    public boolean setBlockFast(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadata(x, y, z, id, meta);
    }

    /** Sets the metadata of the block; false when it was already that or outside the world. */
    public boolean setBlockMetadata(int x, int y, int z, int meta) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.getChunk(x >> 4, z >> 4).setLight(x & 15, y, z & 15, meta);
    }

    public boolean setMetadata(int x, int y, int z, int meta) {
        return this.setBlockMetadata(x, y, z, meta);
    }

    public boolean setMeta(int x, int y, int z, int meta) {
        return this.setBlockMetadata(x, y, z, meta);
    }

    public boolean setBlockMeta(int x, int y, int z, int meta) {
        return this.setBlockMetadata(x, y, z, meta);
    }

    public boolean setMetaAt(int x, int y, int z, int meta) {
        return this.setBlockMetadata(x, y, z, meta);
    }

    /** The block entity at the block, or null. */
    public BlockEntity getTileEntity(int x, int y, int z) {
        if (!inLimits(x, y, z)) {
            return null;
        }
        return this.getChunk(x >> 4, z >> 4).getTile(x & 15, y, z & 15);
    }

    public BlockEntity getBlockEntity(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
    }

    public BlockEntity getBlockEntityAt(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
    }

    /** The y of the first block above the highest one that stops light, in the column. */
    public int getHeightValue(int x, int z) {
        if (x < -HORIZONTAL_LIMIT || z < -HORIZONTAL_LIMIT || x >= HORIZONTAL_LIMIT || z >= HORIZONTAL_LIMIT) {
            return 0;
        }
        return this.getChunk(x >> 4, z >> 4).getCachedHeight(x & 15, z & 15);
    }

    public int getHeightAt(int x, int z) {
        return this.getHeightValue(x, z);
    }

    public int getHeight(int x, int z) {
        return this.getHeightValue(x, z);
    }

    /** The biome of the block column, as the chunk keeps it (asking the dimension's biome source). */
    public Biome getBiome(int x, int z) {
        return this.getChunk(x >> 4, z >> 4).getBiome(x & 15, z & 15, this.provider.lightProvider);
    }

    /** The angle of the sun, as a fraction of a full turn, at this moment of the day. */
    public float getCelestialAngle(float partialTicks) {
        return this.provider.calculateCelestialAngle(this.getWorldTime(), partialTicks);
    }

    /** One tick of the world: the time of day moves on and every entity ticks. */
    public void tick() {
        this.setTime(this.getTime() + 1L);
        this.updateEntities();
    }

    public long getTime() {
        return this.getWorldTime();
    }

    public void setTime(long time) {
        this.worldInfo.setDuration(time);
    }

    /**
     * Puts an entity into the world: the chunk it stands in keeps it and it ticks from now on.
     * Returns false (and adds nothing) when that chunk is not loaded, unless it is a player.
     */
    public boolean registerEntity(Entity4 entity) {
        int chunkX = MathUtil3.floorDoubleToInt(entity.posX / 16.0D);
        int chunkZ = MathUtil3.floorDoubleToInt(entity.posZ / 16.0D);
        boolean player = entity instanceof PlayerEntity;
        if (!player && !this.chunkProvider.isValidAt(chunkX, chunkZ)) {
            return false;
        }
        if (player) {
            this.players.add(entity);
        }
        this.getChunk(chunkX, chunkZ).addEntity(entity);
        this.loadedEntities.add(entity);
        for (int i = 0; i < this.worldAccesses.size(); ++i) {
            ((Renderer) this.worldAccesses.get(i)).addEntity(entity);
        }
        this.onEntityAdded(entity);
        return true;
    }

    public boolean spawnEntity(Entity4 entity) {
        return this.registerEntity(entity);
    }

    public boolean addEntity(Entity4 entity) {
        return this.registerEntity(entity);
    }

    /** Marks an entity to leave the world; it goes at the next tick. */
    public void removeEntity(Entity4 entity) {
        entity.setDead();
        if (entity instanceof PlayerEntity) {
            this.players.remove(entity);
        }
    }

    /** Called when an entity has come into the world. */
    protected abstract void onEntityAdded(Entity4 entity);

    /** Called when an entity has left the world. */
    protected abstract void onEntityRemoved(Entity4 entity);

    /**
     * Ticks every entity; an entity that died leaves the world, and one that moved into another
     * chunk or section moves to that chunk's keeping.
     */
    protected void updateEntities() {
        for (int i = 0; i < this.loadedEntities.size(); ++i) {
            Entity4 entity = (Entity4) this.loadedEntities.get(i);
            if (!entity.isDead) {
                entity.onUpdate();
            }
            if (entity.isDead) {
                if (entity.addedToChunk && this.chunkProvider.isValidAt(entity.chunkCoordX, entity.chunkCoordZ)) {
                    this.getChunk(entity.chunkCoordX, entity.chunkCoordZ).removeFromBucket(entity);
                }
                this.loadedEntities.remove(i--);
                for (int j = 0; j < this.worldAccesses.size(); ++j) {
                    ((Renderer) this.worldAccesses.get(j)).removeEntity(entity);
                }
                this.onEntityRemoved(entity);
                continue;
            }
            int chunkX = MathUtil3.floorDoubleToInt(entity.posX / 16.0D);
            int section = MathUtil3.floorDoubleToInt(entity.posY / 16.0D);
            int chunkZ = MathUtil3.floorDoubleToInt(entity.posZ / 16.0D);
            if (!entity.addedToChunk || entity.chunkCoordX != chunkX || entity.chunkCoordY != section
                    || entity.chunkCoordZ != chunkZ) {
                if (entity.addedToChunk && this.chunkProvider.isValidAt(entity.chunkCoordX, entity.chunkCoordZ)) {
                    this.getChunk(entity.chunkCoordX, entity.chunkCoordZ).removeFromBucket(entity);
                }
                if (this.chunkProvider.isValidAt(chunkX, chunkZ)) {
                    this.getChunk(chunkX, chunkZ).addEntity(entity);
                } else {
                    entity.addedToChunk = false;
                }
            }
        }
    }

    /** The entities whose boxes meet the box given, but for the one given (which may be null). */
    public List getEntitiesWithinAABBExcludingEntity(Entity4 exclude, BoundingBox box) {
        List result = new ArrayList();
        int minX = MathUtil3.floorDoubleToInt((box.minX - 2.0D) / 16.0D);
        int maxX = MathUtil3.floorDoubleToInt((box.maxX + 2.0D) / 16.0D);
        int minZ = MathUtil3.floorDoubleToInt((box.minZ - 2.0D) / 16.0D);
        int maxZ = MathUtil3.floorDoubleToInt((box.maxZ + 2.0D) / 16.0D);
        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                if (this.chunkProvider.isValidAt(x, z)) {
                    this.getChunk(x, z).collectEntities(exclude, box, result);
                }
            }
        }
        return result;
    }

    /** The entities of the class given (or its subclasses) whose boxes meet the box given. */
    public List getEntitiesWithinAABB(Class type, BoundingBox box) {
        List result = new ArrayList();
        int minX = MathUtil3.floorDoubleToInt((box.minX - 2.0D) / 16.0D);
        int maxX = MathUtil3.floorDoubleToInt((box.maxX + 2.0D) / 16.0D);
        int minZ = MathUtil3.floorDoubleToInt((box.minZ - 2.0D) / 16.0D);
        int maxZ = MathUtil3.floorDoubleToInt((box.maxZ + 2.0D) / 16.0D);
        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                if (this.chunkProvider.isValidAt(x, z)) {
                    this.getChunk(x, z).collectEntities(type, box, result);
                }
            }
        }
        return result;
    }

    public GameSnapshot getWorldInfo() {
        return this.worldInfo;
    }

    public long getSeed() {
        return this.worldInfo.getSeed();
    }

    public long getWorldTime() {
        return this.worldInfo.getDuration();
    }
}
