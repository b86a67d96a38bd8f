/*
 * Holds one world's lighting and sky settings and picks a terrain generator, with per-type
 * behaviour chosen by the world's ValueKind: SINGLE versus any other kind. After construction,
 * setWorld must be called before any method that reads world, lightProvider or the brightness
 * table. Sky math turns a tick count into a celestial angle in [0, 1) and a moon phase, and turns
 * that angle into sunset and sunrise colours. The static createProvider maps a dimension id to a
 * concrete provider. The static phase picks a switch branch in several methods, but every branch
 * shown runs the same code.
 */
package unnamed;

public abstract class DimensionProvider {

	private static boolean assertionsOff;
	public static int phase;

	/**
	 * Starts with no sky light, no ceiling and ambient light 0, and allocates the 16-entry
	 * brightness table and the 4-entry colour array that later calls fill in place.
	 */
	public DimensionProvider() {
		int currentPhase = phase;
		this.hasSkyLight = false;
		this.hasCeiling = false;
		this.lightBrightnessTable = new float[16];
		switch (currentPhase) {
		case 2:
		case 0:
		case 1:
		default:
			this.ambientLight = 0;
			this.lightColors = new float[4];
		}
	}

	/**
	 * Maps light levels 0 to 15 onto a curve that stays dark longer than a straight line: darkness
	 * d = 1 - level/15, brightness = (1 - d) / (3d + 1). Level 0 gives 0, level 5 gives (1/3)/3 ≈
	 * 0.111, and level 15 gives 1.
	 */
	protected void initLightBrightnessTable() {
		int currentPhase = phase;
		switch (currentPhase) {
		default:
			for (int level = 0; level <= 15; ++level) {
				float darkness = 1.0F - (float) level / 15.0F;
				this.lightBrightnessTable[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * 1.0F + 0.0F;
			}
			break;
		case 1:
			for (int level = 0; level <= 15; ++level) {
				float darkness = 1.0F - (float) level / 15.0F;
				this.lightBrightnessTable[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * 1.0F + 0.0F;
			}
			break;
		case 0:
			for (int level = 0; level <= 15; ++level) {
				float darkness = 1.0F - (float) level / 15.0F;
				this.lightBrightnessTable[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * 1.0F + 0.0F;
			}
		}

	}

	/**
	 * Assigned only by initLightProvider, so it stays null until setWorld runs.
	 */
	public WorldLayerGenerator lightProvider;

	public ValueKind dimensionType;

	public boolean hasCeiling;

	public Point3i getWeatherRenderer() {
		return null;
	}

	public int ambientLight;

	/**
	 * Each 24000-tick day moves one phase through a cycle of 8, so time 50000 gives phase 2; a
	 * negative time gives a negative phase, because Java's % keeps the sign.
	 */
	public static int calculateMoonPhase(long time) {
		return (int) (time / 24000L) % 8;
	}

	/**
	 * World must be stored first, since initLightProvider reads it; the table is filled last and
	 * overwrites the array made in the constructor.
	 */
	public final void setWorld(World2 worldIn) {
		this.world = worldIn;
		this.dimensionType = worldIn.getWorldInfo().getKind();
		this.initLightProvider();
		this.initLightBrightnessTable();
	}

	public boolean hasFixedSpawn() {
		return true;
	}

	/**
	 * Maps the time of day to [0, 1), shifted a quarter day back, and pulls it a third of the way
	 * toward a cosine ease. Time 6000 gives 0, time 18000 gives 0.5, and time 0 gives raw 0.75,
	 * eased to about 0.854, then blended to about 0.785.
	 */
	public float calculateCelestialAngle(long time, float partialTicks) {
		int currentPhase = phase;
		switch (currentPhase) {
		case 1: {
			// A negative time gives a negative remainder, so the angle drops below zero and the
			// next check adds 1.
			int dayTime = (int) (time % 24000L);
			float angle = ((float) dayTime + partialTicks) / 24000.0F - 0.25F;
			if (angle < 0.0F) {
				++angle;
			}

			if (angle > 1.0F) {
				--angle;
			}

			float linearAngle = angle;
			angle = 1.0F - (float) ((Math.cos((double) angle * Math.PI) + 1.0D) / 2.0D);
			angle = linearAngle + (angle - linearAngle) / 3.0F;
			return angle;
		}
		case 0: {
			int dayTime = (int) (time % 24000L);
			float angle = ((float) dayTime + partialTicks) / 24000.0F - 0.25F;
			if (angle < 0.0F) {
				++angle;
			}

			if (angle > 1.0F) {
				--angle;
			}

			float linearAngle = angle;
			angle = 1.0F - (float) ((Math.cos((double) angle * Math.PI) + 1.0D) / 2.0D);
			angle = linearAngle + (angle - linearAngle) / 3.0F;
			return angle;
		}
		case 2: {
			int dayTime = (int) (time % 24000L);
			float angle = ((float) dayTime + partialTicks) / 24000.0F - 0.25F;
			if (angle < 0.0F) {
				++angle;
			}

			if (angle > 1.0F) {
				--angle;
			}

			float linearAngle = angle;
			angle = 1.0F - (float) ((Math.cos((double) angle * Math.PI) + 1.0D) / 2.0D);
			angle = linearAngle + (angle - linearAngle) / 3.0F;
			return angle;
		}
		default: {
			int dayTime = (int) (time % 24000L);
			float angle = ((float) dayTime + partialTicks) / 24000.0F - 0.25F;
			if (angle < 0.0F) {
				++angle;
			}

			if (angle > 1.0F) {
				--angle;
			}

			float linearAngle = angle;
			angle = 1.0F - (float) ((Math.cos((double) angle * Math.PI) + 1.0D) / 2.0D);
			angle = linearAngle + (angle - linearAngle) / 3.0F;
			return angle;
		}
		}
	}

	/**
	 * Only worlds that are neither SINGLE nor roofed by a ceiling count as surface worlds.
	 */
	public final boolean isSurfaceWorld() {
		return this.dimensionType != ValueKind.SINGLE && !this.hasCeiling;
	}

	public final double getFogDensity() {
		return this.dimensionType == ValueKind.SINGLE ? 1.0D : 0.03125D;
	}

	/**
	 * Reads the kind from the world info, not the dimensionType field; setWorld sets both from the
	 * same source. SINGLE gets a fixed-biome TileFillGenerator, any other kind a
	 * WorldLayerGenerator over the world.
	 */
	protected void initLightProvider() {
		int currentPhase = phase;
		switch (currentPhase) {
		case 2:
			if (this.world.getWorldInfo().getKind() == ValueKind.SINGLE) {
				this.lightProvider = new TileFillGenerator(Biome.forestHills, 0.5F, 0.5F);
			} else {
				this.lightProvider = new WorldLayerGenerator(this.world);
			}

			return;
		case 0:
			if (this.world.getWorldInfo().getKind() == ValueKind.SINGLE) {
				this.lightProvider = new TileFillGenerator(Biome.forestHills, 0.5F, 0.5F);
			} else {
				this.lightProvider = new WorldLayerGenerator(this.world);
			}

			return;
		case 1:
			if (this.world.getWorldInfo().getKind() == ValueKind.SINGLE) {
				this.lightProvider = new TileFillGenerator(Biome.forestHills, 0.5F, 0.5F);
			} else {
				this.lightProvider = new WorldLayerGenerator(this.world);
			}

			return;
		default:
			if (this.world.getWorldInfo().getKind() == ValueKind.SINGLE) {
				this.lightProvider = new TileFillGenerator(Biome.forestHills, 0.5F, 0.5F);
			} else {
				this.lightProvider = new WorldLayerGenerator(this.world);
			}

			return;
		}
	}

	public boolean isHellLike() {
		return false;
	}

	public boolean isSkyEnabled() {
		return true;
	}

	private float[] lightColors;

	public float getCloudHeight() {
		return 128.0F;
	}

	/**
	 * f is the celestial angle: f = 0 gives cosine 1, clamped to full brightness (0.753, 0.847,
	 * 1.0), while f = 0.5 clamps to 0 and gives (0.045, 0.051, 0.09).
	 */
	public Vector3 getSunsetColor(float f) {
		int currentPhase = phase;
		float brightness = MathUtil3.cos(f * 3.1415927F * 2.0F);
		// The cosine is scaled and clamped to [0, 1]. The 0.06 and 0.09 floors keep the colour from
		// reaching black; at brightness 0, blue is 0.09.
		brightness = brightness * 2.0F + 0.5F;
		if (brightness < 0.0F) {
			brightness = 0.0F;
		}

		if (brightness > 1.0F) {
			brightness = 1.0F;
		}

		float red = 0.7529412F;
		red *= brightness * 0.94F + 0.06F;
		float green = 0.8470588F;
		green *= brightness * 0.94F + 0.06F;
		float blue = 1.0F;
		blue *= brightness * 0.91F + 0.09F;
		switch (currentPhase) {
		case 2:
			return Vector3.obtain(red, green, blue);
		case 0:
			return Vector3.obtain(red, green, blue);
		case 3:
			return Vector3.obtain(red, green, blue);
		case 1:
			return Vector3.obtain(red, green, blue);
		case 4:
			return Vector3.obtain(red, green, blue);
		default:
			return Vector3.obtain(red, green, blue);
		}
	}

	/**
	 * Looks up the block at this column and accepts only the LowerLayer block id.
	 */
	public boolean canSleepAt(int x, int z) {
		int blockId;
		return (blockId = this.world.getBlockAt(x, z)) == Blocks.LowerLayer.id;
	}

	/**
	 * Both generator types get the same world, seed and enabled flag from the world info; only the
	 * class depends on whether the kind is SINGLE.
	 */
	public WorldView createChunkGenerator() {
		return this.dimensionType == ValueKind.SINGLE ?
				new ChunkGenerator2(this.world, this.world.getSeed(),
						this.world.getWorldInfo().isEnabled()) :
				new ChunkGenerator(this.world, this.world.getSeed(),
						this.world.getWorldInfo().isEnabled());
	}

	public boolean isOverworld() {
		return true;
	}

	/**
	 * generates corresponding sun-rise and sunset color
	 */
	public float[] getSunriseColors(float f) {
		int currentPhase = phase;
		float sunHeight = MathUtil3.cos(f * 3.1415927F * 2.0F);
		// Colours exist only in a band where the cosine of the angle is within ±0.4; outside it
		// the method returns null, and callers must handle that.
		if (sunHeight >= -0.4F && sunHeight <= 0.4F) {
			// Maps the band linearly onto [0, 1]: a cosine of -0.4 gives 0, 0 gives 0.5, and 0.4
			// gives 1.
			float progress = (sunHeight - -0.0F) / 0.4F * 0.5F + 0.5F;
			float alpha = 1.0F - (1.0F - MathUtil3.sin(progress * 3.1415927F)) * 0.99F;
			// Alpha is 1.0 at progress 0.5 and falls toward the edges, to about 0.0001.
			alpha *= alpha;
			// At progress 0.5 this gives red 0.85, green 0.375 and blue 0.2, as blue stays at 0.2
			// for any progress.
			this.lightColors[0] = progress * 0.3F + 0.7F;
			this.lightColors[1] = progress * progress * 0.7F + 0.2F;
			this.lightColors[2] = progress * progress * 0.0F + 0.2F;
			this.lightColors[3] = alpha;
			// The same array is returned on every call and overwritten by the next, so a caller
			// that keeps the colours must copy them.
			return this.lightColors;
		} else {
			return null;
		}
	}

	/**
	 * Id -1 gives EmptyWorldOptions, 0 gives PlainStructure, 1 gives DefaultBiomeSettings, and any
	 * other id gives null.
	 */
	public static DimensionProvider createProvider(int dimensionId) {
		int currentPhase = phase;
		switch (currentPhase) {
		case 2:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		case 0:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		case 4:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		case 3:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		case 1:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		default:
			if (dimensionId == -1) {
				return new EmptyWorldOptions();
			} else if (dimensionId == 0) {
				return new PlainStructure();
			} else {
				return dimensionId == 1 ? new DefaultBiomeSettings() : null;
			}
		}
	}

	public World2 world;

	/** The id of the dimension: 0 the surface, -1 the one under it, 1 the one at the end. */
	public int dimension;

	public boolean hasSkyLight;

	/**
	 * SINGLE worlds report 4, all other kinds 64.
	 */
	public int getHeight() {
		return this.dimensionType == ValueKind.SINGLE ? 4 : 64;
	}

	/**
	 * Indexed by light level 0 to 15, and only valid after setWorld has filled it.
	 */
	public float[] lightBrightnessTable;

}
