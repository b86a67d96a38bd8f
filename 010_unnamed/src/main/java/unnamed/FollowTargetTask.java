/*
 * Runs a melee chase for one owner entity, aimed at whatever the owner's getVehicle() returns.
 * isComplete picks up that target. isActive keeps the task running while the target lives, stays
 * within 15 blocks, and either still has a path or can be picked up again. onTick steers toward
 * the target and strikes it on a cooldown. onStop clears the target and the owner's path.
 */
package unnamed;

public final class FollowTargetTask extends AbstractTimer
{
    public static boolean assertionsDisabled;
    public static int maxRange;
    private LivingEntity3 target;
    /**
     * Ticks left before the next strike. Each strike sets it to 20, and each tick lowers it by
     * one, never below zero.
     */
    private int cooldown;
    private World2 world;
    private LivingEntity3 owner;

    public FollowTargetTask(LivingEntity3 owner1)
    {
        cooldown = 0;
        owner = owner1;
        setValue(3);
    }

    @Override
    public final boolean isActive()
    {
        if (assertionsDisabled)
        {
            return true;
        }

        // Stays active only while the target is alive and within 15 blocks (225 is 15 squared).
        if (!target.isEntityAlive())
        {
            return false;
        }

        if (owner.getDistanceSqToEntity(target) > 225D)
        {
            return false;
        }

        // With no path left, the task stays active only if isComplete can pick up a target again;
        // that call also replaces the target field.
        if (owner.getInventory3().noPath())
        {
            if (!isComplete())
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void onStop()
    {
        if (assertionsDisabled)
        {
            return;
        }

        target = null;
        owner.getInventory3().clearPath();
    }

    @Override
    public final void onTick()
    {
        if (assertionsDisabled)
        {
            return;
        }

        owner.getMovement().setTarget(target, 30F, 30F);
        // Square of twice the owner's width, compared against squared distance as the melee reach;
        // a width of 0.6 gives 1.2 squared, which is 1.44.
        double d = (double)((owner.width * 2.0F) * (owner.width * 2.0F));
        double d1 = owner.getDistanceSq(target.posX, target.boundingBox.minY, target.posZ);
        float f = 0.23F;

        // Chase speed by squared distance. Beyond reach but inside 4 blocks gives 0.4, as with
        // d1=9 and d=1.44. Anything else under 225 gives 0.18, including targets already within
        // reach. At 225 or more it stays 0.23.
        if (d1 > d && d1 < 16D)
        {
            f = 0.4F;
        }
        else if (d1 < 225D)
        {
            f = 0.18F;
        }

        owner.getInventory3().moveToEntity(target, f);
        // Counts down before the reach check, so the cooldown still runs out while the target is
        // out of reach.
        cooldown = Math.max(cooldown - 1, 0);

        if (d1 > d)
        {
            return;
        }

        if (cooldown <= 0)
        {
            cooldown = 20;
            owner.attack(target);
        }
    }

    @Override
    public final boolean isComplete()
    {
        LivingEntity3 livingentity3;
        LivingEntity3 livingentity4;

        if (assertionsDisabled)
        {
            return true;
        }

        livingentity3 = owner.getVehicle();
        livingentity4 = livingentity3;

        // null check
        try
        {
            livingentity3.getClass();
        }
        catch (NullPointerException nullpointerexception)
        {
            return false;
        }

        // Overwrites the current target, so each successful call can switch targets mid-chase.
        target = livingentity4;
        return true;
    }
}
