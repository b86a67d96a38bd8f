package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Every WorldView query here except isReady gives a real answer only while assertionsOff is false;
 * when it is true they return null or false.
 */
public final class ChunkGenerator implements WorldView {
    private OctaveNoiseGenerator gravelNoise;
    private BiomeCell[] biomeCells;
    private double[] densities;
    private int[][] tileIndices;
    private SimplexNoiseGenerator beachNoise;
    private static boolean assertionsOff;
    private double[] detailValues;
    private OctaveNoiseGenerator continentalNoise;
    private SpawnLayout hillMap;
    private double[] heightValues;
    private double[] depthRegion;
    private SimplexNoiseGenerator depthNoise;
    private OctaveNoiseGenerator biomeNoise;
    private OctaveNoiseGenerator erosionNoise;
    private double[] baseValues;
    private static String[] stringTable;
    private SimplexNoiseGenerator scaleNoise;
    private ChunkDecorator currentBiomeSource;
    private final boolean generateStructures;
    private OctaveNoiseGenerator detailNoise;
    private SimplexNoiseGenerator caveNoise;
    private OctaveNoiseGenerator roughnessNoise;
    private double[] blendFactors;
    private Random random;
    private OctaveNoiseGenerator surfaceNoise;
    private float[] biomeWeights;
    public static int counter;
    private double[] scaleValues;
    private World2 world;
    private CaveGenerator caveGenerator;
    private SimplexNoiseGenerator surfaceDepthNoise;
    private BlockSet blockSet;
    private ChunkDecorator requestedBiomeSource;
    private SimplexNoiseGenerator baseNoise;

    static {
        // fills the string table
        initStringTable();
    }

    @Override
    public final GridCoordinate2 spawnEntity(final World2 world, final String name, final int x, final int y,
            final int z) {
        // A location comes back only when name equals the second string-table entry and
        // caveGenerator exists; any other name, or a null caveGenerator, yields null.
        if (!assertionsOff) {
            if (stringTable[1].equals(name)) {
                if (!assertionsOff) {
                    if (caveGenerator != null) {
                        if (!assertionsOff) {
                            return caveGenerator.locate(world, x, y, z);
                        }
                    }
                    return null;
                }
            }
            if (!assertionsOff) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final List findEntities(final ChunkBlocks chunk, final int x, final int y, final int z) {
        if (assertionsOff) {
            return null;
        }
        // The cell is looked up by x and z alone, so a missing cell returns null rather than an
        // empty list.
        final BiomeCell cell = world.getBiomeCell(x, z);
        return cell == null ? null : cell.collectEntities(chunk);
    }

    @Override
    public final boolean setBlock(final boolean flag, final Visitor visitor) {
        // The result depends only on assertionsOff, not on the arguments.
        return !assertionsOff;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
