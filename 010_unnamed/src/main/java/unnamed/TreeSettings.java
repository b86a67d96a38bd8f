/*
 * Holds four byte-sized tree parameters, which the constructor sets and which stay publicly
 * writable afterwards.
 */
package unnamed;

public final class TreeSettings {

    private MinimapData owner;

    public byte minHeight;
    public byte leafRadius;
    public byte trunkSpread;
    public byte branchChance;

    public TreeSettings(final MinimapData owner, final byte height, final byte radius, final byte spread, final byte chance)
    {
        // Values are stored as given, with no range checking.
        this.minHeight = height;
        this.leafRadius = radius;
        this.trunkSpread = spread;
        this.branchChance = chance;
    }
}
