/*
 * At night, finds the agent nearest the context position in a spawn cluster within 16 blocks,
 * stores it as the target and ticks it. isComplete is what assigns target; isActive and onTick
 * read it, so they depend on an earlier isComplete call. onStart clears the context's
 * water-avoidance and swimming flags and onStop sets both back to true and drops the target.
 */
package unnamed;

public final class ChaseGoal extends AbstractTimer
{
    private PathingTask context;
    public static int phase;
    /**
     * Assigned by isComplete, possibly to null, and cleared by onStop.
     */
    private Particle4 target;
    public static boolean assertionsDisabled;

    @Override
    public final boolean isActive() {
        if (ChaseGoal.assertionsDisabled) {
            return false;
        }
        final int currentPhase = ChaseGoal.phase;
        if (this.context.world.isDaytime()) {
            return false;
        }
        if (this.target.active) {
            return false;
        }
        // Flooring gives block coordinates rather than truncation, so a posX of -3.2 becomes -4,
        // not -3.
        final int goalX = MathUtil3.floorDoubleToInt(this.context.posX);
        final int goalZ = MathUtil3.floorDoubleToInt(this.context.posZ);
        final int dx = goalX - this.target.x;
        if (currentPhase >= 1 && currentPhase <= 3) {
            // these phases never leave the guard
            while (true) {
            }
        }
        final int dz = goalZ - this.target.z;
        // the goal lies ahead of or beside the target's facing
        return dx * this.target.sizeX + dz * this.target.sizeZ >= 0;
    }

    @Override
    public final void onStop() {
        if (!ChaseGoal.assertionsDisabled) {
            // Sets both flags back to true, reversing onStart.
            this.context.getInventory3().setAvoidWater(true);
            this.context.getInventory3().setCanSwim(true);
            this.target = null;
        }
    }

    public ChaseGoal(final PathingTask context) {
        this.context = context;
    }

    @Override
    public final void onStart() {
        if (!ChaseGoal.assertionsDisabled) {
            this.context.getInventory3().setAvoidWater(false);
            this.context.getInventory3().setCanSwim(false);
        }
    }

    @Override
    public final boolean isComplete() {
        if (ChaseGoal.assertionsDisabled) {
            return true;
        }
        final int currentPhase = ChaseGoal.phase;
        if (currentPhase >= 1 && currentPhase <= 8) {
            // these phases never leave the guard
            while (true) {
            }
        }
        if (this.context.world.isDaytime()) {
            return false;
        }
        // Searches within 16 of the floored position; with no cluster in range the goal cannot
        // complete.
        final SpawnCluster cluster = this.context.world.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(this.context.posX),
                MathUtil3.floorDoubleToInt(this.context.posY),
                MathUtil3.floorDoubleToInt(this.context.posZ), 16);
        if (cluster == null) {
            return false;
        }
        this.target = cluster.findNearestAgent(MathUtil3.floorDoubleToInt(this.context.posX),
                MathUtil3.floorDoubleToInt(this.context.posY),
                MathUtil3.floorDoubleToInt(this.context.posZ));
        if (this.target == null) {
            return false;
        }
        final int goalX = MathUtil3.floorDoubleToInt(this.context.posX);
        final int goalY = MathUtil3.floorDoubleToInt(this.context.posY);
        final int goalZ = MathUtil3.floorDoubleToInt(this.context.posZ);
        // The cell in front of the target is its position plus sizeX and sizeZ, so a goal x of 10
        // against target x 8 with sizeX 1 gives dx 1. Integer squares below 2.25 allow totals 0, 1
        // or 2, so the goal may be off by at most one block on up to two axes.
        final int dx = goalX - this.target.x - this.target.sizeX;
        final int dy = goalY - this.target.y;
        final int dz = goalZ - this.target.z - this.target.sizeZ;
        // done once the cell in front of the target is within 1.5 blocks of the goal
        return dx * dx + dy * dy + dz * dz < 2.25;
    }

    @Override
    public final void onTick() {
        if (!ChaseGoal.assertionsDisabled) {
            // Each tick is handed on to the target.
            this.target.tick();
        }
    }
}
