package unnamed;

import java.util.Random;

/**
 * The stone slabs: id 43 is the double slab (a full cube), id 44 the single slab (the lower half
 * of the cell). Top and bottom show texture 6, the sides texture 5; a double slab drops two single
 * slabs.
 */
public class LeverBlock extends Blocks4 {
	private final boolean doubleSlab;

	protected LeverBlock(int id, boolean doubleSlab) {
		super(id, 6, Material2.SECOND);
		this.doubleSlab = doubleSlab;
		if (!doubleSlab) {
			setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		}
		// The base constructor asked isOpaqueCube before the flag was set.
		closedFlags[id] = doubleSlab;
		setLightOpacity(255);
	}

	@Override
	public int getDamageDropped(int side) {
		return side <= 1 ? 6 : 5;
	}

	@Override
	public boolean isOpaqueCube() {
		return this.doubleSlab;
	}

	@Override
	public boolean isFullCube() {
		return this.doubleSlab;
	}

	@Override
	public int idDropped(int meta, Random random) {
		return Blocks4.block44.blockId;
	}

	@Override
	public int quantityDropped(Random random) {
		return this.doubleSlab ? 2 : 1;
	}

	@Override
	public boolean shouldSideBeRendered(WorldAccess level, int x, int y, int z, int side) {
		// The top of a single slab lies inside the cell, so it is always drawn.
		if (!this.doubleSlab && side == 1) {
			return true;
		}
		return super.shouldSideBeRendered(level, x, y, z, side);
	}
}
