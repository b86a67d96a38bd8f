/*
 * Samples three seeded octave-noise layers over a grid of columns and maps each cell to a Biome
 * from a clamped height and moisture value. Each layer is seeded with the world seed times its own
 * constant, so the layers differ from one another but repeat for the same world. The sampled
 * arrays are kept in fields and handed back to sampleRegion as buffers. Each call therefore
 * overwrites the terrain, moisture and tiles left by the previous call.
 */
package unnamed;

import java.util.Random;

public class NoiseGenerator {
  private SimplexOctaves largeNoise;
  private SimplexOctaves mediumNoise;
  private SimplexOctaves smallNoise;
  public double[] terrain;
  public double[] moisture;
  private double[] detail;
  public Biome[] tiles;
  /**
   * Leaves all three noise layers null.
   */
  protected NoiseGenerator() {
  }

  public NoiseGenerator(final World3 blkRef) {
    this.largeNoise = new SimplexOctaves(new Random(blkRef.worldSeed * 9871L), 4);
    this.mediumNoise = new SimplexOctaves(new Random(blkRef.worldSeed * 39811L), 4);
    this.smallNoise = new SimplexOctaves(new Random(blkRef.worldSeed * 543321L), 2);
  }

  public Biome tileAt(final ChunkPos region) {
    return tileAt(region.chunkX, region.chunkZ);
  }

  public Biome tileAt(final int bx, final int bz) {
    // Samples a single 1x1 cell through the shared tiles buffer and returns its only entry.
    return generateTiles(bx, bz, 1, 1)[0];
  }

  public double sampleTerrain(final int bx, final int bz) {
    // Leaves terrain holding the raw large-layer value, not a clamped height, until the next
    // fillTiles call.
    terrain = largeNoise.sampleRegion(
      terrain, bx, bz, 1, 1, 0.02500000037252903, 0.02500000037252903, 0.5);
    return terrain[0];
  }

  public Biome[] generateTiles(final int bx, final int bz, final int width, final int depth) {
    tiles = fillTiles(tiles, bx, bz, width, depth);
    return tiles;
  }

  /**
   * The tiles parameter shadows the field and is only a reusable buffer. The region is always
   * 16x16, so it is grown to 256 entries when null or shorter.
   */
  public double[] sampleHeights(double[] tiles, final int bx, final int bz, final int width, final int depth) {
    if (tiles == null || tiles.length < 256) {
      tiles = new double[256];
    }
    tiles = largeNoise.sampleRegion(
      tiles, bx, bz, 16, 16, 0.02500000037252903, 0.02500000037252903, 0.25);
    this.detail = smallNoise.sampleRegion(this.detail, bx, bz, 16, 16, 0.25, 0.25, 0.5882352941176471);
    int ptr = 0;
    for (int dx = 0; dx < 16; dx++) {
      for (int dz = 0; dz < 16; dz++) {
        double detailValue = this.detail[ptr] * 1.1 + 0.5;
        // Example: with noise 0 and detail 0, detailValue is 0.5, so height is 0.7*0.99 + 0.005 =
        // 0.698, and the flip below gives 1 - 0.302^2 ≈ 0.9088.
        double thisHeight = (tiles[ptr] * 0.15 + 0.7) * 0.99 + detailValue * 0.01;
        double flippedHeight;
        // The curve 1-(1-h)^2 goes negative only when h is below 0 or above 2, and those cases are
        // clamped to 0.
        if ((flippedHeight = 1.0 - (1.0 - thisHeight) * (1.0 - thisHeight)) < 0.0) {
          flippedHeight = 0.0;
        }
        if (flippedHeight > 1.0) {
          flippedHeight = 1.0;
        }
        tiles[ptr] = flippedHeight;
        ptr++;
      }
    }
    return tiles;
  }

  public Biome[] fillTiles(Biome[] tiles, final int bx, final int bz, final int width, final int depth) {
    // Grows the output to width*depth cells when null or too small; a larger array is reused as
    // is.
    if (tiles == null || tiles.length < width * depth) {
      tiles = new Biome[width * depth];
    }
    this.terrain = largeNoise.sampleRegion(
      this.terrain, bx, bz, width, depth, 0.02500000037252903, 0.02500000037252903, 0.25);
    this.moisture = mediumNoise.sampleRegion(
      this.moisture, bx, bz, width, depth, 0.05000000074505806, 0.05000000074505806, 0.3333333333333333);
    this.detail = smallNoise.sampleRegion
      (this.detail, bx, bz, width, depth, 0.25, 0.25, 0.5882352941176471);
    int ptr = 0;
    // ptr advances with dz fastest, so cell (dx, dz) sits at dx*depth+dz, and every noise array is
    // read in that same order.
    for (int dx = 0; dx < width; dx++) {
      for (int dz = 0; dz < depth; dz++) {
        double thisMoisture;
        double detailValue = this.detail[ptr] * 1.1 + 0.5;
        double thisHeight = (this.terrain[ptr] * 0.15 + 0.7) * 0.99 + detailValue * 0.01;
        // Example: with noise 0 and detail 0, moisture is 0.5*0.998 + 0.5*0.002 = 0.5.
        thisMoisture = (this.moisture[ptr] * 0.15 + 0.5) * 0.998 + detailValue * 0.002;
        double flippedHeight;
        if ((flippedHeight = 1.0 - (1.0 - thisHeight) * (1.0 - thisHeight)) < 0.0) {
          flippedHeight = 0.0;
        }
        if (thisMoisture < 0.0) {
          thisMoisture = 0.0;
        }
        if (flippedHeight > 1.0) {
          flippedHeight = 1.0;
        }
        if (thisMoisture > 1.0) {
          thisMoisture = 1.0;
        }
        // Writing the clamped values back means that after the call, terrain and moisture hold
        // exactly the inputs given to Biome.of.
        this.terrain[ptr] = flippedHeight;
        this.moisture[ptr] = thisMoisture;
        tiles[ptr++] = Biome.of(flippedHeight, thisMoisture);
      }
    }
    return tiles;
  }
}
