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
    /**
     * What is tried per chunk; the biome sets them (ThemeColors and the biomes of 004 name them),
     * and each is 0 where it sets none (the program's own default: no file gives one).
     */
    public int treesPerChunk;
    public int grassPerChunk;
    public int flowersPerChunk;
    public int deadBushPerChunk;
    public int mushroomsPerChunk;
    public int bigMushroomsPerChunk;
    public int reedsPerChunk;
    public int cactiPerChunk;
    public int clayPerChunk;
    public int waterlilyPerChunk;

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

    /**
     * The biome's clay, the ores, trees, big mushrooms, flowers, tall grass, dead bushes, lily pads,
     * mushrooms, reeds and cacti, each at a random column of the chunk's middle: trees and big
     * mushrooms on the ground of the column, the rest at a random height, where each generator
     * looks for its own footing. The flowers are the common one two times in three and
     * the rare one otherwise, as bone meal grows them (TypeNames).
     */
    protected void decorateBase() {
        this.place(this.clayPerChunk, false, () -> new SphereFeature(4));
        this.placeOres();
        this.place(this.treesPerChunk, true, () -> this.biome.createRandomBiomeGroup(this.rand));
        this.place(this.bigMushroomsPerChunk, true, BigTreeFeature::new);
        this.place(this.flowersPerChunk, false,
                () -> new ScatterFeature2((this.rand.nextInt(3) != 0 ? Blocks.commonFlower : Blocks.rareFlower).blockId));
        this.place(this.grassPerChunk, false, () -> this.biome.createRandomBiome(this.rand));
        this.place(this.deadBushPerChunk, false, () -> new SpreadFeature(Blocks.groundCoverBlock.blockId));
        this.place(this.waterlilyPerChunk, false, RandomScatterFeature::new);
        this.place(this.mushroomsPerChunk, false,
                () -> new ScatterFeature2((this.rand.nextInt(2) == 0 ? Blocks.brownMushroom : Blocks.redMushroom).blockId));
        this.place(this.reedsPerChunk, false, ClusterFeature2::new);
        this.place(this.cactiPerChunk, false, VineGenerator::new);
    }

    /**
     * The blobs of dirt and gravel and the ores that the ore generator lays into the stone, each
     * at a random place of the chunk below its depth: the counts, sizes and depths 001's generator
     * gives. Its three ores that no file names are, the program's own reading, the coal ore for the
     * common one (the only ore any pickaxe takes), then the gold and the diamond ore (both taken at
     * level 2) for the rare and the scarce one, in the order of their ids.
     */
    private void placeOres() {
        this.placeOre(20, Blocks.dirt, 32, 128);
        this.placeOre(10, Blocks.gravel, 32, 128);
        this.placeOre(20, Blocks.coalOre, 16, 128);
        this.placeOre(20, Blocks.ironOre, 8, 64);
        this.placeOre(2, Blocks.goldOre, 8, 32);
        this.placeOre(8, Blocks.redstoneOre, 7, 16);
        this.placeOre(1, Blocks.diamondOre, 7, 16);
    }

    private void placeOre(int count, Blocks ore, int size, int depth) {
        for (int i = 0; i < count; i++) {
            new LineBlobGenerator(ore.blockId, size).generate(this.world, this.rand, this.baseX + this.rand.nextInt(16),
                    this.rand.nextInt(depth), this.baseZ + this.rand.nextInt(16));
        }
    }

    /** Runs count generators, each at a random column of the chunk's middle, on its ground or at a random height. */
    private void place(int count, boolean onGround, java.util.function.Supplier<WorldGenerator2> generator) {
        for (int i = 0; i < count; i++) {
            int x = this.baseX + this.rand.nextInt(16) + 8;
            int z = this.baseZ + this.rand.nextInt(16) + 8;
            WorldGenerator2 made = generator.get();
            made.generate(this.world, this.rand, x, onGround ? this.world.getHeightValue(x, z) : this.rand.nextInt(128), z);
        }
    }
}
