/*
 * Decides where one kind of structure may start. Positions are grouped into 32-by-32 regions, and
 * each region gets one candidate position drawn from a Random seeded by the region and the world
 * seed. That candidate must also pass a test against a fixed list of two biomes. The base class
 * calls canSpawnAt for a position and createStart to build a StructureBuilder there. While the
 * static assertionsOff flag is set, the biome list stays unset, every position is accepted and
 * createStart returns null.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class SpawnChunkRule extends StructureGenerator
{
    public static boolean assertionsOff;
    public static int mode;
    public static List allowedTypes;
    private final int seedOffset;
    
    static {
        if (!SpawnChunkRule.assertionsOff) {
            SpawnChunkRule.allowedTypes = Arrays.asList(Biome.forestHills, Biome.plains);
        }
    }
    
    /**
     * The seed offset is stored unchanged and handed to every StructureBuilder this generator
     * creates.
     */
    public SpawnChunkRule(final int seedOffset) {
        super();
        final boolean assertionsOff = SpawnChunkRule.assertionsOff;
        this.seedOffset = seedOffset;
    }

    @Override
    protected final ShapeGroup createStart(final int i, final int j) {
        if (!SpawnChunkRule.assertionsOff) {
            return new StructureBuilder(this.world, this.random, i, j, this.seedOffset);
        }
        return null;
    }

    @Override
    protected final boolean canSpawnAt(int x, int z) {
        if (!SpawnChunkRule.assertionsOff && !SpawnChunkRule.assertionsOff) {
            final int mode = SpawnChunkRule.mode;
            final int originalX = x;
            final int originalZ = z;
            if (!SpawnChunkRule.assertionsOff) {
                if (x < 0 && !SpawnChunkRule.assertionsOff) {
                    // This shifts negative values before the division below so that it rounds down
                    // instead of toward zero. For example, x = -1 becomes -32 and lands in region
                    // -1, while -1 / 32 alone would give 0.
                    x -= 31;
                    if (SpawnChunkRule.assertionsOff) {
                        return true;
                    }
                }
                if (!SpawnChunkRule.assertionsOff) {
                    if (z < 0 && !SpawnChunkRule.assertionsOff) {
                        z -= 31;
                        if (SpawnChunkRule.assertionsOff) {
                            return true;
                        }
                    }
                    if (!SpawnChunkRule.assertionsOff) {
                        final int a = x / 32;
                        final int b = z / 32;
                        if (!SpawnChunkRule.assertionsOff) {
                            // modes 1 to 12 never get past this point
                            if (mode >= 1 && mode <= 12) {
                                while (true) {
                                }
                            }
                            final World2 world = this.world;
                            // The same region and world seed always give the same seed, so a
                            // region's candidate is stable across calls. Because this reseeds the
                            // world's shared Random, that Random's later output depends on this
                            // call.
                            final long n = a * 341873128712L + b * 132897987541L + world.getWorldInfo().getSeed() + 10387312L;
                            world.random.setSeed(n);
                            final Random rand = world.random;
                            final int baseX = a << 5;
                            final int baseZ = b << 5;
                            // The candidate falls within the first 24 of the region's 32 positions
                            // on each axis. For region -1, that is -32 to -9.
                            final int candidateX = baseX + rand.nextInt(24);
                            final int candidateZ = baseZ + rand.nextInt(24);
                            if (originalX == candidateX && originalZ == candidateZ) {
                                // Each coordinate is multiplied by 16 and offset by 8 before the
                                // biome test, so position 3 is tested at 56.
                                if (this.world.provider.lightProvider.canPlaceAt((originalX << 4) + 8, (originalZ << 4) + 8, 0, SpawnChunkRule.allowedTypes)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                        else {
                            return true;
                        }
                    }
                    else {
                        return true;
                    }
                }
                else {
                    return true;
                }
            }
            else {
                return true;
            }
        }
        else {
            return true;
        }
    }
}
