/*
 * Picks a nearby block position for an entity by trying ten random offsets within the given
 * horizontal and vertical ranges and keeping the highest-scoring one. The position-taking variants
 * write a direction into one shared static vector, which each call overwrites before searching, so
 * only candidates on that side of the entity count.
 */
package unnamed;

import java.util.Random;

public class RandomTargetFinder
{
    private static Vec3 OFFSET = Vec3.create(0.0D, 0.0D, 0.0D);

   
    public static Vec3 findTarget(LivingEntity3 entity, int xzRange, int yRange)
    {
        return searchTarget(entity, xzRange, yRange, null);
    }

  
    public static Vec3 findTarget(LivingEntity3 entity, int xzRange, int yRange, Vec3 target)
    {
        // Points from the entity toward the target, so accepted offsets lean toward it.
        OFFSET.x = target.x - entity.posX;
        OFFSET.y = target.y - entity.posY;
        OFFSET.z = target.z - entity.posZ;
        return searchTarget(entity, xzRange, yRange, OFFSET);
    }

   
    public static Vec3 findTargetFrom(LivingEntity3 entity, int xzRange, int yRange, Vec3 source)
    {
        // Reversed: points from the source to the entity, so offsets lead away from the source.
        OFFSET.x = entity.posX - source.x;
        OFFSET.y = entity.posY - source.y;
        OFFSET.z = entity.posZ - source.z;
        return searchTarget(entity, xzRange, yRange, OFFSET);
    }

    
    private static Vec3 searchTarget(LivingEntity3 entity, int xzRange, int yRange, Vec3 direction)
    {
        Random random = entity.getRandom();
        boolean found = false;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;
        float bestScore = -99999.0F;
        boolean withinLimit;

        if (entity.hasDistanceLimit())
        {
            double distanceSq = entity.getAnchor().distanceSqrTo(MathHelper.floor(entity.posX), MathHelper.floor(entity.posY), MathHelper.floor(entity.posZ)) + 4.0F;
            double limit = entity.getMaxDistance() + xzRange;
            // Example: max distance 10 and xzRange 6 give a limit of 16, so squared distances
            // below 256 turn on the isValidPosition check.
            withinLimit = distanceSq < limit * limit;
        }
        else
        {
            withinLimit = false;
        }

        for (int attempt = 0; attempt < 10; ++attempt)
        {
            // nextInt(2 * range) minus range yields -range to range - 1, so xzRange 3 gives -3..2;
            // a range of zero makes nextInt throw.
            int dx = random.nextInt(2 * xzRange) - xzRange;
            int dy = random.nextInt(2 * yRange) - yRange;
            int dz = random.nextInt(2 * xzRange) - xzRange;

            // Only accept offsets pointing along the given direction, if any
            if (direction == null || (double)dx * direction.x + (double)dz * direction.z >= 0.0D)
            {
                int candidateX = dx + MathHelper.floor(entity.posX);
                int candidateY = dy + MathHelper.floor(entity.posY);
                int candidateZ = dz + MathHelper.floor(entity.posZ);

                if (!withinLimit || entity.isValidPosition(candidateX, candidateY, candidateZ))
                {
                    float score = entity.scorePosition(candidateX, candidateY, candidateZ);

                    // A strict comparison keeps the earlier candidate on ties.
                    if (score > bestScore)
                    {
                        bestScore = score;
                        bestX = candidateX;
                        bestY = candidateY;
                        bestZ = candidateZ;
                        found = true;
                    }
                }
            }
        }

        // Null when all ten attempts were rejected or scored at most -99999.
        if (found)
        {
            return entity.blocks.getBlockData().blockAt(bestX, bestY, bestZ);
        }
        else
        {
            return null;
        }
    }
}
