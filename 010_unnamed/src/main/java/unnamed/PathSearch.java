/*
 * Picks a nearby block position for a pathing task by sampling ten random offsets around its
 * floored position, scoring each with pathWeight and returning the best as a new Vector3, or null
 * if no sample qualified. The three public methods differ only in the direction they pass to
 * findBestPoint: searchFrom uses the vector from source to task, searchRelativeTo the vector from
 * task to source, and searchAround none. They all write that direction into the one static scratch
 * vector, so its value only holds for the duration of a call.
 */
package unnamed;

import java.util.Random;

public final class PathSearch {
    private static Vector3 scratch = Vector3.create(0.0, 0.0, 0.0);
    public static int mode;

    private static Vector3 findBestPoint(PathingTask task, int maxSearchRadiusXZ, int maxSearchRadiusY, Vector3 direction) {
        int cycle = mode;
        Random random = task.getRandom();
        boolean visited = false;
        if (cycle != 0) {
            int state;
            switch (cycle) {
                case 1:
                    state = 1;
                    break;
                case 2:
                    while (true) {
                    }
                case 3:
                    state = 2;
                    break;
                default:
                    state = -1;
                    break;
            }
            // Modes 1 to 3 never leave this loop.
            if (state >= 0) {
                while (true) {
                    state = (state + 1) % 3;
                }
            }
        }
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;
        // Any accepted sample scoring above this floor wins; one scoring at or below it is never
        // chosen.
        float score = -99999.0F;
        boolean blockedOnPath;
        // With a home, targetDist is the distance plus 4; e.g. distance 6, radius 10 and XZ radius
        // 10 give 10 < 20, so every sample must also pass isInRange.
        if (task.hasHome()) {
            double targetDist = task.getInventory().distance(MathUtil3.floorDoubleToInt(task.posX),
                    MathUtil3.floorDoubleToInt(task.posY), MathUtil3.floorDoubleToInt(task.posZ)) + 4.0;
            blockedOnPath = targetDist < task.getRadius() + maxSearchRadiusXZ;
        } else {
            blockedOnPath = false;
        }
        for (int attempt = 0; attempt < 10; attempt++) {
            // nextInt(2r) minus r yields offsets from -r to r-1, e.g. r = 5 gives -5..4; a radius
            // of 0 makes nextInt throw IllegalArgumentException.
            int x = random.nextInt(2 * maxSearchRadiusXZ) - maxSearchRadiusXZ;
            int y = random.nextInt(2 * maxSearchRadiusY) - maxSearchRadiusY;
            int z = random.nextInt(2 * maxSearchRadiusXZ) - maxSearchRadiusXZ;
            // Skip offsets pointing against the given direction.
            if (direction == null || !(x * direction.x + z * direction.z < 0.0)) {
                x += MathUtil3.floorDoubleToInt(task.posX);
                y += MathUtil3.floorDoubleToInt(task.posY);
                z += MathUtil3.floorDoubleToInt(task.posZ);
                if (!blockedOnPath || task.isInRange(x, y, z)) {
                    float value = task.pathWeight(x, y, z);
                    // Strict comparison means ties keep the earlier sample.
                    if (value > score) {
                        score = value;
                        bestX = x;
                        bestY = y;
                        bestZ = z;
                        visited = true;
                    }
                }
            }
        }
        // visited is set only when some sample beat the floor, so null means no candidate was
        // accepted.
        if (visited) {
            return Vector3.obtain(bestX, bestY, bestZ);
        }
        return null;
    }

    // Searches with the given radii.
    public static Vector3 searchFrom(PathingTask task, int maxSearchRadiusXZ, int maxSearchRadiusY, Vector3 source) {
        // Direction runs from source toward the task, so offsets heading back toward source are
        // dropped.
        scratch.x = task.posX - source.x;
        scratch.y = task.posY - source.y;
        scratch.z = task.posZ - source.z;
        return PathSearch.findBestPoint(task, maxSearchRadiusXZ, maxSearchRadiusY, scratch);
    }

    public static Vector3 searchAround(PathingTask task, int maxSearchRadiusXZ, int maxSearchRadiusY) {
        return PathSearch.findBestPoint(task, maxSearchRadiusXZ, maxSearchRadiusY, null);
    }

    public static Vector3 searchRelativeTo(PathingTask task, int maxSearchRadiusXZ, int maxSearchRadiusY, Vector3 source) {
        // Direction runs from the task toward source, so only offsets heading toward it are kept.
        scratch.x = source.x - task.posX;
        scratch.y = source.y - task.posY;
        scratch.z = source.z - task.posZ;
        return PathSearch.findBestPoint(task, maxSearchRadiusXZ, maxSearchRadiusY, scratch);
    }
}
