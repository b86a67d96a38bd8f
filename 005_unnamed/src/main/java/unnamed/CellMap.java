/*
 * Cell map whose cell creation runs the base step, then returns a new default-type cell.
 */
package unnamed;

public class CellMap extends CellMapBase {

    public CellMap(int x, int y) {
        super(x, y);
    }

    @Override
    public Cell createCell(Cell node, Viewport viewport, Grid grid) {
        super.createCell(node, viewport, grid);
        // The base call's returned cell is discarded here.
        return new Cell(CellTypes.DEFAULT);
    }
}
