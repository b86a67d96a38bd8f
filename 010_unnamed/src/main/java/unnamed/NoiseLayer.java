/*
 * Samples the parent layer over the same area and maps each cell: a positive cell becomes a random
 * 2 or 3, and any other cell becomes 0. Output goes into a buffer from IntArrayPool.acquire of
 * width times height, laid out row by row. When assertionsDisabled is set, getInts returns null.
 */
package unnamed;

public final class NoiseLayer extends GenLayer
{
    public static int mapSize;
    public static boolean assertionsDisabled;
    
    public NoiseLayer(final long n, final GenLayer layer) {
        super(n);
        this.parent = layer;
    }
    
    @Override
    public final int[] getInts(final int n, final int n2, final int n3, final int i) {
        if (!assertionsDisabled) {
            if (!assertionsDisabled) {
                // n and n2 are the area's origin, n3 its width and i its height. The parent is
                // asked for exactly the same area, so indices line up cell for cell.
                final int[] sampleGrid = this.parent.getInts(n, n2, n3, i);
                if (!assertionsDisabled) {
                    final int[] acquire = IntArrayPool.acquire(n3 * i);
                    if (!assertionsDisabled) {
                        for (int j = 0; j < i; ++j) {
                            if (assertionsDisabled) {
                                return null;
                            }
                            for (int k = 0; k < n3; ++k) {
                                if (assertionsDisabled) {
                                    return null;
                                }
                                // Seeds from the cell's world coordinates (k + n, j + n2) just
                                // before nextInt, so the draw is tied to the position rather than
                                // to the order of the loop.
                                this.initChunkSeed(k + n, j + n2);
                                if (assertionsDisabled) {
                                    return null;
                                }
                                // For example, a parent value of 5 gives 2 or 3 through nextInt(2)
                                // + 2, while a value of 0 or -1 gives 0.
                                acquire[k + j * n3] = ((sampleGrid[k + j * n3] > 0) ? (this.nextInt(2) + 2) : 0);
                            }
                        }
                        return acquire;
                    }
                }
            }
        }
        return null;
    }
}
