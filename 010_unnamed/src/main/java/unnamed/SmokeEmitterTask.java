/*
 * A timed task that steers an entity's movement target along a random horizontal direction.
 * onStart picks the direction and a tick count. Each onTick decrements the count and aims one unit
 * out along that direction at eye height. isActive holds until the count drops below zero.
 */
package unnamed;

public final class SmokeEmitterTask extends AbstractTimer {
    private LivingEntity3 world;
    private double dirX;
    private double dirZ;
    private int ticksLeft;

    public SmokeEmitterTask(LivingEntity3 entity) {
        this.ticksLeft = 0;
        this.world = entity;
        setValue(3);
    }

    @Override
    public final boolean isComplete() {
        // Ends at random, at about one chance in fifty per check.
        return this.world.getRandom().nextFloat() < 0.02f;
    }

    @Override
    public final void onTick() {
        this.ticksLeft--;
        this.world.getMovement().setTargetPosition(this.world.posX + this.dirX, this.world.posY + this.world.getEyeHeight(), this.world.posZ + this.dirZ, 10.0f, this.world.getExperienceReward());
    }

    @Override
    public final void onStart() {
        // pick a random horizontal direction and a duration of 20 to 39 ticks
        double nextDouble = 6.283185307179586d * this.world.getRandom().nextDouble();
        this.dirX = Math.cos(nextDouble);
        this.dirZ = Math.sin(nextDouble);
        this.ticksLeft = 20 + this.world.getRandom().nextInt(20);
    }

    @Override
    public final boolean isActive() {
        // A count of 20 stays active through 21 onTick calls.
        return this.ticksLeft >= 0;
    }
}
