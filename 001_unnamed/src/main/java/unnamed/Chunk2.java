/*
 * Stores one 16x16x128 column of blocks, with per-block metadata, two nibble light arrays, a
 * 256-entry column height map, tile entities keyed by local position, and entities sorted into
 * eight 16-block height buckets. Block writes go through setBlockID or setBlockIDWithMetadata.
 * These store the id, fire the old block's destroy and the new block's place callbacks, recompute
 * the column height through updateSkylightAt, and ask the world to relight the cell and the four
 * neighbouring columns. onLoad and onUnload copy tile entities and entities into and out of the
 * world's lists, and the loaded flag controls whether later tile entity changes reach those lists.
 * Most mutators set modified, which needsSave reads alongside needsRepopulate and lastSaveTime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Chunk2 {

    /**
     * Static, so it is shared by every chunk; getLightValue sets it to true whenever it reads a
     * nonzero value from blockLight.
     */
    private static boolean hasSkylight;
    /**
     * Holds 32768 ids at index x << 11 | z << 7 | y. For example, x=3, z=5, y=10 gives 6144 + 640
     * + 10 = 6794. The ids are signed bytes, so callers mask with 0xff to read them as unsigned.
     */
    public byte[]          blocks;
    /**
     * Set by onLoad and cleared by onUnload; while it is true, tile entity changes are mirrored
     * into world.tileEntityList.
     */
    boolean                loaded;
    private World3       world;
    public NibbleArray2    blockMetadata;
    public NibbleArray2    blockLight;
    public NibbleArray2    skyLight;
    /**
     * One byte per column at index z << 4 | x, holding the lowest y whose block and everything
     * above it let light through. A value of 128 is stored as -128 and is read back through &
     * 0xff.
     */
    public byte[]          heightMap;
    /**
     * The smallest value in heightMap, kept by generateHeightMap, generateSkylightMap and
     * updateSkylightAt.
     */
    private int            lowestHeight;
    public final int       xPosition;
    public final int       zPosition;
    public Map             tileEntities   = new HashMap();
    /**
     * Bucket i holds entities whose floored posY / 16 is i, clamped to 0..7, so eight buckets
     * cover heights 0 to 127.
     */
    public List[]          entityLists    = new List[8];
    public boolean         populated      = false;
    boolean                modified       = false;
    boolean                unloaded;
    private boolean        inLightUpdate  = false;
    public boolean         needsRepopulate= false;
    long                   lastSaveTime   = 0L;

    /**
     * Leaves blocks and the three nibble arrays null, so they must be assigned before any block,
     * light or height call.
     */
    public Chunk2(World3 world, int x, int z) {
        this.world = world;
        xPosition = x;
        zPosition = z;
        heightMap = new byte[256];
        for (int i = 0; i < entityLists.length; i++) {
            entityLists[i] = new ArrayList();
        }
    }

    public Chunk2(World3 world, byte[] data, int xPos, int zPos) {
        this(world, xPos, zPos);
        blocks = data;

        blockMetadata = new NibbleArray2(data.length);
        blockLight = new NibbleArray2(data.length);
        skyLight = new NibbleArray2(data.length);
    }

    public final boolean isAt(int xPos, int zPos) {
        if (xPos == xPosition && zPos == zPosition) {
            return true;
        }
        return false;
    }

    public final int getHeight(int x, int z) {
        // The mask turns a stored -128 back into 128.
        return heightMap[z << 4 | x] & 0xff;
    }

    public static void staticInit() {

    }

    public final void generateHeightMap() {
        // Running minimum over all columns, which becomes lowestHeight.
        int heightValue = 127;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int heightLevel = 127;
                int chunkIndex = x << 11 | z << 7;
                // Walks down while the block just below has zero opacity. The block at y=127
                // itself is never tested, because the scan starts by looking at y=126.
                for (; heightLevel > 0 && Blocks4.lightOpacity[blocks[chunkIndex + heightLevel - 1]] == 0; heightLevel--) {
                }

                heightMap[z << 4 | x] = (byte)heightLevel;
                if (heightLevel < heightValue) {
                    heightValue = heightLevel;
                }
            }

        }

        lowestHeight = heightValue;
        modified = true;
    }

    public final void generateSkylightMap() {
        int heightLevel = 127;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Storing 128 makes updateSkylightAt rescan each column from the top and treat any
                // lower result as a change.
                heightMap[z << 4 | x] = (byte)-128;
                updateSkylightAt(x, 127, z);
                if ((heightMap[z << 4 | x] & 0xff) < heightLevel) {
                    heightLevel = (heightMap[z << 4 | x] & 0xff);
                }
            }

        }

        lowestHeight = heightLevel;
        // Neighbour relighting runs only after every column height is final, because checkLightAt
        // compares against heights read through the world.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                spreadLight(x, z);
            }

        }

        modified = true;
    }

    public final void relightBlocks() {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int chunkIndex = x << 11 | z << 7;
                // First pass copies each emitting block's light value into skyLight at its own
                // position.
                for (int y = 0; y < 128; y++) {
                    int lightValue = Blocks4.lightValue[blocks[chunkIndex + y]];
                    if (lightValue > 0) {
                        skyLight.set(x, y, z, lightValue);
                    }
                }

                // Second pass starts at y=31 and goes upward. Each block lowers brightness by its
                // opacity, or by 1 if transparent, then raises it back to the block's own emission
                // if that is higher. For example, from 15 through three transparent blocks it
                // gives 14, 13, 12.
                int brightness = 15;
                int currentHeight = 30;
                while (currentHeight < 128 && brightness > 0) {
                    currentHeight++;
                    int blockID = blocks[chunkIndex + currentHeight];
                    int lightOpacity = Blocks4.lightOpacity[blockID];
                    int lightValue = Blocks4.lightValue[blockID];
                    if (lightOpacity == 0) {
                        lightOpacity = 1;
                    }

                    brightness -= lightOpacity;
                    if (lightValue > brightness) {
                        brightness = lightValue;
                    }

                    if (brightness < 0) {
                        brightness = 0;
                    }

                    skyLight.set(x, currentHeight, z, brightness);
                }
            }

        }

        // Asks the world to relight block light in a slab one chunk wide and two blocks tall,
        // running from y=31 to y=33.
        world.updateLightByType(LightType.Block, xPosition << 4, 31, zPosition << 4, (xPosition << 4) + 16, 33, (zPosition << 4) + 16);
        modified = true;
    }

    private void spreadLight(int x, int z) {
        // The column height here becomes the third argument of checkLightAt, which that method
        // names z. The world Z goes into its parameter named y.
        int y = getHeight(x, z);
        int worldX = (xPosition << 4) + x;
        int worldZ = (zPosition << 4) + z;
        checkLightAt(worldX - 1, worldZ, y);
        checkLightAt(worldX + 1, worldZ, y);
        checkLightAt(worldX, worldZ - 1, y);
        checkLightAt(worldX, worldZ + 1, y);
    }

    /**
     * Relights sky light in the neighbour column over the height range between the two columns. If
     * the neighbour is taller, the range runs from this height up to the neighbour's; if it is
     * shorter, from the neighbour's height up to this one. If both heights are equal, no update is
     * made.
     */
    private void checkLightAt(int x, int y, int z) {
        int heightValue;
        if ((heightValue = world.getHeightValue(x, y)) > z) {
            world.updateLightByType(LightType.Sky, x, z, y, x, heightValue, y);
        }
        else if (heightValue < z) {
            world.updateLightByType(LightType.Sky, x, heightValue, y, x, z, y);
        }
        modified = true;
    }

    private void updateSkylightAt(int x, int y, int z) {
        // Old column height; the rescan starts from whichever is higher, this or the requested y.
        int heightLevel = heightMap[z << 4 | x] & 0xff;
        int heightValue = heightLevel;
        if (y > heightLevel) {
            heightValue = y;
        }
        for (int chunkIndex = x << 11 | z << 7; heightValue > 0 && Blocks4.lightOpacity[blocks[chunkIndex + heightValue - 1]] == 0; heightValue--) {
        }
        // Nothing below changes if the column top did not move.
        if (heightValue == heightLevel) {
            return;
        }
        World3 t;
        int lightLevel = heightLevel;
        int lightValue = heightValue;
        int lightX = (xPosition << 4) + x;
        int lightY = (zPosition << 4) + z;
        t = world;
        // Orders the two heights so markBlocksDirty gets its lower bound first.
        if (lightValue > lightLevel) {
            int temp = lightLevel;
            lightLevel = lightValue;
            lightValue = temp;
        }
        t.markBlocksDirty(lightX, lightValue, lightY, lightX, lightLevel, lightY);
        heightMap[z << 4 | x] = (byte)heightValue;
        // If this column rose, or stayed at or above the minimum, it may have been the only lowest
        // column, so all 256 entries are rescanned. A drop below the minimum becomes the new
        // minimum directly.
        if (heightValue >= lowestHeight) {
            int min = 127;
            for (int x2 = 0; x2 < 16; x2++) {
                for (int z2 = 0; z2 < 16; z2++) {
                    if ((heightMap[z2 << 4 | x2] & 0xff) < min) {
                        min = heightMap[z2 << 4 | x2] & 0xff;
                    }
                }
            }

            lowestHeight = min;
        }
        else {
            lowestHeight = heightValue;
        }
        int worldX = (xPosition << 4) + x;
        int worldZ = (zPosition << 4) + z;
        // blockLight is the array that setLightValue and getSavedLightValue use for LightType.Sky.
        // Cells newly above the top get 15. When the top rises instead, the cells it now covers
        // are zeroed after the world relights that span.
        if (heightValue < heightLevel) {
            for (int y2 = heightValue; y2 < heightLevel; y2++) {
                blockLight.set(x, y2, z, 15);
            }
        }
        else {
            world.updateLightByType(LightType.Sky, worldX, heightLevel, worldZ, worldX, heightValue, worldZ);
            for (int y2 = heightLevel; y2 < heightValue; y2++) {
                blockLight.set(x, y2, z, 0);
            }
        }
        // Below the new top, light falls by each block's opacity (at least 1) until it reaches 0
        // or y reaches 0. Through open air this writes 14, 13, and so on down to 0 over fifteen
        // cells.
        int brightness = 15;
        int lightUpdate = heightValue;
        while (heightValue > 0 && brightness > 0) {
            heightValue--;
            int blockOpacity;
            if ((blockOpacity = Blocks4.lightOpacity[getBlockID(x, heightValue, z)]) == 0) {
                blockOpacity = 1;
            }
            brightness -= blockOpacity;
            if (brightness < 0) {
                brightness = 0;
            }
            blockLight.set(x, heightValue, z, brightness);
        }
        // Continues past further transparent blocks; if that moves below the attenuation start, a
        // 3x3 column box over that height range is relit.
        for (; heightValue > 0 && Blocks4.lightOpacity[getBlockID(x, heightValue - 1, z)] == 0; heightValue--) {
        }
        if (heightValue != lightUpdate) {
            world.updateLightByType(LightType.Sky, worldX - 1, heightValue, worldZ - 1, worldX + 1, lightUpdate, worldZ + 1);
        }
        modified = true;
    }

    public final int getBlockID(int x, int y, int z) {
        return blocks[x << 11 | z << 7 | y];
    }

    public final boolean setBlockIDWithMetadata(int x, int y, int z, int blockID, int meta) {
        byte blockIDByte = (byte)blockID;
        // Read before the write so the lighting branches compare against the old column top.
        int heightLevel = heightMap[z << 4 | x] & 0xff;
        int currentBlockID;
        // Returns false without callbacks or lighting only when both id and metadata already
        // match.
        if ((currentBlockID = blocks[x << 11 | z << 7 | y] & 0xff) == blockID && blockMetadata.get(x, y, z) == meta) {
            return false;
        }
        int worldX = (xPosition << 4) + x;
        int worldZ = (zPosition << 4) + z;
        blocks[x << 11 | z << 7 | y] = blockIDByte;
        // The old block's destroy callback runs only for a nonzero id and only when the world is
        // not remote; the new block's place callback below has no remote check.
        if (currentBlockID != 0 && !world.isRemote) {
            Blocks4.blocksById[currentBlockID].onBlockDestroyed(world, worldX, y, worldZ);
        }
        blockMetadata.set(x, y, z, meta);
        // Sky lighting is skipped in worlds whose provider has no sky; block light is always
        // updated.
        if (!world.worldProvider.hasNoSky) {
            // An opaque block at or above the top raises the column, so the rescan starts one
            // above it. A transparent block replacing the top block (y == height - 1) lets the
            // rescan drop the column.
            if (Blocks4.lightOpacity[blockIDByte] != 0) {
                if (y >= heightLevel) {
                    updateSkylightAt(x, y + 1, z);
                }
            }
            else if (y == heightLevel - 1) {
                updateSkylightAt(x, y, z);
            }
            world.updateLightByType(LightType.Sky, worldX, y, worldZ, worldX, y, worldZ);
        }
        world.updateLightByType(LightType.Block, worldX, y, worldZ, worldX, y, worldZ);
        spreadLight(x, z);
        if (blockID != 0) {
            Blocks4.blocksById[blockID].onBlockPlaced(world, worldX, y, worldZ);
        }
        modified = true;
        return true;
    }

    public final boolean setBlockID(int x, int y, int z, int blockID) {
        byte blockIDByte = (byte)blockID;
        // Same flow as setBlockIDWithMetadata, with these differences: metadata is reset to 0, sky
        // lighting runs whatever the provider, the destroy callback ignores isRemote, and the
        // place callback requires a non-remote world.
        int heightLevel = heightMap[z << 4 | x] & 0xff;
        int currentBlockID;
        if ((currentBlockID = blocks[x << 11 | z << 7 | y] & 0xff) == blockID) {
            return false;
        }
        int absoluteX = (xPosition << 4) + x;
        int absoluteZ = (zPosition << 4) + z;
        blocks[x << 11 | z << 7 | y] = blockIDByte;
        if (currentBlockID != 0) {
            Blocks4.blocksById[currentBlockID].onBlockDestroyed(world, absoluteX, y, absoluteZ);
        }
        blockMetadata.set(x, y, z, 0);
        if (Blocks4.lightOpacity[blockIDByte] != 0) {
            if (y >= heightLevel) {
                updateSkylightAt(x, y + 1, z);
            }
        }
        else if (y == heightLevel - 1) {
            updateSkylightAt(x, y, z);
        }
        world.updateLightByType(LightType.Sky, absoluteX, y, absoluteZ, absoluteX, y, absoluteZ);
        world.updateLightByType(LightType.Block, absoluteX, y, absoluteZ, absoluteX, y, absoluteZ);
        spreadLight(x, z);
        if (blockID != 0 && !world.isRemote) {
            Blocks4.blocksById[blockID].onBlockPlaced(world, absoluteX, y, absoluteZ);
        }
        modified = true;
        return true;
    }

    /**
     * Returns the larger of blockLight minus brightnessSub and skyLight. For example, 12 and 4
     * against a sky value of 5 gives 8.
     */
    public final int getLightValue(int x, int y, int z, int brightnessSub) {
        int blockBrightness;
        if ((blockBrightness = blockLight.get(x, y, z)) > 0) {
            hasSkylight = true;
        }
        int brightness = blockBrightness - brightnessSub;
        int lightLevel;
        if ((lightLevel = skyLight.get(x, y, z)) > brightness) {
            brightness = lightLevel;
        }

        return brightness;
    }

    public final int getMetadata(int x, int y, int z) {
        return blockMetadata.get(x, y, z);
    }

    public final void setMetadata(int x, int y, int z, int metaData) {
        modified = true;
        blockMetadata.set(x, y, z, metaData);
    }

    /**
     * LightType.Sky reads the blockLight array and LightType.Block reads skyLight; any other type
     * yields 0.
     */
    public final int getSavedLightValue(LightType type, int x, int y, int z) {
        if (type == LightType.Sky) {
            return blockLight.get(x, y, z);
        }
        else if (type == LightType.Block) {
            return skyLight.get(x, y, z);
        }
        else {
            return 0;
        }
    }

    /**
     * Uses the same type-to-array pairing as getSavedLightValue, so values written here read back
     * under the same type.
     */
    public final void setLightValue(LightType type, int x, int y, int z, int brightness) {
        modified = true;
        if (type == LightType.Sky) {
            blockLight.set(x, y, z, brightness);
            return;
        }
        else if (type == LightType.Block) {
            skyLight.set(x, y, z, brightness);
            return;
        }
    }

    public final void addEntity(Entity8 cell) {
        // While inLightUpdate is true the entity is dropped without being recorded.
        if (inLightUpdate) {
            return;
        }
        needsRepopulate = true;
        int chunkX = MathUtil4.floorInt(cell.posX / 16D);
        int chunkZ = MathUtil4.floorInt(cell.posZ / 16D);
        // An entity outside this chunk's X/Z is only reported, then still added here.
        if (chunkX != xPosition || chunkZ != zPosition) {
            System.out.println(String.valueOf((new StringBuilder("Wrong location! ")).append(cell)));
        }
        int chunkY;
        // Bucket is floor(posY / 16) clamped to 0..7. For example, posY 70 gives 4, -3 gives 0,
        // and 200 gives 7. The chosen bucket is stored on the entity so removal can find it later.
        if ((chunkY = MathUtil4.floorInt(cell.posY / 16D)) < 0) {
            chunkY = 0;
        }
        if (chunkY >= entityLists.length) {
            chunkY = entityLists.length - 1;
        }
        cell.hasBeenAdded = true;
        cell.chunkX = xPosition;
        cell.chunkY = chunkY;
        cell.chunkZ = zPosition;
        entityLists[chunkY].add(cell);
    }

    public final void removeEntity(Entity8 cell) {
        // Uses the stored bucket rather than the current posY, so an entity that moved vertically
        // is still removed from the list it was added to.
        removeEntityFromBucket(cell, cell.chunkY);
    }

    public final void removeEntityFromBucket(Entity8 cell, int chunkY) {
        if (chunkY < 0) {
            chunkY = 0;
        }
        if (chunkY >= entityLists.length) {
            chunkY = entityLists.length - 1;
        }
        entityLists[chunkY].remove(cell);
    }

    public final boolean canBlockSeeTheSky(int x, int y, int z) {
        // True for the column top and everything above it.
        if (y >= (heightMap[z << 4 | x] & 0xff)) {
            return true;
        }
        return false;
    }

    public final TileEntity getChunkBlockTileEntity(int x, int y, int z) {
        // The map key uses local, not world, coordinates.
        IntVector3 position = new IntVector3(x, y, z);
        TileEntity tileEntity;
        int blockID;
        if ((tileEntity = (TileEntity)tileEntities.get(position)) == null) {
            // When no entry exists and the block's blockedFlags entry is set, the block's
            // onBlockPlaced callback is run so it can register one, and the map is read again. The
            // result can still be null.
            if (!Blocks4.blockedFlags[blockID = getBlockID(x, y, z)]) {
                return null;

            }
            AbstractCropBlock containerBlock;
            (containerBlock = (AbstractCropBlock)Blocks4.blocksById[blockID]).onBlockPlaced(world, (xPosition << 4) + x, y, (zPosition << 4) + z);
            tileEntity = (TileEntity)tileEntities.get(position);
        }
        return tileEntity;
    }

    public final void addTileEntity(TileEntity tileEntity) {
        // Converts world coordinates back to local ones by subtracting the chunk origin.
        setChunkBlockTileEntity(tileEntity.xCoord - (xPosition << 4), tileEntity.yCoord, tileEntity.zCoord - (zPosition << 4), tileEntity);
    }

    public final void setChunkBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
        IntVector3 position = new IntVector3(x, y, z);
        // The entity is given this world and its world coordinates even when the placement is
        // rejected below.
        tileEntity.worldObj = world;
        tileEntity.xCoord = (xPosition << 4) + x;
        tileEntity.yCoord = y;
        tileEntity.zCoord = (zPosition << 4) + z;
        // Only a nonzero block that is an AbstractCropBlock accepts a tile entity. When loaded,
        // any previous entry at the spot is swapped out of the world list too.
        if (getBlockID(x, y, z) != 0 && (Blocks4.blocksById[getBlockID(x, y, z)] instanceof AbstractCropBlock)) {
            if (loaded) {
                if (tileEntities.get(position) != null) {
                    world.tileEntityList.remove(tileEntities.get(position));
                }
                world.tileEntityList.add(tileEntity);
            }
            tileEntities.put(position, tileEntity);

            return;
        }
        else {
            System.out.println("Attempted to place a tile entity where there was no entity tile!");
            return;
        }
    }

    public final void removeChunkBlockTileEntity(int x, int y, int z) {
        IntVector3 position = new IntVector3(x, y, z);
        // When the chunk is not loaded, the map entry is left in place.
        if (loaded) {
            world.tileEntityList.remove(tileEntities.remove(position));
        }
    }

    public final void onLoad() {
        loaded = true;
        // Tile entities and every entity bucket are pushed into the world lists; onUnload removes
        // the same collections.
        world.tileEntityList.addAll(tileEntities.values());
        for (int i = 0; i < entityLists.length; i++) {
            world.addEntities(entityLists[i]);
        }

    }

    public final void onUnload() {
        loaded = false;
        world.tileEntityList.removeAll(tileEntities.values());
        for (int i = 0; i < entityLists.length; i++) {
            world.removeEntities(entityLists[i]);
        }

    }

    public final void markDirty() {
        modified = true;
    }

    public final void getEntitiesWithinAABBExcluding(Entity8 cell, BoundingBox boundingBox, List list) {
        // The names say chunkX, but these are bucket indices. The box is widened by 2 blocks each
        // way and clamped to 0..7. For example, minY 30 and maxY 34 give buckets 1 to 2.
        int chunkX1 = MathUtil4.floorInt((boundingBox.minY - 2D) / 16D);
        int chunkX2 = MathUtil4.floorInt((boundingBox.maxY + 2D) / 16D);
        if (chunkX1 < 0) {
            chunkX1 = 0;
        }
        if (chunkX2 >= entityLists.length) {
            chunkX2 = entityLists.length - 1;
        }
        for (int chunkX = chunkX1; chunkX <= chunkX2; chunkX++) {
            List chunkList = entityLists[chunkX];
            for (int entityIndex = 0; entityIndex < chunkList.size(); entityIndex++) {
                Entity8 other;
                // Only the excluded entity itself is skipped; any other entity whose box
                // intersects is appended to the caller's list.
                if ((other = (Entity8)chunkList.get(entityIndex)) != cell && other.boundingBox.intersectsWith(boundingBox)) {
                    list.add(other);
                }
            }

        }

    }

    public final void getEntitiesOfClassWithinAABB(Class clazz, BoundingBox boundingBox, List list) {
        // Same bucket range as getEntitiesWithinAABBExcluding; entities are kept when their
        // runtime class is the given class or a subclass.
        int chunkX1 = MathUtil4.floorInt((boundingBox.minY - 2D) / 16D);
        int chunkX2 = MathUtil4.floorInt((boundingBox.maxY + 2D) / 16D);
        if (chunkX1 < 0) {
            chunkX1 = 0;
        }
        if (chunkX2 >= entityLists.length) {
            chunkX2 = entityLists.length - 1;
        }
        for (int chunkX = chunkX1; chunkX <= chunkX2; chunkX++) {
            List chunkList = entityLists[chunkX];
            for (int entityIndex = 0; entityIndex < chunkList.size(); entityIndex++) {
                Entity8 cell;
                if (clazz.isAssignableFrom((cell = (Entity8)chunkList.get(entityIndex)).getClass()) && cell.boundingBox.intersectsWith(boundingBox)) {
                    list.add(cell);
                }
            }

        }

    }

    public final boolean needsSave() {
        // An unloaded chunk never reports a save. A chunk with needsRepopulate set reports one
        // whenever the world time differs from lastSaveTime; otherwise the modified flag decides.
        if (unloaded) {
            return false;
        }
        else if (needsRepopulate && world.worldTime != lastSaveTime) {
            return true;
        }
        else {
            return modified;
        }
    }

    // Reads block ids, then metadata, block light and sky light for the given region; returns the offset past the read data.
    public final int setChunkData(byte[] data, int startX, int startY, int startZ, int endX, int endY, int endZ, int index) {
        // Each column in the region takes endY - startY id bytes in x-then-z order, advancing
        // index as it goes.
        for (int x = startX; x < endX; x++) {
            for (int z = startZ; z < endZ; z++) {
                int indexDiff = x << 11 | z << 7 | startY;
                int length = endY - startY;
                System.arraycopy(data, index, blocks, indexDiff, length);
                index += length;
            }

        }

        // Rebuilt right after the ids arrive, since the height map depends only on the blocks
        // array.
        generateHeightMap();
        for (int x = startX; x < endX; x++) {
            for (int z = startZ; z < endZ; z++) {
                // Nibble arrays pack two entries per byte, so offsets are halved and each column
                // copies (endY - startY) / 2 bytes. startY and the span must be even for this to
                // line up. The skyLight array is filled before blockLight.
                int indexDiff = (x << 11 | z << 7 | startY) >> 1;
                int length = (endY - startY) / 2;
                System.arraycopy(data, index, blockMetadata.data, indexDiff, length);
                index += length;
            }

        }

        for (int x = startX; x < endX; x++) {
            for (int z = startZ; z < endZ; z++) {
                int indexDiff = (x << 11 | z << 7 | startY) >> 1;
                int length = (endY - startY) / 2;
                System.arraycopy(data, index, skyLight.data, indexDiff, length);
                index += length;
            }

        }

        for (int x = startX; x < endX; x++) {
            for (int z = startZ; z < endZ; z++) {
                int indexDiff = (x << 11 | z << 7 | startY) >> 1;
                int length = (endY - startY) / 2;
                System.arraycopy(data, index, blockLight.data, indexDiff, length);
                index += length;
            }

        }

        // For a full 16x128x16 region this returns the start index plus 32768 + 3 * 16384 = 81920.
        return index;
    }

    public final Random getRandomWithSeed(long l) {
        // The result depends only on the world seed and the chunk coordinates. The x terms and z *
        // 389711 are multiplied in int and can wrap before widening, while z * z is widened before
        // its long multiply. The final ^ applies to the whole sum.
        return new Random(world.worldSeed + (long)(xPosition * xPosition * 4987142) + (long)(xPosition * 5947611) + (long)(zPosition * zPosition) * 4392871L + (long)(zPosition * 389711) ^ 0x3ad8025fL);
    }
}
