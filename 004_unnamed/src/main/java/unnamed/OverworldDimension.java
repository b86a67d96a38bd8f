package unnamed;

public class OverworldDimension extends Dimension {

    @Override
    public String getName()
    {
        // Fixed name; every instance reports the same string.
        return "Overworld";
    }

}
