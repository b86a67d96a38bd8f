/*
 * Stores an index and an x/z rectangle, taking its minY and maxY arguments as the z bounds, with
 * height fixed at 80.
 */
package unnamed;

final class LightFloodChunk {

    public LightFloodChunk(ChunkLightingWorld world, int block, int minX, int minY, int maxX, int maxY) {
        this.index = block;
        this.minX = minX;
        this.minZ = minY;
        this.height = 80;

        this.maxX = maxX;
        this.maxZ = maxY;
    }

    int index;
    int minX, height, minZ;
    int maxX, maxZ;

    private ChunkLightingWorld source;
}
