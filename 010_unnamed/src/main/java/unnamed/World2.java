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
    /** Every entity in the world. */
    public List entities = new ArrayList();
    /** The players among them. */
    public List players = new ArrayList();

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
        if (y + radius < 0 || y - radius >= HEIGHT) {
            return false;
        }
        for (int cx = (x - radius) >> 4; cx <= (x + radius) >> 4; ++cx) {
            for (int cz = (z - radius) >> 4; cz <= (z + radius) >> 4; ++cz) {
                if (!this.chunkProvider.isValidAt(cx, cz)) {
                    return false;
                }
            }
        }
        return true;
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

    /** The angle of the sun, as a fraction of a full turn, at this moment of the day. */
    public float getCelestialAngle(float partialTicks) {
        return this.provider.calculateCelestialAngle(this.getWorldTime(), partialTicks);
    }

    /** One tick of the world: the time of day moves on. */
    public void tick() {
        this.worldInfo.setDuration(this.worldInfo.getDuration() + 1L);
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
