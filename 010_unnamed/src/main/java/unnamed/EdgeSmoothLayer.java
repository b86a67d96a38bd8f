/*
 * Smooths a grid of integers from a parent layer by replacing each cell with a pair of opposite
 * neighbours that hold the same value, otherwise keeping the cell's own value. It asks the parent
 * for a region one cell larger on each side so that edge cells have all four neighbours, and
 * writes results into an array from IntArrayPool.
 */
package unnamed;

public final class EdgeSmoothLayer extends GenLayer {

    public EdgeSmoothLayer(long seed, GenLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public final int[] getInts(int x, int y, int w, int h) {
        int x1 = x - 1;
        int y1 = y - 1;
        int w1 = w + 2;
        int h1 = h + 2;
        // The parent region is (w+2) by (h+2), shifted by one; for w=h=4 that is 36 values, and
        // output cell (k, j) sits at source index (k+1)+(j+1)*w1.
        int[] srcArr = this.parent.getInts(x1, y1, w1, h1);
        int[] destArr = IntArrayPool.acquire(w * h);

        for (int j = 0; j < h; ++j) {
            for (int k = 0; k < w; ++k) {
                int west = srcArr[k + (j + 1) * w1];
                int east = srcArr[k + 2 + (j + 1) * w1];
                int north = srcArr[k + 1 + j * w1];
                int south = srcArr[k + 1 + (j + 2) * w1];
                int center = srcArr[k + 1 + (j + 1) * w1];

                // Opposite neighbours that agree replace the centre; if both pairs agree, pick one at random
                if (west == east && north == south) {
                    // The random pick is seeded from the cell's absolute position (k+x, j+y).
                    this.initChunkSeed(k + x, j + y);
                    if (this.nextInt(2) == 0) {
                        center = west;
                    } else {
                        center = north;
                    }
                } else {
                    // At most one pair can match here, since the case where both match is handled
                    // above.
                    if (west == east) {
                        center = west;
                    }

                    if (north == south) {
                        center = north;
                    }
                }

                destArr[k + j * w] = center;
            }
        }

        return destArr;
    }
}
