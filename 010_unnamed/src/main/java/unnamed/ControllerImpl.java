/*
 * Judges when a task driven by a host entity ends: isComplete is false while the host is dead, in
 * water or airborne, true once no target is found, false for a riding target within 12 units, and
 * otherwise whatever setActive stored; onStart clears the host's path and shows it, onStop hides
 * it.
 */
package unnamed;

public final class ControllerImpl extends AbstractTimer {

    private AbstractDataNode host;

    public ControllerImpl(AbstractDataNode host) {
        this.host = host;
        setValue(5);
    }

    @Override
    public final boolean isComplete() {
        if(!host.isAlive()) {
            return false;
        }
        if(host.isInWater()) {
            return false;
        }

        if(!host.onGround) {
            return false;
        }
        LivingEntity3 target = host.findEntry();
        // Calling equals on a null target throws, so a missing target yields true.
        try {
            target.equals(null);
        } catch (NullPointerException e) {
            return true;
        }

        // A close target that is riding something ends the task
        if(host.getDistanceSqToEntity((Entity4) target) < 12D * 12D) {
            if(target.getVehicle2() != null) {
                return false;
            }
        }

        return active;
    }

    @Override
    public final void onStart() {
        host.getInventory3().clearPath();
        host.setVisible(true);
    }

    @Override
    public final void onStop() {
        host.setVisible(false);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    private boolean active = false;

    public static boolean assertionsOff;
    public static int sharedIndex;
}
