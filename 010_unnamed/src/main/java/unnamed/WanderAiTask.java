/*
 * Lets a villager react to a nearby hostile flyer with positive anger ticks. The start check picks
 * such a flyer, and each tick the villager turns to face it. When the flyer's anger ticks equal a
 * random count chosen at start, the villager walks to it, and within 2 blocks it calls
 * setAngry(false) on the flyer. The task keeps running while the flyer's anger ticks stay
 * positive, and stopping drops the target.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WanderAiTask extends AbstractTimer {
    private int wanderDelay;
    private boolean isAttacking = false;
    private VillagerEntity world;
    private HostileFlyer target;
    public WanderAiTask(VillagerEntity mob)
    {
        world = mob;
        setValue(3);
    }

    @Override
    public final boolean isComplete()
    {
        if (world.capacity() >= 0)
        {
            return false;
        }
        else if (!world.world.hasPlayers())
        {
            return false;
        } else {
            // The search box reaches 6 blocks out horizontally and 2 vertically from the
            // villager's bounds.
            List list = world.world.getEntitiesWithinAABB(HostileFlyer.class, world.boundingBox.expand(6.0D, 2.0D, 6.0D));
            if(list.size() == 0) return false;
            Iterator iterator = list.iterator();

            // the last flyer found with a positive value becomes the target
            do
            {
                if (!iterator.hasNext())
                {
                    return this.target != null;
                }

                HostileFlyer flyer = (HostileFlyer) iterator.next();

                if (flyer.getAngerTicks() <= 0) continue;

                target = flyer;
            }
            while(true);
        }
    }


    @Override
    public final boolean isActive()
    {
        return target.getAngerTicks() > 0;
    }


    @Override
    public final void onStart()
    {
        // The delay is 0 to 319, and since onTick compares it with equality, the walk only begins
        // if the anger count lands on exactly that value.
        wanderDelay = world.getRandom().nextInt(320);
        isAttacking = false;
        target.getInventory3().clearPath();
    }

    @Override
    public final void onStop()
    {
        target = null;
        world.getInventory3().clearPath();
    }


    @Override
    public final void onTick()
    {
        world.getMovement().setTarget(target, 30F, 30F);

        if (target.getAngerTicks() == wanderDelay)
        {
            world.getInventory3().moveToEntity(target, 0.15F);
            isAttacking = true;
        }

        // A squared distance under 4 means the villager is within 2 blocks of the flyer.
        if (isAttacking && world.getDistanceSqToEntity((Entity4) target) < 4D)
        {
            target.setAngry(false);
            world.getInventory3().clearPath();
        }
    }
}
