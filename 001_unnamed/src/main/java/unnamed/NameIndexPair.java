/*
 * Holds a name and an index that only the constructor sets; no method here reads them back.
 */
package unnamed;

public final class NameIndexPair
{
    /**
     * The name.
     */
    private String  name;

    /**
     * The index.
     */
    private int     index;

    public NameIndexPair (final String name, final int index) {
        super();
        this.name = name;
        this.index = index;
    }
}
