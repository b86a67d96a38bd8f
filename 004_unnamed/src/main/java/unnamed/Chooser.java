package unnamed;

import java.util.Random;

public class Chooser extends Biome {
    public Chooser(int seed) {
        super(seed);

        spawnableCreatureList.add(new TypedPieceEntry(FlyingPetEntity.class, 5, 4, 4));

        decorator.treesPerChunk = 10;
        decorator.grassPerChunk = 2;
    }

    @Override
    public WorldGenerator2 createRandomBiomeGroup(Random rand) {
        // Odds are RARE 20%, UNCOMMON 8% (4/5 × 1/10), COMMON 72%; the second draw happens only
        // when the first misses. The three are the base biome's three trees (no file says which
        // this biome grows: the vine-hung one, the big one and the plain one, in that order).
        return rand.nextInt(5) == 0 ? mobRandom :
               rand.nextInt(10) == 0 ? lightColorSpawn :
               treeGenerator;
    }
}
