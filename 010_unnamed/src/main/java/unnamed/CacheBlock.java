package unnamed;

/**
 * The biomes of one 16 by 16 column area that NbtIo's biome cache keeps, filled once from the
 * cache's layer generator; NbtIo drops the block after 30 seconds without access.
 */
final class CacheBlock {
    public Biome[] biomes = new Biome[256];
    public int chunkX;
    public int chunkZ;
    public long lastAccessTime;

    CacheBlock(NbtIo cache, int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        NbtIo.getGenerator(cache).getBlocks(this.biomes, chunkX << 4, chunkZ << 4, 16, 16, false);
    }
}
