/*
 * Drives a Creeper's fuse toward the entity that getVehicle() returns. onStart calls clearPath and
 * caches that entity, onTick sets the fuse from the cached one, and onStop clears it.
 */
package unnamed;

public final class TargetTrackingTask extends AbstractTimer {
    private Creeper entity;
    private LivingEntity3 target;

    public TargetTrackingTask(Creeper mob) {
        entity = mob;
        setValue(1);
    }

    @Override
    public final void onStart() {
        entity.getInventory3().clearPath();
        target = entity.getVehicle();
    }

    @Override
    public final void onStop() {
        target = null;
    }

    @Override
    public final boolean isComplete() {
        // Returns true when updatePotionEffects() is positive; otherwise it needs a non-null
        // entity within 3 blocks (squared distance under 9). The toString call stands in as a null
        // check.
        LivingEntity3 entity3 = entity.getVehicle();
        if(entity.updatePotionEffects() > 0)
            return true;
        try {
            entity3.toString();
        }
        catch(NullPointerException nullpointerexception) {
            return false;
        }
        return entity.getDistanceSqToEntity((Entity4)entity3) < 9D;
    }

    @Override
    public final void onTick() {
        try {
            target.toString();
        }
        catch(NullPointerException nullpointerexception) {
            entity.setFuseState(-1);
            return;
        }
        // Fuse state -1 when there is no target, it is beyond 7 blocks (49 squared), or it is not
        // visible; otherwise 1.
        if(entity.getDistanceSqToEntity((Entity4)target) > 49D) {
            entity.setFuseState(-1);
        } else
        if(!entity.getInventory2().canSee(target))
            entity.setFuseState(-1);
        else
            entity.setFuseState(1);
    }
}
