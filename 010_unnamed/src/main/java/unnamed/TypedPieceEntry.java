/*
 * Ranked entry that pairs a piece class with X and Z offsets, passing the rank to the parent.
 */
package unnamed;

public final class TypedPieceEntry extends Ranked {

    public int offsetX;
    public int offsetZ;
    public Class pieceClass;

    public TypedPieceEntry(Class type, int rank, int x, int z)
    {
        super(rank);
        pieceClass = type;
        offsetX = x;
        offsetZ = z;
    }
}
