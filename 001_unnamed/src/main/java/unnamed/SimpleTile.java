package unnamed;

import java.util.Random;

/**
 * The log block (id 17, as 001's block registry makes it): texture 21 on the top and bottom, 20 on
 * the sides; a broken one drops one. Part 001's block, built on 010's block base.
 */
public final class SimpleTile extends Blocks {

	protected SimpleTile(int x) {
		// The constructor argument is never used.
		// The wood material (StateNode.sideNode, as 010's bookshelf RandomSampler has).
		super(17, 20, StateNode.sideNode);
	}

	@Override
	public final int quantityDropped(Random random) {
		return 1;
	}

	@Override
	public final int idDropped(int par1, Random random) {
		// The program's own choice: no file says which block DROP_BLOCK names, so the log drops itself.
		return this.blockID;
	}

	@Override
	public final int getTextureForSide(int par1) {
		// Arguments 0 and 1 both give 21, and any other value gives 20.
		if(par1 == 1)
			return 21;
		else
		if(par1 != 0)
			return 20;
		else
			return 21;
	}
}
