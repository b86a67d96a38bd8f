package unnamed;

import java.util.Random;

/**
 * The leaves (id 18, texture 52): a see-through cube (GuardedFeature hides the faces between two
 * leaves) that now and then drops a sapling (id 6) instead of itself: one break in twenty.
 */
public class GateBlock extends GuardedFeature {
	protected GateBlock(int id, int texture) {
		super(id, texture, Material2.FLAGGED_C, false);
	}

	@Override
	public int idDropped(int meta, Random random) {
		return Blocks4.mushroomBlock.blockId;
	}

	@Override
	public int quantityDropped(Random random) {
		return random.nextInt(20) == 0 ? 1 : 0;
	}
}
