/*
 * Builds the per-chunk data for a 16 by 16 column. The constructor turns chunkX and chunkZ into
 * block origins and asks the generator from NbtIo.getGenerator(world) to fill three 256-entry
 * arrays. getBlockStorage then reads storageArrays by local x and z.
 */
package unnamed;

public class Chunk
{
    private NbtIo world;
    public static int debugMode;
    public int chunkZ;
    public long seed;
    private static boolean assertionsOff;
    private float[] sunlightLevels;
    private float[] blockLightLevels;
    public int chunkX;
    public Biome[] storageArrays;
    
    public final Biome getBlockStorage(final int n, final int n2) {
        if (!Chunk.assertionsOff) {
            // Masks both coordinates to 0..15 and puts z in the high nibble, so n=3, n2=2 reads
            // index 2*16+3=35. Values outside 0..15 wrap instead of throwing.
            return this.storageArrays[(n2 & 0xF) << 4 | (n & 0xF)];
        }
        return null;
    }
    
    Chunk() {
    }
    
    public Chunk(final NbtIo world, final int chunkX, final int chunkZ) {
        // debugMode is read once here, so a change during construction does not alter which branch
        // runs.
        final int mode = Chunk.debugMode;
        this.sunlightLevels = new float[256];
        this.blockLightLevels = new float[256];
        this.storageArrays = new Biome[256];
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        // Shifting left by 4 gives the block origin, so chunkX 2 starts at block 32. All three
        // fills cover the same 16 by 16 area.
        NbtIo.getGenerator(world).getLightLevels(this.sunlightLevels, chunkX << 4, chunkZ << 4, 16, 16);
        NbtIo.getGenerator(world).getLightFloats(this.blockLightLevels, chunkX << 4, chunkZ << 4, 16, 16);
        if (mode != 0) {
            switch (mode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // guard values 1 to 4 never leave this loop
                    while (true) {
                    }
                default:
                    NbtIo.getGenerator(world).getBlocks(this.storageArrays, chunkX << 4, chunkZ << 4, 16, 16, false);
                    return;
            }
        }
        // When mode is 0, storageArrays is filled the same way as in the default branch.
        NbtIo.getGenerator(world).getBlocks(this.storageArrays, chunkX << 4, chunkZ << 4, 16, 16, false);
    }
}
