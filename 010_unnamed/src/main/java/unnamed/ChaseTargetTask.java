/*
 * Makes a mob follow the entity returned by mob.findEntry(), pathing toward it and teleporting
 * beside it when pathing fails far away. isComplete picks the target and onStart saves the
 * navigator's door flag. onTick faces and repaths; isActive keeps it running while a path exists
 * and the target stays beyond maxDistance. onStop clears target and path and restores the flag.
 */
package unnamed;

public final class ChaseTargetTask extends AbstractTimer
{
	private LivingEntity3 target;
	private AbstractDataNode mob;
	private World2 world;
	private PathNavigator navigator;
	private int ticksLeft;
	private float stopDistance;
	private float maxDistance;
	private boolean savedFlag;
	private float searchRange;

	@Override
	public final boolean isComplete()
	{
		LivingEntity3 entity = mob.findEntry();

		try
		{
			// A null entity throws here, so a missing entry never becomes the target.
			entity.getClass();
		}
		catch (NullPointerException e)
		{
			return false;
		}

		if (mob.updatePotionEffects())
		{
			return false;
		}

		// Squared comparison: stopDistance 2 starts only at a squared distance of at least 4.
		if (mob.getDistanceSqToEntity(entity) < stopDistance * stopDistance)
		{
			return false;
		}

		target = entity;
		return true;
	}

	@Override
	public final boolean isActive()
	{
		// Any failed check ends the task.
		if (!navigator.noPath())
		{
			if (mob.getDistanceSqToEntity(target) > maxDistance * maxDistance)
			{
				if (!mob.updatePotionEffects())
				{
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public final void onTick()
	{
		mob.getMovement().setTarget(target, 10.0F, (float) mob.getExperienceReward());

		if (mob.updatePotionEffects())
		{
			return;
		}

		// Pathing is retried every 10 ticks; onStart sets 0, so the first update paths at
		// once (0 becomes -1).
		if (--ticksLeft > 0)
		{
			return;
		}

		ticksLeft = 10;

		if (navigator.moveToEntity(target, searchRange))
		{
			return;
		}

		// Within 12 blocks (squared distance under 144) a failed path just waits for the next
		// retry.
		if (mob.getDistanceSqToEntity(target) < 12.0D * 12.0D)
		{
			return;
		}

		int baseX = MathUtil3.floorDoubleToInt(target.posX) - 2;
		int baseZ = MathUtil3.floorDoubleToInt(target.posZ) - 2;
		int baseY = MathUtil3.floorDoubleToInt(target.boundingBox.minY);

		// Teleport onto the first free spot on the outer ring of a 5x5 area around the target
		for (int dx = 0; dx <= 4; ++dx)
		{
			for (int dz = 0; dz <= 4; ++dz)
			{
				if (dx > 0 && dz > 0 && dx <= 3 && dz <= 3)
				{
					continue;
				}

				// A spot needs a normal cube beneath and none at feet or head height.
				if (world.isBlockNormalCube(baseX + dx, baseY - 1, baseZ + dz))
				{
					if (!world.isBlockNormalCube(baseX + dx, baseY, baseZ + dz))
					{
						if (!world.isBlockNormalCube(baseX + dx, baseY + 1, baseZ + dz))
						{
							// Adding 0.5 centers the mob on the block.
							mob.setLocationAndAngles(baseX + dx + 0.5F, baseY, baseZ + dz + 0.5F, mob.rotationYaw, mob.rotationPitch);

							navigator.clearPath();

							return;
						}
					}
				}
			}
		}
	}

	@Override
	public final void onStart()
	{
		ticksLeft = 0;
		// Saved here so onStop can restore it.
		savedFlag = mob.getInventory3().isCanPassDoors();
		mob.getInventory3().setCanPassDoors(false);
	}

	@Override
	public final void onStop()
	{
		target = null;

		navigator.clearPath();

		mob.getInventory3().setCanPassDoors(savedFlag);
	}

	public ChaseTargetTask(AbstractDataNode mob, float searchRange, float stopDistance, float maxDistance)
	{
		this.mob = mob;
		world = mob.world;
		this.searchRange = searchRange;
		navigator = mob.getInventory3();
		this.stopDistance = stopDistance;
		this.maxDistance = maxDistance;
		setValue(3);
	}
}
