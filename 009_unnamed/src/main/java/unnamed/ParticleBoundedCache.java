/*
 * Models a uniform region where every query returns the one stored particle and value, whatever
 * the coordinates. Bulk methods size buffers to width*height, reallocating only when too small,
 * and fill just that prefix; ensureParticles also refills the inherited firstValues and
 * secondValues buffers so they match the particle array.
 */
package unnamed;

import java.util.Arrays;

public class ParticleBoundedCache extends BoundedCache {
    private Particle10 particle;
    private double value;
    private double secondValue;

    public ParticleBoundedCache(Particle10 particle, double value, double secondValue) {
        this.particle = particle;
        this.value = value;
        this.secondValue = secondValue;
    }

    @Override
    public Particle10 getParticle(FuelConsumer m) {
        return this.particle;
    }

    @Override
    public Particle10 getParticleAt(int x, int y) {
        return this.particle;
    }

    @Override
    public double getValue(int x, int y) {
        return this.value;
    }

    @Override
    public Particle10[] getParticles(int x, int y, int width, int height) {
        // Reuses the inherited particles buffer, so a later call overwrites the array returned
        // here.
        this.particles = this.ensureParticles(this.particles, x, y, width, height);
        return this.particles;
    }

    @Override
    public double[] ensureValues(double[] values, int x, int y, int width, int height) {
        // For width 3 and height 2, six slots are needed: a ten-slot array is kept and only
        // indices 0 to 5 are filled.
        if (values == null || values.length < width * height) {
            values = new double[width * height];
        }
        Arrays.fill(values, 0, width * height, value);
        return values;
    }

    @Override
    public Particle10[] ensureParticles(Particle10[] array, int x, int y, int width, int height) {
        if (array == null || array.length < width * height) {
            array = new Particle10[width * height];
        }
        if (this.firstValues == null || this.firstValues.length < width * height) {
            this.firstValues = new double[width * height];
        }
        if (this.secondValues == null || this.secondValues.length < width * height) {
            this.secondValues = new double[width * height];
        }
        Arrays.fill(array, 0, width * height, particle);
        Arrays.fill(secondValues, 0, width * height, secondValue);
        Arrays.fill(firstValues, 0, width * height, value);
        return array;
    }
}
