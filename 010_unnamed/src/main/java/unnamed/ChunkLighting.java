/*
 * Holds one 16x16x16 section's block ids plus four nibble grids, and keeps two running counts over
 * them. Each id is split: the low eight bits sit in the byte array, and for ids above 255 the
 * upper four bits sit in the shadow grid, which is created on demand; getPackedLight rejoins them.
 * propagateLight writes an id and adjusts the counts by comparing the old and new ids, while
 * recalculateLight rebuilds both counts from scratch. The sky, block and ambient grids are plain
 * per-cell nibble stores reached through getters and setters.
 */
package unnamed;

public final class ChunkLighting {
    /**
     * Only set by the constructor and returned by getMaxLight; nothing else here reads it.
     */
    private int maxLight;
    private byte[] blockIds;
    private NibbleArray skyLight;
    private NibbleArray blockLight;
    private NibbleArray ambientLight;
    private NibbleArray shadowLight;
    /**
     * Number of cells whose id maps to an opaque block; hasDirty is true while it is above zero.
     */
    private int dirtyCount;
    /**
     * Number of non-zero cells; isQueueEmpty therefore means every cell holds id 0.
     */
    private int queueSize;
    /**
     * Shared by all instances; the methods that test it copy it into a local once at the start.
     */
    public static int lightMode;

    public final void setSkyLight(NibbleArray skyLight) {
        this.skyLight = skyLight;
    }

    public final int getBlockLightAt(int x, int y, int z) {
        return this.blockLight.getNibble(x, y, z);
    }

    public final void propagateLight(int x, int y, int z, int blockId) {
        int lightMode3 = ChunkLighting.lightMode;
        // Cells are laid out y-major, so x=3, y=2, z=1 gives 512 + 16 + 3 = 531; each coordinate
        // must be 0 to 15.
        int changedIndex = this.blockIds[(y << 8) | (z << 4) | x] & 0xFF;
        int oldChangedIndex = changedIndex;
        if (this.shadowLight != null) {
            oldChangedIndex = changedIndex | this.shadowLight.getNibble(x, y, z) << 8;
        }
        // modes 1 to 22 never return once an existing block is replaced
        if (oldChangedIndex != 0 && lightMode3 >= 1 && lightMode3 <= 22) {
            while (true) {
            }
        }
        // Air to block adds to the non-zero count and block to air subtracts; the last two
        // branches handle opaque to non-opaque and back between two non-zero ids. A null entry in
        // Blocks.blocks counts as non-opaque.
        if (oldChangedIndex == 0 && blockId != 0) {
            this.queueSize++;
            if (Blocks.blocks[blockId] != null && Blocks.blocks[blockId].isOpaque()) {
                ++this.dirtyCount;
            }
        } else if (oldChangedIndex != 0 && blockId == 0) {
            this.queueSize--;
            if (Blocks.blocks[oldChangedIndex] != null && Blocks.blocks[oldChangedIndex].isOpaque()) {
                --this.dirtyCount;
            }
        } else if (Blocks.blocks[oldChangedIndex] != null && Blocks.blocks[oldChangedIndex].isOpaque()
                && (Blocks.blocks[blockId] == null || !Blocks.blocks[blockId].isOpaque())) {
            --this.dirtyCount;
        } else if (!(Blocks.blocks[oldChangedIndex] != null && Blocks.blocks[oldChangedIndex].isOpaque())
                && Blocks.blocks[blockId] != null && Blocks.blocks[blockId].isOpaque()) {
            ++this.dirtyCount;
        }
        // The cast keeps only the low eight bits: for 421 (0x1A5) the byte holds 0xA5 and the
        // nibble below gets (421 & 0xF00) >> 8 = 1. Bits above 0xFFF are dropped.
        this.blockIds[(y << 8) | (z << 4) | x] = (byte)blockId;
        // ids above 255 keep their upper four bits in the shadow array
        if (blockId > 255) {
            if (this.shadowLight == null) {
                this.shadowLight = new NibbleArray(this.blockIds.length, 4);
            }
            this.shadowLight.setNibble(x, y, z, (blockId & 0xF00) >> 8);
            return;
        }
        // Without this reset, a cell that held 421 and is then given 5 would read back as 5 | 1 <<
        // 8 = 261.
        if (this.shadowLight != null) {
            this.shadowLight.setNibble(x, y, z, 0);
        }
    }

    public final int getAmbientLightAt(int x, int y, int z) {
        return this.ambientLight.getNibble(x, y, z);
    }

    public final NibbleArray getShadowLight() {
        return this.shadowLight;
    }

