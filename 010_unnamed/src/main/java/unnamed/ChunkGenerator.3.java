package unnamed;
import java.util.Random;

/**
 * Builds all noise generators from one seed, so a given seed always yields the same generator
 * setup.
 */
public final class ChunkGenerator implements WorldView
{
    private Random random;
    private OctaveNoiseGenerator blocks;
    private OctaveNoiseGenerator byteSourceA;
    private OctaveNoiseGenerator gravelNoise;
    private OctaveNoiseGenerator continentalNoise;
    private OctaveNoiseGenerator continentalMap;
    private OctaveNoiseGenerator biomeMap;
    private SimplexNoiseGenerator baseNoise;
    private SimplexNoiseGenerator scaleNoise;
    private SimplexNoiseGenerator depthNoise;
    private SimplexNoiseGenerator hillMap;
    private SimplexNoiseGenerator beachNoise;
    private SimplexNoiseGenerator caveNoise;
    private ChunkDecorator caveGenerator2 = new CaveGenerator2();
    private SpawnLayout caveGenerator = new SpawnLayout();
    private SpawnChunkRule spawnRule = new SpawnChunkRule(0);
    private RandomSpawner lakeGenerator = new RandomSpawner();
    private ChunkDecorator currentBiomeSource = new CaveGenerator3();
    private final boolean generateStructures;
    private double[] doubleTable = new double[256];
    private World2 world;
    public static int phase;

    public ChunkGenerator(World2 world, long seed, boolean generateStructures) {
        super();
        // The static phase is read once, so the check below sees one value even if phase changes
        // during construction.
        int currentPhase = phase;
        this.world = world;
        // phases 1 to 11 never finish construction
        if (currentPhase >= 1 && currentPhase <= 11) {
            while (true) {
            }
        }
        this.generateStructures = generateStructures;
        // These six share one Random, so their order decides which part of its sequence each one
        // receives.
        this.random = new Random(seed);
        this.continentalNoise = new OctaveNoiseGenerator(this.random, 16);
        this.biomeMap = new OctaveNoiseGenerator(this.random, 16);
        this.byteSourceA = new OctaveNoiseGenerator(this.random, 8);
        this.continentalMap = new OctaveNoiseGenerator(this.random, 4);
        this.gravelNoise = new OctaveNoiseGenerator(this.random, 10);
        this.blocks = new OctaveNoiseGenerator(this.random, 16);
        // this generator is created but not kept
        new OctaveNoiseGenerator(this.random, 8);
        // Reseeding makes scaleNoise start from the same Random state as continentalNoise,
        // whatever the earlier generators consumed.
        this.random = new Random(seed);
        this.scaleNoise = new SimplexNoiseGenerator(this.random, 16);
        this.depthNoise = new SimplexNoiseGenerator(this.random, 16);
        this.caveNoise = new SimplexNoiseGenerator(this.random, 8);
        this.baseNoise = new SimplexNoiseGenerator(this.random, 4);
        this.hillMap = new SimplexNoiseGenerator(this.random, 4);
        this.beachNoise = new SimplexNoiseGenerator(this.random, 5);
    }
}
