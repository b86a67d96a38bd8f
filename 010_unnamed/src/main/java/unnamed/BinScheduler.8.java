/*
 * Keeps lighting data for a column of 16-row sections set in a 16x16 grid of block columns. It
 * rebuilds the height map and top-down sky light, stores per-block values and passes them to an
 * attached tile, and combines sky and block light into one level. It also picks weighted random
 * entries. Almost every method first checks the static assertionsDisabled flag and returns at once
 * with a fixed result when it is set.
 */
package unnamed;
import java.util.Map;
import java.util.Random;

public class BinScheduler {

    private static boolean assertionsDisabled;
    public static int flowSelector;

    public Map cache;
    /**
     * Indexed as x + (z << 4), so 0..255; x=3, z=2 gives slot 35.
     */
    private int[] heightCache;
    /**
     * Indexed by y >> 4, so each entry covers 16 rows; an entry may be null.
     */
    private ChunkSection[] sections;
    public int chunkX;
    public int chunkZ;
    public int[] heightMap;
    public boolean changed;
    public boolean changed2;
    public static boolean debugEnabled;
    public World2 world;

    /**
     * Scans each column downward from the top row of the highest section, setting heightMap and
     * then sky light, and finally marks every column dirty.
     */
    public void recalculateLight() {
        if (assertionsDisabled) {
            return;
        }
        int selector = flowSelector;
        int topY = this.getTopSectionY();

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                this.heightCache[x + (z << 4)] = -999;
                int y = topY + 16 - 1;

                // Lower y to the top non-transparent block of the column.
                while (y > 0) {
                    if (this.getOpacity(x, y - 1, z) == 0) {
                        --y;
                        continue;
                    }

                    // Stores one above the first opaque block: an opaque block at 70 gives 71. An
                    // all-transparent column leaves its old value.
                    this.heightMap[z << 4 | x] = y;
                    break;
                }

                if (!this.world.dimension.hasNoSky) {
                    int light = 15;
                    int lightY = topY + 16 - 1;

                    do {
                        // Opacity is subtracted before writing, so an opacity-3 block under open
                        // sky gets 12. Once light reaches 0 the loop stops and nothing below is
                        // written.
                        if ((light -= this.getOpacity(x, lightY, z)) > 0) {
                            ChunkSection section = this.sections[lightY >> 4];
                            // Missing sections still dim the light but receive no value.
                            if (section != null) {
                                section.setSkyLightAt(x, lightY & 15, z, light);
                                // World coordinates come from the chunk origin: chunkX=2, x=5
                                // gives 37.
                                this.world.markBlockDirty((this.chunkX << 4) + x, lightY, (this.chunkZ << 4) + z);
                            }
                        }

                        --lightY;
                    } while (lightY > 0 && light > 0);
                }
            }
        }

        this.changed2 = true;

        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                this.markDirty(x, z);
            }

            // Selector values 1 to 25 never leave this loop.
            if (selector >= 1 && selector <= 25) {
                while (true) {
                }
            }
        }
    }

    /**
     * Returns false when the section is missing or already holds the value. Otherwise it stores
     * the value and forwards it to the tile of a directional block.
     */
    public boolean setLight(int x, int y, int z, int value) {
        if (assertionsDisabled) {
            return false;
        }
        ChunkSection section = this.sections[y >> 4];

        try {
            // The call only detects a null section through the caught exception.
            section.toString();
        } catch (NullPointerException e) {
            return false;
        }

        if (section.getAmbientLightAt(x, y & 15, z) == value) {
            return false;
        }

        this.changed2 = true;
        section.setAmbientLightAt(x, y & 15, z, value);
        int blockId = section.getPackedLight(x, y & 15, z);
        if (blockId > 0 && Blocks.blocks[blockId] instanceof AbstractDirectionalBlock) {
            Entity tile = this.getTile(x, y, z);
            if (tile != null) {
                tile.invalidateCache();
                tile.cachedIndex = value;
            }
        }

        return true;
    }

    public boolean canSpreadTo(int x, int y, int z, int blockId) {
        if (!assertionsDisabled) {
            // Spreads with a metadata value of 0.
            return this.canSpreadToWithMeta(x, y, z, blockId, 0);
        }
        return false;
    }

    public int computeLevel(int x, int y, int z, int reduction) {
        if (assertionsDisabled) {
            return 525535799;
        }
        ChunkSection section = this.sections[y >> 4];

        try {
            section.toString();
        } catch (NullPointerException e) {
            // With no section, this uses the sky default minus the reduction, floored at 0, or 0
            // in a dimension without sky.
            return this.world.dimension.hasNoSky ? 0 : (reduction < LightType.SKY.defaultLevel ? LightType.SKY.defaultLevel - reduction : 0);
        }

        int skyLight = this.world.dimension.hasNoSky ? 0 : section.getSkyLight(x, y & 15, z);
        if (skyLight > 0) {
            debugEnabled = true;
        }

        // Block light wins when it is higher: sky 10, reduction 3 and block 9 give 9.
        int level = skyLight - reduction;
        int blockLight = section.getBlockLightAt(x, y & 15, z);
        if (blockLight > level) {
            level = blockLight;
        }

        return level;
    }

    private void propagateLight(int x, int z, int y) {
        if (assertionsDisabled) {
            return;
        }
        int selector = flowSelector;
        int height = this.world.getHeight(x, z);
        // Fills the range between y and the world height, inclusive at the top. Nothing is filled
        // when they are equal.
        if (height > y) {
            this.fillRange(x, z, y, height + 1);
            return;
        }

        if (height < y) {
            this.fillRange(x, z, height, y + 1);
        }

        // Selector values 1 to 3 never leave this loop.
        if (selector >= 1 && selector <= 3) {
            while (true) {
            }
        }
    }

    public final void update2() {
        // Intentionally does nothing.
    }

    public static WeightedEntry chooseWeighted(Random random, WeightedEntry[] entries) {
        if (assertionsDisabled) {
            return null;
        }
        int total = 0;

        for (WeightedEntry entry : entries) {
            total += entry.rank;
        }

        if (total <= 0) {
            throw new IllegalArgumentException();
        }

        // With ranks 2, 5, 3 the total is 10. A roll of 6 becomes 4 after the first entry and -1
        // after the second, so the second entry is returned. An empty array gives a total of 0 and
        // throws.
        int roll = random.nextInt(total);

        for (WeightedEntry entry : entries) {
            roll -= entry.rank;
            if (roll < 0) {
                return entry;
            }
        }

        return null;
    }

}
