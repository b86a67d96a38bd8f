/*
 * Defines a biome that adds a FlyingPetEntity spawn entry and sets its decorator to 10 trees and 1
 * grass per chunk. Tree choice is one in three for TreeFeature, as random.nextInt(3) returns 0 for
 * one of its three values, and otherwise TreeGenerator(false).
 */
package unnamed;

import java.util.Random;

public final class SpawnBiome extends Biome
{
    public static boolean assertionsDisabled;

    public SpawnBiome(int seed)
    {
        super(seed);
        creatureSpawns.add(new TypedPieceEntry(FlyingPetEntity.class, 8, 4, 4));
        decorator.treesPerChunk = 10;
        decorator.grassPerChunk = 1;
    }

    @Override
    public final WorldGenerator2 createRandomBiomeGroup(Random random)
    {
        if (!assertionsDisabled)
        {
            if (random.nextInt(3) == 0)
            {
                if (!assertionsDisabled)
                {
                    return new TreeFeature();
                }
            }
            else if (!assertionsDisabled)
            {
                return new TreeGenerator(false);
            }
        }

        return null;
    }
}
