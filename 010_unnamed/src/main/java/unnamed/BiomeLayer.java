/*
 * Maps each cell of the parent layer's grid to a biome id. Cells holding 0 or the savanna id pass
 * through unchanged, 1 becomes a random pick from allowedBiomes, and any other value becomes snowy
 * tundra.
 */
package unnamed;

public final class BiomeLayer extends GenLayer {

    public static int variant;
    public static boolean assertionsDisabled;
    private Biome[] allowedBiomes;

    @Override
    public final int[] getInts(final int k, final int l, final int width, final int height) {
        final int[] parentInts = this.parent.getInts(k, l, width, height);
        final int[] result = IntArrayPool.acquire(width * height);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Called for every cell with its world coordinates (x + k, y + l), before any
                // nextInt draw for that cell.
                this.initChunkSeed(x + k, y + l);
                final int i = parentInts[x + y * width];
                if (i == 0) {
                    result[x + y * width] = i;
                }
                else if (i == Biome.savanna.id) {
                    result[x + y * width] = i;
                }
                else if (i == 1) {
                    // pick one of the allowed biomes at random
                    result[x + y * width] = this.allowedBiomes[this.nextInt(this.allowedBiomes.length)].id;
                }
                else {
                    result[x + y * width] = Biome.snowyTundra.id;
                }
            }
        }
        return result;
    }

    public BiomeLayer(final long seed, final GenLayer parent, final ValueKind kind) {
        super(seed);
        this.allowedBiomes = new Biome[] { Biome.plains, Biome.beach, Biome.colorInt, Biome.mesa, Biome.forestHills, Biome.hills, Biome.desert };
        this.parent = parent;
        if (kind == ValueKind.DOUBLE) {
            // The DOUBLE kind replaces the default list with the same biomes minus desert.
            this.allowedBiomes = new Biome[] { Biome.plains, Biome.beach, Biome.colorInt, Biome.mesa, Biome.forestHills, Biome.hills };
        }
    }
}
