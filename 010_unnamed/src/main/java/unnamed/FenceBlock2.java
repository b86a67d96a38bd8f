package unnamed;

import java.util.Random;

public final class FenceBlock2 extends Blocks {

	protected FenceBlock2(final int id, final int p) {
		super(92, 121, StateNode.fenceNode);
		setSolid(true);
	}

	@Override
	public final boolean isOpaqueCube() {
		return false;
	}

	@Override
	public final boolean isFullCube() {
		return false;
	}

	@Override
	public final boolean canConnect(final World2 world, final int x, final int y, final int z) {
		if (super.canConnect(world, x, y, z)) {
			return this.isNeighborSolid(world, x, y, z);
		} else {
			return false;
		}
	}

	// Each use takes one step off the block; after six steps it is removed.
	private static void triggerRedstone(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		if (p.canRun(false)) {
			p.getLimits().addAmount(2, 0.1F);
			final int ss = world.getMetaAt(x, y, z) + 1;

			if (ss >= 6) {
				world.setMetaAt(x, y, z, 0);
				return;
			}

			world.setPowerAt(x, y, z, ss);
			world.notifyNeighbors(x, y, z);
		}

	}

	@Override
	public final void onEntityCollide(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		triggerRedstone(world, x, y, z, p);
	}

	@Override
	public final boolean canPlaceBlock(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		triggerRedstone(world, x, y, z, p);

		return true;
	}

	@Override
	public final void onNeighborBlockChange(final World2 world, final int x, final int y, final int z, final int i) {
		if (!this.isNeighborSolid(world, x, y, z)) {
			this.dropBlock(world, x, y, z, world.getMetaAt(x, y, z), 0);
			world.setMetaAt(x, y, z, 0);
		}

	}

	@Override
	public final boolean isNeighborSolid(final World2 world, final int x, final int y, final int z) {
		return world.getBlockAt(x, y - 1, z).isSolid();
	}

	@Override
	public final int getMetaValue(final int side) {
		return side == 1 ? this.baseIndex : (side == 0 ? this.baseIndex + 3 : this.baseIndex + 1);
	}

	@Override
	public final int getTextureForSideAndMeta(final int side, final int meta) {
		return side == 1 ? this.baseIndex
				: (side == 0 ? this.baseIndex + 3 : (meta > 0 ? (side == 4 ? this.baseIndex + 2 : this.baseIndex + 1) : this.baseIndex + 1));
	}

	@Override
	public final void setBlockBoundsForItemRender() {
		this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.5F, 0.9375F);
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(final World2 world, final int x, final int y, final int z) {
		final int meta = world.getMetaAt(x, y, z);
		final float scale = (1 + (meta << 1)) / 16.0F;
		return BoundingBox.create(x + scale, y, z + 0.0625f, x + 1 - 0.0625f, y + 0.5F, z + 1 - 0.0625f);
	}

	@Override
	public final BoundingBox getCollisionBox(final World2 world, final int x, final int y, final int z) {
		final int meta = world.getMetaAt(x, y, z);
		final float scale = (1 + (meta << 1)) / 16.0F;
		return BoundingBox.create(x + scale, y, z + 0.0625f, x + 1 - 0.0625f, y + 0.5F - 0.0625F, z + 1 - 0.0625f);
	}

	@Override
	public final int quantityDropped(final Random r) {
		return 0;
	}

	@Override
	public final int quantityDropped(final int d, final Random r, final int wrap) {
		return 0;
	}

	// The west edge moves inward by two sixteenths per step taken.
	@Override
	public final void setBlockBoundsBasedOnState(final BlockAccess2 world, final int x, final int y, final int z) {
		final int meta = world.getBlockId(x, y, z);
		final float size = (1 + (meta << 1)) / 16.0F;
		this.setBlockBounds(size, 0.0F, 0.0625F, 0.9375F, 0.5F, 0.9375F);
	}
}
