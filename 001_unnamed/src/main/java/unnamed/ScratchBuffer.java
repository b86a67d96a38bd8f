/*
 * A noise generator that returns one fixed Biome for every position, with every terrain value 1.0
 * and every moisture value 0.0. Arrays are reused when they are long enough.
 */
package unnamed;

import java.util.Arrays;

public final class ScratchBuffer extends NoiseGenerator {

    public ScratchBuffer(Biome cell, double rainfall, double temperature) {
        this.largeNoise = cell;
        this.mediumNoise = 1.0D;
        this.smallNoise = 0.0D;
    }

    @Override
    public final Biome tileAt(ChunkPos request) {
        return this.largeNoise;
    }

    @Override
    public final Biome tileAt(int x, int z) {
        return this.largeNoise;
    }

    @Override
    public final double sampleTerrain(int x, int z) {
        return this.mediumNoise;
    }

    @Override
    public final Biome[] generateTiles(int x, int z, int sizeX, int sizeZ) {
        // Keeps the result so the next call can refill the same array.
        this.tiles = this.fillTiles(this.tiles, x, z, sizeX, sizeZ);
        return this.tiles;
    }

    @Override
    public final double[] sampleHeights(double[] terrain, int x, int z, int sizeX, int sizeZ) {
        // Always fills exactly 256 entries, whatever sizeX and sizeZ are; a shorter or null array
        // is replaced.
        if(terrain == null || terrain.length < 256) {
            terrain = new double[256];
        }

        Arrays.fill(terrain, 0, 256, this.mediumNoise);
        return terrain;
    }

    @Override
    public final Biome[] fillTiles(Biome[] tiles, int x, int z, int sizeX, int sizeZ) {

        // Tiles, terrain and moisture are reallocated together, only when tiles is null or holds
        // fewer than sizeX*sizeZ cells.
        if(tiles == null || tiles.length < sizeX * sizeZ) {
            tiles = new Biome[sizeX * sizeZ];
            this.terrain = new double[sizeX * sizeZ];
            this.moisture = new double[sizeX * sizeZ];
        }

        Arrays.fill(tiles, 0, sizeX * sizeZ, this.largeNoise);
        Arrays.fill(this.moisture, 0, sizeX * sizeZ, this.smallNoise);
        Arrays.fill(this.terrain, 0, sizeX * sizeZ, this.mediumNoise);
        return tiles;
    }

    /**
     * The single Biome returned for every cell.
     */
    private Biome largeNoise;
    private double mediumNoise;
    private double smallNoise;
}
