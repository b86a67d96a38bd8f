package unnamed;

import java.util.Random;

abstract class SizedStructurePiece extends StructurePiece2 {
    protected final int width;
    protected final int height;
    protected final int depth;
    protected int cachedAverage = -1;

    protected SizedStructurePiece(Random random, int x, int y, int z, int w, int h, int d) {
        super(0);
        this.width = w;
        this.height = h;
        this.depth = d;
        this.orientation = random.nextInt(4);
        switch (this.orientation) {
            // Rotations 1 and 3 swap width and depth along x and z; for example, w=5 and d=3 give
            // an x span of 3 and a z span of 5.
            case 0, 2 -> this.boundingBox = new BoundingBox3(x, y, z, x + w - 1, y + h - 1, z + d - 1);
            default -> this.boundingBox = new BoundingBox3(x, y, z, x + d - 1, y + h - 1, z + w - 1);
        }
    }

    // Moves the piece vertically to the average ground height of its columns inside the given area.
    protected boolean calculateAverageHeight(World2 world, BoundingBox3 area, int minY) {
        // The offset is applied only once, so repeated calls leave the piece in place.
        if (this.cachedAverage >= 0) {
            return true;
        }
        int k = 0;
        int total = 0;
        for (int i = this.boundingBox.minZ; i <= this.boundingBox.maxZ; ++i) {
            for (int j = this.boundingBox.minX; j <= this.boundingBox.maxX; ++j) {
                if (area.contains(j, 64, i)) {
                    // Columns below sea level count as sea level.
                    k += Math.max(world.getHeightValue(j, i), world.getSeaLevel());
                    total++;
                }
            }
        }

        if (total == 0) {
            // The cache stays -1, so a later call with another area can still place the piece.
            return false;
        }

        this.cachedAverage = k / total;
        // For example, an average of 70 and minY -1 put the bottom at y=69.
        this.boundingBox.move(0, this.cachedAverage - this.boundingBox.minY + minY, 0);
        return true;
    }
}
