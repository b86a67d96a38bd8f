package unnamed;

/**
 * Holds two public offsets; the first constructor argument is not used.
 */
public final class Position {
    public int offsetZ;

    public int offsetY;

    private int offsetX;

    /**
     * Only j and k are stored, and offsetX keeps its default of 0.
     */
    public Position(int i, int j, int k) {
        offsetY = j;
        offsetZ = k;
    }
}
