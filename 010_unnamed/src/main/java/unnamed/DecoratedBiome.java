package unnamed;

import java.util.Random;

public final class DecoratedBiome extends Biome
{

    public DecoratedBiome(int id)
    {
        super(id);
        this.spawnableCreatureList.clear();
        this.fillerBlockId = (byte) Blocks.Placement.blockId;
        this.topBlockId = (byte) Blocks.Placement.blockId;
        this.decorator.treesPerChunk = -999;
        // Set under other names; the decorator reads them as dead bushes, reeds and cacti (the
        // program's own reading; 001's generator gives its sand biome ten cacti a chunk).
        this.decorator.deadBushPerChunk = 2;
        this.decorator.reedsPerChunk = 50;
        this.decorator.cactiPerChunk = 10;
    }

    @Override
    public final void decorate(World2 world, Random random, int chunkX, int chunkZ)
    {
        super.decorate(world, random, chunkX, chunkZ);

        // Rarely places a feature on the surface somewhere in this chunk
        if (random.nextInt(1000) == 0)
        {
            int x = chunkX + random.nextInt(16) + 8;
            int z = chunkZ + random.nextInt(16) + 8;
            StructureFeature2 feature;
            (feature = new StructureFeature2())
                    .generate(world, random, x, world.getHeightValue(x, z) + 1, z);
        }
    }
}
