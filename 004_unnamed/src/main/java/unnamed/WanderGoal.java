/*
 * canUse picks a target from the mob's node and keeps it in a field, and start gives it to the mob
 * before TargetGoal's own start runs.
 */
package unnamed;

public class WanderGoal extends TargetGoal {
  Mob mob;
  LivingEntity3 target;
  public WanderGoal(Mob mob) {
    super(mob, 16.0f, false, true);
    this.mob = mob;
    this.setFlags(0x1);
  }
  @Override
  public boolean canUse() {
    Node4 node = mob.findNode();
    if (node == null)
      return false;
    target = node.findTarget(mob);
    if (!this.canAttack(target, false)) {
      //Find random target with chance
      if (mob.getRandom().nextInt(20) == 0) {
        target = node.findRandomTarget(mob);
        return this.canAttack(target, false);
      }
      return false;
    }
    return true;
  }
  @Override
  public void start() {
    mob.setTarget(target);
    super.start();
  }
}
