/*
 * Block with id 58 that uses separate top, bottom and side textures and opens a workbench at its
 * own coordinates when activated.
 */
package unnamed;

public final class SidedBlock extends Blocks {

	@Override
	public final int getTextureForSide(final int i) {
		if (i == 1) {
			return this.textureIndex - 16;
		}

		if (i == 0) {
			return Blocks.planks.getTextureForSide(0);
		}

		// With the constructor's 59, sides 2 and 4 use 60 and the other sides keep 59.
		if ((i != 2) && (i != 4)) {
			return this.textureIndex;
		}

		return this.textureIndex + 1;
	}

	@Override
	public final boolean onBlockActivated(final World2 world, final int i,
			final int j, final int k, final PlayerEntity entityplayer) {
		if (world.isRemote) {
			return true;
		} else {
			entityplayer.displayWorkbench(i, j, k);

			return true;
		}
	}

	protected SidedBlock(final int i) {
		super(58, StateNode.sideNode);

		this.textureIndex = 59;
	}

}
