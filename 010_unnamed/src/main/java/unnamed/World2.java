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
    /** Set while a block changes several blocks at once, so neighbours are not told of each step. */
    public boolean editingBlocks;
    public final DimensionProvider provider;
    /** How hard the world is, 0 (peaceful) to 3 (hardest): hunger and monsters go by it. */
    public int difficulty;
    protected final SessionStore saveHandler;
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
        return this.getChunk(x >> 4, z >> 4).computeLevel(x & 15, y, z & 15, 0);
    }

    public int getLightLevel(int x, int y, int z) {
        return this.getLightValue(x, y, z);
    }

    /** How bright the block is drawn (0 to 1), with its light raised to the least given. */
    public float getSideBrightness(int x, int y, int z, int minLight) {
        return this.provider.lightBrightnessTable[Math.max(this.getLightValue(x, y, z), minLight)];
    }

    /** 15 while the block there powers the side given, else 0. */
    public int getPower(int x, int y, int z, int side) {
        return this.isSidePowered(x, y, z, side) ? 15 : 0;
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

    public Biome getBiomeAt(int x, int z) {
        return this.getBiome(x, z);
    }

    public boolean isOpaqueCube(int x, int y, int z) {
        return this.isOpaqueCubeAt(x, y, z);
    }

    /** How hard the block there is to break (0 for air). */
    public float getHardness(int x, int y, int z) {
        Blocks block = Blocks.blocksList[this.getBlockId(x, y, z)];
        return block == null ? 0.0F : block.hardness;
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

    /** Sets the block without telling anything (world generation). */
    public boolean setBlock(int x, int y, int z, int id) {
        return this.setBlockId(x, y, z, id);
    }

    /** Sets the block and its metadata without telling anything (world generation). */
    public boolean setBlock(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadata(x, y, z, id, meta);
    }

    public boolean setBlockQuiet(int x, int y, int z, int id) {
        return this.setBlockId(x, y, z, id);
    }

    /** Sets the block and its metadata together; false when nothing changed or outside the world. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (!inLimits(x, y, z)) {
            return false;
        }
        return this.getChunk(x >> 4, z >> 4).setBlockState(x & 15, y, z & 15, id, meta);
    }

    public boolean setBlockFast(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadata(x, y, z, id, meta);
    }

    /** Sets the block and tells it, its neighbours and the world's followers. */
    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        if (this.setBlockId(x, y, z, id)) {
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

    public boolean setBlockAndNotify(int x, int y, int z, int id, int meta) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, meta);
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

    /** Whether the block there can catch fire. */
    public boolean isFlammableAt(int x, int y, int z) {
        return Blocks.flammable[this.getBlockId(x, y, z)];
    }

    /** The biome of the block column, as the chunk keeps it (asking the dimension's biome source). */
    public Biome getBiome(int x, int z) {
        return this.getChunk(x >> 4, z >> 4).getBiome(x & 15, z & 15, this.provider.lightProvider);
    }

    /** The angle of the sun, as a fraction of a full turn, at this moment of the day. */
    public float getCelestialAngle(float partialTicks) {
        return this.provider.calculateCelestialAngle(this.getWorldTime(), partialTicks);
    }

    /** One tick of the world: the time of day moves on, the booked block ticks that are due run, and every entity ticks. */
    public void tick() {
        this.setTime(this.getTime() + 1L);
        this.tickUpdates(false);
        this.updateEntities();
        this.updateTileEntities();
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
        if (chunk.loaded && !this.loadedTileEntities.contains(tile)) {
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

    /** Books a tick of the block (if it is still the id given then) the delay given from now. */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        if (!this.areChunksLoaded(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8)) {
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
