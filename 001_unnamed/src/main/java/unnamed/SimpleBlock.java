/*
 * Block that passes 58 and Material2.SECOND to its superclass, ignoring its constructor argument.
 * Activation calls onDeath and returns true.
 */
package unnamed;

public final class SimpleBlock extends Blocks4
{

	protected SimpleBlock(int i)
	{
		super(58, Material2.SECOND);
		damageDropped = 59;
	}

	@Override
	public final int getDamageDropped(int i)
	{
        // With damageDropped 59: i=1 gives 43, i=0 defers to flowerBlock, i=2 or 4 gives 60, and
        // anything else gives 59.
        if (i == 1) return damageDropped - 16;
        if (i == 0) return Blocks4.flowerBlock.getDamageDropped(0);
        if (i == 2 || i == 4) return damageDropped + 1;
        return damageDropped;
	}

	@Override
	public final boolean blockActivated(World3 blockRef, int x, int y, int z, MoveTableBuilder longTable)
	{
        longTable.onDeath();
        return true;
	}

}
