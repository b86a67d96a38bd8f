package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * A world: its blocks and metadata, kept in chunks of 16 by 16 columns that the chunk source of
 * the subclass hands out, with the entities, players and block entities in it, its dimension, its
 * saved information and the random source of everything that happens in it.
 *
 * Block access answers 0 (air) outside the world's height and horizontal limits, as the chunks do
 * outside their sections.
 */
public abstract class World2 implements BlockAccess2 {
    /** How far from the origin blocks exist, on either horizontal axis. */
    private static final int HORIZONTAL_LIMIT = 30000000;
    private static final int HEIGHT = 256;

    public Random random = new Random();
    /** Whether this is the client's copy of a world that a server runs. */
    public boolean isRemote;
    /** Set while blocks are made all at once (a growth's tick): a block tick booked then runs at once. */
    public boolean generating;
    /** Whether the world had no saved information when it was made (it is new). */
    protected boolean isNewWorld;
    /** Set while the world looks for its spawn point: the chunk source then makes chunks outside the ring it keeps too. */
    public boolean active;
    /** Set while a block changes several blocks at once, so neighbours are not told of each step. */
    public boolean editingBlocks;
    public final DimensionProvider provider;
    /** How hard the world is, 0 (peaceful) to 3 (hardest): hunger and monsters go by it. */
    public int difficulty;
    protected final FileStorage saveHandler;
    /** The world's saved data that is neither blocks nor entities (the maps' pictures), kept by name in the save's folder. */
    public EntryRegistry mapStorage;
    /** How much the time of day darkens the sky light (0 by day to 11 at night), worked out each tick. */
    public int rainTicks;
    protected GameSnapshot worldInfo;
    protected final WorldView chunkProvider;
    /** Every entity in the world that ticks. */
    public List loadedEntities = new ArrayList();
    /** The players among them. */
    public List players = new ArrayList();
    /** How hard it rains (0 to 1) now and a tick ago, and the same for thunder. */
    protected float primaryLevel;
    protected float prevPrimaryLevel;
    protected float secondaryLevel;
    protected float prevSecondaryLevel;
    /** Ticks the sky keeps flashing after a lightning bolt. */
    protected int countdown;
    /** The block ticks to come, soonest first, and the same as a set (a block is not booked twice). */
    private final TreeSet scheduledTicks = new TreeSet();
    private final Set scheduledTickSet = new HashSet();
    /** The block entities of the loaded chunks, ticked with the world. */
    public List loadedTileEntities = new ArrayList();
    /** Block entities that joined a loaded chunk; they join the ticking ones at the next tick. */
    public List pendingTileEntities = new ArrayList();
    /** What follows the world to show it (the world renderer): told of changes, sounds, particles and events. */
    protected List worldAccesses = new ArrayList();

