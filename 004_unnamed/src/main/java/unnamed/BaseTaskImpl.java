/*
 * A goal that is usable while the mob sleeps or is angry, and whose tick randomly resets the
 * navigation stuck timer.
 */
package unnamed;

public class BaseTaskImpl extends Goal {

    private Mob entity;

    public BaseTaskImpl(Mob entity) {
        this.entity = entity;
        this.setFlags(4);
        // The task controller is enabled once, at construction, whether or not this goal ever
        // runs.
        entity.getTaskController().setEnabled(true);
    }

    @Override
    public boolean canUse() {
        return entity.isSleeping() || entity.isAngry();
    }

    @Override
    public void tick() {
        // Fires on roughly 80% of ticks
        if (entity.getRandom().nextFloat() < 0.8F) {
            entity.getNavigation().resetStuckTimer();
        }
    }
}
