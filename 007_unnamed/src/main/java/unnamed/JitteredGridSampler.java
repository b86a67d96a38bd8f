/*
 * Sweeps a square of cells around (x, y), reseeding one shared Random from the level seed and each
 * cell's coordinates, then passes every cell to an overridable visitCell hook, which does nothing
 * here.
 */
package unnamed;

import java.util.Random;

public class JitteredGridSampler {
    protected int radius = 8;
    protected Random random = new Random();

    public void sample(ChunkProvider context, Level seedHolder, int x, int y, byte[] data) {
        int range = this.radius;
        this.random.setSeed(seedHolder.seed);
        // Clearing the low bit and adding one makes each multiplier odd, e.g. 6 becomes 7.
        long mulX = this.random.nextLong() / 2L * 2L + 1L;
        long mulY = this.random.nextLong() / 2L * 2L + 1L;
        
        // Radius 8 visits 17 by 17, so 289 cells.
        for (int dx = x - range; dx <= x + range; dx++) {
            for (int dy = y - range; dy <= y + range; dy++) {
                // Each cell gets its own seed derived from its coordinates and the base seed
                this.random.setSeed(dx * mulX + dy * mulY ^ seedHolder.seed);
                this.visitCell(seedHolder, dx, dy, x, y, data);
            }
        }
    }

    protected void visitCell(Level seedHolder, int cellX, int cellY, int centerX, int centerY, byte[] data) {
    }
}
