package unnamed;

import java.util.Random;

public final class SpawnerBlock extends AbstractCropBlock {

	protected SpawnerBlock(int id, int texture) {
		// The id and texture arguments are ignored, and 52 and 65 are passed instead.
		super(52, 65, Material2.DEFAULT);
	}

	@Override
	protected final TileEntity alwaysFalse() {
		return new ItemEntity();
	}

	@Override
	public final int idDropped(int b, Random random) {
		return 0;
	}

	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public final boolean isOpaqueCube() {
		return false;
	}
}
