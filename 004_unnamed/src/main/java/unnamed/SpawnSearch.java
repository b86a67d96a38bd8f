/*
 * Sends the entity toward a nearby sampled position once its path is done, it is spawnable and the
 * path allows its current cell. canUse stores the chosen target, start passes it to the navigator,
 * and the goal continues until the navigator is idle.
 */
package unnamed;

import java.util.Random;

public class SpawnSearch extends Goal {
    private LivingEntity3 level;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;
    private Path path;

    public SpawnSearch(LivingEntity3 level, float speed) {
        this.level = level;
        this.speed = speed;
        this.path = level.navigationPath;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (!this.path.isDone()) {
            return false;
        } else if (!this.level.isSpawnable()) {
            return false;
        } else if (!this.path.isAllowed(Mth.floor(this.level.x), (int) this.level.bounds.minY, Mth.floor(this.level.z))) {
            return false;
        } else {
            Vec3 spawn = this.findSpawnPosition();
            if (spawn == null) {
                return false;
            } else {
                // start reads these fields, so canUse must succeed first.
                this.targetX = spawn.x;
                this.targetY = spawn.y;
                this.targetZ = spawn.z;
                return true;
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        return !this.level.getNavigator().isIdle();
    }

    @Override
    public void start() {
        this.level.getNavigator().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    // Samples up to ten random positions around the entity and returns the first suitable one.
    private Vec3 findSpawnPosition() {
        Random random = this.level.getRandom();

        for (int i = 0; i < 10; i++) {
            // nextInt(20) gives 0..19, so offsets span -10..9; with x 5.5 and a roll of 0,
            // floor(-4.5) is -5.
            int x = Mth.floor(this.level.x + random.nextInt(20) - 10.0);
            // Vertical offsets span -3..2 from the bounds' minimum Y.
            int y = Mth.floor(this.level.bounds.minY + random.nextInt(6) - 3.0);
            int z = Mth.floor(this.level.z + random.nextInt(20) - 10.0);
            // A cell qualifies only if the path rejects it and its block-state value is negative.
            if (!this.path.isAllowed(x, y, z) && this.level.getBlockState(x, y, z) < 0.0F) {
                return this.path.getPositionPool().obtain(x, y, z);
            }
        }

        // Ten misses return null, which makes canUse fail.
        return null;
    }
}
