/*
 * Steers a flying pet toward the nearest player within range whose selected item passes a check.
 * isComplete looks up that player through the world and stores it in target. isActive and onTick
 * both read target without a null check, so they rely on isComplete having found a player first.
 * onStart turns flying on and sets a tick budget; onTick aims at the player and spends one tick of
 * it. onStop turns flying off and clears target.
 */
package unnamed;

public final class NearestTargetGoal2 extends AbstractTimer
{
	private FlyingPetEntity owner;
	private float range;
	private World2 world;
	private PlayerEntity target;
	private int timer;

	@Override
	public final boolean isActive()
	{
		if (!target.isEntityAlive())
		{
			return false;
		}
		// Squared distances avoid a square root: with range 6, the goal ends once the squared
		// distance passes 36.
		if (owner.getDistanceSqToEntity(target) > range * range)
		{
			return false;
		}
		if (timer > 0 && isValidTarget(target))
		{
			return true;
		}
		return false;
	}

	@Override
	public final void onStart()
	{
		owner.setFlying(true);
		// nextInt(40) yields 0 to 39, so the budget runs 40 to 79 ticks.
		timer = 40 + owner.getRandom().nextInt(40);
	}

	@Override
	public final void onStop()
	{
		owner.setFlying(false);
		target = null;
	}

	@Override
	public final boolean isComplete()
	{
		target = world.findNearestTarget(owner, range);
		if (target == null)
		{
			return false;
		}
		return isValidTarget(target);
	}

	@Override
	public final void onTick()
	{
		// Aims at the player's eye level rather than at their feet.
		owner.getMovement().setTargetPosition(target.posX, target.posY + (double)target.getEyeHeight2(), target.posZ, 10F, owner.getExperienceReward());
		timer--;
	}

	private boolean isValidTarget(PlayerEntity par1EntityLiving)
	{
		ItemStack itemstack = par1EntityLiving.inventory.getSelectedStack();
		if (itemstack == null)
		{
			return false;
		}
		// While owner.isAlive() is false, a flower item is accepted without consulting
		// owner.isTargetValid.
		if (!owner.isAlive() && itemstack.kind == DisplayEntry.entryFlower.id)
		{
			return true;
		}
		return owner.isTargetValid(itemstack);
	}

	public NearestTargetGoal2(FlyingPetEntity par1EntityFlyingPet, float par2)
	{
		owner = par1EntityFlyingPet;
		world = par1EntityFlyingPet.world;
		range = par2;
		setValue(2);
	}
}
