/*
 * Doubles the resolution of a parent layer's integer grid. It reads a half-size parent region with
 * a margin and expands each parent cell into a 2x2 block. The new cells copy or randomly blend
 * neighbouring parent values, with randomness reseeded per position. It then crops the requested
 * area, shifting by one cell when the origin is odd.
 */
package unnamed;

public final class ZoomLayer extends GenLayer {

    public ZoomLayer(long seed, GenLayer parentLayer) {
        super(seed);
        super.parent = parentLayer;
    }

    private int pickOne(int a, int b) {
        if (nextInt(2) != 0) {
            return b;
        }
        return a;
    }

    // Returns the value shared by most of the four corners, or a random corner when there is no clear winner.
    private int majorityOf(int a, int b, int c, int d) {
        if (b == c && c == d)
            return b;
        if (a == b && a == c)
            return a;
        if (a == b && a == d)
            return a;
        if (a == c && a == d)
            return a;
        if (a == b && c != d)
            return a;
        if (a == c && b != d)
            return a;
        if (a == d && b != c)
            return a;
        if (b == a && c != d)
            return b;
        if (b == c && a != d)
            return b;
        if (b == d && a != c)
            return b;
        if (c == a && b != d)
            return c;
        if (c == b && a != d)
            return c;
        if (c == d && a != b)
            return c;
        if (d == a && b != c)
            return c;
        if (d == b && a != c)
            return c;
        if (d == c && a != b)
            return c;
        int i = nextInt(4);
        if (i == 0)
            return a;
        if (i == 1)
            return b;
        if (i == 2)
            return c;
        return d;
    }

    public static GenLayer buildLayers(long seed, GenLayer base, int count) {
        GenLayer layer = base;
        for (int i = 0; i < count; i++) {
            // Each wrapper gets seed 1000 plus its index, so count layers scale by 2^count; a
            // count of 0 returns base unchanged.
            layer = new ZoomLayer(1000L + i, layer);
        }
        return layer;
    }

    @Override
    public final int[] getInts(int areaX, int areaY, int areaWidth, int areaHeight) {
        int parentX = areaX >> 1;
        int parentY = areaY >> 1;
        // Example: areaWidth 5 gives 5 parent columns, so the loop fills 8 zoomed columns, enough
        // for a 5-wide copy starting at offset 1.
        int parentWidth = (areaWidth >> 1) + 3;
        int parentHeight = (areaHeight >> 1) + 3;
        int[] parentInts = parent.getInts(parentX, parentY, parentWidth, parentHeight);
        // The last two zoomed rows and columns are left unwritten because the loops stop one
        // short; the crop below never reaches them.
        int[] zoomed = IntArrayPool.acquire((parentWidth << 1) * (parentHeight << 1));
        int rowStride = parentWidth << 1;
        for (int row = 0; row < parentHeight - 1; row++) {
            int index = (row << 1) * rowStride;
            int topLeft = parentInts[0 + row * parentWidth];
            int bottomLeft = parentInts[0 + (row + 1) * parentWidth];
            for (int col = 0; col < parentWidth - 1; col++) {
                // Reseeds from doubled absolute coordinates so the picks for a block depend on its
                // position, not on where the request began.
                initChunkSeed((long) (col + parentX << 1), (long) (row + parentY << 1));
                int topRight = parentInts[col + 1 + row * parentWidth];
                int bottomRight = parentInts[col + 1 + (row + 1) * parentWidth];
                // Each parent cell becomes a 2x2 block in the zoomed grid.
                zoomed[index] = topLeft;
                // Post-increment writes the cell below index, then moves index to the block's
                // right column.
                zoomed[index++ + rowStride] = pickOne(topLeft, bottomLeft);
                zoomed[index] = pickOne(topLeft, topRight);
                zoomed[index++ + rowStride] = majorityOf(topLeft, topRight, bottomLeft, bottomRight);
                // The right pair becomes the left pair of the next block, so each parent value is
                // read once per row.
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }
        int[] result = IntArrayPool.acquire(areaWidth * areaHeight);
        for (int row = 0; row < areaHeight; row++) {
            // The halved origin dropped the low bit: areaX 7 gives parentX 3, whose column 0 is x
            // 6, so copying starts at column 1.
            System.arraycopy(zoomed, (row + (areaY & 1)) * (parentWidth << 1) + (areaX & 1), result,
                    row * areaWidth, areaWidth);
        }
        return result;
    }

}
