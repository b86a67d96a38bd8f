/*
 * Builds a Biome for the given id, then calls Category2.clear().
 */
package unnamed;

public final class ResetPanel extends Biome
{

    public ResetPanel(int i)
    {
        super(i);
        Category2.clear();
    }
}
