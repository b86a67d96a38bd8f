/*
 * Makes a generation layer that asks its parent for a grid one cell larger on every side. For each
 * output cell it keeps the parent's centre value, unless the centre and its four diagonal
 * neighbours are all 0, in which case a seeded draw turns the cell into Biome.island one time in
 * 100. The result array comes from IntArrayPool.acquire and is filled row by row.
 */
package unnamed;

public final class IslandLayer extends GenLayer
{
    public static boolean assertionsDisabled;
    public static int sharedState;
    
    public IslandLayer(final long seed, final GenLayer parent) {
        super(seed);
        this.parent = parent;
    }
    
    @Override
    public final int[] getInts(final int x, final int z, final int width, final int height) {
        final boolean b = IslandLayer.assertionsDisabled;
        if (!b) {
            final int switchState = IslandLayer.sharedState;
            if (!b) {
                // The parent area is two cells wider and two taller, so output cell (j, i) maps to
                // the parent centre (j + 1, i + 1), with its diagonals in range. For example, with
                // width 4 parentWidth is 6, and output (0, 0) reads its corners at parent indices
                // 0, 2, 12 and 14 and its centre at 7.
                final int parentWidth = width + 2;
                final int[] parentArea = this.parent.getInts(x - 1, z - 1, parentWidth, height + 2);
                // Holds width * height values, in row-major order at index j + i * width.
                final int[] result = IntArrayPool.acquire(width * height);
                if (!b) {
                    for (int i = 0; !b && i < height; ++i) {
                        if (b) {
                            return null;
                        }
                        for (int j = 0; !b && j < width; ++j) {
                            if (b) {
                                return null;
                            }
                            final int topLeft = parentArea[j + i * parentWidth];
                            if (b) {
                                return null;
                            }
                            final int topRight = parentArea[j + 2 + i * parentWidth];
                            if (b) {
                                return null;
                            }
                            final int bottomLeft = parentArea[j + (i + 2) * parentWidth];
                            if (b) {
                                return null;
                            }
                            final int bottomRight = parentArea[j + 2 + (i + 2) * parentWidth];
                            if (b) {
                                return null;
                            }
                            final int center = parentArea[j + 1 + (i + 1) * parentWidth];
                            if (b) {
                                return null;
                            }
                            // Runs for every cell, seeded from the cell's own x and z, before the
                            // test below; because && short-circuits, nextInt is drawn only when
                            // all five values are 0.
                            this.initChunkSeed(j + x, i + z);
                            if (b) {
                                return null;
                            }
                            // A cell whose value and diagonal neighbours are all 0 becomes an island one time in 100.
                            if (center == 0 && topLeft == 0 && topRight == 0 && bottomLeft == 0 && bottomRight == 0 && this.nextInt(100) == 0) {
                                if (b) {
                                    return null;
                                }
                                // The cell becomes Biome.island; a centre of 0 next to any
                                // non-zero diagonal takes the else branch and stays 0.
                                result[j + i * width] = Biome.island.id;
                                if (b) {
                                    return null;
                                }
                            }
                            else {
                                if (b) {
                                    return null;
                                }
                                result[j + i * width] = center;
                                if (b) {
                                    return null;
                                }
                            }
                            if (b) {
                                return null;
                            }
                        }
                    }
                    return result;
                }
            }
        }
        return null;
    }
}
