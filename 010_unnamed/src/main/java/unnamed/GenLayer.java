package unnamed;

/**
 * One layer of the biome generator: it turns the values of the layer beneath it (its parent) into
 * values of its own over an area, with a random source that depends only on the world seed, its
 * own seed and the position, so the same area always comes out the same.
 */
public abstract class GenLayer {
    protected GenLayer parent;
    private final long baseSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = mix(seed, 0L);
    }

    /** Stirs a value into a state, through the JDK's SplittableRandom. */
    private static long mix(long state, long value) {
        return new java.util.SplittableRandom(state + value).nextLong();
    }

    /** Takes the world seed, for this layer and every layer beneath it. */
    public void update(long worldSeed) {
        if (this.parent != null) {
            this.parent.update(worldSeed);
        }
        this.worldGenSeed = mix(worldSeed, this.baseSeed);
    }

    /** Starts the random source for the position given. */
    public void initChunkSeed(long x, long z) {
        this.chunkSeed = mix(mix(this.worldGenSeed, x), z);
    }

    /** The next random value from 0 to bound - 1 at the position last started. */
    protected int nextInt(int bound) {
        int value = (int) Math.floorMod(this.chunkSeed, (long) bound);
        this.chunkSeed = mix(this.chunkSeed, this.worldGenSeed);
        return value;
    }

    /** The values of this layer over the area, row by row (width values a row). */
    public abstract int[] getInts(int x, int z, int width, int depth);
}
