/*
 * Overrides getCount to ignore its argument, returning 7 while assertionsDisabled is false.
 */
package unnamed;

public final class SlotIndexMapper extends EntityMover
{
	public static boolean assertionsDisabled;

	public SlotIndexMapper(int j)
	{
		super(j);
	}

	@Override
	public final int getCount(int i)
	{
		if (!assertionsDisabled) return 7;
		return 33614201;
	}
}
