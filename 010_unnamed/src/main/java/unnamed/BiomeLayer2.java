/*
 * Builds a width-by-depth grid of biome ids from a parent grid padded by one cell on every side.
 * For each cell, a one-in-three roll may replace desert, forest, taiga, plains, ice plains or
 * jungle with a fixed variant. The variant is used only when all four orthogonal neighbours equal
 * the centre; otherwise the centre id passes through unchanged.
 */
package unnamed;

public final class BiomeLayer2
  extends GenLayer
{
  public BiomeLayer2(long seed, GenLayer parentLayer)
  {
    super(seed);
    this.parent = parentLayer;
  }
  
  @Override
  public final int[] getInts(int x, int z, int width, int depth)
  {
    // The parent area is grown by one cell on each side, so output cell (dx, dz) sits at padded
    // index (dx+1) + (dz+1)*(width+2); with width 4 the row stride is 6.
    int[] parentInts = this.parent.getInts(x - 1, z - 1, width + 2, depth + 2);
    int[] result = IntArrayPool.acquire(width * depth);
    for (int dz = 0; dz < depth; dz++) {
      for (int dx = 0; dx < width; dx++)
      {
        // Reseeds from this cell's world coordinates before the nextInt(3) roll below.
        initChunkSeed(x + dx, z + dz);
        int center = parentInts[(dx + 1 + (dz + 1) * (width + 2))];
        if (nextInt(3) == 0)
        {
          int variant = center;
          if (center == Biome.desert.id) {
            variant = Biome.desertHills.id;
          } else if (center == Biome.forest.id) {
            variant = Biome.forestHills.id;
          } else if (center == Biome.taiga.id) {
            variant = Biome.taigaHills.id;
          } else if (center == Biome.plains.id) {
            variant = Biome.forest.id;
          } else if (center == Biome.icePlains.id) {
            variant = Biome.iceMountains.id;
          } else if (center == Biome.jungle.id) {
            variant = Biome.jungleHills.id;
          }
          if (variant != center)
          {
            // Neighbours lie one row stride (width+2) above and below, and one index left and
            // right, within the padded array.
            int top = parentInts[(dx + 1 + (dz + 1 - 1) * (width + 2))];
            int right = parentInts[(dx + 1 + 1 + (dz + 1) * (width + 2))];
            int left = parentInts[(dx + 1 - 1 + (dz + 1) * (width + 2))];
            int bottom = parentInts[(dx + 1 + (dz + 1 + 1) * (width + 2))];
            // Only use the variant when all four neighbours share the center value
            if ((top == center) && (right == center) && (left == center) && (bottom == center)) {
              result[(dx + dz * width)] = variant;
            } else {
              result[(dx + dz * width)] = center;
            }
          }
          else
          {
            result[(dx + dz * width)] = center;
          }
        }
        else
        {
          result[(dx + dz * width)] = center;
        }
      }
    }
    return result;
  }
}
