/*
 * A movement goal that occasionally finds a spawn node within 14 of the entity, builds a path to
 * it and walks there at speed 0.3 until navigation finishes. canUse sets path, which tick and stop
 * then read. stop stores the target's x and z so the next canUse can ignore a spot still close by.
 */
package unnamed;

public class Spawner extends Goal {
    private LivingEntity3 level;
    private Path2 path;
    /**
     * nodeIndex and pathIndex hold the last target's x and z, and -1 in nodeIndex means no spot is
     * remembered.
     */
    private int nodeIndex = -1;
    private int pathIndex = -1;

    public Spawner(LivingEntity3 level) {
        this.level = level;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        if ((level.world.isBusy() && !level.world.hasSpawned()) || level.world.difficulty.peaceful) {
            return false;
        }

        // This check passes on average once in 50 calls.
        if (level.getRandom().nextInt(50) != 0) {
            return false;
        }

        if (nodeIndex != -1 && level.distanceTo(nodeIndex, level.posY, pathIndex) < 4) {
            return false;
        }

        Node4 v = level.world.nodeRegistry.findSpawnNode(Util.floor(level.posX), Util.floor(level.posY), Util.floor(level.posZ), 14);
        if (v == null) {
            return false;
        }

        path = v.createPath(Util.floor(level.posX), Util.floor(level.posY), Util.floor(level.posZ));
        return path != null;
    }

    @Override
    public boolean canContinueToUse() {
        return !level.getNavigator().isFinished();
    }

    @Override
    public void tick() {
        // Clearing this during a run drops the remembered spot until stop sets it again.
        nodeIndex = -1;

        // Beyond 256 a nearer point from Placers.place is used instead, and a null result issues
        // no move this tick.
        if (level.distanceTo(path.getSpawnX(), path.y, path.getSpawnZ()) > 256) {
            // Too far away: head for an intermediate position in the target's direction
            Vec3 item = Placers.place(level, 14, 3, level.world.getPlacerPool().create(path.getSpawnX() + 0.5, path.getSpawnY(), path.getSpawnZ() + 0.5));
            if (item != null) {
                level.getNavigator().moveTo(item.x, item.y, item.z, 0.3F);
            }
        } else {
            level.getNavigator().moveTo(path.getSpawnX() + 0.5, path.getSpawnY(), path.getSpawnZ() + 0.5, 0.3F);
        }
    }

    @Override
    public void stop() {
        // The target's x and z are kept here after path is cleared.
        nodeIndex = path.getSpawnX();
        pathIndex = path.getSpawnZ();
        path = null;
    }
}
