package unnamed;

public class AvoidEntityGoal extends TargetChaseTask {
    private final VillagerEntity mob;

    public AvoidEntityGoal(VillagerEntity mob)
    {
        super(mob, PlayerEntity.class, 8.0F);
        this.mob = mob;
    }

    @Override
    public boolean isComplete()
    {
        // Looks at the customer only while the villager trades.
        if (mob.canSee()) {
            this.path = mob.findTarget();
            return true;
        }
        return false;
    }
}
