/*
 * Keeps lighting state for one 16 by 16 column: sixteen vertical ChunkLighting sections, 256-entry
 * height arrays, per-cell pending flags and one list per vertical slice. getLightValue chooses a
 * section from the y coordinate and reads sky or block light from it. It falls back to the light
 * type's own value when that section is absent. clearLighting walks the flagged cells and calls
 * propagateLight around each one, but only while the area around the column centre is loaded. The
 * constructor sizes every array and pre-fills the height cache and byte buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinScheduler {
    /**
     * While this is set, every method stops at its first check, and getLightValue returns a fixed
     * number instead of a lookup.
     */
    private static boolean assertionsOff;
    private static String[] LABELS;
    public World2 world;
    public int chunkX;
    public int chunkZ;
    public int[] heightMap;
    /**
     * One slot per 16-block vertical slice, indexed by y >> 4. A slot may be null, which
     * getLightValue treats as having no section.
     */
    private ChunkLighting[] sections;
    private byte[] buffer;
    private int[] heightCache;
    /**
     * Indexed x + (z << 4) with x and z in 0..15, so x=3, z=2 is cell 35.
     */
    private boolean[] pendingCells;
    /**
     * clearLighting does nothing unless this is true, and resets it only after a complete pass
     * over a loaded area.
     */
    private boolean pendingUpdate;
    public Map cache;
    public boolean opaque;
    public boolean changed2;
    public boolean flagA;
    public boolean changed;
    public long seed;
    public boolean fullyLit;
    public static int decodeMode;
    private int blockIndex;
    public static boolean debugEnabled;
    public List[] buckets;

    /**
     * For example, n2=37 selects section 37 >> 4 = 2 and row 37 & 0xF = 5. The values n and n3 go
     * to the section unchanged.
     */
    public int getLightValue(LightType lightType, int n, int n2, int n3) {
        if (assertionsOff) return 1948968765;
        int mode = decodeMode;
        // A negative n2 or one of 256 or more indexes outside the 16 slots and throws.
        ChunkLighting ChunkLighting = this.sections[n2 >> 4];
        try {
            // The call only tests for null. A missing section answers with lightType.value.
            ChunkLighting.toString();
        }
        catch (NullPointerException nullPointerException) {
            if (assertionsOff) return 1948968765;
            return lightType.value;
        }
        if (assertionsOff) return 1948968765;
        if (lightType == LightType.SKY) {
            if (assertionsOff) return 1948968765;
            // Modes 1 to 4 never return from here.
            if (mode >= 1 && mode <= 4) {
                for (;;) {
                }
            }
            return ChunkLighting.getSkyLight(n, n2 & 0xF, n3);
        } else if (assertionsOff) return 1948968765;
        if (lightType == LightType.BLOCK) {
            if (assertionsOff) return 1948968765;
            return ChunkLighting.getBlockLightAt(n, n2 & 0xF, n3);
        } else if (assertionsOff) return 1948968765;
        // Any light type other than SKY or BLOCK also gets its own value.
        return lightType.value;
    }

    public final void clearLighting() {
        if (assertionsOff) return;
        int mode = decodeMode;
        if (!this.pendingUpdate) return;
        if (assertionsOff) return;
        if (!this.world.settings.lightingOff) {
            if (assertionsOff) return;
            Profiler.beginSection(LABELS[2]);
            if (assertionsOff) return;
            // Tests a radius of 16 around the column centre; chunkX=2 gives x = 32 + 8 = 40. If
            // the area is not loaded, no flag is touched and pendingUpdate stays true, so the next
            // call retries.
            if (this.world.isAreaLoaded((this.chunkX << 4) + 8, 0, (this.chunkZ << 4) + 8, 16)) {
                int n = 0;
                while (n < 16) {
                    if (assertionsOff) return;
                    for (int i = 0; i < 16; ++i) {
                        if (assertionsOff) return;
                        if (!this.pendingCells[n + (i << 4)]) continue;
                        if (assertionsOff) return;
                        // The flag is cleared before the work, so each flagged cell is handled
                        // once per pass.
                        this.pendingCells[n + (i << 4)] = false;
                        if (assertionsOff) return;
                        int n2 = this.getHeight(n, i);
                        if (assertionsOff) return;
                        int n3 = (this.chunkX << 4) + n;
                        if (assertionsOff) return;
                        int n4 = (this.chunkZ << 4) + i;
                        if (assertionsOff) return;
                        // The comparisons below leave n5 as the lowest top Y among the four
                        // horizontal neighbours.
                        int n5 = this.world.getTopY(n3 - 1, n4);
                        if (assertionsOff) return;
                        int n6 = this.world.getTopY(n3 + 1, n4);
                        if (assertionsOff) return;
                        int n7 = this.world.getTopY(n3, n4 - 1);
                        if (assertionsOff) return;
                        int n8 = this.world.getTopY(n3, n4 + 1);
                        if (assertionsOff) return;
                        if (n6 < n5) {
                            if (assertionsOff) return;
                            n5 = n6;
                            if (assertionsOff) return;
                            // Modes 1 to 22 never return from here.
                            if (mode >= 1 && mode <= 22) {
                                for (;;) {
                                }
                            }
                        }
                        if (assertionsOff) return;
                        if (n7 < n5) {
                            if (assertionsOff) return;
                            n5 = n7;
                            if (assertionsOff) return;
                        }
                        if (assertionsOff) return;
                        if (n8 < n5) {
                            if (assertionsOff) return;
                            n5 = n8;
                            if (assertionsOff) return;
                        }
                        if (assertionsOff) return;
                        // The own column is updated up to the lowest neighbour top, and each
                        // neighbour column up to this cell's height n2.
                        this.propagateLight(n3, n4, n5);
                        if (assertionsOff) return;
                        this.propagateLight(n3 - 1, n4, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3 + 1, n4, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3, n4 - 1, n2);
                        if (assertionsOff) return;
                        this.propagateLight(n3, n4 + 1, n2);
                        if (assertionsOff) return;
                    }
                    ++n;
                    if (assertionsOff) return;
                }
                this.pendingUpdate = false;
            }
            if (assertionsOff) return;
            // Pairs with beginSection above. Both run only when lighting is enabled in the world
            // settings.
            Profiler.endSection();
        }
    }

    public BinScheduler(World2 world, int chunkX, int chunkZ) {
        int n = decodeMode;
        this.sections = new ChunkLighting[16];
        this.buffer = new byte[256];
        this.heightCache = new int[256];
        this.pendingCells = new boolean[256];
        this.pendingUpdate = false;
        this.cache = new HashMap();
        this.opaque = false;
        this.changed2 = false;
        this.flagA = false;
        this.seed = 0L;
        this.fullyLit = false;
        this.blockIndex = 4096;
        this.buckets = new List[16];
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.heightMap = new int[256];
        // One list per vertical slice, the same count as sections.
        for (int i = 0; i < this.buckets.length; ++i) {
            this.buckets[i] = new ArrayList();
            // Modes 1 to 13 never finish construction.
            if (n >= 1 && n <= 13) {
                for (;;) {
                }
            }
        }
        // Every height-cache entry starts at -999, and every buffer byte starts at -1, before any
        // value is stored.
        Arrays.fill(this.heightCache, -999);
        Arrays.fill(this.buffer, (byte)-1);
    }
}
