package unnamed;

import java.util.Random;

public final class ChunkGenerator implements WorldView
{
    private OctaveNoise2 gravelNoise;
    private Biome[] biomeCells;
    private static boolean assertionsDisabled;
    private SpawnChunkRule blockSet;
    private double[] heightNoise;
    /**
     * Final, so whether the lake, block-set and cave steps run is fixed for the lifetime of this
     * generator.
     */
    private final boolean generateStructures;
    private OctaveNoise2 decoratorNoise;
    private double[] blendFactors;
    private Random random;
    public static int phase;
    private World2 world;
    private CaveGenerator caveGenerator;
    private LakeGenerator lakeGenerator;
    private ChunkDecorator decorator;

    /**
     * Adds features to the chunk at chunkX, chunkZ of the field world; the chunkSource argument is
     * never read. Each chunk gets a seed built from the world seed and its coordinates, so the
     * same world seed and chunk always give the same result, as long as the order and count of
     * random draws below stay the same. Adding, removing or reordering any draw changes everything
     * placed after it.
     */
    @Override
    public final void populate(WorldView chunkSource, int chunkX, int chunkZ)
    {
        // The static flag is copied once, so its value at entry governs the whole call. When it is
        // true the outer test fails and nothing happens; when it is false every inner test passes
        // and no early return is taken.
        boolean disabled = assertionsDisabled;
        if(!disabled)
        {
            // The phase is read once at entry, so a change made to the static field during this
            // call does not affect the check inside the snow loop.
            int currentPhase = phase;
            if(!disabled)
            {
                // This static flag is raised for the whole population pass and lowered only at the
                // end, so every step between sees it set.
                BlockGenerator.fastSpread = true;
                if(!disabled)
                {
                    // Block coordinate of the chunk's minimum corner; a chunk is 16 blocks wide.
                    // chunkX 3 gives 48, and chunkX -1 gives -16.
                    int i = chunkX << 4;
                    if(!disabled)
                    {
                        int k = chunkZ << 4;
                        if(!disabled)
                        {
                            // The biome is sampled 16 blocks past the corner in both x and z, and
                            // the same biome drives decoration and mob spawning below.
                            Biome biome = world.getBiome(i + 16, k + 16);
                            if(!disabled)
                            {
                                random.setSeed(world.getSeed());
                                if(!disabled)
                                {
                                    // Integer division by 2 truncates toward zero, the shift
                                    // doubles and the added 1 makes the result always odd: a draw
                                    // of 7 gives 3, 6, then 7, and -7 gives -3, -6, then -5. An
                                    // odd multiplier is invertible modulo 2 to the 64th, so
                                    // multiplying by it loses no bits of the chunk coordinate.
                                    long l1 = ((random.nextLong() / 2L) << 1) + 1L;
                                    if(!disabled)
                                    {
                                        long l2 = ((random.nextLong() / 2L) << 1) + 1L;
                                        if(!disabled)
                                        {
                                            // Each coordinate is scaled by its own odd multiplier
                                            // before the sum is XORed with the world seed. Chunks
                                            // that differ only in x, or only in z, therefore get
                                            // different seeds.
                                            random.setSeed(((long)chunkX * l1 + (long)chunkZ * l2) ^ world.getSeed());
                                            if(!disabled)
                                            {
                                                // Stays false when structures are off, so the water
                                                // and lava pools can then still be placed.
                                                boolean isDemo = false;
                                                if(!disabled)
                                                {
                                                    if(generateStructures)
                                                    {
                                                        if(disabled)
                                                        {
                                                            return;
                                                        }
                                                        lakeGenerator.generateInChunk(world, random, chunkX, chunkZ);
                                                        if(disabled)
                                                        {
                                                            return;
                                                        }
                                                        // A true result from this step suppresses both the
                                                        // water pool and the lava pool below.
                                                        isDemo = blockSet.generateInChunk(world, random, chunkX, chunkZ);
                                                        if(disabled)
                                                        {
                                                            return;
                                                        }
                                                        caveGenerator.generateInChunk(world, random, chunkX, chunkZ);
                                                        if(disabled)
                                                        {
                                                            return;
                                                        }
                                                    }
                                                    if(!disabled)
                                                    {
                                                        if(!isDemo)
                                                        {
                                                            if(disabled)
                                                            {
                                                                return;
                                                            }
                                                            // One chunk in four tries a water pool. Its x and z
                                                            // fall in corner plus 8 to corner plus 23, reaching
                                                            // into the neighbouring chunks on the positive side,
                                                            // and its y is from 0 to 127.
                                                            if(random.nextInt(4) == 0)
                                                            {
                                                                if(disabled)
                                                                {
                                                                    return;
                                                                }
                                                                int xo = i + random.nextInt(16) + 8;
                                                                if(disabled)
                                                                {
                                                                    return;
                                                                }
                                                                int yo = random.nextInt(128);
                                                                if(disabled)
                                                                {
                                                                    return;
                                                                }
                                                                int zo = k + random.nextInt(16) + 8;
                                                                if(disabled)
                                                                {
                                                                    return;
                                                                }
                                                                (new ClusterStructureGenerator(Blocks.water.id)).generate(world, random, xo, yo, zo);
                                                                if(disabled)
                                                                {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        if(!disabled)
                                                        {
                                                            deepLake:
                                                            {
                                                                if(!isDemo)
                                                                {
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    // One chunk in eight tries a lava pool; together
                                                                    // with the check below, one at y 63 or higher has a
                                                                    // chance of one in eighty.
                                                                    if(random.nextInt(8) == 0)
                                                                    {
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        int xo = i + random.nextInt(16) + 8;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        // The bound is itself random, from 8 to 127, so yo
                                                                        // ranges from 0 to 126 and favours low values. An
                                                                        // inner draw of 8 limits yo to 0 to 7. Both draws
                                                                        // are consumed even when the pool is skipped
                                                                        // afterwards.
                                                                        int yo = random.nextInt(random.nextInt(120) + 8);
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        int zo = k + random.nextInt(16) + 8;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        // Lakes at or above y 63 are only placed one time in ten
                                                                        if(yo >= 63)
                                                                        {
                                                                            if(disabled)
                                                                            {
                                                                                return;
                                                                            }
                                                                            if(random.nextInt(10) != 0)
                                                                            {
                                                                                // Leaves only the lava block. The dungeon,
                                                                                // decoration and snow steps after it still run, and
                                                                                // the draws already made here stay consumed.
                                                                                break deepLake;
                                                                            }
                                                                            if(disabled)
                                                                            {
                                                                                return;
                                                                            }
                                                                        }
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        (new ClusterStructureGenerator(Blocks.lava.id)).generate(world, random, xo, yo, zo);
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if(!disabled)
                                                            {
                                                                int l3 = 0;
                                                                if(!disabled)
                                                                {
                                                                    // Exactly eight dungeon attempts per chunk, each at
                                                                    // a fresh random position in the same offset area
                                                                    // with y from 0 to 127. A failed attempt still
                                                                    // consumes its three draws.
                                                                    do
                                                                    {
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        if(l3 >= 8)
                                                                        {
                                                                            break;
                                                                        }
                                                                        int xo = i + random.nextInt(16) + 8;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        int yo = random.nextInt(128);
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        int zo = k + random.nextInt(16) + 8;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        (new DungeonFeature()).generate(world, random, xo, yo, zo);
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        l3++;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                    } while(true);
                                                                    if(!disabled)
                                                                    {
                                                                        // Decoration gets the unshifted corner. It runs
                                                                        // after all pools and dungeons, so it sees the
                                                                        // blocks they placed.
                                                                        biome.decorate(world, random, i, k);
                                                                        if(!disabled)
                                                                        {
                                                                            // Spawning covers the 16 by 16 area starting 8
                                                                            // blocks into the chunk, the same area the features
                                                                            // above were placed in.
                                                                            MobSpawner.spawnGroupInChunk(world, biome, i + 8, k + 8, 16, 16, random);
                                                                            if(!disabled)
                                                                            {
                                                                                // From here on i and k are shifted by 8, so the snow
                                                                                // and ice pass covers that same offset area rather
                                                                                // than the chunk itself.
                                                                                i += 8;
                                                                                if(!disabled)
                                                                                {
                                                                                    k += 8;
                                                                                    if(!disabled)
                                                                                    {
                                                                                        for(int i1 = 0; !disabled && i1 < 16; i1++)
                                                                                        {
                                                                                            if(disabled)
                                                                                            {
                                                                                                return;
                                                                                            }
                                                                                            for(int j1 = 0; !disabled && j1 < 16; j1++)
                                                                                            {
                                                                                                if(disabled)
                                                                                                {
                                                                                                    return;
                                                                                                }
                                                                                                // Per column, the block just below the top height
                                                                                                // may turn to ice, and the top position itself may
                                                                                                // take snow.
                                                                                                int k1 = world.getTopY(i + i1, k + j1);
                                                                                                if(disabled)
                                                                                                {
                                                                                                    return;
                                                                                                }
                                                                                                if(world.canFreezeAt(i1 + i, k1 - 1, j1 + k))
                                                                                                {
                                                                                                    if(disabled)
                                                                                                    {
                                                                                                        return;
                                                                                                    }
                                                                                                    world.setBlock(i1 + i, k1 - 1, j1 + k, Blocks.ice.id);
                                                                                                    if(disabled)
                                                                                                    {
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                                if(disabled)
                                                                                                {
                                                                                                    return;
                                                                                                }
                                                                                                // Ice is placed before this check, so in the same
                                                                                                // column the check already sees the block below as
                                                                                                // ice.
                                                                                                if(world.canSnowAt(i1 + i, k1, j1 + k))
                                                                                                {
                                                                                                    if(disabled)
                                                                                                    {
                                                                                                        return;
                                                                                                    }
                                                                                                    world.setBlock(i1 + i, k1, j1 + k, Blocks.snow.id);
                                                                                                    if(disabled)
                                                                                                    {
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                                if(disabled)
                                                                                                {
                                                                                                    return;
                                                                                                }
                                                                                                // A phase from 1 to 32 stalls generation here for good
                                                                                                if(currentPhase >= 1 && currentPhase <= 32)
                                                                                                {
                                                                                                    while(true)
                                                                                                    {
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                        if(!disabled)
                                                                                        {
                                                                                            // Reached only after every column has been
                                                                                            // processed; only then does the shared flag go back
                                                                                            // to false.
                                                                                            BlockGenerator.fastSpread = false;
                                                                                            if(!disabled)
                                                                                                return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
