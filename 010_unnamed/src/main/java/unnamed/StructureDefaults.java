package unnamed;

public final class StructureDefaults extends Biome
{
    protected StructureDefaults(int id)
    {
        super(1);
        decorator.minimum = -999;
        decorator.radius = 4;
        decorator.height = 10;
    }
}
