/*
 * Describes a world's environment from its generator settings: setSettings stores the settings,
 * builds the head model and fills the brightness table, and the sky methods turn a time value into
 * sun angle, sunrise tint and fog colour. create picks the class by numeric id.
 */
package unnamed;

import java.io.File;

public class WorldProvider {
	public GeneratorSettings settings;

	public HeadModel5 headModel;

	public boolean dirty = false;
	public boolean enabled = false;
	public boolean ready = false;
	public float[] curve = new float[16];

	public int index = 0;

	/**
	 * Settings must be stored first, because createHeadModel and the factory methods read them;
	 * subclasses that override the two protected hooks still run in this fixed order.
	 */
	public final void setSettings(GeneratorSettings settings) {
		this.settings = settings;
		createHeadModel();
		calculateLightBrightness();
	}

	// Fills the brightness table for the 16 light levels.
	protected void calculateLightBrightness() {
		float f = 0.05F;
		// Level 0 gives 0.05 and level 15 gives 1.0, and the levels between rise slowly at first
		// and then steeply.
		for (int level = 0; level <= 15; ++level) {
			float inverse = 1.0F - (float) level / 15.0F;
			curve[level] = (1.0F - inverse) / (inverse * 3.0F + 1.0F) * (1.0F - f) + f;
		}
	}

	protected void createHeadModel() {
		this.headModel = new HeadModel5(settings);
	}

	public CommandFactory createCommandFactory() {
		return new DefaultCommandFactory(settings, settings.seed);
	}

	public FileHandle createFileHandle(File file) {
		FileHandle f = new DefaultFileHandle(file, true);
		return f;
	}

	public boolean canSpawnAt(int x, int z) {
		if (settings.blockAt(x, z) != BlockType.AIR)
			return false;
		return true;
	}

	public boolean hasSkyLight() {
		return true;
	}

	public float getSunAngle(long time, float a) {
		// For time 18000 and a 0, base is 0.75 - 0.25 = 0.5, which the easing step leaves at 0.5.
		float base = (float) (((int) (time % 24000L)) + a) / 24000.0F - 0.25F;

		// wrap into the 0..1 range
		if (base < 0.0F) {
			base++;
		}
		if (base > 1.0F) {
			base--;
		}

		// ease the angle towards a cosine curve
		float flat = base;
		flat += (1.0F - (float) ((Math.cos((double) base * Math.PI) + 1.0D) / 2.0D) - base) / 3.0F;

		return flat;
	}

	public float[] getSunriseColors(float time, float a) {
		float const1 = 0.4F;

		float f = MathHelper2.cos(time * 3.1415927F * 2.0F) - 0.0F;

		if (f >= -const1 && f <= const1) {
			float f1 = (f - 0.0F) / const1 * 0.5F + 0.5F;
			float alpha = 1.0F - (1.0F - MathHelper2.sin(f1 * 3.1415927F)) * 0.99F;
			alpha *= alpha;
			// Every call returns this same array, so the next call overwrites it; outside the ±0.4
			// cosine band the method returns null.
			float[] colors = this.rainbow;
			colors[0] = f1 * 0.3F + 0.7F;
			colors[1] = f1 * f1 * 0.7F + 0.2F;
			colors[2] = f1 * f1 * 0.0F + 0.2F;
			colors[3] = alpha;
			return colors;
		}

		return null;
	}

	public Vec3 getFogColor(float time, float a) {
		float f1 = MathHelper2.cos(time * 3.1415927F * 2.0F) * 2.0F + 0.5F;

		if (f1 < 0.0F) {
			f1 = 0.0F;
		}

		if (f1 > 1.0F) {
			f1 = 1.0F;
		}

		float f2 = 0.7529412F;
		float f3 = 0.84705883F;
		float f4 = 1.0F;
		f2 *= f1 * 0.94F + 0.06F;
		f3 *= f1 * 0.94F + 0.06F;
		f4 *= f1 * 0.91F + 0.09F;
		return Vec3.fromRgb(f2, f3, f4);
	}

	private float[] rainbow = new float[4];

	/**
	 * Any id other than 0 or -1 returns null.
	 */
	public static WorldProvider create(int id) {
		if (id == 0)
			return new WorldProvider();
		if (id == -1)
			return new NetherDimension();
		return null;
	}

}
