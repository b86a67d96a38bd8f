/*
 * Drives a HostileFlyer toward a nearby VillagerEntity for a limited time. isComplete decides
 * whether to begin and stores the target; onStart arms a 400-step countdown and sets the flyer
 * angry. onTick steers toward the stored target and counts down until isActive turns false. onStop
 * clears the angry flag and the target.
 */
package unnamed;

public final class CreatureSpawnTask extends AbstractTimer {

    @Override
    public final boolean isActive() {
        return cooldown > 0;
    }

    @Override
    public final void onTick() {
        world.getMovement().setTarget(entity, 30.0F, 30.0F);
        cooldown--;
    }

    @Override
    public final void onStop() {
        world.setAngry(false);
        // The target is dropped, so the next run needs isComplete to find one again before onTick
        // uses it.
        entity = null;
    }

    @Override
    public final void onStart() {
        cooldown = 400;
        world.setAngry(true);
    }

    @Override
    public final boolean isComplete() {
        if (!world.world.isDaytime()) {
            return false;
        }
        // Passes on roughly one call in 8000, so a run begins rarely even in daytime.
        if (world.getRandom().nextInt(8000) != 0) {
            return false;
        }
        // Starts only when a VillagerEntity is within 6 blocks horizontally and 2 vertically.
        entity = (VillagerEntity) world.world.findNearestEntity(VillagerEntity.class,
                world.boundingBox.expand(6.0, 2.0, 6.0), world);
        return entity != null;
    }

    public CreatureSpawnTask(HostileFlyer flyer) {
        world = flyer;
        setValue(3);
    }

    private HostileFlyer world;
    private VillagerEntity entity;
    private int cooldown;

}
