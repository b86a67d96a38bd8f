/*
 * Integer axis-aligned 3D box whose min and max corners are both inclusive, supporting size and
 * center queries, in-place moves and merges, overlap and point tests, and a factory that lays out
 * a box from an origin by direction. Boxes are mutable through public fields, so any method that
 * moves or merges one changes it for every holder of the reference.
 */
package unnamed;

public final class BoundingBox3 {

    public BoundingBox3() {
    }

    /**
     * Bounds are inclusive on both ends; the methods assume min is not greater than max on each
     * axis.
     */
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public BoundingBox3(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    // Horizontal box whose height is fixed to the range 1..512.
    public BoundingBox3(int minX, int minZ, int maxX, int maxZ) {
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
        minY = 1;
        maxY = 512;
    }

    private BoundingBox3(BoundingBox3 box) {
        minX = box.minX;
        minY = box.minY;
        minZ = box.minZ;
        maxX = box.maxX;
        maxY = box.maxY;
        maxZ = box.maxZ;
    }

    /**
     * Adds one because both ends count: minX 0 and maxX 9 give 10.
     */
    public int getXSize() {
        return (maxX - minX + 1);
    }

    public int getYSize() {
        return (maxY - minY + 1);
    }

    public int getZSize() {
        return (maxZ - minZ + 1);
    }

    /**
     * Offsets by half the inclusive size, so even sizes round up: 0..9 gives 0 + 10/2 = 5.
     */
    public int getCenterX() {
        return minX + ((maxX - minX + 1) / 2);
    }

    public int getCenterY() {
        return minY + ((maxY - minY + 1) / 2);
    }

    public int getCenterZ() {
        return (minZ + ((maxZ - minZ + 1) / 2));
    }

    public void move(int x, int y, int z) {
        minX = minX + x;
        minY = minY + y;
        minZ = minZ + z;
        maxX = maxX + x;
        maxY = maxY + y;
        maxZ = maxZ + z;
    }

    /**
     * Grows this box in place to the union of both; starting from createEmpty, the first call
     * copies the other box exactly.
     */
    public void encompass(BoundingBox3 bbox) {
        minX = Math.min(minX, bbox.minX);
        minY = Math.min(minY, bbox.minY);
        minZ = Math.min(minZ, bbox.minZ);
        maxX = Math.max(maxX, bbox.maxX);
        maxY = Math.max(maxY, bbox.maxY);
        maxZ = Math.max(maxZ, bbox.maxZ);
    }

    /**
     * Comparisons are inclusive, so boxes that only share a face still count as intersecting.
     */
    public boolean intersects(BoundingBox3 bbox) {
        return maxX >= bbox.minX && minX <= bbox.maxX
                && maxZ >= bbox.minZ && minZ <= bbox.maxZ
                && maxY >= bbox.minY && minY <= bbox.maxY;
    }

    public boolean contains(int x, int y, int z) {
        return x >= minX && x <= maxX
                && z >= minZ && z <= maxZ
                && y >= minY && y <= maxY;
    }

    // Tests overlap on the X and Z axes only.
    public boolean intersects(int minX, int minZ, int maxX, int maxZ) {
        return this.maxX >= minX && this.minX <= maxX && this.maxZ >= minZ && this.minZ <= maxZ;
    }

    /**
     * Directions 0 and default extend toward positive X and Z, 2 toward negative Z; 1 and 3 swap
     * axes so width runs along Z and depth along X, with 1 extending toward negative X. Example:
     * direction 1, origin (0,0,0), zero offsets, w=3, h=2, d=4 gives X -3..0, Y 0..1, Z 0..2.
     */
    public static BoundingBox3 getSide(int centerX, int centerY, int centerZ, int xOffset, int yOffset, int zOffset, int w, int h, int d, int direction) {
        switch (direction) {
            case 0: {
                return new BoundingBox3(
                        (centerX + xOffset), (centerY + yOffset), (centerZ + zOffset),
                        (centerX + w - 1 + xOffset), (centerY + h - 1 + yOffset), centerZ + d - 1 + zOffset
                );
            }
            case 1: {
                return new BoundingBox3(
                        centerX - d + 1 + zOffset, centerY + yOffset, (centerZ + xOffset),
                        (centerX + zOffset), centerY + h - 1 + yOffset, (centerZ + w - 1 + xOffset)
                );
            }
            case 2: {
                return new BoundingBox3(
                        (centerX + xOffset), (centerY + yOffset), centerZ - d + 1 + zOffset,
                        (centerX + w - 1 + xOffset), (centerY + h - 1 + yOffset), (centerZ + zOffset)
                );
            }
            case 3: {
                return new BoundingBox3(
                        (centerX + zOffset), (centerY + yOffset), (centerZ + xOffset),
                        centerX + d - 1 + zOffset, centerY + h - 1 + yOffset, (centerZ + w - 1 + xOffset)
                );
            }
            default: {
                return new BoundingBox3(
                        (centerX + xOffset), (centerY + yOffset), (centerZ + zOffset),
                        (centerX + w - 1 + xOffset), (centerY + h - 1 + yOffset), centerZ + d - 1 + zOffset
                );
            }
        }
    }

    /**
     * Min sits at MAX_VALUE and max at MIN_VALUE, so contains is false for every point until
     * encompass grows it.
     */
    public static BoundingBox3 createEmpty() {
        return new BoundingBox3(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public String toString() {
        // Interleaves the seven labels with the six coordinates, min corner first.
        return labels[0] + minX + labels[1] + minY + labels[2] + minZ + labels[3] + maxX + labels[4] + maxY + labels[5] + maxZ + labels[6];
    }

    static {
        // Runs when the class is initialized, before toString can be called; the later field
        // declaration has no initializer, so it leaves this array in place.
        labels = new String[]{StringDecoder.decode("", 2130981886), StringDecoder.decode("", -170204318), StringDecoder.decode("", 1665885672), StringDecoder.decode("", -1715649652), StringDecoder.decode("", 1202650685), StringDecoder.decode("", -399336117), StringDecoder.decode("", 1169393057)};
    }

    private static String[] labels;
}
