/*
 * Describes one dimension of a world: its light table, sky angle, sunrise and fog colours, and
 * which generator and chunk store it makes. Call setWorld first; it stores the world before the
 * noise generator is built from it, then fills the light table. createDimension picks the subclass
 * by id.
 */
package unnamed;

import java.io.File;

public class Dimension2 {

	public World3 world;
	public NoiseGenerator noiseGenerator;
	public boolean nether = false;
	public boolean hasCeiling = false;
	public boolean hasNoSky = false;
	public float[] lightBrightness = new float[16];
	public int dimensionId = 0;
	/**
	 * One array, reused by every calculateSunriseColors call, so callers see it overwritten.
	 */
	private float[] sunsetColors = new float[4];

	public final void setWorld(World3 world) {
		this.world = world;
		this.createNoiseGenerator();
		this.calculateLightBrightness();
	}

	/**
	 * Maps light level 0..15 to a brightness curve from 0.05 up to 1.0. Example: level 15 gives
	 * darkness 0, so 1/1*0.95+0.05 = 1.0.
	 */
	protected void calculateLightBrightness() {
		for(int level = 0; level <= 15; ++level) {
			float darkness = 1.0F - (float)level / 15.0F;
			this.lightBrightness[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * 0.95F + 0.05F;
		}

	}

	protected void createNoiseGenerator() {
		this.noiseGenerator = new NoiseGenerator(this.world);
	}

	public GridAccess createGenerator() {
		return new TerrainChunkGenerator(this.world, this.world.worldSeed);
	}

	public WorldAccessor createChunkLoader(File directory) {
		return new ChunkFileStore(directory, true);
	}

	public boolean isBlocked(int x, int z) {
		int blockId;
		// True only when the block id here matches the default handler's id.
		if((blockId = this.world.getBlockId(x, z)) == Blocks4.defaultHandler.blockId) {
			return true;
		} else {
			return false;
		}
	}

	public float calculateCelestialAngle(long worldTime, float partialTicks) {
		int dayTime = (int)(worldTime % 24000L);
		// Shifts by a quarter day and wraps into 0..1, then bends the value toward a cosine curve
		// by a third. Example: time 0 gives -0.25, then 0.75, cosine form 0.8536, result about
		// 0.7845.
		float angle = ((float)dayTime + partialTicks) / 24000.0F - 0.25F;
		if(angle < 0.0F) {
			++angle;
		}

		if(angle > 1.0F) {
			--angle;
		}

		float linearAngle = angle;
		angle = 1.0F - (float)((Math.cos((double)angle * Math.PI) + 1.0D) / 2.0D);
		angle = linearAngle + (angle - linearAngle) / 3.0F;
		return angle;
	}

	public final float[] calculateSunriseColors(float celestialAngle) {
		float cosine;
		// Colours exist only while the cosine of the angle lies within ±0.4; otherwise the caller
		// gets null.
		if((cosine = MathUtil4.cos(celestialAngle * 3.141593F * 2.0F)) >= -0.4F && cosine <= 0.4F) {
			// Maps cosine -0.4..0.4 to progress 0..1; at cosine 0, progress is 0.5, alpha is 1.
			float progress = (cosine - -0.0F) / 0.4F * 0.5F + 0.5F;
			float alpha = 1.0F - (1.0F - MathUtil4.sin(progress * 3.141593F)) * 0.99F;
			alpha *= alpha;
			this.sunsetColors[0] = progress * 0.3F + 0.7F;
			this.sunsetColors[1] = progress * progress * 0.7F + 0.2F;
			// Blue is always 0.2.
			this.sunsetColors[2] = progress * progress * 0.0F + 0.2F;
			this.sunsetColors[3] = alpha;
			return this.sunsetColors;
		} else {
			return null;
		}
	}

	public Vec3 getFogColor(float celestialAngle) {
		float brightness;
		// Brightness is clamped to 0..1; at angle 0 it is 2.5, clamped to 1, so the fog is (0.753,
		// 0.847, 1.0).
		if((brightness = MathUtil4.cos(celestialAngle * 3.141593F * 2.0F) * 2.0F + 0.5F) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		return Vec3.acquire(0.7529412F * (brightness * 0.94F + 0.06F), 0.8470588F * (brightness * 0.94F + 0.06F), 1.0F * (brightness * 0.91F + 0.09F));
	}

	public boolean isSurfaceWorld() {
		return true;
	}

	public static Dimension2 createDimension(int id) {
		// Id 0 gives this class, -1 gives NetherDimension, and any other id gives null.
		return id == 0 ? new Dimension2() : (id == -1 ? new NetherDimension() : null);
	}
}
