/*
 * Sums several Perlin noise layers, either at one 2D point or over a 3D grid. Each layer is
 * sampled at a lower frequency and given a larger weight than the one before.
 */
package unnamed;

import java.util.Random;

public final class OctaveNoise3 extends NoiseBase {
	private PerlinNoise3[] octaves;
	private int octaveCount;

	/**
	 * All layers draw from the one Random in order, so the same seed rebuilds the same layers.
	 */
	public OctaveNoise3(Random random, int count) {
		this.octaveCount = count;
		this.octaves = new PerlinNoise3[count];

		for (int i = 0; i < count; ++i) {
			this.octaves[i] = new PerlinNoise3(random);
		}
	}

	public final double noise2(double x, double y) {
		double value = 0.0D;
		double scale = 1.0D;

		// Octave i samples (x / 2^i, y / 2^i, 0) and adds its result times 2^i, so the second
		// octave reads (x/2, y/2) and counts double.
		for (int i = 0; i < this.octaveCount; ++i) {
			PerlinNoise3 noise = this.octaves[i];
			double localX = y * scale,
			       localY = x * scale,
			       localZ = 0.0D;

			value += noise.noise3D(localY, localX, localZ) / scale;
			scale /= 2.0D;
		}

		return value;
	}

	public final double[] generate(double[] data, double sampleX, double sampleY, double sampleZ, int length, int height, int width, double jitterX, double jitterY, double jitterZ) {
		// A reused buffer is cleared so that values from an earlier call do not carry over.
		if (data != null) {
			for (int i = 0; i < data.length; ++i) {
				data[i] = 0.0D;
			}
		} else data = new double[length * height * width];

		double value = 1.0D;

		for (int l = 0; l < this.octaveCount; ++l) {
			long intX = MathUtil4.floorLong(sampleX);
			long intZ = MathUtil4.floorLong(sampleZ);
			double fracX = sampleX - intX,
			       fracZ = sampleZ - intZ,
			       intJX = intX % 65536L;
			long intJZ = intZ % 65536L;
			sampleX = fracX + intJX;
			sampleZ = fracZ + intJZ;
			this.octaves[l].fillRegion(data, sampleX, sampleY, sampleZ, length, height, width, jitterX * value, jitterY * value, jitterZ * value, value);
			value /= 2.0D;
		}

		if (data == null) {
			data = new double[height * length * width];
		}

		return data;
	}

	/**
	 * The caller's height argument fills the grid's width slot, the grid height is 1, y is fixed
	 * at 10, and y jitter is 1.
	 */
	public final double[] generate(double[] data, int sampleX, int sampleZ, int length, int height, double jitterX, double jitterZ) {
		return generate(data, sampleX, 10.0D, sampleZ, length, 1, height, jitterX, 1.0D, jitterZ);
	}
}
