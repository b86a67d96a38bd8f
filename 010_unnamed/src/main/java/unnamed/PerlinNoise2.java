/*
 * Produces smooth Perlin gradient noise in two or three dimensions from a random source. The
 * constructor shuffles a 256-entry permutation, mirrors it into a second half and picks a random
 * offset for each axis; none of these change afterwards, so repeated calls at the same point give
 * the same value. Both public noise methods call noiseImpl, which adds the offsets and hashes the
 * eight corners of the unit cell around the point through the permutation. It then takes a
 * gradient dot product at each corner with grad and blends the eight results with fade-weighted
 * lerp.
 */
package unnamed;

import java.util.Random;

public final class PerlinNoise2
{
    private static boolean assertionsOff;
    public static int mode;
    /**
     * Has 512 entries so chained lookups never need wrapping; the largest index reached is 255 +
     * 255 + 1 = 511, through permutation[bb + 1].
     */
    private int[] permutation;
    private double offsetX;
    private double offsetY;
    private double offsetZ;

    public PerlinNoise2()
    {
        this(new Random());
    }

    public PerlinNoise2(Random par1Random)
    {
        this.permutation = new int[512];
        // Each offset lies in [0, 256) and shifts the sample space, so instances built from
        // different seeds give different fields.
        this.offsetX = par1Random.nextDouble() * 256.0D;
        this.offsetY = par1Random.nextDouble() * 256.0D;
        this.offsetZ = par1Random.nextDouble() * 256.0D;
        int i;

        for (i = 0; i < 256; ++i)
        {
            this.permutation[i] = i;
        }

        for (i = 0; i < 256; ++i)
        {
            // Fisher–Yates step: j is drawn from i to 255, so any ordering of 0..255 can result,
            // and position i is final after this swap.
            int j = par1Random.nextInt(256 - i) + i;
            int tmp = this.permutation[i];
            this.permutation[i] = this.permutation[j];
            this.permutation[j] = tmp;
            // Safe to mirror at this point because later iterations only swap positions above i,
            // so the second half ends as an exact copy of the first.
            this.permutation[i + 256] = this.permutation[i];

            switch (mode)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // These modes never finish construction.
                    while (true)
                    {
                    }

                default:
                    continue;
            }
        }
    }

    /**
     * 2D Perlin noise (z = 0)
     */
    public final double noise(double x, double y)
    {
        // Samples the z = 0 plane of the same 3D field.
        return assertionsOff ? 0.0D : this.noiseImpl(x, y, 0.0D);
    }

    private static double lerp(double t, double a, double b)
    {
        // Returns a at t = 0 and b at t = 1.
        return assertionsOff ? 0.0D : a + t * (b - a);
    }

    private static double fade(double t)
    {
        // Computes 6t^5 - 15t^4 + 10t^3, which is 0 at 0 and 1 at 1 with a flat slope at both
        // ends; fade(0.5) = 0.125 * (0.5 * (3 - 15) + 10) = 0.5.
        return assertionsOff ? 0.0D : t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    /**
     * Offsets the coordinates, then blends the gradients of the eight surrounding lattice corners.
     */
    private double noiseImpl(double x, double y, double z)
    {
        if (!assertionsOff)
        {
            x += this.offsetX;
            y += this.offsetY;
            z += this.offsetZ;
            // The mask wraps the cell index into 0..255; for x = -0.3 the floor is -1 and the
            // index becomes 255.
            int xi = MathUtil3.floorDoubleToInt(x) & 255;
            int yi = MathUtil3.floorDoubleToInt(y) & 255;
            int zi = MathUtil3.floorDoubleToInt(z) & 255;

            switch (mode)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // These modes never return.
                    while (true)
                    {
                    }

                default:
                    break;
            }

            // Leaves the position inside the cell, in [0, 1); for x = -0.3 this gives -0.3 - (-1)
            // = 0.7.
            x -= (double)MathUtil3.floorDoubleToInt(x);
            y -= (double)MathUtil3.floorDoubleToInt(y);
            z -= (double)MathUtil3.floorDoubleToInt(z);
            // The fade weights smooth the blend so no creases appear at cell borders.
            double u = fade(x);
            double v = fade(y);
            double w = fade(z);
            // a and b hash the x and y corners; aa, ab, ba and bb add z to pick the four corner
            // columns, and their +1 neighbours give the upper z corners.
            int a = this.permutation[xi] + yi;
            int aa = this.permutation[a] + zi;
            int ab = this.permutation[a + 1] + zi;
            int b = this.permutation[xi + 1] + yi;
            int ba = this.permutation[b] + zi;
            int bb = this.permutation[b + 1] + zi;
            // Blends along x first, then y, then z; each grad gets the vector from its own corner,
            // hence the minus 1.0 on each axis where that corner lies on the upper side.
            return lerp(w, lerp(v, lerp(u, grad(this.permutation[aa], x, y, z), grad(this.permutation[ba], x - 1.0D, y, z)), lerp(u, grad(this.permutation[ab], x, y - 1.0D, z), grad(this.permutation[bb], x - 1.0D, y - 1.0D, z))), lerp(v, lerp(u, grad(this.permutation[aa + 1], x, y, z - 1.0D), grad(this.permutation[ba + 1], x - 1.0D, y, z - 1.0D)), lerp(u, grad(this.permutation[ab + 1], x, y - 1.0D, z - 1.0D), grad(this.permutation[bb + 1], x - 1.0D, y - 1.0D, z - 1.0D))));
        }

        return 0.0D;
    }

    /**
     * 3D Perlin noise
     */
    public final double noise(double x, double y, double z)
    {
        return assertionsOff ? 0.0D : this.noiseImpl(x, y, z);
    }

    private static double grad(int hash, double x, double y, double z)
    {
        if (!assertionsOff)
        {
            // Only the low four bits choose the gradient: 16 cases covering 12 cube edge
            // directions, with cases 12 to 15 repeating some of them.
            hash &= 15;
            double u = hash < 8 ? x : y;
            double v = hash < 4 ? y : (hash != 12 && hash != 14 ? z : x);
            // Example: hash 13 gives u = y and v = z, and bit 0 is set so u is negated, giving -y
            // + z.
            return ((hash & 1) == 0 ? u : -u) + ((hash & 2) == 0 ? v : -v);
        }

        return 0.0D;
    }
}
