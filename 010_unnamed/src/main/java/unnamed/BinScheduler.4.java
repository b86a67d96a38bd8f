/*
 * Keeps one chunk column's height map and sky light up to date. constrainCell scans down from the
 * larger of y and the stored height past zero-valued blocks to find the new height. It then
 * rewrites sky light in the sections between the old and new heights and fades light below the new
 * height. Finally it passes the changed span to fillRange for the column and its four horizontal
 * neighbours, and sets changed2.
 */
package unnamed;
import java.util.List;

public class BinScheduler {
    private static boolean assertionsOff;
    public static boolean debugEnabled;
    public static int decodeMode;
    public List[] buckets;
    /**
     * Indexed as z << 4 | x, so it holds 256 columns with x and z in 0..15; reads mask each entry
     * with 0xFF.
     */
    public int[] heightMap;
    public int chunkX;
    public int chunkZ;
    public World2 world;
    /**
     * One section per 16 block levels, indexed by y >> 4; null sections are skipped when sky light
     * is written.
     */
    private ChunkSection[] sections;
    public boolean changed2;

    // Recomputes the height of column (x, z) from y downwards and relights the affected range.
    private void constrainCell(final int x, final int y, final int z) {
        if (assertionsOff) {
            return;
        }
        final int mode = decodeMode;
        final int oldHeight = this.heightMap[z << 4 | x] & 0xFF;
        int newHeight = oldHeight;
        if (y > oldHeight) {
            newHeight = y;
        }
        // For example, old height 64, y 70, blocks 64..69 all zero and block 63 nonzero: the scan
        // stops at 64, the height is unchanged and the method returns.
        while (newHeight > 0 && this.getBlockValue(x, newHeight - 1, z) == 0) {
            --newHeight;
        }
        if (newHeight == oldHeight) {
            return;
        }
        final World2 world = this.world;
        int top = oldHeight;
        int bottom = newHeight;
        // Swaps so bottom <= top before the light updates below.
        if (bottom > top) {
            final int previousTop = top;
            // Modes 1 to 42 never get past this point.
            if (mode >= 1 && mode <= 42) {
                while (true) {
                }
            }
            top = bottom;
            bottom = previousTop;
        }
        if (!world.dimension.hasNoSky) {
            for (int i = bottom; i <= top; ++i) {
                world.updateLightAt(LightType.SKY, x, i, z);
            }
        }
        world.updateLightRegion(x, bottom, z, x, top, z);
        this.heightMap[z << 4 | x] = newHeight;
        // Chunk index times 16 gives the world block origin of this chunk.
        final int worldX = (this.chunkX << 4) + x;
        final int worldZ = (this.chunkZ << 4) + z;
        if (!this.world.dimension.hasNoSky) {
            // Blocks between the two heights get full sky light (15) if the height fell, or none
            // (0) if it rose.
            if (newHeight < oldHeight) {
                for (int j = newHeight; j < oldHeight; ++j) {
                    final ChunkSection section = this.sections[j >> 4];
                    if (section != null) {
                        section.setSkyLightAt(x, j & 0xF, z, 15);
                        this.world.notifyBlockChanged(worldX, j, worldZ);
                    }
                }
            } else {
                for (int k = oldHeight; k < newHeight; ++k) {
                    final ChunkSection section = this.sections[k >> 4];
                    if (section != null) {
                        section.setSkyLightAt(x, k & 0xF, z, 0);
                        this.world.notifyBlockChanged(worldX, k, worldZ);
                    }
                }
            }
            // Let sky light fade out below the new height.
            int light = 15;
            while (newHeight > 0 && light > 0) {
                --newHeight;
                int opacity = this.getBlockValue(x, newHeight, z);
                // Each block costs at least 1, so the fade ends within 15 steps; for example, two
                // zero blocks and then opacity 3 give 14, 13, 10.
                if (opacity == 0) {
                    opacity = 1;
                }
                light -= opacity;
                if (light < 0) {
                    light = 0;
                }
                final ChunkSection section = this.sections[newHeight >> 4];
                if (section != null) {
                    section.setSkyLightAt(x, newHeight & 0xF, z, light);
                }
            }
        }
        // Re-read from the map because the fade loop has decremented newHeight.
        final int storedHeight = this.heightMap[z << 4 | x];
        int low = oldHeight;
        int high = storedHeight;
        if (storedHeight < oldHeight) {
            low = high;
            high = oldHeight;
        }
        if (!this.world.dimension.hasNoSky) {
            // The span runs from the lower to the higher of the two heights, whichever way the
            // column changed.
            this.fillRange(worldX - 1, worldZ, low, high);
            this.fillRange(worldX + 1, worldZ, low, high);
            this.fillRange(worldX, worldZ - 1, low, high);
            this.fillRange(worldX, worldZ + 1, low, high);
            this.fillRange(worldX, worldZ, low, high);
        }
        this.changed2 = true;
    }

}
