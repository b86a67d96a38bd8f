/*
 * A half-height block that needs support below and is eaten in steps: clicking or activating it
 * feeds a player who can eat and raises the metadata by one. The metadata holds the steps taken,
 * and the render bounds, selection box and collision box all derive their west edge from it. A
 * neighbour change that leaves the block unsupported drops and clears it, and both quantityDropped
 * overloads return zero.
 */
package unnamed;

import java.util.Random;

public final class FenceBlock2 extends Blocks {

	protected FenceBlock2(final int id, final int p) {
		super(92, 121, StateNode.fenceNode);
		setTickRandomly(true);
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
	public final boolean canPlaceBlockAt(final World2 world, final int x, final int y, final int z) {
		// Placement needs the parent's checks and the support test from canBlockStay.
		if (super.canPlaceBlockAt(world, x, y, z)) {
			return this.canBlockStay(world, x, y, z);
		} else {
			return false;
		}
	}

	// Each use takes one step off the block; after six steps it is removed.
	private static void triggerRedstone(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		// Nothing changes when the player cannot eat; otherwise addNutrition receives 2 and 0.1
		// before the step is taken.
		if (p.canEat(false)) {
			p.getFoodStats().addNutrition(2, 0.1F);
			final int ss = world.getBlockMetadata(x, y, z) + 1;

			// Example: metadata 5 gives ss 6, so the block is cleared to id 0 instead of storing
			// 6, which keeps the stored metadata within 0 to 5.
			if (ss >= 6) {
				world.setBlockWithNotify(x, y, z, 0);
				return;
			}

			world.setBlockMetadataWithNotify(x, y, z, ss);
			world.notifyNeighbors(x, y, z);
		}

	}

	@Override
	public final void onBlockClicked(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		triggerRedstone(world, x, y, z, p);
	}

	@Override
	public final boolean onBlockActivated(final World2 world, final int x, final int y, final int z, final PlayerEntity p) {
		triggerRedstone(world, x, y, z, p);

		// Reports true even when the player could not eat.
		return true;
	}

	@Override
	public final void onNeighborBlockChange(final World2 world, final int x, final int y, final int z, final int i) {
		// When the block below stops qualifying, the block is dropped with its current metadata
		// and replaced by id 0.
		if (!this.canBlockStay(world, x, y, z)) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
			world.setBlockWithNotify(x, y, z, 0);
		}

	}

	@Override
	public final boolean canBlockStay(final World2 world, final int x, final int y, final int z) {
		// Support is judged from the material directly below, at y - 1.
		return world.getMaterial(x, y - 1, z).isEnabled();
	}

	@Override
	public final int getTextureForSide(final int side) {
		// Side 1 uses the base texture, side 0 uses base plus 3, and every other side uses base
		// plus 1.
		return side == 1 ? this.blockIndexInTexture : (side == 0 ? this.blockIndexInTexture + 3 : this.blockIndexInTexture + 1);
	}

	@Override
	public final int getTextureForSideAndMeta(final int side, final int meta) {
		// Once metadata is above zero, side 4 switches to base plus 2; all other sides match
		// getTextureForSide.
		return side == 1 ? this.blockIndexInTexture
				: (side == 0 ? this.blockIndexInTexture + 3 : (meta > 0 ? (side == 4 ? this.blockIndexInTexture + 2 : this.blockIndexInTexture + 1) : this.blockIndexInTexture + 1));
	}

	@Override
	public final void setBlockBoundsForItemRender() {
		// Item rendering uses the uneaten shape, the same as metadata 0.
		this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.5F, 0.9375F);
	}

	@Override
	public final BoundingBox getSelectedBoundingBox(final World2 world, final int x, final int y, final int z) {
		final int meta = world.getBlockMetadata(x, y, z);
		// Example: meta 2 gives (1 + 4) / 16 = 0.3125, so the box starts that far east of x; meta
		// 0 starts at one sixteenth.
		final float scale = (1 + (meta << 1)) / 16.0F;
		return BoundingBox.create(x + scale, y, z + 0.0625f, x + 1 - 0.0625f, y + 0.5F, z + 1 - 0.0625f);
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(final World2 world, final int x, final int y, final int z) {
		final int meta = world.getBlockMetadata(x, y, z);
		final float scale = (1 + (meta << 1)) / 16.0F;
		// The top sits one sixteenth below the selection box's half-block height.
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
		// The formula matches the boxes, so render and collision shapes agree; meta 5 yields
		// 11/16.
		final int meta = world.getBlockMetadata(x, y, z);
		final float size = (1 + (meta << 1)) / 16.0F;
		this.setBlockBounds(size, 0.0F, 0.0625F, 0.9375F, 0.5F, 0.9375F);
	}
}
