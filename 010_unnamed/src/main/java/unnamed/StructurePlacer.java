/*
 * Spawns a burst of chasing mobs near a busy cluster once on some nights. Each tick, tick() resets
 * at daytime and, in a narrow window after the celestial angle reaches 0.5, rolls once per night
 * with a 1 in 10 chance to activate. prepareSite() then picks a qualifying cluster near a player
 * and a target point inside it, and placeStructure() spawns one mob per call near that target. The
 * candidate and target fields carry the chosen site from prepareSite() to the later placement
 * calls.
 */
package unnamed;

import java.util.Iterator;

public final class StructurePlacer {

    private World2 world;
    private boolean found;
    /**
     * Set by prepareSite() and read by placeStructure() and findSpawnPosition(), so neither may
     * run before a site is found.
     */
    private SpawnCluster candidate;
    private int targetX;
    private int targetY;
    private int targetZ;
    /**
     * Ticks left to wait before the next placement attempt; together with retries it paces the
     * burst.
     */
    private int cooldown;
    private int retries;
    /**
     * 0 waits for the nightly roll, 1 is an active burst and 2 means done until daytime resets it
     * to 0.
     */
    private int state;
    private static boolean assertionsOff = false;

    public static int phase;

    public StructurePlacer(World2 world) {
        found = false;
        state = -1;
        this.world = world;
    }

    public final void tick() {
        boolean disabled = StructurePlacer.assertionsOff;
        if (!disabled) {
            final int currentPhase = StructurePlacer.phase;
            if (world.isDaytime()) {
                if (!disabled) {
                    state = 0;
                }
                return;
            }
            if (state == 2) {
                return;
            }
            if (state == 0) {
                float dayProgress = world.getCelestialAngle(0.0f);
                if (dayProgress < 0.5) {
                    return;
                }
                if (disabled) {
                    return;
                }
                // Phases 1 to 6 stall here forever
                if (currentPhase >= 1 && currentPhase <= 6) {
                    while (true) {
                    }
                }
                // Past 0.501 the night's roll is missed; once rolled, state is no longer 0, so
                // this block runs at most once per night.
                if (dayProgress > 0.501) {
                    return;
                }
                state = ((world.random.nextInt(10) != 0) ? 2 : 1);
                found = false;
                if (state == 2) {
                    return;
                }
            }
            if (!found) {
                if (!this.prepareSite()) {
                    return;
                }
                found = true;
            }
            if (cooldown > 0) {
                --cooldown;
                return;
            }
            // After a site is found, cooldown is 0 and retries is 20, so the first mob is placed
            // in that same tick and each later one three ticks apart. All 20 attempts use about 58
            // ticks, and a failed placement still uses up one retry.
            cooldown = 2;
            if (retries > 0) {
                placeStructure();
                --retries;
                return;
            }
            state = 2;
        }
    }

    private boolean prepareSite() {
        boolean disabled = StructurePlacer.assertionsOff;
        if (!disabled) {
            final Iterator playerIterator = world.players.iterator();
            while (!disabled) {
                if (!playerIterator.hasNext()) {
                    return false;
                }
                final PlayerEntity player = (PlayerEntity) playerIterator.next();
                // Only the cluster nearest each player is considered; players are tried in list
                // order until one gives a usable site.
                candidate = world.clusterManager.findNearestCluster((int) player.posX, (int) player.posY, (int) player.posZ, 1);
                if (candidate == null) {
                    continue;
                }
                // A cluster qualifies only with at least 10 agents, at least 20 animals and at
                // least 20 ticks since its last update.
                if (candidate.getAgentCount() < 10) {
                    continue;
                }
                if (candidate.getTicksSinceLastUpdate() < 20) {
                    continue;
                }
                if (candidate.getAnimalCount() < 20) {
                    continue;
                }
                final Point3i center = candidate.getOrigin();
                final float radius = candidate.getRadius();
                boolean blocked = false;
                for (int attempt = 0; attempt < 10; attempt++) {
                    // The two offsets use separate random angles, so each lies within 0.9 times
                    // the radius of the origin. With a radius of 10, each lies in -9 to 9 after
                    // truncation.
                    targetX = center.x + (int) (MathUtil3.cos(world.random.nextFloat() * 3.1415927f * 2.0f) * radius * 0.9);
                    targetY = center.y;
                    targetZ = center.z + (int) (MathUtil3.sin(world.random.nextFloat() * 3.1415927f * 2.0f) * radius * 0.9);
                    blocked = false;
                    final Iterator clusterIterator = world.clusterManager.getClusters().iterator();
                    while (clusterIterator.hasNext()) {
                        final SpawnCluster other = (SpawnCluster) clusterIterator.next();
                        if (other != candidate && other.isWithinRadius(targetX, targetY, targetZ)) {
                            blocked = true;
                            break;
                        }
                    }
                    if (!blocked) {
                        break;
                    }
                }
                // If all 10 tries land inside another cluster, the whole search ends and no
                // further players are tried this tick.
                if (blocked) {
                    return false;
                }
                final Vector3 spawnPos = this.findSpawnPosition(targetX, targetY, targetZ);
                if (spawnPos == null) {
                    continue;
                }
                cooldown = 0;
                retries = 20;
                return true;
            }
        }
        return false;
    }

    private boolean placeStructure() {
        boolean disabled = StructurePlacer.assertionsOff;
        if (!disabled) {
            final int currentPhase = StructurePlacer.phase;
            // The spawn point is chosen afresh for each mob, so mobs scatter around the fixed
            // target.
            final Vector3 spawnPos = this.findSpawnPosition(targetX, targetY, targetZ);
            if (spawnPos == null) {
                return false;
            }
            final ChasingMobEntity mob;
            try {
                if (disabled) {
                    return false;
                }
                mob = new ChasingMobEntity(world);
                // Phases 1 to 5 stall here forever
                if (currentPhase >= 1 && currentPhase <= 5) {
                    while (true) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Yaw is random from 0 to 360 degrees and pitch is 0.
            mob.setPositionAndRotation(spawnPos.x, spawnPos.y, spawnPos.z, world.random.nextFloat() * 360.0f, 0.0f);
            world.spawnEntity(mob);
            final Point3i center = candidate.getOrigin();
            // Limits the mob to the candidate cluster's sphere, using the same origin and radius
            // that were used to pick the target.
            mob.setBounds(center.x, center.y, center.z, candidate.getRadius());
            return true;
        }
        return false;
    }

    private Vector3 findSpawnPosition(int x, int y, int z) {
        boolean disabled = StructurePlacer.assertionsOff;
        if (!disabled) {
            final int currentPhase = StructurePlacer.phase;
            for (int attempt = 0; attempt < 10; attempt++) {
                // Phases 1 to 6 stall here forever
                if (currentPhase >= 1 && currentPhase <= 6) {
                    while (true) {
                    }
                }
                // Offsets run from -8 to 7 on x and z and from -3 to 2 on y.
                final int spawnX = x + world.random.nextInt(16) - 8;
                final int spawnY = y + world.random.nextInt(6) - 3;
                final int spawnZ = z + world.random.nextInt(16) - 8;
                // A point must lie inside the candidate cluster and pass the hostile spawn check;
                // after 10 misses the method returns null.
                if (candidate.isWithinRadius(spawnX, spawnY, spawnZ)) {
                    if (MobSpawner.canSpawnAt(ChunkBlocks.HOSTILE, world, spawnX, spawnY, spawnZ)) {
                        return Vector3.obtain(spawnX, spawnY, spawnZ);
                    }
                }
            }
        }
        return null;
    }
}
