/*
 * Mutable integer point in three dimensions with squared and plain distances to given coordinates,
 * field-by-field equality, and an ordering by y, then z, then x.
 */
package unnamed;

public class Point3i implements Comparable {

    public int x, y, z;
    private static boolean assertionsOff;

    public Point3i(int newX, int newY, int newZ) {
        this.x = newX;
        this.y = newY;
        this.z = newZ;
    }

    /**
     * All three coordinates stay 0.
     */
    public Point3i() {
    }

    public final void setPosition(int newX, int newY, int newZ) {
        x = newX;
        y = newY;
        z = newZ;
    }

    /**
     * Squares are summed in int and only the result is widened to float, e.g. (1,2,3) to (4,6,3)
     * gives 9+16+0=25.0.
     */
    public final float distanceSquared(int distX, int distY, int distZ) {
        return (this.x - distX) * (this.x - distX) + (this.y - distY) * (this.y - distY) + (this.z - distZ) * (this.z - distZ);
    }

    public final double distance(int distX, int distY, int distZ) {
        int distanceX = this.x - distX;
        int distanceY = this.y - distY;
        int distanceZ = this.z - distZ;
        // The same int sum as distanceSquared, so the example above gives 5.0.
        return Math.sqrt(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);
    }

    @Override
    public int hashCode() {
        return this.x + this.z << 8 + this.y << 16;
    }

    public Point3i(Point3i copy) {
        this.x = copy.x;
        this.y = copy.y;
        this.z = copy.z;
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null.
        if (!(other instanceof Point3i)) {
            return false;
        }
        Point3i p = (Point3i) other;
        return (this.x == p.x && this.y == p.y && this.z == p.z);
    }

    // Orders by y, then z, then x.
    private int compareCoords(Point3i other) {
        if (!assertionsOff) {
            if (y == other.y) {
                return (z == other.z) ? x - other.x : z - other.z;
            }
            return y - other.y;
        }
        return -1474580871;
    }

    @Override
    public int compareTo(Object b) {
        if (!assertionsOff) {
            // A non-Point3i argument throws ClassCastException here.
            Point3i other = ((Point3i) b);
            if (y == other.y) {
                if (!assertionsOff) {
                    // Equal y and z fall back to x, e.g. x 1 against x 5 returns -4, so the first
                    // sorts earlier.
                    return (z == other.z) ? x - other.x : z - other.z;
                }
            } else {
                return y - other.y;
            }
        }

        return -97498464;
    }
}
