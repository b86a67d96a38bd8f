package unnamed;

/**
 * Task that opens the door in its way; made to shut it again, it stays active for a fixed number
 * of ticks after it starts and shuts the door when it stops.
 */
public final class CooldownTimer extends PathFollower {

    private boolean active;

    /**
     * Remaining duration in ticks.
     */
    private int cooldown;

    public CooldownTimer(LivingEntity3 par1, boolean par2) {
        super(par1);

        this.world = par1;
        this.active = par2;
    }

    @Override
    public final boolean isActive() {
        return this.active && this.cooldown > 0 && super.isActive();
    }

    @Override
    public final void onStart() {
        this.cooldown = 20;
        this.targetNode.follow(this.world.world, this.node, this.posY, this.posZ, true);
    }

    @Override
    public final void onTick() {
        --this.cooldown;
        super.onTick();
    }

    @Override
    public final void onStop() {
        if (this.active) {
            this.targetNode.follow(this.world.world, this.node, this.posY, this.posZ, false);
        }
    }
}
