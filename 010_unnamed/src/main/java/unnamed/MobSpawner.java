/*
 * Spawns mobs into a world near players and fills new chunks with creature groups. spawnAllMobs
 * rebuilds the static eligibleChunks map from player positions, then, for each ChunkBlocks type
 * the flags allow and the population cap permits, random-walks from a random point in each
 * candidate chunk. It uses canSpawnAt to test positions, builds mobs by reflection from weighted
 * TypedPieceEntry picks, and hands each one to spawnMobAt for extras. spawnGroupInChunk runs the
 * same test and construction for a biome's CREATURE list inside one chunk.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class MobSpawner {

    /**
     * Maps ChunkPos to Boolean: false marks a chunk that can receive spawns, true a border chunk
     * that only counts toward the cap; spawnAllMobs clears and refills it on every call.
     */
    private static HashMap eligibleChunks;
    /**
     * When true, each method returns at once with a fixed result and does no spawning.
     */
    private static boolean assertionsOff;
    private static Class[] entityClasses;
    public static int phase;

    static {
        if (!assertionsOff) {
            eligibleChunks = new HashMap();
            Class[] mobClasses = {ConfigurableMob.class, ChasingMobEntity.class, CreatureEntity.class};
        }
    }

    /**
     * Adds extras around a freshly spawned mob: a ConfigurableMob has a 1 in 100 chance of getting
     * a mounted CreatureEntity rider, which returns before the other checks; an Animal gets a
     * random variant colour; a MonsterEntity has a 1 in 7 chance of two more MonsterEntity
     * spawning at the same spot.
     */
    private static void spawnMobAt(LivingEntity3 pack, World2 world, float x, float y, float z) {
        if (assertionsOff) {
            return;
        }
        int mode = phase;
        if (pack instanceof ConfigurableMob) {
            if (mode >= 1 && mode <= 11) {
                // scrambled state machine: never leaves once entered
                while (true) {
                }
            }
            if (world.random.nextInt(100) == 0) {
                CreatureEntity rider = new CreatureEntity(world);
                rider.setBounds(x, y, z, pack.rotationYaw, 0.0F);
                world.spawnEntity(rider);
                rider.mountEntity(pack);
                return;
            }
        }
        if (pack instanceof Animal) {
            ((Animal) pack).setColor(Animal.randomVariant(world.random));
        } else if (pack instanceof MonsterEntity) {
            if (world.random.nextInt(7) == 0) {
                for (int i = 0; i < 2; i++) {
                    MonsterEntity child = new MonsterEntity(world);
                    child.setBounds(x, y, z, pack.rotationYaw, 0.0F);
                    // Each extra monster starts with its counter set to -24000.
                    child.setCounter(-24000);
                    world.spawnEntity(child);
                }
            }
        }
    }

    /**
     * Returns how many mobs were spawned; a reflection failure ends the whole pass early and
     * returns the count reached so far.
     */
    public static final int spawnAllMobs(World2 world, boolean isHostile, boolean isPeacefull) {
        if (assertionsOff) {
            return 1700127904;
        }
        int mode = phase;
        // With both flags false no type can pass the filter below, so it returns before touching
        // the map.
        if (!isHostile && !isPeacefull) {
            return 0;
        }
        eligibleChunks.clear();
        // mark the chunks around every player; the outer ring is only a border
        for (int p = 0; p < world.players.size(); p++) {
            PlayerEntity player = (PlayerEntity) world.players.get(p);
            // Floor division keeps negative positions right: posX -0.5 gives chunk -1, not 0.
            int playerChunkX = MathUtil3.floorDoubleToInt(player.posX / 16.0);
            int playerChunkZ = MathUtil3.floorDoubleToInt(player.posZ / 16.0);
            for (int offX = -8; offX <= 8; offX++) {
                for (int offZ = -8; offZ <= 8; offZ++) {
                    // Each player covers a 17 by 17 square; with one player that is 289 entries,
                    // of which 225 interior chunks are false. Interior puts overwrite, while edge
                    // puts only fill gaps, so a chunk inside any player's square is never left as
                    // border.
                    boolean edge = offX == -8 || offX == 8 || offZ == -8 || offZ == 8;
                    ChunkPos chunkPos = new ChunkPos(offX + playerChunkX, offZ + playerChunkZ);
                    if (!edge) {
                        eligibleChunks.put(chunkPos, false);
                    } else if (!eligibleChunks.containsKey(chunkPos)) {
                        eligibleChunks.put(chunkPos, true);
                    }
                }
            }
        }

        int spawned = 0;
        BlockPos spawnPoint = world.getSpawnPoint();
        ChunkBlocks[] types = ChunkBlocks.values();
        int typeCount = types.length;
        for (int t = 0; t < typeCount; t++) {
            ChunkBlocks type = types[t];
            // A type whose isHostile() is true runs only when isPeacefull is set; any other type
            // runs only when isHostile is set.
            if ((!type.isHostile() || isPeacefull) && (type.isHostile() || isHostile)) {
                Class entityClass = type.getEntityClass();
                int existing = 0;
                for (int e = 0; e < world.loadedEntities.size(); e++) {
                    // isAssignableFrom also counts subclasses of the type's entity class.
                    if (entityClass.isAssignableFrom(((Entity4) world.loadedEntities.get(e)).getClass())) {
                        existing++;
                    }
                }
                // The cap scales with the map size: a limit of 70 with 289 chunks gives 70*289/256
                // = 79, so this type spawns only while 79 or fewer already exist.
                if (existing <= type.getSpawnLimit() * eligibleChunks.size() / 256) {
                    Iterator iterator = eligibleChunks.keySet().iterator();
                    chunkLoop:
                    while (iterator.hasNext()) {
                        ChunkPos chunkPos = (ChunkPos) iterator.next();
                        if (!(Boolean) eligibleChunks.get(chunkPos)) {
                            int chunkX = chunkPos.chunkX;
                            int chunkZ = chunkPos.chunkZ;
                            BinScheduler chunk = world.getChunk(chunkX, chunkZ);
                            // chunkX << 4 is the chunk's first block: chunk -3 gives -48, so x
                            // falls in -48..-33; y is drawn from 0 up to, but not including,
                            // max(128, top section).
                            int randX = (chunkX << 4) + world.random.nextInt(16);
                            int randY = world.random.nextInt(chunk != null
                                    ? Math.max(128, chunk.getTopSectionY()) : 128);
                            int randZ = (chunkZ << 4) + world.random.nextInt(16);
                            GridCoordinate2 start = new GridCoordinate2(randX, randY, randZ);
                            int startX = start.row;
                            int startY = start.column;
                            int startZ = start.level;
                            // The starting block must not be a normal cube and must have the
                            // type's material.
                            if (!world.isBlockNormalCube(startX, startY, startZ)
                                    && world.getMaterial(startX, startY, startZ) == type.getMaterial()) {
                                int groupCount = 0;
                                // Up to three random walks per chunk; groupCount carries across
                                // them.
                                for (int attempt = 0; attempt < 3; attempt++) {
                                    int x = startX;
                                    int y = startY;
                                    int z = startZ;
                                    TypedPieceEntry entry = null;
                                    for (int step = 0; step < 4; step++) {
                                        // Each step moves x and z by -5..5 and accumulates within
                                        // the attempt; nextInt(1) is always 0, so y stays at
                                        // startY.
                                        x += world.random.nextInt(6) - world.random.nextInt(6);
                                        y += world.random.nextInt(1) - world.random.nextInt(1);
                                        z += world.random.nextInt(6) - world.random.nextInt(6);
                                        if (canSpawnAt(type, world, x, y, z)) {
                                            float fx = x + 0.5F;
                                            float fy = y;
                                            float fz = z + 0.5F;
                                            PlayerEntity closest = world.getClosestPlayer(fx, fy, fz, 24.0);
                                            try {
                                                // The spawn runs inside the catch, so it happens
                                                // only when getClosestPlayer returns null for a
                                                // 24-block radius.
                                                closest.toString();
                                            } catch (NullPointerException noPlayer) {
                                                // no player nearby
                                                float distX = fx - spawnPoint.x;
                                                float distY = fy - spawnPoint.y;
                                                float distZ = fz - spawnPoint.z;
                                                float distSq = distX * distX + distY * distY + distZ * distZ;
                                                // 576 is 24 squared, so the point must also be at
                                                // least 24 blocks from the world spawn point.
                                                if (distSq >= 576.0F) {
                                                    // The entry is picked once per attempt and reused
                                                    // for its later steps; with no spawn list the break
                                                    // leaves this attempt's step loop.
                                                    if (entry == null) {
                                                        List spawnList = world.chunkProvider.findEntities(type, x, y, z);
                                                        entry = spawnList != null && !spawnList.isEmpty()
                                                                ? (TypedPieceEntry) BinScheduler.pickWeighted(world.random, spawnList)
                                                                : null;
                                                        try {
                                                            entry.toString();
                                                        } catch (NullPointerException noEntry) {
                                                            break;
                                                        }
                                                    }
                                                    LivingEntity3 mob;
                                                    try {
                                                        mob = (LivingEntity3) entry.pieceClass.getConstructor(World2.class)
                                                                .newInstance(world);
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                        return spawned;
                                                    }
                                                    mob.setBounds(fx, fy, fz, world.random.nextFloat() * 360.0F, 0.0F);
                                                    // A mob whose canJump() is false is dropped without
                                                    // being counted or spawned.
                                                    if (mob.canJump()) {
                                                        groupCount++;
                                                        spawned++;
                                                        world.spawnEntity(mob);
                                                        spawnMobAt(mob, world, fx, fy, fz);
                                                        // Once the chunk has produced getPhase() mobs of the
                                                        // last kind, it moves to the next chunk.
                                                        if (groupCount >= mob.getPhase()) {
                                                            continue chunkLoop;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (mode >= 1 && mode <= 21) {
                                        // scrambled state machine: never leaves once entered
                                        while (true) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return spawned;
    }

    /**
     * Tests whether a mob of the given type may stand at the block x, y, z.
     */
    public static boolean canSpawnAt(ChunkBlocks type, World2 world, int x, int y, int z) {
        if (assertionsOff) {
            return true;
        }
        int mode = phase;
        // Water types need water at the position and no normal cube directly above.
        if (type.getMaterial() == StateNode.cornerNode) {
            return world.getMaterial(x, y, z).isOptional() && !world.isBlockNormalCube(x, y + 1, z);
        }
        // For the ground checks, y - 1 is the block the mob would stand on.
        int blockBelow = world.getBlockId(x, y - 1, z);
        // Other types need a normal cube below that is not surfaceLayer, no normal cube and no
        // liquid at the position, and no normal cube above.
        if (world.isBlockNormalCube(x, y - 1, z)
                && blockBelow != Blocks.surfaceLayer.blockId
                && !world.isBlockNormalCube(x, y, z)
                && !world.getMaterial(x, y, z).isOptional()
                && !world.isBlockNormalCube(x, y + 1, z)) {
            return true;
        }
        if (mode >= 1 && mode <= 6) {
            // scrambled state machine: never leaves once entered
            while (true) {
            }
        }
        // A failed ground check falls through to false.
        return false;
    }

    /**
     * Computes the same random chunk point that spawnAllMobs builds inline: block x and z inside
     * the chunk, y below max(128, top section).
     */
    private static GridCoordinate2 findSpawnPosition(World2 world, int chunkX, int chunkZ) {
        if (assertionsOff) {
            return null;
        }
        BinScheduler chunk = world.getChunk(chunkX, chunkZ);
        int i = (chunkX << 4) + world.random.nextInt(16);
        int k = world.random.nextInt(chunk != null ? Math.max(128, chunk.getTopSectionY()) : 128);
        int j = (chunkZ << 4) + world.random.nextInt(16);
        return new GridCoordinate2(i, k, j);
    }

    /**
     * Places creature groups in the chunk whose first block is startX, startZ; chunkY and index
     * are not read.
     */
    public static void spawnGroupInChunk(World2 world, Biome biome, int startX, int startZ, int chunkY, int index,
            Random random) {
        if (assertionsOff) {
            return;
        }
        int mode = phase;
        List list = biome.getSpawnList(ChunkBlocks.CREATURE);
        if (list.isEmpty()) {
            return;
        }
        // Each loop iteration places one group, so the number of groups follows repeated draws
        // against Biome.getDefaultHeight().
        while (random.nextFloat() < Biome.getDefaultHeight()) {
            // The entry is picked with world.random, while sizes and positions use the given
            // random.
            TypedPieceEntry entry = (TypedPieceEntry) BinScheduler.pickWeighted(world.random, list);
            // Group size spans offsetX..offsetZ inclusive: offsetX 2 and offsetZ 4 give 2 +
            // nextInt(3), that is 2 to 4; offsetZ below offsetX makes nextInt throw.
            int groupSize = entry.offsetX + random.nextInt(1 + entry.offsetZ - entry.offsetX);
            int x = startX + random.nextInt(16);
            int z = startZ + random.nextInt(16);
            int originX = x;
            int originZ = z;
            for (int member = 0; member < groupSize; member++) {
                boolean placed = false;
                // Each member gets at most four tries, each at the top block of the current
                // column.
                for (int attempt = 0; !placed && attempt < 4; attempt++) {
                    int y = world.getTopBlockY(x, z);
                    tryPlace:
                    {
                        if (canSpawnAt(ChunkBlocks.CREATURE, world, x, y, z)) {
                            if (mode >= 1 && mode <= 26) {
                                // scrambled state machine: never leaves once entered
                                while (true) {
                                }
                            }
                            float fx = x + 0.5F;
                            float fy = y;
                            float fz = z + 0.5F;
                            LivingEntity3 mob;
                            try {
                                mob = (LivingEntity3) entry.pieceClass.getConstructor(World2.class).newInstance(world);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A constructor failure leaves the labelled block and skips the
                                // nudge, so the next try uses the same column.
                                break tryPlace;
                            }
                            mob.setBounds(fx, fy, fz, random.nextFloat() * 360.0F, 0.0F);
                            world.spawnEntity(mob);
                            spawnMobAt(mob, world, fx, fy, fz);
                            placed = true;
                        }
                        // The nudge runs after successful placements as well, so the next member
                        // starts from a shifted column; offsets are -4..4.
                        x += random.nextInt(5) - random.nextInt(5);
                        z += random.nextInt(5) - random.nextInt(5);
                        // keep the position inside this chunk
                        while (x < startX || x >= startX + 16 || z < startZ || z >= startZ + 16) {
                            x = originX + random.nextInt(5) - random.nextInt(5);
                            z = originZ + random.nextInt(5) - random.nextInt(5);
                        }
                    }
                }
            }
        }
    }

}
