/*
 * Biome whose constructor sets decoration counts, water colour and a monster spawn, and whose
 * grass and foliage colours average a looked-up colour with a fixed tint.
 */
package unnamed;

import java.util.Random;

public class ColorBlendBlock
extends Biome {
    protected ColorBlendBlock(int n) {
        super(n);
        decorator.treesPerChunk = 2;
        decorator.flowersPerChunk = -999;
        decorator.deadBushPerChunk = 1;
        decorator.mushroomsPerChunk = 8;
        decorator.reedsPerChunk = 10;
        decorator.clayPerChunk = 1;
        decorator.waterlilyPerChunk = 4;
        waterColor = 14745518;
        monsterSpawns.add(new SpawnEntry(SpawnedMob.class, 1, 1, 1));
    }

    @Override
    public FeatureGenerator idIdropped(Random random) {
        // The random source is unused, so every call returns the same inherited generator.
        return featureGenerator;
    }

    // Averages the looked-up colour with a fixed tint.
    @Override
    public int getGrassColor() {
        // The mask clears each channel's lowest bit, so halving the packed sum averages the
        // channels without a low bit shifting into the channel below.
        return ((ColorLookup.colorIndex(getTemperature(), getRainfall()) & 0xFEFEFE) + 5115470) / 2;
    }

    // Averages the looked-up colour with a fixed tint.
    @Override
    public int getFoliageColor() {
        return ((FoliageColors.getFoliageColor(getTemperature(), getRainfall()) & 0xFEFEFE) + 5115470) / 2;
    }
}