    public final byte[] getBlockIds() {
        return this.blockIds;
    }

    /**
     * The index math throughout assumes 4096 entries.
     */
    public final void setBlockIds(byte[] blockIds) {
        this.blockIds = blockIds;
    }

    public final int getQueueSize() {
        return this.queueSize;
    }

    public final boolean isQueueEmpty() {
        return this.queueSize == 0;
    }

    public final void setSkyLightAt(int x, int y, int z, int skyLight) {
        this.skyLight.setNibble(x, y, z, skyLight);
    }

    public final NibbleArray getSkyLight() {
        return this.skyLight;
    }

    public final void setAmbientLight(NibbleArray ambientLight) {
        this.ambientLight = ambientLight;
    }

    public final void setBlockLightAt(int x, int y, int z, int blockLight) {
        this.blockLight.setNibble(x, y, z, blockLight);
    }

    public final int getSkyLight(int x, int y, int z) {
        return this.skyLight.getNibble(x, y, z);
    }

    public final void setShadowLight(NibbleArray shadowLight) {
        this.shadowLight = shadowLight;
    }

    public final void setBlockLight(NibbleArray blockLight) {
        this.blockLight = blockLight;
    }

    public final NibbleArray getAmbientLight() {
        return this.ambientLight;
    }

    public static void warmUp() {
    }

    public final NibbleArray getBlockLight() {
        return this.blockLight;
    }

    /**
     * Rejoins the split id, so low byte 0xA5 with nibble 1 gives 421; with no shadow grid, only 0
     * to 255 can come back.
     */
    public final int getPackedLight(int x, int y, int z) {
        int mergedIdMeta = this.blockIds[(y << 8) | (z << 4) | x] & 0xFF;
        if (this.shadowLight != null) {
            mergedIdMeta |= this.shadowLight.getNibble(x, y, z) << 8;
        }
        return mergedIdMeta;
    }

    public final void setAmbientLightAt(int x, int y, int z, int ambientLight) {
        this.ambientLight.setNibble(x, y, z, ambientLight);
    }

    public final boolean hasDirty() {
        return this.dirtyCount > 0;
    }

    public final int getMaxLight() {
        return this.maxLight;
    }

    /**
     * Walks all 4096 cells and recounts from zero, treating Blocks.blocks as the list of ids that
     * exist.
     */
    public final void recalculateLight() {
        int lightMode = ChunkLighting.lightMode;
        this.queueSize = 0;
        this.dirtyCount = 0;
        for (int x = 0; x < 16; ++x) {
            for (int y = 0; y < 16; ++y) {
                for (int z = 0; z < 16; ++z) {
                    int lastLight;
                    if ((lastLight = this.getPackedLight(x, y, z)) > 0) {
                        if (Blocks.blocks[lastLight] == null) {
                            // unknown ids are cleared
                            this.blockIds[(y << 8) | (z << 4) | x] = 0;
                            // modes 1 to 15 never return from here
                            if (lightMode >= 1 && lightMode <= 15) {
                                while (true) {
                                }
                            }
                            // The upper nibble is cleared as well, so the packed id becomes 0 and
                            // not a high-only value.
                            if (this.shadowLight != null) {
                                this.shadowLight.setNibble(x, y, z, 0);
                            }
                        } else {
                            // Unlike propagateLight, only ids that have a Blocks entry are counted
                            // here.
                            ++this.queueSize;
                            if (Blocks.blocks[lastLight].isOpaque()) {
                                ++this.dirtyCount;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any existing grid, so upper nibbles stored earlier are lost.
     */
    public final NibbleArray createShadowLight() {
        this.shadowLight = new NibbleArray(this.blockIds.length, 4);
        return this.shadowLight;
    }

    /**
     * After this, ids above 255 read back as their low byte until a new grid is created.
     */
    public final void clearShadowLight() {
        this.shadowLight = null;
    }

    /**
     * The shadow grid stays null until an id above 255 is written or createShadowLight is called.
     */
    public ChunkLighting(int maxLight) {
        super();
        int lightMode = ChunkLighting.lightMode;
        this.maxLight = maxLight;
        this.blockIds = new byte[4096];
        this.ambientLight = new NibbleArray(this.blockIds.length, 4);
        this.skyLight = new NibbleArray(this.blockIds.length, 4);
        this.blockLight = new NibbleArray(this.blockIds.length, 4);
        // modes 1 and 2 never finish construction
        if (lightMode == 1 || lightMode == 2) {
            while (true) {
            }
        }
    }
}
