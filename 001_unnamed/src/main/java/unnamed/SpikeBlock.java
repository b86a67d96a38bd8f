package unnamed;

import java.util.Random;

/**
 * The sapling (id 6): a plant that, given light, first marks itself ready (metadata bit 8) and on
 * a later tick grows into a tree (TreeFeature2); where the tree does not fit, the sapling stays.
 */
public class SpikeBlock extends PlantBlock {
	protected SpikeBlock(int id, int texture) {
		super(id, texture);
		setBlockBounds(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		super.updateTick(world, x, y, z, random);
		if (world.getBlockId(x, y, z) != this.blockId) {
			return;
		}
		if (world.getLightValue(x, y + 1, z) >= 9 && random.nextInt(7) == 0) {
			int meta = world.getBlockMetadata(x, y, z);
			if ((meta & 8) == 0) {
				world.setBlockMetadata(x, y, z, meta | 8);
			} else {
				// The tree generator needs the cell free; the sapling comes back if it fails.
				world.placeBlock(x, y, z, 0);
				if (!new TreeFeature2().canPlace(world, random, x, y, z)) {
					world.setBlockWithMeta(x, y, z, this.blockId, meta);
				}
			}
		}
	}
}
