/*
 * Holds light data for one chunk at chunkX, chunkZ as vertical sections of 16 blocks, indexed by y
 * >> 4, which stay null until a block needs one. The constructor fills sections from a packed byte
 * array, setLightValue writes single values and creates sections on demand, and spreadLight walks
 * a cursor over the chunk in small steps and queues light updates with the world. Every method
 * checks the static assertionsOff flag first and returns a fixed value or does nothing when it is
 * set.
 */
package unnamed;
import java.util.Random;

public class BinScheduler
{
	private static boolean assertionsOff;
    public boolean fullyLit;
    public boolean changed;
    public boolean changed2;
    public int chunkX;
    public int chunkZ;
    /**
     * Slot k covers y from k*16 to k*16+15; a null slot means no light data has been stored there
     * yet.
     */
    private ChunkLighting[] sections;
    public int[] heightMap;
    public World2 world;
    public static int decodeMode;
    public static boolean debugEnabled;
    private byte[] buffer;
    /**
     * Cursor for spreadLight from 0 to 4096; the shown code only ever increments it.
     */
    private int blockIndex;
    
    /**
     * Each step handles one 16-block column of one section; calling it repeatedly eventually
     * covers all 4096 section columns.
     */
    public final void spreadLight() {
        if (!BinScheduler.assertionsOff) {
            final int decodeMode = BinScheduler.decodeMode;
            // Handles at most eight 16-block columns per call, resuming from blockIndex.
            for (int pass = 0; pass < 8; ++pass) {
                if (this.blockIndex >= 4096) {
                    return;
                }
                // The low four bits pick the section, the next four pick x and the rest pick z;
                // for example 273 gives section 1, x 1, z 1.
                final int n = this.blockIndex % 16;
                final int n2 = this.blockIndex / 16 % 16;
                final int n3 = this.blockIndex / 256;
                ++this.blockIndex;
                // Local coordinates become world coordinates, so chunkX 2 with x 5 gives world x
                // 37.
                final int n4 = (this.chunkX << 4) + n2;
                final int n5 = (this.chunkZ << 4) + n3;
                if (decodeMode >= 1 && decodeMode <= 26) {
                    // Modes 1 to 26 never get past this point.
                    while (true) {
                    }
                }
                for (int i = 0; i < 16; ++i) {
                    // World y is the section base plus the offset, so section 2 with i 3 gives y
                    // 35.
                    final int n6 = (n << 4) + i;
                    final ChunkLighting chunkLighting = this.sections[n];
                    final boolean update;
                    if (chunkLighting == null) {
                        // Without a section only blocks on the edges are queued.
                        update = i == 0 || i == 15 || n2 == 0 || n2 == 15 || n3 == 0 || n3 == 15;
                    }
                    else {
                        // A block is queued only when its stored light is zero.
                        update = this.sections[n].getPackedLight(n2, i, n3) == 0;
                    }
                    if (!update) {
                        continue;
                    }
                    // Emitting neighbours on all six sides are queued so their light can reach
                    // this block, then the block itself is queued on the last line.
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6 - 1, n5)] > 0) {
                        this.world.queueLightUpdate(n4, n6 - 1, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6 + 1, n5)] > 0) {
                        this.world.queueLightUpdate(n4, n6 + 1, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4 - 1, n6, n5)] > 0) {
                        this.world.queueLightUpdate(n4 - 1, n6, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4 + 1, n6, n5)] > 0) {
                        this.world.queueLightUpdate(n4 + 1, n6, n5);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6, n5 - 1)] > 0) {
                        this.world.queueLightUpdate(n4, n6, n5 - 1);
                    }
                    if (Blocks.lightEmission[this.world.getBlockId(n4, n6, n5 + 1)] > 0) {
                        this.world.queueLightUpdate(n4, n6, n5 + 1);
                    }
                    this.world.queueLightUpdate(n4, n6, n5);
                }
            }
        }
    }
    
    /**
     * Scans from the top slot down and returns getMaxLight of the first section present, or 0 when
     * every slot is null.
     */
    public final int getTopSectionY() {
        if (!BinScheduler.assertionsOff) {
            for (int n = this.sections.length - 1; n >= 0; --n) {
                final ChunkLighting chunkLighting = this.sections[n];
                if (chunkLighting != null) {
                    return this.sections[n].getMaxLight();
                }
            }
            return 0;
        }
        return 109034623;
    }
    
    public boolean isChunkAt(final int n, final int n2) {
        if (!BinScheduler.assertionsOff) {
            return n == this.chunkX && n2 == this.chunkZ;
        }
        return false;
    }
    
    /**
     * The second coordinate is y: its upper bits choose the section and y & 0xF is the height
     * inside it, so y 37 writes local y 5 in section 2, whose base is 32.
     */
    public void setLightValue(final LightType lightType, final int n, final int n2, final int n3, final int n4) {
        if (!BinScheduler.assertionsOff) {
            final int decodeMode = BinScheduler.decodeMode;
            ChunkLighting chunkLighting = this.sections[n2 >> 4];
            if (chunkLighting == null) {
                final ChunkLighting created = new ChunkLighting(n2 >> 4 << 4);
                this.sections[n2 >> 4] = created;
                chunkLighting = created;
                // A new section triggers recalculateLight before the value is written into it.
                this.recalculateLight();
            }
            // Set even when a sky write is skipped because the provider has no sky.
            this.changed2 = true;
            if (lightType == LightType.SKY) {
                if (!this.world.provider.hasNoSky) {
                    if (decodeMode >= 1 && decodeMode <= 7) {
                        // Modes 1 to 7 never get past this point.
                        while (true) {
                        }
                    }
                    chunkLighting.setSkyLightAt(n, n2 & 0xF, n3, n4);
                }
            }
            else if (lightType == LightType.BLOCK) {
                chunkLighting.setBlockLightAt(n, n2 & 0xF, n3, n4);
            }
        }
    }
    
    /**
     * The buffer is indexed as x << 11 | z << 7 | y with y below 128, so only sections 0 to 7 are
     * filled; x 1, z 2, y 20 reads index 2324 into section 1 at local y 4.
     */
    public BinScheduler(final World2 world, final byte[] buffer, final int chunkX, final int chunkZ) {
        this(world, chunkX, chunkZ);
        for (int n2 = 0; n2 < 16; ++n2) {
            for (int n3 = 0; n3 < 16; ++n3) {
                for (int n4 = 0; n4 < 128; ++n4) {
                    final byte b = buffer[n2 << 11 | n3 << 7 | n4];
                    // Zero bytes are skipped, so a section that gets no nonzero byte stays null.
                    if (b != 0) {
                        final int n5 = n4 >> 4;
                        if (this.sections[n5] == null) {
                            this.sections[n5] = new ChunkLighting(n5 << 4);
                        }
                        // Masking with 0xFF passes the byte as an unsigned value from 0 to 255.
                        this.sections[n5].propagateLight(n2, n4 & 0xF, n3, b & 0xFF);
                    }
                }
            }
        }
    }
    
    public final byte[] getLightData() {
        if (BinScheduler.assertionsOff) {
            return null;
        }
        return this.buffer;
    }
    
    public Random createRandom(final long n) {
        if (!BinScheduler.assertionsOff) {
            // Because + binds tighter than ^, the constant is XORed with the whole sum; the same
            // world seed and chunk coordinates always give the same sequence.
            return new Random(this.world.getSeed() + this.chunkX * this.chunkX * 4987142 + this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L + this.chunkZ * 389711 ^ 0x3AD8025FL);
        }
        return null;
    }
    
    public int getHeight(final int n, final int n2) {
        if (BinScheduler.assertionsOff) {
            return -1286499226;
        }
        // Height values are stored row by row over z, so x 3, z 2 reads entry 35.
        return this.heightMap[n2 << 4 | n];
    }
}
