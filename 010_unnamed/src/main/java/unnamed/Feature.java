package unnamed;

import java.util.Random;

/**
 * The decorator of one biome (Biome.decorator): it populates a chunk after its terrain is made.
 * decorate sets the world, the random and the chunk's block corner, then runs generate, which a
 * biome's own decorator overrides; decorateBase is the decoration every biome gets, steered by the
 * counts that the biome sets on its decorator.
 */
public class Feature {
    protected final Biome biome;
    protected World2 world;
    protected Random rand;
    protected int baseX;
    protected int baseZ;
    /** Trees and patches of tall grass tried per chunk; the biome sets them. */
    public int treesPerChunk;
    public int grassPerChunk;

    public Feature(Biome biome) {
        this.biome = biome;
    }

    /** Populates chunk chunkX, chunkZ of the world (chunkX and chunkZ are block coordinates). */
    public void decorate(World2 world, Random random, int chunkX, int chunkZ) {
        this.world = world;
        this.rand = random;
        this.baseX = chunkX;
        this.baseZ = chunkZ;
        this.generate();
        this.world = null;
        this.rand = null;
    }

    /** The decoration of the chunk; a biome with decoration of its own overrides it (SpawnFeature). */
    protected void generate() {
        this.decorateBase();
    }

    /** The biome's trees and tall grass, each at a random column of the chunk's middle. */
    protected void decorateBase() {
        for (int i = 0; i < this.treesPerChunk; i++) {
            int x = this.baseX + this.rand.nextInt(16) + 8;
            int z = this.baseZ + this.rand.nextInt(16) + 8;
            WorldGenerator2 tree = this.biome.createRandomBiomeGroup(this.rand);
            tree.generate(this.world, this.rand, x, this.world.getHeightValue(x, z), z);
        }
        for (int i = 0; i < this.grassPerChunk; i++) {
            int x = this.baseX + this.rand.nextInt(16) + 8;
            int z = this.baseZ + this.rand.nextInt(16) + 8;
            this.biome.createRandomBiome(this.rand).generate(this.world, this.rand, x, this.rand.nextInt(128), z);
        }
    }
}
