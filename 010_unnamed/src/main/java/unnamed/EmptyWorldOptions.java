/*
 * Sets up dimension -1 with no sky, a celestial angle fixed at 0.5, no sleeping, a ceiling and a
 * dark reddish sunset colour. Its chunks come from ChunkGenerator3, seeded with the world's seed.
 */
package unnamed;

public final class EmptyWorldOptions extends DimensionProvider {

	public EmptyWorldOptions() {
		this.dimension = -1;
	}

	@Override
	public final float calculateCelestialAngle(long ticks, float partialTicks) {
		return 0.5F;
	}

	@Override
	public final boolean isSkyEnabled() {
		return false;
	}

	@Override
	protected final void initLightBrightnessTable() {
		for (int i = 0; i <= 15; i++) {
			float dark = 1.0F - i / 15.0F;
			// Maps light level i onto brightness in the range 0.1 to 1.0. At i=0, dark=1 and the
			// result is 0/4*0.9+0.1=0.1; at i=15, dark=0 and the result is 1*0.9+0.1=1.0.
			this.lightBrightnessTable[i] = (1.0F - dark) / (dark * 3.0F + 1.0F) * 0.9F + 0.1F;
		}
	}

	@Override
	public final boolean canSleepAt(int x, int z) {
		return false;
	}

	@Override
	public final boolean isHellLike() {
		return true;
	}

	@Override
	public final void initLightProvider() {
		this.lightProvider = new TileFillGenerator(Biome.river, 1.0F, 0.0F);
		this.hasSkyLight = true;
		this.hasCeiling = true;
		this.ambientLight = -1;
	}

	@Override
	public final WorldView createChunkGenerator() {
		return new ChunkGenerator3(this.world, this.world.getSeed());
	}

	@Override
	public final Vector3 getSunsetColor(float partialTicks) {
		return Vector3.obtain(0.2F, 0.03F, 0.03F);
	}

	@Override
	public final boolean isOverworld() {
		return false;
	}

}
