/*
 * Goal that occasionally sends the entity to a random nearby spot: canUse decides and stores the
 * target, start issues the move, and the goal lasts until navigation finishes.
 */
package unnamed;

public class SpawnableMob extends Goal {

    private LivingEntity3 level;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;

    public SpawnableMob(LivingEntity3 level, float speed) {
        this.level = level;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (this.level.getMobCount() >= 100) {
            return false;
        }
        // On average only one check in 120 passes, which keeps these moves rare.
        if (this.level.getRandom().nextInt(120) != 0) {
            return false;
        }
        Vec3 position = RandomPos.findPos(this.level, 10, 7);
        if (position == null) {
            return false;
        }

        // Kept in fields because start() reads them later to issue the move.
        targetX = position.x;
        targetY = position.y;
        targetZ = position.z;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !this.level.getNavigation().isDone();
    }

    @Override
    public void start() {
        this.level.getNavigation().moveTo(targetX, targetY, targetZ, speed);
    }
}
