/*
 * Sums several SimplexNoise octaves over an xSize by ySize grid. sampleRegion prepares one output
 * buffer and hands it to each octave in turn, with a changing scale factor and amplitude. The
 * octaves are built once from the same Random and reused for every call.
 */
package unnamed;

import java.util.Random;

public final class SimplexOctaves extends NoiseBase {
    private SimplexNoise[] octaves;
    private int octaveCount;

    public SimplexOctaves(Random rand, int octaves) {
        this.octaveCount = octaves;
        this.octaves = new SimplexNoise[octaves];
        for (int i = 0; i < octaves; ++i) {
            this.octaves[i] = new SimplexNoise(rand);
        }
    }

    /**
     * Returns the same grid as sampleRegion for the same arguments.
     */
    private double[] sampleRegionScaled(double[] noise, double x1, double y1, int xSize, int ySize, double xScale, double yScale, double persistence, double featureSize) {
        xScale /= 1.5;
        yScale /= 1.5;
        if (noise == null || noise.length < xSize * ySize) {
            noise = new double[xSize * ySize];
        } else {
            int i = 0;
            while (i < noise.length) {
                noise[i] = 0.0;
                ++i;
            }
        }
        double pow = 1.0;
        double freq = 1.0;
        int i = 0;
        while (i < this.octaveCount) {
            long xWrap = MathUtil4.floorLong(x1);
            long yWrap = MathUtil4.floorLong(y1);
            double xWrapFrac = x1 - (double)xWrap;
            double yWrapFrac = y1 - (double)yWrap;
            // only the low 24 bits of the integer parts are kept
            x1 = xWrapFrac + xWrap % 0x1000000L;
            y1 = yWrapFrac + yWrap % 0x1000000L;
            this.octaves[i].accumulateNoise(noise, x1, y1, xSize, ySize, xScale * freq, yScale * freq, 0.55 / pow);
            freq *= persistence;
            pow *= 0.5;
            ++i;
        }
        return noise;
    }

    public final double[] sampleRegion(double[] out, double x1, double y1, int xSize, int ySize, double xScale, double yScale, double persistence) {
        xScale /= 1.5;
        yScale /= 1.5;
        // A buffer too small for xSize*ySize is replaced, so callers must use the returned array.
        // A large enough buffer is zeroed over its full length and reused.
        if (out == null || out.length < xSize * ySize) {
            out = new double[xSize * ySize];
        } else {
            int i = 0;
            while (i < out.length) {
                out[i] = 0.0;
                ++i;
            }
        }
        double pow = 1.0;
        double freq = 1.0;
        int i = 0;
        while (i < this.octaveCount) {
            long xWrap = MathUtil4.floorLong(x1);
            long yWrap = MathUtil4.floorLong(y1);
            double xWrapFrac = x1 - (double)xWrap;
            double yWrapFrac = y1 - (double)yWrap;
            // only the low 24 bits of the integer parts are kept
            x1 = xWrapFrac + xWrap % 0x1000000L;
            y1 = yWrapFrac + yWrap % 0x1000000L;
            // With persistence 0.5 and three octaves, the scale factors are 1, 0.5 and 0.25, and
            // the amplitudes are 0.55, 1.1 and 2.2, since pow halves each pass.
            this.octaves[i].accumulateNoise(out, x1, y1, xSize, ySize, xScale * freq, yScale * freq, 0.55 / pow);
            freq *= persistence;
            pow *= 0.5;
            ++i;
        }
        return out;
    }
}
