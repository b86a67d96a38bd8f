package unnamed;

import java.util.Random;

/**
 * Seeded two-dimensional simplex noise: the plane is split into triangles, and each sample sums
 * the falloff-weighted gradients of its triangle's three corners. Values lie roughly in -1..1.
 */
public final class SimplexNoise extends NoiseBase {
    private static final int[][] GRADIENTS = { { 1, 1 }, { -1, 1 }, { 1, -1 }, { -1, -1 }, { 1, 0 }, { -1, 0 },
            { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 }, { 0, 1 }, { 0, -1 } };
    private static final double SKEW = 0.5D * (Math.sqrt(3.0D) - 1.0D);
    private static final double UNSKEW = (3.0D - Math.sqrt(3.0D)) / 6.0D;

    /** A shuffle of 0..255, repeated so that index sums up to 511 need no wrapping. */
    private final int[] permutation = new int[512];
    private final double xOffset;
    private final double yOffset;

    public SimplexNoise(Random random) {
        this.xOffset = random.nextDouble() * 256.0D;
        this.yOffset = random.nextDouble() * 256.0D;
        for (int i = 0; i < 256; i++) {
            this.permutation[i] = i;
        }
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i) + i;
            int swap = this.permutation[i];
            this.permutation[i] = this.permutation[j];
            this.permutation[j] = swap;
            this.permutation[i + 256] = this.permutation[i];
        }
    }

    /**
     * Adds amplitude times the noise at ((x + i) * xScale, (y + j) * yScale) to out[i * ySize + j]
     * for every i below xSize and j below ySize.
     */
    public final void accumulateNoise(double[] out, double x, double y, int xSize, int ySize, double xScale,
            double yScale, double amplitude) {
        int index = 0;
        for (int i = 0; i < xSize; i++) {
            double sampleX = (x + (double) i) * xScale + this.xOffset;
            for (int j = 0; j < ySize; j++) {
                double sampleY = (y + (double) j) * yScale + this.yOffset;
                out[index++] += noise(sampleX, sampleY) * amplitude;
            }
        }
    }

    private double noise(double x, double y) {
        double skew = (x + y) * SKEW;
        int cellX = floor(x + skew);
        int cellY = floor(y + skew);
        double unskew = (double) (cellX + cellY) * UNSKEW;
        double x0 = x - ((double) cellX - unskew);
        double y0 = y - ((double) cellY - unskew);
        // The lower triangle has its middle corner along x, the upper one along y.
        int stepX = x0 > y0 ? 1 : 0;
        int stepY = 1 - stepX;
        double x1 = x0 - (double) stepX + UNSKEW;
        double y1 = y0 - (double) stepY + UNSKEW;
        double x2 = x0 - 1.0D + 2.0D * UNSKEW;
        double y2 = y0 - 1.0D + 2.0D * UNSKEW;
        int cx = cellX & 255;
        int cy = cellY & 255;
        double n0 = corner(this.permutation[cx + this.permutation[cy]] % 12, x0, y0);
        double n1 = corner(this.permutation[cx + stepX + this.permutation[cy + stepY]] % 12, x1, y1);
        double n2 = corner(this.permutation[cx + 1 + this.permutation[cy + 1]] % 12, x2, y2);
        return 70.0D * (n0 + n1 + n2);
    }

    private static double corner(int gradient, double x, double y) {
        double falloff = 0.5D - x * x - y * y;
        if (falloff < 0.0D) {
            return 0.0D;
        }
        falloff *= falloff;
        return falloff * falloff * (GRADIENTS[gradient][0] * x + GRADIENTS[gradient][1] * y);
    }

    private static int floor(double value) {
        int truncated = (int) value;
        return value < (double) truncated ? truncated - 1 : truncated;
    }
}
