package unnamed;

import java.util.Random;

// Forest biome: grass and tree generators, spawn entries and a decoration pass
public final class ForestBiome extends Biome
{

    public ForestBiome(int id)
    {
        super(id);
        // The base constructor runs before these fields are set, so these values replace whatever
        // it gives the decorator.
        decorator.treesPerChunk = 50;
        decorator.grassPerChunk = 25;
        // Set under another name; the decorator reads it as the flowers (the program's own reading).
        decorator.flowersPerChunk = 4;
        monsterSpawns.add(new TypedPieceEntry(MonsterEntity.class, 2, 1, 1));
        creatureSpawns.add(new TypedPieceEntry(ChickenEntity.class, 10, 4, 4));
    }

    @Override
    public final WorldGenerator2 createRandomBiome(Random random)
    {
        // One call in four passes 2 instead of 1.
        return random.nextInt(4) == 0 ? new ClusterFeature3(Blocks.Plants.blockId, 2) : new ClusterFeature3(Blocks.Plants.blockId, 1);
    }

    @Override
    public final WorldGenerator2 createRandomBiomeGroup(Random random)
    {
        // Chances: 1 in 10 the shared lightColorSpawn, 9 in 20 a PatchFeature, 3 in 20 a
        // BigTreeGenerator of 10 to 29, otherwise (3 in 10) a BigTreeGenerator3 of 4 to 10.
        return random.nextInt(10) == 0 ? lightColorSpawn : (random.nextInt(2) == 0 ? new PatchFeature(3, 0) : (random.nextInt(3) == 0 ? new BigTreeGenerator(false, 10 + random.nextInt(20), 3, 3) : new BigTreeGenerator3(false, 4 + random.nextInt(7), 3, 3, true)));
    }

    @Override
    public final void decorate(World2 world, Random random, int chunkX, int chunkZ)
    {
        super.decorate(world, random, chunkX, chunkZ);
        ClusterFeature feature = new ClusterFeature();

        // 50 attempts at random spots inside the chunk, starting at height 64
        for(int attempt = 0; attempt < 50; ++attempt)
        {
            // With the offset, x and z fall from chunkX+8 to chunkX+23.
            int x = chunkX + random.nextInt(16) + 8;
            int y = 64;
            int z = chunkZ + random.nextInt(16) + 8;
            feature.generate(world, random, x, y, z);
        }
    }
}
