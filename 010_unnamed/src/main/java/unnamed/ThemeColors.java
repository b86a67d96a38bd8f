package unnamed;

import java.util.Random;

public final class ThemeColors extends Biome
{

    /**
     * The constructor argument is ignored; the superclass always gets 6.
     */
    protected ThemeColors(int i)
    {
        super(6);
        decorator.treesPerChunk = 2;
        decorator.flowersPerChunk = -999;
        decorator.deadBushPerChunk = 1;
        decorator.mushroomsPerChunk = 8;
        decorator.reedsPerChunk = 10;
        decorator.clayPerChunk = 1;
        decorator.waterlilyPerChunk = 4;
        // The water tint, which the liquid reads (004's copy of this biome sets the same value as its water colour).
        fluidColor = 0xe0ffae;
    }

    @Override
    public final WorldGenerator2 createRandomBiomeGroup(Random rand)
    {
        return mobRandom;
    }

    @Override
    public final int getSkyColorHash()
    {
        // The mask clears each channel's low bit before the sum is halved, blending the looked-up
        // colour with the constant.
        return ((ColorLookupTable.lookupColor(temperature, downfall) & 0xfefefe) + 5115470) / 2;
    }

    @Override
    public final int getBiomeGrassColor()
    {
        return ((ColorLookup.colorIndex(temperature, downfall) & 0xfefefe) + 5115470) / 2;
    }

}
