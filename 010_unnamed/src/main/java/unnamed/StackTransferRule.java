/*
 * Item effect that, used on a tamed wolf for which both checks return false, makes the wolf sit
 * and takes one from the stack's meta.
 */
package unnamed;

public final class StackTransferRule extends DisplayEntry
{
	public StackTransferRule(int id)
	{
		super(73);
		this.level = 1;
	}

	@Override
	public final void onAttach(ItemStack stack, LivingEntity3 target)
	{
		if(target instanceof TamedWolf)
		{
			TamedWolf wolf = (TamedWolf)target;
			
			if (!wolf.getSoundPitch() && !wolf.canDespawn2())
			{
				wolf.setSitting(true);
				stack.meta--;
			}
		}
	}

	@Override
	public final boolean canCombine(ItemStack stack, LivingEntity3 target, LivingEntity3 user)
	{
		this.onAttach(stack, target);
		return true;
	}
}
