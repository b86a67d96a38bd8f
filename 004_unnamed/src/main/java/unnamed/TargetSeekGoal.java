/*
 * Reports whether a villager that is alive, on the ground, out of water and awake has found a
 * player within range whose open container is an AbstractContainer; onStart calls clearPath
 * through getInventory3, and onStop clears the target.
 */
package unnamed;

public class TargetSeekGoal extends AbstractTimer {
  private VillagerEntity mob;
  public TargetSeekGoal(VillagerEntity mob) {
    this.mob = mob;
    this.setValue(0x5);
  }
  @Override
  public boolean isComplete() {
    if (!mob.isEntityAlive()) {
      return false;
    }
    if (mob.isInWater()) {
      return false;
    }
    if (!mob.onGround) {
      return false;
    }
    if (mob.sleeping) {
      return false;
    }
    PlayerEntity target = mob.findTarget();
    if (target == null) {
      return false;
    }
    // The distance is squared, so 16 allows a target up to 4 away.
    if (mob.distanceToSqr(target) > 16) {
      return false;
    }
    // only while the customer has a container open
    if (!(target.activeContainer instanceof AbstractContainer)) {
      return false;
    }
    return true;
  }
  @Override
  public void onStart() {
    mob.getInventory3().clearPath();
  }
  @Override
  public void onStop() {
    mob.setTarget((PlayerEntity)null);
  }
}
