package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// spawns creatures in the world
public final class MobSpawner2 {
    /** Chunks that are eligible for mob spawning. */
    private static Set eligibleChunks = new HashSet();

    /**
     * Returns a point inside the 16x16 column whose block origin is (x, z), at a height from 0 to
     * 127. For origin (32, -16), the first component falls in 32..47 and the third in -16..-1.
     */
    private static IntVector3 getRandomPosition(World3 world, int x, int z) {
        int py = x + world.random.nextInt(16);
        int px = world.random.nextInt(128);
        int pz = z + world.random.nextInt(16);
        return new IntVector3(py, px, pz);
    }

    /**
     * Collects the chunks around every spawner and then tries to spawn
     * mobs of each creature type in them.
     *
     * @param world The world.
     * @return the accumulated spawn count
     */
    public static final int spawnMobs(World3 world) {
        // collect all chunks near spawners
        eligibleChunks.clear();
        // eligibleChunks is static and cleared here, so two calls must not run at the same time.
        for (int i = 0; i < world.spawners.size(); i++) {
            // mark a 17x17 area of chunks around the spawner
            MoveTableBuilder entity = (MoveTableBuilder)world.spawners.get(i);
            // Flooring instead of a plain cast keeps negative positions in the right chunk. For
            // example, -1.5 / 16 floors to chunk -1, not 0.
            int chunkX = MathUtil4.floorInt((double)entity.posX / 16.0);
            int chunkY = MathUtil4.floorInt((double)entity.posZ / 16.0);
            // Offsets -8..8 give 17 chunks per axis, so 289 chunks per spawner. The set drops the
            // overlap between nearby spawners.
            for (int offsetZ = -8; offsetZ <= 8; offsetZ++)
            for (int offsetY = -8; offsetY <= 8; offsetY++)
                eligibleChunks.add(new ChunkPos(offsetZ + chunkX, offsetY + chunkY));
        }

        // then try to populate the world with mobs
        int numFrames = 0;
        for (int i = 0; i < CreatureType.values().length; i++) {
            CreatureType type = CreatureType.values()[i];
            Class clazz = type.entityClass;

            // count existing entities of this type
            int numMobs = 0;
            World3 world2 = world;
            // isAssignableFrom also counts subclasses of the type's class.
            for (int l1 = 0; l1 < world2.entities.size(); l1++) {
                Entity8 entity1 = (Entity8)world2.entities.get(l1);
                if (clazz.isAssignableFrom(entity1.getClass()))
                    numMobs++;
            }
            // The cap grows with the eligible area, and multiplying first keeps the fraction. For
            // example, 70 * 289 / 256 gives 79. A count equal to the cap still spawns.
            if (numMobs > type.maxCount * eligibleChunks.size() / 256) continue;
            // check that each chunk can spawn
            chunkLoop:
            for (Iterator p = eligibleChunks.iterator(); p.hasNext();) {
                ChunkPos chunkPosition = (ChunkPos)p.next();
                // 1 out of 50 chance
                if (world.random.nextInt(50) != 0) continue;
                Chunk chunk = world.getChunkProvider().getChunk(chunkPosition);

                Class classess[] = chunk.getPossibleCreatures(type);
                // make sure there are spawnable creatures
                if (classess == null || classess.length == 0) continue;
                // get the creature
                int entityIndex = world.random.nextInt(classess.length);
                // Shifting by 4 gives the chunk's first block, so chunk -2 starts at block -32.
                int blockX = (chunkPosition.chunkX << 4);
                int l2     = (chunkPosition.chunkZ << 4);
                IntVector3 spawnLocation = getRandomPosition(world, blockX, l2);
                // check if it can spawn there
                int px = spawnLocation.x;
                int py = spawnLocation.y;
                int pz = spawnLocation.z;
                // block isn't solid and material is empty
                if (world.isReplaceable(px, py, pz) ||
                        world.getBiome(px, py, pz) != Material2.EMPTY_FLAGS)
                    continue;
                // Counts spawns across all three groups of this chunk.
                int totalSpawned = 0;
                // number of groups
                for(int l3 = 0; l3 < 3; l3++) {
                    int mx = px;
                    int my = py;
                    int mz = pz;
                    // size of each group
                    for(int i4 = 0; i4 < 4; i4++) {
                        // Each difference of two nextInt(6) calls is -5..5, and the steps add up,
                        // so later members drift further. nextInt(1) always returns 0, so the
                        // height never changes.
                        mx += world.random.nextInt(6) - world.random.nextInt(6);
                        my += world.random.nextInt(1) - world.random.nextInt(1);
                        mz += world.random.nextInt(6) - world.random.nextInt(6);
                        // check if it can spawn
                        if (!world.isReplaceable(mx, my - 1, mz) ||
                            world.isReplaceable(mx, my, mz) ||
                            world.getBiome(mx, my, mz).isFlagA() ||
                            world.isReplaceable(mx, my + 1, mz))
                            continue;
                        // The 0.5 offsets put the mob at the centre of the block.
                        float pX = (float)mx + 0.5F;
                        float pY = my;
                        float pZ = (float)mz + 0.5F;
                        // no player may be within 24 units
                        if (world.getClosestPlayer(pX, pY, pZ, 24D) != null)
                            continue;
                        // Squared distances are compared against 576, which is 24 squared, so no
                        // square root is needed.
                        float dx = pX - world.posX;
                        float dy = pY - world.posY;
                        float dz = pZ - world.posZ;
                        // keep at least 24 units away from the world position
                        if (dx * dx + dy * dy + dz * dz < 576F)
                            continue;
                        Creature3 creature;
                        try {
                            // Each class needs a public constructor taking World3. Any failure
                            // ends the whole pass and returns the total so far.
                            creature = (Creature3)classess[entityIndex].getConstructor(new Class[] { World3.class }).newInstance(new Object[] { world });
                        } catch (Exception exception1) {
                            exception1.printStackTrace();
                            return numFrames;
                        }
                        creature.setPositionAndRotation(pX, pY, pZ, world.random.nextFloat() * 360F, 0F);
                        // Only creatures for which handleLavaFire returns true are added and
                        // counted.
                        if (creature.handleLavaFire()) {
                            totalSpawned++;
                            world.addEntity(creature);

                            // occasionally add a rider
                            if (creature instanceof GroupMob &&
                                    world.random.nextInt(100) == 0) {
                                MobRider trader = new MobRider(world);
                                trader.setPositionAndRotation(pX, pY, pZ, creature.rotationYaw, 0F);
                                world.addEntity(trader);
                                trader.mount(creature);
                            }

                            // cap off the spawning rate, move on to the next chunk
                            if (totalSpawned >= creature.getMaxAirTicks())
                                continue chunkLoop;
                        }
                        numFrames += totalSpawned;
                    }
                }
            }
        }
        return numFrames;
    }
}
