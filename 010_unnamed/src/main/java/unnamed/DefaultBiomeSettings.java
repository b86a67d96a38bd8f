/*
 * Describes dimension 1 through fixed answers to the base provider's queries: no sky, height 50,
 * cloud height 8, a constant celestial angle of zero and no sunrise colours. canSleepAt and
 * createChunkGenerator read the inherited world field, so it must be set before they are called.
 */
package unnamed;

public final class DefaultBiomeSettings extends DimensionProvider {
	public DefaultBiomeSettings() {
		this.dimension = 1;
	}

	@Override
	public final boolean isSkyEnabled() {
		return false;
	}

	@Override
	public final boolean isHellLike() {
		return false;
	}

	@Override
	public final boolean isOverworld() {
		return true;
	}

	@Override
	public final float getCloudHeight() {
		return 8.0F;
	}

	@Override
	public final Point3i getWeatherRenderer() {
		return new Point3i(100, 50, 0);
	}

	@Override
	public final void initLightProvider() {
		this.lightProvider = new TileFillGenerator(Biome.swamp, 0.5F, 0.0F);
		this.ambientLight = 1;
		this.hasCeiling = true;
	}

	@Override
	public final int getHeight() {
		return 50;
	}

	@Override
	public final boolean hasFixedSpawn() {
		return false;
	}

	@Override
	public final Vector3 getSunsetColor(float col) {
		float multiple = MathUtil3.sin(col * 3.1415927F * 2.0F) * 2.0F + 0.5F;
		if (multiple < 0.0F) {
			multiple = 0.0F;
		}

		if (multiple > 1.0F) {
			multiple = 1.0F;
		}

		// multiple is clamped to 0..1 but weighted by zero, so every channel is constant whatever
		// col is: red and green are 0.5019608 × 0.15 ≈ 0.075, and blue is 0.627451 × 0.15 ≈ 0.094.
		float sunrColorR = 0.5019608F * (multiple * 0.0F + 0.15F);
		float g = 0.5019608F * (multiple * 0.0F + 0.15F);
		float b = 0.627451F * (multiple * 0.0F + 0.15F);

		Vector3 colors = Vector3.obtain(sunrColorR, g, b);
		return colors;
	}

	@Override
	public final boolean canSleepAt(int x, int z) {
		int topBlock = this.world.getBlockAt(x, z);
		// no block at this column
		if (topBlock == 0) {
			return false;
		}

		// Column id 0 has already returned false, so only real block ids reach this table lookup.
		boolean solid = Blocks.blocks[topBlock].shrub.isEnabled();
		return solid;
	}

	@Override
	public final WorldView createChunkGenerator() {
		return new NoiseChunkGenerator(this.world, this.world.getSeed());
	}

	@Override
	public final float calculateCelestialAngle(long time, float tickDelta) {
		return 0.0F;
	}

	@Override
	public final float[] getSunriseColors(float influence) {
		return null;
	}
}
