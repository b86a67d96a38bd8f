/*
 * Weights and gates a tile by the block beneath it: a target block below scores a fixed 10 and,
 * with light above 8 and the parent's checks, allows passing; elsewhere weight follows brightness.
 */
package unnamed;

public abstract class TargetWeightTile extends WeightedTile {

	public TargetWeightTile(Settings settings) {
		super(settings);
	}

	@Override
	protected float getWeight(int x, int y, int z) {
		// Off a target block, a brightness of 0.7 gives a weight of 0.2, and any brightness below
		// 0.5 gives a negative weight.
		return level.getBlock(x, y - 1, z) == Blocks.TARGET.TYPE
				? 10.0f
				: level.getBrightness(x, y, z) - 0.5f;
	}

	@Override
	public void setLevel(Level level) {
		super.setLevel(level);
	}

	@Override
	public void tick(Level level) {
		super.tick(level);
	}

	@Override
	public boolean canPass() {
		int x = MathHelper2.floor(posX);
		int y = MathHelper2.floor(bounds.minY);
		int z = MathHelper2.floor(posZ);
		return level.getBlock(x, y - 1, z) == Blocks.TARGET.TYPE && level.getLight(x, y, z) > 8 && super.canPass();
	}

	@Override
	public int getDuration() {
		return 120;
	}
}
