/*
 * Two public final int fields, set once by the constructor and read directly with no accessors.
 */
package unnamed;

/**
 * Immutable pair of integer coordinates.
 */
public final class GridCoordinate {
    public final int gridX;
    public final int gridY;

    public GridCoordinate(final int gridX, final int gridY) {
        this.gridX = gridX;
        this.gridY = gridY;
    }
}
