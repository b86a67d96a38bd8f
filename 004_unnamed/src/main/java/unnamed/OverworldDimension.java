/*
 * A DimensionProvider whose single override, getName, returns the fixed string "Overworld".
 */
package unnamed;

public class OverworldDimension extends DimensionProvider {

    @Override
    public String getName()
    {
        return "Overworld";
    }

}
