/*
 * Sums several PerlinNoise layers into one array. Each layer samples at half the frequency of the
 * one before it. The constructor fills the layers from one Random, so the seed fixes them all.
 * generateNoise zeroes or allocates the buffer and then has each layer fill it in order.
 * generateNoise2d reuses it for a single flat slice.
 */
package unnamed;

import java.util.Random;

/**
 * A container for multiple levels of noise.
 * This accumulates smaller Perlin noises into an octave, allowing the user to produce more complex noise patterns.
 */
public final class OctaveNoise2 extends AbstractHolder {
    private PerlinNoise[] octaves;
    private int octaveCount;
    public static int sharedState;

    public final double[] generateNoise(double[] result, int X, int Y, int Z, int maxX, int maxY, int maxZ, double scaleX, double scaleY, double scaleZ) {
        // A null array is allocated at maxX*maxY*maxZ. A supplied array is zeroed over its full
        // length and never resized, even if that length differs.
        if (result == null) {
            result = new double[maxX * maxY * maxZ];
        } else {
            for (int i = 0; i < result.length; ++i) {
                result[i] = 0.0D;
            }
        }

        // The per-layer factor runs 1, 0.5, 0.25, and so on. Layer j samples at 2^-j of the base
        // scale, and the factor is also passed as fillNoise's last argument.
        double d3 = 1.0D;

        for (int j3 = 0; j3 < this.octaveCount; ++j3) {
            double d4 = (double) X * d3 * scaleX;
            double d5 = (double) Y * d3 * scaleY;
            double d6 = (double) Z * d3 * scaleZ;
            // Only x and z are split into floor and fraction, so y keeps its full value.
            long l3 = MathUtil3.floorDoubleToLong(d4);
            long i4 = MathUtil3.floorDoubleToLong(d6);
            d4 = d4 - (double) l3;
            d6 = d6 - (double) i4;
            // wrap the integer parts to limit the magnitude of the coordinates
            l3 = l3 % 16777216L;
            // Java's % keeps the dividend's sign, so a floor of -16777217 wraps to -1, not
            // 16777215.
            i4 = i4 % 16777216L;
            // Re-adding the fraction keeps the position within the cell. For example, x =
            // 16777216.25 floors to 16777216, which wraps to 0, giving 0.25.
            d4 = d4 + (double) l3;
            d6 = d6 + (double) i4;
            // The step sizes shrink by the same factor as the start positions, so both match the
            // layer's frequency.
            this.octaves[j3].fillNoise(result, d4, d5, d6, maxX, maxY, maxZ, scaleX * d3, scaleY * d3, scaleZ * d3, d3);
            d3 /= 2.0D;
        }

        return result;
    }

    /**
     * The layers draw from the shared Random in index order. octaveCount sets both the array
     * length and the loop bound in generateNoise.
     */
    public OctaveNoise2(Random random, int octaveCount) {
        this.octaveCount = octaveCount;
        this.octaves = new PerlinNoise[octaveCount];

        for (int i = 0; i < octaveCount; ++i) {
            this.octaves[i] = new PerlinNoise(random);
        }
    }

    /**
     * Samples one layer at fixed y = 10 with y-scale 1 and depth 1. The fifth argument, named Y,
     * becomes the z sample count.
     */
    public final double[] generateNoise2d(double[] result, int X, int Z, int maxX, int Y, double scaleX, double scaleZ) {
        return this.generateNoise(result, X, 10, Z, maxX, 1, Y, scaleX, 1.0D, scaleZ);
    }
}