    protected World2(FileStorage saveHandler, String name, DimensionProvider provider, SnapshotData settings) {
        this.saveHandler = saveHandler;
        this.mapStorage = new EntryRegistry(saveHandler);
        // A saved world keeps its saved information (under the name given); a new one starts from the settings.
        GameSnapshot saved = saveHandler.getCurrentEntry();
        this.isNewWorld = saved == null;
        this.worldInfo = saved != null ? saved : new GameSnapshot(settings, name);
        if (saved != null) {
            saved.setLabel(name);
        }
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

    public void markCellDirty(int x, int y, int z) {
        this.markBlockNeedsUpdate(x, y, z);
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

    /** Whether a block other than air stands at the place (world generators check it before they replace one). */
    public boolean hasBlock(int x, int y, int z) {
        return this.getBlockId(x, y, z) != 0;
    }

    /** Tells the world's followers that the whole column changed, so it is drawn anew from top to bottom. */
    public void clearColumn(int x, int z) {
        this.markBlocksDirty(x, 0, z, x, HEIGHT - 1, z);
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

    public void playEffect(int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    public void playEvent(int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    /** The same, caused by the player given (or by none). */
    public void playEvent(PlayerEntity player, int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    public void playAuxEffect(PlayerEntity player, int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    /** The light at the block (0 to 15): the brighter of its sky light and its block light. */
    public int getLightValue(int x, int y, int z) {
        if (y < 0) {
            return 0;
        }
        if (y >= HEIGHT) {
            y = HEIGHT - 1;
        }
        if (!inLimits(x, y, z) || !this.isChunkLoaded(x, z)) {
            return 0;
        }
        return this.getChunk(x >> 4, z >> 4).computeLevel(x & 15, y, z & 15, this.rainTicks);
    }

    public int getLightLevel(int x, int y, int z) {
        return this.getLightValue(x, y, z);
    }

    /** How bright the block is drawn (0 to 1), with its light raised to the least given. */
    public float getSideBrightness(int x, int y, int z, int minLight) {
        return this.provider.lightBrightnessTable[Math.max(this.getLightValue(x, y, z), minLight)];
    }

    /** The packed light of the block with its block light raised to the least given, as the chunk view (ChunkScanner) gives it. */
    public int getPower(int x, int y, int z, int minBlockLight) {
        return this.getLightBrightnessForSkyBlocks(x, y, z, minBlockLight);
    }

    /** Whether the block there powers the side given. */
    public boolean isSidePowered(int x, int y, int z, int side) {
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        return block != null && block.isPoweringTo(this, x, y, z, side);
    }

    /** Whether one of the six neighbours powers the block. */
    public boolean isPowered(int x, int y, int z) {
        return this.isSidePowered(x, y - 1, z, 0) || this.isSidePowered(x, y + 1, z, 1)
                || this.isSidePowered(x, y, z - 1, 2) || this.isSidePowered(x, y, z + 1, 3)
                || this.isSidePowered(x - 1, y, z, 4) || this.isSidePowered(x + 1, y, z, 5);
    }

    public boolean isBlockPowered(int x, int y, int z) {
        return this.isPowered(x, y, z);
    }

    public boolean hasNeighborSignal(int x, int y, int z) {
        return this.isPowered(x, y, z);
    }

    /** Whether a neighbour powers the block, or a neighbouring full block carries on the power driven into it. */
    public boolean isBlockIndirectlyPowered(int x, int y, int z) {
        return this.isPoweredThrough(x, y - 1, z, 0) || this.isPoweredThrough(x, y + 1, z, 1)
                || this.isPoweredThrough(x, y, z - 1, 2) || this.isPoweredThrough(x, y, z + 1, 3)
                || this.isPoweredThrough(x - 1, y, z, 4) || this.isPoweredThrough(x + 1, y, z, 5);
    }

    private boolean isPoweredThrough(int x, int y, int z, int side) {
        return this.isBlockNormalCube(x, y, z) ? this.isStronglyPowered(x, y, z) : this.isSidePowered(x, y, z, side);
    }

    /** Whether a neighbour drives its power into the block (Blocks.isIndirectlyPoweringTo), which a full block carries on. */
    private boolean isStronglyPowered(int x, int y, int z) {
        return this.drivesPower(x, y - 1, z, 0) || this.drivesPower(x, y + 1, z, 1)
                || this.drivesPower(x, y, z - 1, 2) || this.drivesPower(x, y, z + 1, 3)
                || this.drivesPower(x - 1, y, z, 4) || this.drivesPower(x + 1, y, z, 5);
    }

    private boolean drivesPower(int x, int y, int z, int side) {
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        return block != null && block.isIndirectlyPoweringTo(this, x, y, z, side);
    }

    public Biome getBiomeAt(int x, int z) {
        return this.getBiome(x, z);
    }

    public boolean isOpaqueCube(int x, int y, int z) {
        return this.isOpaqueCubeAt(x, y, z);
    }

    /** How bright the block is drawn (0 to 1), as the chunk view (ChunkScanner) gives it. */
    public float getHardness(int x, int y, int z) {
        return this.getLightBrightness(x, y, z);
    }

    public boolean isRemote() {
        return this.isRemote;
    }

    /** The height of the sea (and of the ground of a flat world) in this dimension. */
    public int getSeaLevel() {
        return this.provider.getHeight();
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

    public int getBlock(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    public int getBlockAt(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    /** The id of the topmost block of the column: the one with nothing that stops light above it. */
    public int getBlockAt(int x, int z) {
        return this.getBlockId(x, this.getHeightValue(x, z) - 1, z);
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

    /** Sets the block (metadata 0) and tells it, its neighbours and the world's followers (a block broken or replaced in play). */
    public boolean setBlockId(int x, int y, int z, int id) {
        return this.setBlockWithNotify(x, y, z, id);
    }

    /** A block that changed is relit for both kinds of light; returns whether it changed. */
    private boolean relightIfChanged(boolean changed, int x, int y, int z) {
        if (changed) {
            this.queueLightUpdate(x, y, z);
        }
        return changed;
    }

    /** Sets the block (metadata 0) without telling anything (world generation); false when nothing changed or outside the world. */
    public boolean setBlock(int x, int y, int z, int id) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.relightIfChanged(this.getChunk(x >> 4, z >> 4).canSpreadTo(x & 15, y, z & 15, id), x, y, z);
    }

    /** Sets the block and its metadata without telling anything (world generation). */
    public boolean setBlock(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadata(x, y, z, id, meta);
    }

    public boolean setBlockQuiet(int x, int y, int z, int id) {
        return this.setBlock(x, y, z, id);
    }

    /** Sets the block and its metadata together; false when nothing changed or outside the world. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.relightIfChanged(this.getChunk(x >> 4, z >> 4).setBlockState(x & 15, y, z & 15, id, meta), x, y, z);
    }

    /** Sets the block and its metadata and tells its neighbours (a tree grown in play, WorldGenerator2's notifying mode). */
    public boolean setBlockFast(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    /** Sets the block and tells it, its neighbours and the world's followers. */
    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        if (this.setBlock(x, y, z, id)) {
            this.notifyBlockChange(x, y, z, id);
            return true;
        }
        return false;
    }

    public boolean setBlockAndNotify(int x, int y, int z, int id) {
        return this.setBlockWithNotify(x, y, z, id);
    }

    /** Sets the block and its metadata and tells its neighbours and the world's followers. */
    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
        if (this.setBlockAndMetadata(x, y, z, id, meta)) {
            this.notifyBlockChange(x, y, z, id);
            return true;
        }
        return false;
    }

    /** Sets the block and its metadata; flag 1 tells the neighbours, flag 2 has it drawn anew. */
    public boolean setBlock(int x, int y, int z, int id, int meta, int flags) {
        if (!this.setBlockAndMetadata(x, y, z, id, meta)) {
            return false;
        }
        if ((flags & 2) != 0) {
            this.markBlockNeedsUpdate(x, y, z);
        }
        if ((flags & 1) != 0) {
            this.notifyNeighbors(x, y, z, id);
        }
        return true;
    }

    public boolean placeBlock(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    public boolean setBlockRaw(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadata(x, y, z, id, meta);
    }

    /** Sets the metadata of the block and tells its neighbours and the world's followers. */
    public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta) {
        if (this.setBlockMetadata(x, y, z, meta)) {
            this.notifyBlockChange(x, y, z, this.getBlockId(x, y, z));
            return true;
        }
        return false;
    }

    /** The block changed: it is drawn anew and its six neighbours hear of it. */
    public void notifyBlockChange(int x, int y, int z, int id) {
        this.markBlockNeedsUpdate(x, y, z);
        this.notifyNeighbors(x, y, z, id);
    }

    /** Tells the six neighbours of the block that it changed to the id given. */
    public void notifyNeighbors(int x, int y, int z, int id) {
        this.notifyBlockOfNeighborChange(x - 1, y, z, id);
        this.notifyBlockOfNeighborChange(x + 1, y, z, id);
        this.notifyBlockOfNeighborChange(x, y - 1, z, id);
        this.notifyBlockOfNeighborChange(x, y + 1, z, id);
        this.notifyBlockOfNeighborChange(x, y, z - 1, id);
        this.notifyBlockOfNeighborChange(x, y, z + 1, id);
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id) {
        this.notifyNeighbors(x, y, z, id);
    }

    public void notifyNeighbors(int x, int y, int z) {
        this.notifyNeighbors(x, y, z, this.getBlockId(x, y, z));
    }

    /** Tells one block that a neighbour changed, unless a block is changing several at once or this is a client copy. */
    private void notifyBlockOfNeighborChange(int x, int y, int z, int neighborId) {
        if (this.editingBlocks || this.isRemote) {
            return;
        }
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        if (block != null) {
            block.onNeighborBlockChange(this, x, y, z, neighborId);
        }
    }

    /** The material of the block (the air material for an empty cell). */
    public StateNode getMaterial(int x, int y, int z) {
        int id = this.getBlockId(x, y, z);
        return id == 0 ? StateNode.wrapperNode : Blocks.blocksList[id].material;
    }

    public StateNode getBlockMaterial(int x, int y, int z) {
        return this.getMaterial(x, y, z);
    }

    /** The collision boxes of the blocks that meet the box given (where an entity would move). */
    public List getCollidingBoundingBoxes(Entity4 entity, BoundingBox box) {
        ArrayList list = new ArrayList();
        int minX = MathUtil3.floorDoubleToInt(box.minX);
        int maxX = MathUtil3.floorDoubleToInt(box.maxX + 1.0D);
        int minY = MathUtil3.floorDoubleToInt(box.minY);
        int maxY = MathUtil3.floorDoubleToInt(box.maxY + 1.0D);
        int minZ = MathUtil3.floorDoubleToInt(box.minZ);
        int maxZ = MathUtil3.floorDoubleToInt(box.maxZ + 1.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int z = minZ; z < maxZ; ++z) {
                if (!this.isChunkLoaded(x, z)) {
                    continue;
                }
                // a block one below the box can reach into it (fences are taller than a block)
                for (int y = minY - 1; y < maxY; ++y) {
                    Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
                    if (block != null) {
                        block.addCollisionBoxes(this, x, y, z, box, list);
                    }
                }
            }
        }
        // solid entities near the box (a cart) are boxes too
        List near = this.getEntitiesWithinAABBExcludingEntity(entity, box.expand(0.25D, 0.25D, 0.25D));
        for (int i = 0; i < near.size(); ++i) {
            Entity4 other = (Entity4) near.get(i);
            BoundingBox solid = other.getBoundingBox();
            if (solid != null && solid.intersects(box)) {
                list.add(solid);
            }
            solid = entity.getCollisionBox(other);
            if (solid != null && solid.intersects(box)) {
                list.add(solid);
            }
        }
        return list;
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

    public int getTileId(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    public boolean isAirAt(int x, int y, int z) {
        return this.isAirBlock(x, y, z);
    }

    public boolean isEmpty(int x, int y, int z) {
        return this.isAirBlock(x, y, z);
    }

    /** Whether the chunk that holds the block is loaded. */
    public boolean blockExists(int x, int y, int z) {
        return this.isAreaLoaded(x, y, z);
    }

    public boolean isBlockLoaded(int x, int y, int z) {
        return this.isAreaLoaded(x, y, z);
    }

    /** The chunk that holds the column at the block coordinates given. */
    public BinScheduler getChunkAt(int x, int z) {
        return this.getChunk(x >> 4, z >> 4);
    }

    public StateNode getState(int x, int y, int z) {
        return this.getMaterial(x, y, z);
    }

    public boolean isOpen(int x, int y, int z) {
        return this.isAirBlock(x, y, z);
    }

    public StateNode getNodeAt(int x, int y, int z) {
        return this.getMaterial(x, y, z);
    }

    /** How much light the block there takes away (0 to 255). */
    public int getLightOpacity(int x, int y, int z) {
        return Blocks.lightOpacity[this.getBlockId(x, y, z)];
    }

    public float getBrightness(int x, int y, int z) {
        return this.getSideBrightness(x, y, z, 0);
    }

    public float getLightBrightness(int x, int y, int z) {
        return this.getSideBrightness(x, y, z, 0);
    }

    public boolean setBlockWithMeta(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    public boolean setBlockAndMetadataNotify(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    public void playWorldEvent(int type, int x, int y, int z, int data) {
        this.worldEvent(type, x, y, z, data);
    }

    public void playWorldEvent(PlayerEntity player, int type, int x, int y, int z, int data) {
        this.playEvent(player, type, x, y, z, data);
    }

    public BlockEntity getTile(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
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

    public int getTopY(int x, int z) {
        return this.getHeightValue(x, z);
    }

    /** Whether nothing that stops light stands above the block. */
    public boolean canSeeSky(int x, int y, int z) {
        return y >= this.getHeightValue(x, z);
    }

    /** Whether rain falls on the block: it rains and nothing that stops light stands above it (fire there goes out, FireBlock2). */
    public boolean isFlammableAt(int x, int y, int z) {
        return this.isRaining() && this.canSeeSky(x, y, z);
    }

    /**
     * The biome of the block column, as the chunk keeps it (asking the dimension's biome source);
     * a chunk not loaded, such as the one being generated (its carvers ask), is not loaded for it:
     * the biome source answers.
     */
    public Biome getBiome(int x, int z) {
        if (!this.chunkProvider.isValidAt(x >> 4, z >> 4)) {
            return this.provider.lightProvider.getBlock(x, z);
        }
        return this.getChunk(x >> 4, z >> 4).getBiome(x & 15, z & 15, this.provider.lightProvider);
    }

    /** The angle of the sun, as a fraction of a full turn, at this moment of the day. */
    public float getCelestialAngle(float partialTicks) {
        return this.provider.calculateCelestialAngle(this.getWorldTime(), partialTicks);
    }

    /**
     * One tick of the world: the weather eases, the sky darkens or brightens, the time of day moves
     * on, the booked block ticks that are due run, blocks near the players tick at random, the
     * villages age. The entities tick apart from this (updateEntities), before it.
     */
    public void tick() {
        this.updateCamera();
        // Creatures come near the players: monsters only above difficulty 0, where the monsters
        // themselves leave the world (AbstractMobEntity, SplittingMob), the other kinds always.
        MobSpawner.spawnAllMobs(this, this.difficulty > 0, true);
        this.rainTicks = this.calculateSkyDarkness(1.0F);
        this.setTime(this.getTime() + 1L);
        this.tickUpdates(false);
        this.tickBlocksRandomly();
        this.clusterManager.advanceGeneration();
        this.siege.tick();
        this.renderEntities();
    }

    /**
     * How many blocks of each chunk tick at random each world tick: the program's own count (no file
     * gives one), one for each of the chunk's sixteen columns of width.
     */
    private static final int RANDOM_TICKS_PER_CHUNK = 16;

    /**
     * The random block ticks (crops and stems grow, leaves decay, fire spreads, ice melts...): in each
     * loaded chunk within eight chunks of a player, the spawner's reach, RANDOM_TICKS_PER_CHUNK blocks
     * at random places; those that tick at random (Blocks.tickRandomly) get Blocks.randomTick.
     */
    protected void tickBlocksRandomly() {
        Set done = new HashSet();
        for (int p = 0; p < this.players.size(); ++p) {
            Entity4 player = (Entity4) this.players.get(p);
            int playerChunkX = MathUtil3.floorDoubleToInt(player.posX) >> 4;
            int playerChunkZ = MathUtil3.floorDoubleToInt(player.posZ) >> 4;
            for (int cx = playerChunkX - 8; cx <= playerChunkX + 8; ++cx) {
                for (int cz = playerChunkZ - 8; cz <= playerChunkZ + 8; ++cz) {
                    if (!this.chunkProvider.isValidAt(cx, cz) || !done.add(Long.valueOf((long) cx << 32 | cz & 0xFFFFFFFFL))) {
                        continue;
                    }
                    for (int i = 0; i < RANDOM_TICKS_PER_CHUNK; ++i) {
                        int x = (cx << 4) + this.random.nextInt(16);
                        int y = this.random.nextInt(HEIGHT);
                        int z = (cz << 4) + this.random.nextInt(16);
                        int id = this.getBlockId(x, y, z);
                        if (id > 0 && Blocks.blocksList[id].tickRandomly) {
                            Blocks.blocksList[id].randomTick(this, x, y, z, this.random);
                        }
                    }
                }
            }
        }
    }

    /** Ticks every block entity of the loaded chunks, after taking in those that joined since the last tick. */
    protected void updateTileEntities() {
        this.loadedTileEntities.addAll(this.pendingTileEntities);
        this.pendingTileEntities.clear();
        for (int i = 0; i < this.loadedTileEntities.size(); ++i) {
            ((BlockEntity) this.loadedTileEntities.get(i)).tick();
        }
    }

    /** Puts the block entity at the block into its chunk; it ticks with the world while that chunk is loaded. */
    public void setTileEntity(int x, int y, int z, BlockEntity tile) {
        if (tile == null || !inLimits(x, y, z)) {
            return;
        }
        BinScheduler chunk = this.getChunk(x >> 4, z >> 4);
        chunk.addTileEntity(x & 15, y, z & 15, tile);
        if (chunk.loaded && !this.loadedTileEntities.contains(tile) && !this.pendingTileEntities.contains(tile)) {
            this.pendingTileEntities.add(tile);
        }
    }

    public void setBlockEntity(int x, int y, int z, BlockEntity tile) {
        this.setTileEntity(x, y, z, tile);
    }

    public void setTile(int x, int y, int z, BlockEntity tile) {
        this.setTileEntity(x, y, z, tile);
    }

    /** Takes the block entity at the block out of the world and its chunk. */
    public void removeTileEntity(int x, int y, int z) {
        if (!inLimits(x, y, z)) {
            return;
        }
        BlockEntity tile = this.getTileEntity(x, y, z);
        if (tile != null) {
            this.loadedTileEntities.remove(tile);
            this.pendingTileEntities.remove(tile);
        }
        this.getChunk(x >> 4, z >> 4).removePending(x & 15, y, z & 15);
    }

    public void removeBlockEntity(int x, int y, int z) {
        this.removeTileEntity(x, y, z);
    }

    /** The source that loads and makes the world's chunks (and finds its structures). */
    public WorldView getChunkProvider() {
        return this.chunkProvider;
    }

    /** The block at x, y, z receives an event (a chest's lid opening, a piston's push) and passes it on. */
    public void playBlockEvent(int x, int y, int z, int eventId, int param) {
        int id = this.getBlockId(x, y, z);
        if (id > 0) {
            Blocks.blocksList[id].onBlockEventReceived(this, x, y, z, eventId, param);
        }
    }

    /** The block entities of a chunk that has loaded join the ticking ones. */
    public void trackTileEntities(java.util.Collection tiles) {
        this.pendingTileEntities.addAll(tiles);
    }

    /** A block entity of a chunk that unloads stops ticking with the world. */
    public void untrackTileEntity(BlockEntity tile) {
        this.loadedTileEntities.remove(tile);
        this.pendingTileEntities.remove(tile);
    }

    /** The entities of a chunk section that has loaded come into the world. */
    public void trackBucket(List bucket) {
        for (int i = 0; i < bucket.size(); ++i) {
            Entity4 entity = (Entity4) bucket.get(i);
            if (!this.loadedEntities.contains(entity)) {
                this.loadedEntities.add(entity);
                this.onEntityAdded(entity);
            }
        }
    }

    /** The entities of a chunk section that unloads leave the world. */
    public void untrackBucket(List bucket) {
        for (int i = 0; i < bucket.size(); ++i) {
            Entity4 entity = (Entity4) bucket.get(i);
            if (this.loadedEntities.remove(entity)) {
                this.onEntityRemoved(entity);
            }
        }
    }

    /**
     * The sky light and the block light at the block (the block light at least the least given),
     * packed as sky << 20 | block << 4, the two coordinates of the light map.
     */
    public int getLightBrightnessForSkyBlocks(int x, int y, int z, int minBlockLight) {
        int sky = this.getSavedLightValue(LightType.Sky, x, y, z);
        int block = Math.max(this.getSavedLightValue(LightType.Block, x, y, z), minBlockLight);
        return sky << 20 | block << 4;
    }

    public int getPackedLight(double x, double y, double z, int minBlockLight) {
        return this.getLightBrightnessForSkyBlocks(MathUtil3.floorDoubleToInt(x), MathUtil3.floorDoubleToInt(y),
                MathUtil3.floorDoubleToInt(z), minBlockLight);
    }

    /** Books a tick of the block (if it is still the id given then) the delay given from now; while generating, the tick runs at once. */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        if (!this.areChunksLoaded(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8)) {
            return;
        }
        if (this.generating) {
            if (id > 0 && this.getBlockId(x, y, z) == id) {
                Blocks.blocksList[id].updateTick(this, x, y, z, this.random);
            }
            return;
        }
        ScheduledBlockTick tick = new ScheduledBlockTick(x, y, z, id);
        if (id > 0) {
            tick.setScheduledTime(delay + this.getWorldTime());
        }
        if (this.scheduledTickSet.add(tick)) {
            this.scheduledTicks.add(tick);
        }
    }

    public void scheduleTick(int x, int y, int z, int id, int delay) {
        this.scheduleBlockUpdate(x, y, z, id, delay);
    }

    public void scheduleUpdate(int x, int y, int z, int id, int delay) {
        this.scheduleBlockUpdate(x, y, z, id, delay);
    }

    /**
     * Runs the booked block ticks that are due (all of them, due or not, when asked), at most 1000
     * a call; returns whether any are left.
     */
    public boolean tickUpdates(boolean all) {
        int count = Math.min(this.scheduledTicks.size(), 1000);
        for (int i = 0; i < count; ++i) {
            ScheduledBlockTick tick = (ScheduledBlockTick) this.scheduledTicks.first();
            if (!all && tick.scheduledTime > this.getWorldTime()) {
                break;
            }
            this.scheduledTicks.remove(tick);
            this.scheduledTickSet.remove(tick);
            if (this.areChunksLoaded(tick.posX - 8, tick.posY - 8, tick.posZ - 8, tick.posX + 8, tick.posY + 8, tick.posZ + 8)) {
                int id = this.getBlockId(tick.posX, tick.posY, tick.posZ);
                if (id == tick.priority && id > 0) {
                    Blocks.blocksList[id].updateTick(this, tick.posX, tick.posY, tick.posZ, this.random);
                }
            }
        }
        return !this.scheduledTicks.isEmpty();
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
     * Ticks every entity, then every block entity; an entity that died leaves the world, and one that
     * moved into another chunk or section moves to that chunk's keeping.
     */
    public void updateEntities() {
        this.tickEntities();
        this.updateTileEntities();
    }

    private void tickEntities() {
        for (int i = 0; i < this.loadedEntities.size(); ++i) {
            Entity4 entity = (Entity4) this.loadedEntities.get(i);
            if (!entity.isDead) {
                if (entity.ridingEntity != null) {
                    entity.update();
                } else {
                    entity.onUpdate();
                }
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

    public List getEntities(Entity4 exclude, BoundingBox box) {
        return this.getEntitiesWithinAABBExcludingEntity(exclude, box);
    }

    public List getEntitiesInBox(Entity4 exclude, BoundingBox box) {
        return this.getEntitiesWithinAABBExcludingEntity(exclude, box);
    }

    public List getEntitiesIn(Entity4 exclude, BoundingBox box) {
        return this.getEntitiesWithinAABBExcludingEntity(exclude, box);
    }

    public List getEntitiesExcept(Entity4 exclude, BoundingBox box) {
        return this.getEntitiesWithinAABBExcludingEntity(exclude, box);
    }

    public List findEntities(Entity4 exclude, BoundingBox box) {
        return this.getEntitiesWithinAABBExcludingEntity(exclude, box);
    }

    public List getEntities(Class type, BoundingBox box) {
        return this.getEntitiesWithinAABB(type, box);
    }

    public List getEntitiesInBox(Class type, BoundingBox box) {
        return this.getEntitiesWithinAABB(type, box);
    }

    public List getCollidingBoxes(Entity4 entity, BoundingBox box) {
        return this.getCollidingBoundingBoxes(entity, box);
    }

    /** Whether no living entity that keeps blocks out of its space (Entity4.inWater) stands in the box. */
    public boolean isUnobstructed(BoundingBox box) {
        List list = this.getEntitiesWithinAABBExcludingEntity(null, box);
        for (int i = 0; i < list.size(); ++i) {
            Entity4 entity = (Entity4) list.get(i);
            if (!entity.isDead && entity.inWater) {
                return false;
            }
        }
        return true;
    }

    /** Whether any block in the box is a liquid (water or lava). */
    public boolean containsAnyLiquid(BoundingBox box) {
        int maxX = MathUtil3.floorDoubleToInt(box.maxX + 1.0D);
        int maxY = MathUtil3.floorDoubleToInt(box.maxY + 1.0D);
        int maxZ = MathUtil3.floorDoubleToInt(box.maxZ + 1.0D);
        for (int x = MathUtil3.floorDoubleToInt(box.minX); x < maxX; ++x) {
            for (int y = MathUtil3.floorDoubleToInt(box.minY); y < maxY; ++y) {
                for (int z = MathUtil3.floorDoubleToInt(box.minZ); z < maxZ; ++z) {
                    if (this.getBlockMaterial(x, y, z) instanceof ConstantFlagState) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The player nearest the entity, within the distance given (a negative distance: at any distance), or null. */
    public PlayerEntity getClosestPlayer(Entity4 entity, double distance) {
        return this.getClosestPlayer(entity.posX, entity.posY, entity.posZ, distance);
    }

    /** The player nearest the point, within the distance given (a negative distance: at any distance), or null. */
    public PlayerEntity getClosestPlayer(double x, double y, double z, double distance) {
        double best = -1.0D;
        PlayerEntity closest = null;
        for (int i = 0; i < this.players.size(); ++i) {
            PlayerEntity player = (PlayerEntity) this.players.get(i);
            double d = player.getDistanceSq(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public PlayerEntity findNearest(Entity4 entity, double distance) {
        return this.getClosestPlayer(entity, distance);
    }

    public PlayerEntity findNearestEntity(Entity4 entity, double distance) {
        return this.getClosestPlayer(entity, distance);
    }

    /**
     * An explosion of the given size at a point, caused by source (null: nothing): it hurts and
     * pushes the entities near it and breaks the blocks around it; with fire, it also sets fire in
     * some of the cells it clears.
     */
    public ExplosionSimulator createExplosion(Entity4 source, double x, double y, double z, float size, boolean fire) {
        ExplosionSimulator explosion = new ExplosionSimulator(this, source, x, y, z, size);
        explosion.destroyBlocks = fire;
        explosion.explode();
        explosion.spawnParticles(true);
        return explosion;
    }

    /** An explosion without fire (see the one with fire). */
    public ExplosionSimulator createExplosion(Entity4 source, double x, double y, double z, float size) {
        return this.createExplosion(source, x, y, z, size, false);
    }

    public PlayerEntity findClosestTarget(Entity4 entity, double distance) {
        return this.getClosestPlayer(entity, distance);
    }

    public PlayerEntity findNearbyTarget(Entity4 entity, float distance) {
        return this.getClosestPlayer(entity, distance);
    }

    /** The entity of the class given whose box meets the box given and that stands nearest the entity given (not that entity itself), or null. */
    public Entity4 findNearestEntity(Class type, BoundingBox box, Entity4 entity) {
        Entity4 nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Object o : this.getEntitiesWithinAABB(type, box)) {
            Entity4 other = (Entity4) o;
            if (other == entity) {
                continue;
            }
            double distance = entity.getDistanceSqToEntity(other);
            if (distance <= nearestDistance) {
                nearest = other;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    public PlayerEntity findNearestTarget(Entity4 entity, float distance) {
        return this.getClosestPlayer(entity, distance);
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

    /** How hard it rains (0 to 1) between the last tick and this one. */
    public float getRainStrength(float partialTicks) {
        return this.prevPrimaryLevel + (this.primaryLevel - this.prevPrimaryLevel) * partialTicks;
    }

    /** How hard it thunders (0 to 1) between the last tick and this one, as strong as the rain at most. */
    public float getThunderStrength(float partialTicks) {
        return (this.prevSecondaryLevel + (this.secondaryLevel - this.prevSecondaryLevel) * partialTicks)
                * this.getRainStrength(partialTicks);
    }

    public boolean isRaining() {
        return this.getRainStrength(1.0F) > 0.2F;
    }

    /** The save the world is kept in (its label is the world's folder name). */
    public FileStorage getSaveHandler() {
        return this.saveHandler;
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

    /** The villages of the world, gathered from the doors that villagers record; they age each tick. */
    public final PointClusterer clusterManager = new PointClusterer(this);

    /** The night siege on a village, tried each tick after the villages are brought up to date. */
    private final StructurePlacer siege = new StructurePlacer(this);
    /** The chunks near the players (as ChunkPos), whose lighting is looked after each tick. */
    protected Set activeCells = new HashSet();
    /** Where relights of one kind of light keep the blocks still to do, packed relative to the first block. */
    private final int[] lightQueue = new int[32768];

    /** Whether it is day: the sun is up far enough that the sky light is darkened by less than 4. */
    public boolean isDaytime() {
        return this.rainTicks < 4;
    }

    /** How much the sky light is darkened at this time of day: 0 while the sun is high, up to 11 at night. */
    public int calculateSkyDarkness(float partialTicks) {
        float darkness = 1.0F - (MathUtil3.cos(this.getCelestialAngle(partialTicks) * 3.1415927F * 2.0F) * 2.0F + 0.5F);
        darkness = Math.max(0.0F, Math.min(1.0F, darkness));
        return (int) (darkness * 11.0F);
    }

    public boolean hasPlayers() {
        return !this.players.isEmpty();
    }

    /** The world's spawn point, as its saved information keeps it. */
    public BlockPos getSpawnPoint() {
        return new BlockPos(this.worldInfo.getCount(), this.worldInfo.getCapacity(), this.worldInfo.getDepth());
    }

    public void setSpawnPoint(BlockPos pos) {
        this.worldInfo.setSizes(pos.x, pos.y, pos.z);
    }

    /** Puts the spawn point on the ground of the column at the origin (a subclass may fix it elsewhere). */
    public void addBorder() {
        this.active = true;
        this.setSpawnPoint(new BlockPos(0, this.getTopBlockY(0, 0), 0));
        this.active = false;
    }

    /** The height above the topmost block of the column that stops movement or is a liquid. */
    public int getTopBlockY(int x, int z) {
        BinScheduler chunk = this.getChunkAt(x, z);
        for (int y = chunk.getTopSectionY() + 15; y > 0; --y) {
            int id = this.getBlockId(x, y, z);
            StateNode material = id == 0 ? StateNode.wrapperNode : Blocks.blocksList[id].material;
            if (material.isReady() || material.isOptional()) {
                return y + 1;
            }
        }
        return -1;
    }

    /** A path for the entity to the block given, searched within the distance given. */
    public WaypointPath findPath(Entity4 entity, int x, int y, int z, float distance, boolean canOpenDoors,
            boolean allowDiagonal, boolean allowDrop, boolean avoidLiquid) {
        return new PathFinder(this, canOpenDoors, allowDiagonal, allowDrop, avoidLiquid).findPath(entity, x, y, z, distance);
    }

    /** A path for the entity to another entity, searched within the distance given. */
    public WaypointPath findPathToEntity(Entity4 entity, Entity4 target, float distance, boolean canOpenDoors,
            boolean allowDiagonal, boolean allowDrop, boolean avoidLiquid) {
        return new PathFinder(this, canOpenDoors, allowDiagonal, allowDrop, avoidLiquid).findPathToEntity(entity, target, distance);
    }

    /** Relights the block for both kinds of light (a chunk filling in its light asks this of each block). */
    public void queueLightUpdate(int x, int y, int z) {
        if (!this.provider.hasCeiling) {
            this.updateLightAt(LightType.Sky, x, y, z);
        }
        this.updateLightAt(LightType.Block, x, y, z);
    }

    /**
     * The light of the kind given that the block should hold: full sky light under the open sky,
     * else the brightest neighbour's less the block's opacity (at least 1), or the block's own glow.
     */
    private int computeLight(LightType type, int x, int y, int z) {
        if (type == LightType.Sky && this.canSeeSky(x, y, z)) {
            return 15;
        }
        int id = this.getBlockId(x, y, z);
        int own = type == LightType.Block ? Blocks.lightEmission[id] : 0;
        int opacity = Math.max(1, Blocks.lightOpacity[id]);
        if (opacity >= 15) {
            return own;
        }
        int best = Math.max(Math.max(this.getSavedLightValue(type, x - 1, y, z), this.getSavedLightValue(type, x + 1, y, z)),
                Math.max(Math.max(this.getSavedLightValue(type, x, y - 1, z), this.getSavedLightValue(type, x, y + 1, z)),
                        Math.max(this.getSavedLightValue(type, x, y, z - 1), this.getSavedLightValue(type, x, y, z + 1))));
        return Math.max(own, best - opacity);
    }

    /**
     * Relights the block for the kind of light given and carries each change on to the neighbours,
     * up to 17 blocks away; the followers are told of each block whose light changed.
     */
    public void updateLightAt(LightType type, int x, int y, int z) {
        if (!this.isAreaLoaded(x, y, z, 17)) {
            return;
        }
        int[] queue = this.lightQueue;
        int head = 0;
        int tail = 0;
        queue[tail++] = 32 | 32 << 6 | 32 << 12;
        while (head < tail) {
            int packed = queue[head++];
            int bx = x + (packed & 63) - 32;
            int by = y + (packed >> 6 & 63) - 32;
            int bz = z + (packed >> 12 & 63) - 32;
            if (by < 0 || by >= HEIGHT) {
                continue;
            }
            int light = this.computeLight(type, bx, by, bz);
            if (light == this.getSavedLightValue(type, bx, by, bz)) {
                continue;
            }
            this.setLightValue(type, bx, by, bz, light);
            this.markBlockDirty(bx, by, bz);
            for (int side = 0; side < 6; ++side) {
                int dx = (packed & 63) + (side == 0 ? -1 : side == 1 ? 1 : 0);
                int dy = (packed >> 6 & 63) + (side == 2 ? -1 : side == 3 ? 1 : 0);
                int dz = (packed >> 12 & 63) + (side == 4 ? -1 : side == 5 ? 1 : 0);
                if (Math.abs(dx - 32) <= 17 && Math.abs(dy - 32) <= 17 && Math.abs(dz - 32) <= 17 && tail < queue.length) {
                    queue[tail++] = dx | dy << 6 | dz << 12;
                }
            }
        }
    }

    /** Tells the server that the player leaves the world (a world on this machine has none to tell). */
    public void loadResources() {
    }

    /** Gathers the chunks within 7 chunks of each player into activeCells. */
    protected void initLightBrightnessTable() {
        this.activeCells.clear();
        for (int i = 0; i < this.players.size(); ++i) {
            PlayerEntity player = (PlayerEntity) this.players.get(i);
            int chunkX = MathUtil3.floorDoubleToInt(player.posX / 16.0D);
            int chunkZ = MathUtil3.floorDoubleToInt(player.posZ / 16.0D);
            for (int dx = -7; dx <= 7; ++dx) {
                for (int dz = -7; dz <= 7; ++dz) {
                    this.activeCells.add(new ChunkPos(chunkX + dx, chunkZ + dz));
                }
            }
        }
    }

    /** Looks after one active chunk (its origin block x, z): its pending lighting pass runs. */
    protected void setBlock(int x, int z, BinScheduler chunk) {
        chunk.clearLighting();
    }

    /** Looks after the chunks near the players each tick. */
    protected void renderEntities() {
        this.initLightBrightnessTable();
        for (Object cell : this.activeCells) {
            ChunkPos pos = (ChunkPos) cell;
            this.setBlock(pos.chunkX * 16, pos.chunkZ * 16, this.getChunk(pos.chunkX, pos.chunkZ));
        }
    }

    /** Eases the rain and thunder strengths towards what the saved information says (raining, thundering). */
    protected void updateCamera() {
        if (this.provider.hasCeiling) {
            return;
        }
        if (this.countdown > 0) {
            --this.countdown;
        }
        this.prevPrimaryLevel = this.primaryLevel;
        this.primaryLevel = Math.max(0.0F, Math.min(1.0F, this.primaryLevel + (this.worldInfo.isVisible() ? 0.01F : -0.01F)));
        this.prevSecondaryLevel = this.secondaryLevel;
        this.secondaryLevel = Math.max(0.0F, Math.min(1.0F, this.secondaryLevel + (this.worldInfo.isPinned() ? 0.01F : -0.01F)));
    }

    /**
     * The first block met on the line from start to end that stops a ray (liquids too when asked;
     * with ignoreNoBox, blocks that entities pass through are skipped), as the block, side and
     * point hit, or null. The line is walked block by block, 200 blocks at most.
     */
    public Region2 rayTrace(Vector3 start, Vector3 end, boolean hitLiquids, boolean ignoreNoBox) {
        if (Double.isNaN(start.x) || Double.isNaN(start.y) || Double.isNaN(start.z)
                || Double.isNaN(end.x) || Double.isNaN(end.y) || Double.isNaN(end.z)) {
            return null;
        }
        int x = MathUtil3.floorDoubleToInt(start.x);
        int y = MathUtil3.floorDoubleToInt(start.y);
        int z = MathUtil3.floorDoubleToInt(start.z);
        int endX = MathUtil3.floorDoubleToInt(end.x);
        int endY = MathUtil3.floorDoubleToInt(end.y);
        int endZ = MathUtil3.floorDoubleToInt(end.z);
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        double dz = end.z - start.z;
        // The fraction of the line to the next block boundary on each axis, and from one boundary to the next.
        double deltaX = dx == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dx);
        double deltaY = dy == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dy);
        double deltaZ = dz == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double nextX = dx == 0.0D ? Double.MAX_VALUE : (dx > 0.0D ? x + 1 - start.x : start.x - x) * deltaX;
        double nextY = dy == 0.0D ? Double.MAX_VALUE : (dy > 0.0D ? y + 1 - start.y : start.y - y) * deltaY;
        double nextZ = dz == 0.0D ? Double.MAX_VALUE : (dz > 0.0D ? z + 1 - start.z : start.z - z) * deltaZ;
        for (int step = 0; step <= 200; ++step) {
            int id = this.getBlockId(x, y, z);
            Blocks block = id > 0 ? Blocks.blocksList[id] : null;
            if (block != null && (!ignoreNoBox || block.getCollisionBoundingBox(this, x, y, z) != null)
                    && block.canCollideCheck(this.getBlockMetadata(x, y, z), hitLiquids)) {
                Region2 hit = block.collisionRayTrace(this, x, y, z, start, end);
                if (hit != null) {
                    return hit;
                }
            }
            if (x == endX && y == endY && z == endZ) {
                return null;
            }
            if (nextX <= nextY && nextX <= nextZ) {
                if (nextX > 1.0D) {
                    return null;
                }
                x += dx > 0.0D ? 1 : -1;
                nextX += deltaX;
            } else if (nextY <= nextZ) {
                if (nextY > 1.0D) {
                    return null;
                }
                y += dy > 0.0D ? 1 : -1;
                nextY += deltaY;
            } else {
                if (nextZ > 1.0D) {
                    return null;
                }
                z += dz > 0.0D ? 1 : -1;
                nextZ += deltaZ;
            }
        }
        return null;
    }

    public Region2 rayTrace(Vector3 start, Vector3 end) {
        return this.rayTrace(start, end, false, false);
    }

    public Region2 rayTraceBlocks(Vector3 start, Vector3 end) {
        return this.rayTrace(start, end, false, false);
    }

    /**
     * A player's click on a side of the block at x, y, z puts out a fire that burns on that side
     * (the player controllers call it before they dig); returns whether there was one.
     */
    public boolean extinguishFire(PlayerEntity player, int x, int y, int z, int side) {
        switch (side) {
        case 0: --y; break;
        case 1: ++y; break;
        case 2: --z; break;
        case 3: ++z; break;
        case 4: --x; break;
        case 5: ++x; break;
        default: break;
        }
        if (!(Blocks.blocksList[this.getBlockId(x, y, z)] instanceof FireBlock2)) {
            return false;
        }
        this.setBlockId(x, y, z, 0);
        return true;
    }

    /** Keeps a piece of saved data (a map) under its name. */
    public void putCached(String name, Behavior data) {
        this.mapStorage.register(name, data);
    }

    /** The saved data of that class and name, loaded if need be; null if there is none. */
    public Behavior getCached(Class type, String name) {
        return this.mapStorage.loadEntry(type, name);
    }

    /** The next free number for saved data of that kind (the maps are numbered). */
    public int lookupId(String kind) {
        return this.mapStorage.nextId(kind);
    }

    /**
     * Whether a block of the material given meets the box; if so, the flow of those blocks that the
     * box reaches below their surface pushes the entity along (their summed flow, made unit length,
     * times 0.014).
     */
    public boolean handleMaterialAcceleration(BoundingBox box, StateNode material, Entity4 entity) {
        int minX = MathUtil3.floorDoubleToInt(box.minX);
        int maxX = MathUtil3.floorDoubleToInt(box.maxX + 1.0D);
        int minY = MathUtil3.floorDoubleToInt(box.minY);
        int maxY = MathUtil3.floorDoubleToInt(box.maxY + 1.0D);
        int minZ = MathUtil3.floorDoubleToInt(box.minZ);
        int maxZ = MathUtil3.floorDoubleToInt(box.maxZ + 1.0D);
        if (!this.areChunksLoaded(minX, minY, minZ, maxX, maxY, maxZ)) {
            return false;
        }
        boolean found = false;
        Vector3 flow = Vector3.obtain(0.0D, 0.0D, 0.0D);
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
                    if (block != null && block.material == material) {
                        double surface = (float) (y + 1) - BlockSnowLayer.getLayerHeight(this.getBlockMetadata(x, y, z));
                        if ((double) maxY >= surface) {
                            found = true;
                            block.addFlowVelocity(this, x, y, z, entity, flow);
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

    /**
     * Whether a block of that id may be put at x, y, z: the place holds nothing or something that
     * may be replaced, no entity that keeps blocks out stands in the new block's box (unless that
     * check is skipped), and the block may stand there against that side.
     */
    public boolean canPlaceBlock(int blockId, int x, int y, int z, boolean skipEntityCheck, int side) {
        Blocks block = Blocks.blocksList[blockId];
        if (block == null) {
            return false;
        }
        BoundingBox box = skipEntityCheck ? null : block.getCollisionBoundingBox(this, x, y, z);
        if (box != null && !this.isUnobstructed(box)) {
            return false;
        }
        if (!this.givesWayAt(x, y, z)) {
            return false;
        }
        return block.canPlaceBlockOnSide(this, x, y, z, side);
    }

    /**
     * Whether a block placed there may take the cell: it is empty, its block's material is replaced
     * by what is placed, or it is one of the blocks that a block item takes in place (EntityMover:
     * the layer, the vine, tall grass, the dead shrub).
     */
    public boolean givesWayAt(int x, int y, int z) {
        Blocks existing = Blocks.blocksList[this.getBlockId(x, y, z)];
        return existing == null || existing.material.isRequired() || existing == Blocks.layerBlock
                || existing == Blocks.passableBlock || existing == Blocks.Plants || existing == Blocks.groundCoverBlock;
    }

    /** Whether the column is cold enough for water to freeze and snow to lie (its biome's temperature under 0.15). */
    private boolean isColdAt(int x, int z) {
        return this.getBiome(x, z).temperature < 0.15F;
    }

    /** Whether the still water there freezes: a cold column, inside the world's height, with little block light. */
    public boolean canFreezeAt(int x, int y, int z) {
        if (y < 0 || y >= HEIGHT || !this.isColdAt(x, z) || this.getSavedLightValue(LightType.Block, x, y, z) >= 10) {
            return false;
        }
        return this.getMaterial(x, y, z) == StateNode.cornerNode && this.getBlockMetadata(x, y, z) == 0;
    }

    /** Whether a snow layer may form there: a cold column, air with little block light, on a block that holds a snow layer. */
    public boolean canSnowAt(int x, int y, int z) {
        if (y < 0 || y >= HEIGHT || !this.isColdAt(x, z) || this.getSavedLightValue(LightType.Block, x, y, z) >= 10) {
            return false;
        }
        return this.getBlockId(x, y, z) == 0 && Blocks.snowLayer.canPlaceBlockAt(this, x, y, z);
    }

    /**
     * Saves the world a step at a time while a menu is open (frame counts the menu's frames): the
     * saved information and the players on the first frame, then the chunks; whether all is saved.
     */
    public boolean quickSave(int frame) {
        if (!this.chunkProvider.isReady()) {
            return true;
        }
        if (frame == 0) {
            this.saveHandler.saveEntries(this.worldInfo, this.players);
        }
        return this.chunkProvider.setBlock(false, null);
    }

    /** Saves the whole world as the client leaves it: the saved information and the players, then every chunk that needs it. */
    public void saveWorld(Visitor progress) {
        if (this.chunkProvider.isReady()) {
            this.saveHandler.saveEntries(this.worldInfo, this.players);
            this.chunkProvider.setBlock(true, progress);
        }
    }

    /** Whether a block of the material given meets the box. */
    public boolean isMaterialInBB(BoundingBox box, StateNode material) {
        int maxX = MathUtil3.floorDoubleToInt(box.maxX + 1.0D);
        int maxY = MathUtil3.floorDoubleToInt(box.maxY + 1.0D);
        int maxZ = MathUtil3.floorDoubleToInt(box.maxZ + 1.0D);
        for (int x = MathUtil3.floorDoubleToInt(box.minX); x < maxX; ++x) {
            for (int y = MathUtil3.floorDoubleToInt(box.minY); y < maxY; ++y) {
                for (int z = MathUtil3.floorDoubleToInt(box.minZ); z < maxZ; ++z) {
                    if (this.getMaterial(x, y, z) == material) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
