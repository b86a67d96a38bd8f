/*
 * Marks interior cells of a parent layer's grid. Each output cell is -1 when it and its four
 * direct neighbours share one non-zero value, and the boundary biome id otherwise.
 */
package unnamed;

public final class GridSolver extends GenLayer
{
    public GridSolver(final long n, final GenLayer parent) {
        super(n);
        this.parent = parent;
    }
    
    // a cell whose four neighbours all match it becomes -1, every other cell the boundary biome
    @Override
    public final int[] getInts(final int x, final int y, final int width, final int height) {
        // The parent is asked for a region one cell larger on every side so each output cell has
        // all four neighbours in range; width 3 and height 2 read a 5 by 4 block.
        final int paddedX = x - 1;
        final int paddedY = y - 1;
        final int paddedWidth = width + 2;
        final int paddedHeight = height + 2;
        final int[] input = this.parent.getInts(paddedX, paddedY, paddedWidth, paddedHeight);
        final int[] output = IntArrayPool.acquire(width * height);
        for (int row = 0; row < height; ++row) {
            for (int col = 0; col < width; ++col) {
                // Output cell (col,row) sits at (col+1,row+1) in the padded input, so for width 3
                // the cell at (0,0) has its centre at index 6 and its left neighbour at 5.
                final int left = input[col + (row + 1) * paddedWidth];
                final int right = input[col + 2 + (row + 1) * paddedWidth];
                final int up = input[col + 1 + row * paddedWidth];
                final int down = input[col + 1 + (row + 2) * paddedWidth];
                final int center = input[col + 1 + (row + 1) * paddedWidth];
                // A zero anywhere in the cross rules out the -1 mark, so a cross of all zeros
                // still yields the boundary id.
                if (center != 0 && left != 0 && right != 0 && up != 0 && down != 0) {
                    if (center == left && center == up && center == right && center == down) {
                        output[col + row * width] = -1;
                    }
                    else {
                        output[col + row * width] = Biome.boundaryBiome.id;
                    }
                }
                else {
                    output[col + row * width] = Biome.boundaryBiome.id;
                }
            }
        }
        return output;
    }
}
