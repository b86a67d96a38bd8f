/*
 * Runs a timed action at a target block: it stays active while the countdown is non-negative, the
 * block is not open and the entity is within two units. onStart must run first to set the 240-tick
 * countdown, which onTick then spends.
 */
package unnamed;

public final class TimedSpawner extends PathFollower
{
    private int ticksLeft;
    public static boolean assertionsDisabled;

    public TimedSpawner(final LivingEntity3 livingEntity) {
        super(livingEntity);
    }
    
    @Override
    public final boolean isActive() {
        final double distanceSq = this.world.getDistanceSq(this.node, this.posY, this.posZ);
        return this.ticksLeft >= 0
                && !this.targetNode.isOpen(this.world.world, this.node, this.posY, this.posZ)
                && distanceSq < 4.0;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        this.ticksLeft = 240;
    }
    
    @Override
    public final void onTick() {
        super.onTick();
        // On average one tick in twenty plays effect 1010 at the block.
        if (this.world.getRandom().nextInt(20) == 0) {
            this.world.world.playEffect(1010, this.node, this.posY, this.posZ, 0);
        }
        // When the countdown runs out, the block is only removed on difficulty 3
        if (--this.ticksLeft == 0) {
            if (this.world.world.difficulty == 3) {
                this.world.world.setBlock(this.node, this.posY, this.posZ, 0);
                this.world.world.playEffect(1012, this.node, this.posY, this.posZ, 0);
                this.world.world.playEffect(2001, this.node, this.posY, this.posZ, this.targetNode.blockId);
            }
        }
    }
    
    @Override
    public final boolean isComplete() {
        return super.isComplete() && !this.targetNode.isOpen(this.world.world, this.node, this.posY, this.posZ);
    }
}
