package unnamed;

public final class StructureDefaults extends Biome
{
    protected StructureDefaults(int id)
    {
        super(1);
        // The counts of no trees, flowers and tall grass (set under other names, which the
        // decorator reads under these: the program's own reading, by the -999 the other biomes
        // give their trees).
        decorator.treesPerChunk = -999;
        decorator.flowersPerChunk = 4;
        decorator.grassPerChunk = 10;
    }
}
