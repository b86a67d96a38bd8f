package unnamed;

public final class RandomStrollGoal extends AbstractTimer
{
	private LivingEntity3 entity;

	@Override
	public final boolean isComplete()
	{
		// Starts while the entity is in water or in lava (isInsideBlock).
		return entity.isInWater() || entity.isInsideBlock();
	}

	public RandomStrollGoal(LivingEntity3 entity)
	{
		this.entity = entity;
		setValue(4);
		entity.getInventory3().setAllowClimb(true);
	}

	@Override
	public final void onTick()
	{
		// Plays on about 80% of ticks.
		if (entity.getRandom().nextFloat() < 0.8F)
		{
			entity.getModelState().markPending();
		}
	}
}
