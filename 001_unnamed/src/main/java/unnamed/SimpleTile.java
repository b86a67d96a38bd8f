package unnamed;

import java.util.Random;

public final class SimpleTile extends Blocks4 {

	protected SimpleTile(int x) {
		// The constructor argument is never used.
		super(17, Material2.SECOND);
		damageDropped = 20;
	}

	@Override
	public final int quantityDropped(Random random) {
		return 1;
	}

	@Override
	public final int idDropped(int par1, Random random) {
		return Blocks4.DROP_BLOCK.blockId;
	}

	@Override
	public final int getDamageDropped(int par1) {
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
