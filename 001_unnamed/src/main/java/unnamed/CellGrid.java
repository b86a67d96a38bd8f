/*
 * Keeps cells in a 32x32 slot table indexed by the low five bits of each coordinate, so cells 32
 * apart share a slot and evict each other. getCell fills an empty or mismatched slot by saving the
 * cell already there, then loading from the loader, else asking the fallback grid, else using a
 * shared empty cell. It then calls place for each 2x2 group around the new cell whose four cells
 * are now present. place marks a cell populated and hands population to the fallback. tryPlace
 * writes out cells that need saving, either a few at a time or all at once.
 */
package unnamed;

import java.io.IOException;

/**
 * GridAccess based on a fixed-size 32x32 array of cells. Cells are read from
 * an optional loader, or taken from a fallback grid when none can be read.
 */
public class CellGrid implements GridAccess {

    private World3 world;
    private Chunk2 emptyCell;

    private Chunk2[] cells;

    private GridAccess fallback;
    private WorldAccessor loader;

    /**
     * Creates a new grid.
     * 
     * @param world The world the cells belong to
     * @param perister Reads and writes cells, may be null
     * @param copyFrom A source grid that is copied from by getCell
     */
    public CellGrid(World3 world, WorldAccessor perister, GridAccess copyFrom) {
        cells = new Chunk2[32 * 32];
        // Together with the null lastCell, these keep the one-entry cache from matching before the
        // first getCell.
        lastX = -999999999;
        lastY = -999999999;
        // The empty cell is marked populated so place never populates it, and unloaded so tryPlace
        // skips unloading it.
        emptyCell = new Chunk2(world, new byte[32768], 0, 0);
        emptyCell.populated = true;
        emptyCell.unloaded = true;
        this.world = world;
        this.loader = perister;
        this.fallback = copyFrom;
    }

    public CellGrid() {
    }

    private int lastX, lastY;
    private Chunk2 lastCell = null;
    @Override
    public final boolean isBlocked(int x, int y) {
        if (x == lastX && y == lastY && lastCell != null)
            return true;

        // Example: x = 33, y = 2 gives 1 + (2 << 5) = 65.
        int index = (x & 31) + ((y & 31) << 5);
        if (cells[index] != null &&
                (cells[index] == emptyCell || cells[index].isAt(x, y)))
            return true;

        return false;
    }

    @Override
    public final Chunk2 getCell(int x, int y) {
        if (x == lastX && y == lastY && lastCell != null)
            return lastCell;

        int index = (x & 31) + ((y & 31) << 5);

        if (!isBlocked(x, y)) {
            // save and unload the cell previously held in this slot
            if (cells[index] != null) {
                cells[index].onUnload();
                saveCell(cells[index]);
                unloadCell(cells[index]);
            }
            
            Chunk2 cell;
            // Source order is loader, then fallback grid, then the shared empty cell, so the slot
            // is never left null.
            if ((cell = loadCell(x, y)) == null) {
                if (fallback == null)
                    cell = emptyCell;
                else
                    cell = fallback.getCell(x, y);
            }

            cells[index] = cell;
            cell.onLoad();
            
            if (cells[index] != null)
                cells[index].generateHeightMap();
            
            // Each check below tests one of the four 2x2 groups containing (x, y) and passes the
            // group's lower corner to place. The isBlocked test comes before each getCell, so
            // getCell returns a cell already held.
            if (!cells[index].populated &&
                    isBlocked(x + 1, y + 1) &&
                    isBlocked(x, y + 1) &&
                    isBlocked(x + 1, y))
                place(this, x, y);

            if (isBlocked(x - 1, y) && !getCell(x - 1, y).populated &&
                    isBlocked(x - 1, y + 1) &&
                    isBlocked(x, y + 1) &&
                    isBlocked(x - 1, y))
                place(this, x - 1, y);

            if (isBlocked(x, y - 1) && !getCell(x, y - 1).populated &&
                    isBlocked(x + 1, y - 1) &&
                    isBlocked(x, y - 1) &&
                    isBlocked(x + 1, y))
                place(this, x, y - 1);

            if (isBlocked(x - 1, y - 1) && !getCell(x - 1, y - 1).populated &&
                    isBlocked(x - 1, y - 1) &&
                    isBlocked(x, y - 1) &&
                    isBlocked(x - 1, y))
                place(this, x - 1, y - 1);
        }

        // Remember this lookup so an immediate repeat returns without the slot check.
        lastX = x;
        lastY = y;
        lastCell = cells[index];
        return cells[index];
    }

    /**
     * Returns null when there is no loader, when the loader finds nothing, or when loading throws.
     * A loaded cell's lastSaveTime is set to the current world time.
     */
    private Chunk2 loadCell(int x, int y) {
        if (loader == null)
            return null;
            
        try {
            Chunk2 cell;
            if ((cell = loader.getBlockState(world, x, y)) != null)
                cell.lastSaveTime = world.worldTime;
            return cell;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void unloadCell(Chunk2 state) {
        if (loader == null) return;
    }
    
    /**
     * Does nothing without a loader. Only IOException is printed and ignored; other exceptions
     * reach the caller.
     */
    private void saveCell(Chunk2 state) {
        if (loader == null) return;
        
        try {
            state.lastSaveTime = world.worldTime;
            loader.setBlockState(world, state);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void place(GridAccess grid, int x, int y) {
        Chunk2 cell;
        if (!(cell = getCell(x, y)).populated) {
            cell.populated = true;
            if (fallback != null) {
                fallback.place(grid, x, y);
                cell.markDirty();
            }
        }
    }

    @Override
    public final boolean tryPlace(boolean finished, ProgressListener listener) {
        int dirtyCount = 0;

        // Counted only when a listener exists. A listener always sees a nonzero count, because it
        // is set before saving and counts the same cells that get saved.
        int cellCount = 0;
        if (listener != null) {
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] != null && cells[i].needsSave())
                    cellCount++;
            }
        }

        int saved = 0;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null) {
                if (finished && !cells[i].unloaded)
                    unloadCell(cells[i]);

                if (cells[i].needsSave()) {
                    saveCell(cells[i]);
                    cells[i].modified = false;

                    if (++dirtyCount == 2 && !finished)
                        return false;

                    if (listener != null) {
                        saved++;
                        // Progress is sent every tenth save, as a percentage of the count: with 25
                        // cells, 40 after 10 and 80 after 20.
                        if (saved % 10 == 0)
                            listener.setProgress(saved * 100 / cellCount);
                    }
                }
            }
        }

        if (finished && loader == null)
            return true;

        return true;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean isFull() {
        // Needs a fallback grid, because it calls the fallback directly.
        return fallback.isFull();
    }

}
