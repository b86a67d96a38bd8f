package unnamed;

public class AvoidEntityGoal extends Goal2 {
    private final LivingEntity3 mob;

    public AvoidEntityGoal(LivingEntity3 mob)
    {
        super(mob, PlayerEntity.class, 8.0F);
        this.mob = mob;
    }

    @Override
    public boolean canUse()
    {
        // Stores the mob's navigation as path only when the mob can see.
        if (mob.canSee()) {
            this.path = mob.getNavigation();
            return true;
        }
        return false;
    }
}
