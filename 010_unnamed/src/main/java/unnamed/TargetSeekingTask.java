/*
 * Steers a combat mob toward the nearest mob of its own class. isComplete scans nearby mobs and
 * picks a target, isActive keeps the task running while the target stays alive and 3 to 16 blocks
 * away, and onTick re-issues the move every 10 ticks. isActive reads target, so it relies on
 * isComplete having set one first. onStop clears it.
 */
package unnamed;

import java.util.List;

public final class TargetSeekingTask extends AbstractTimer {

  private AbstractCombatMob target;
  private AbstractCombatMob owner;
  private float speed;
  private int cooldown;

  public TargetSeekingTask(AbstractCombatMob bird, float speed) {
    this.owner = bird;
    this.speed = speed;
  }

  @Override
  public final boolean isActive() {
    if (owner.capacity() >= 0) {
      return false;
    }
    if (!target.isEntityAlive()) {
      return false;
    }
    double dist = owner.getDistanceSqToEntity(target);
    // Squared distances 9 and 256 are 3 and 16 blocks.
    return dist >= 9.0 && dist <= 256.0;
  }

  @Override
  public final boolean isComplete() {
    if (owner.capacity() >= 0) {
      return false;
    }
    float maxDistSq = 9.0F;
    @SuppressWarnings({ "rawtypes", "unchecked" })
    List<Entity4> others = owner.world.getEntitiesWithinAABB(owner.getClass(), owner.boundingBox.expand(8.0, 4.0, 8.0));
    AbstractCombatMob closest = null;
    double minDist = Double.MAX_VALUE;
    for (Entity4 entity : others) {
      AbstractCombatMob bird = (AbstractCombatMob) entity;
      // The owner passed the age check above, so it skips itself here.
      if (bird.capacity() < 0) {
        continue;
      }
      double distTo = owner.getDistanceSqToEntity(entity);
      // Equal distances fall through, so a later mob at the same distance replaces the earlier
      // one.
      if (distTo > minDist) {
        continue;
      }
      minDist = distTo;
      closest = bird;
    }

    if (closest == null) {
      return false;
    }
    // A candidate closer than 3 blocks is not chased at all.
    if (minDist < maxDistSq) {
      return false;
    } else {
      target = closest;
      return true;
    }
  }

  @Override
  public final void onStart() {
    cooldown = 0;
  }

  @Override
  public final void onTick() {
    // With cooldown 0 from onStart, the first tick moves at once and later moves follow every 10
    // ticks.
    if (--cooldown <= 0) {
      cooldown = 10;
      owner.getInventory3().moveToEntity(target, speed);
    }
  }

  @Override
  public final void onStop() {
    target = null;
  }
}
