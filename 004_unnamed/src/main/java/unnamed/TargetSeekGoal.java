package unnamed;

public class TargetSeekGoal extends Goal {
  private LivingEntity3 mob;
  public TargetSeekGoal(LivingEntity3 mob) {
    this.mob = mob;
    this.setFlags(0x5);
  }
  @Override
  public boolean canUse() {
    if (!mob.isAlive()) {
      return false;
    }
    if (mob.isRemoved()) {
      return false;
    }
    if (!mob.pathfinding) {
      return false;
    }
    if (mob.sleeping) {
      return false;
    }
    PlayerEntity target = mob.findTarget();
    if (target == null) {
      return false;
    }
    // Squared distance, so 16 keeps the target within 4 units without taking a square root.
    if (mob.distanceToSqr(target) > 16) {
      return false;
    }
    //Only attack actors
    if (!(target.entity instanceof Actor)) {
      return false;
    }
    return true;
  }
  @Override
  public void start() {
    mob.getNavigation().stop();
  }
  @Override
  public void stop() {
    // Clears the target whenever this goal ends.
    mob.setTarget((PlayerEntity)null);
  }
}
