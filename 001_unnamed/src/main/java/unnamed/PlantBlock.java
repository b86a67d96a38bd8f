/*
 * Defines a small translucent block with no collision box that may sit only on one of three block
 * ids directly below it. Neighbour events and scheduled ticks both run the same support check.
 * When canBlockStay fails, the block drops itself as an item with its current metadata and sets
 * its cell to id 0.
 */
package unnamed;

import java.util.Random;

public class PlantBlock extends Blocks4 {

	protected PlantBlock(int id, int damageDropped) {
		super(id, Material2.SPECIAL);
		this.damageDropped = damageDropped;
		setTranslucent(true);
		// The box spans 0.3 to 0.7 on both horizontal axes and 0 to 0.6 vertically, so it is 0.4
		// of a cell wide and 0.6 tall.
		setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
	}

	@Override
	public final boolean canPlaceBlockAt(World3 world, int i, int j, int k) {
		return canPlantOn(world.getBlockId(i, j - 1, k));
	}

	protected boolean canPlantOn(int j) {
		return j == Blocks4.defaultHandler.blockId || j == Blocks4.noneBlock.blockId || j == Blocks4.block60.blockId;
	}

	@Override
	public final void onBlockEvent(World3 world, int i, int j, int k, int event) {
		super.onBlockEvent(world, i, j, k, event);
		breakIfUnsupported(world, i, j, k);
	}

	@Override
	public void updateTick(World3 world, int i, int j, int k, Random random) {
		breakIfUnsupported(world, i, j, k);
	}

	private void breakIfUnsupported(World3 world, int i, int j, int k) {
		if (!canBlockStay(world, i, j, k)) {
			// The drop is given the metadata read before the cell is cleared.
			dropBlockAsItem(world, i, j, k, world.getBlockMetadata(i, j, k));
			world.setBlock(i, j, k, 0);
		}
	}

	// Needs light or open sky, and a suitable block below
	@Override
	public boolean canBlockStay(World3 world, int i, int j, int k) {
		// For example, light 5 with no sky view fails even on a valid base, while light 5 under
		// open sky passes.
		return !((world.getLightValue(i, j, k) < 8) && !world.canSeeSky(i, j, k) || !canPlantOn(world.getBlockId(i, j - 1, k)));
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int i, int j, int k) {
		return null;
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
	public int getRenderType() {
		return 1;
	}
}
