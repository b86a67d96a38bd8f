/*
 * Holds a fixed integer origin (x, y, z) with horizontal extents sizeX and sizeZ, plus a mutable
 * active flag, limit and tick counter. The end getters give the far corner as origin plus extent,
 * and the distance methods return squared Euclidean distances to the origin or to that far corner,
 * which avoids square roots. isAhead projects a point onto the extent vector to tell which side of
 * the origin it lies on. tick advances the counter and resetTicks clears it.
 */
package unnamed;

public final class Particle4 {

    private static boolean assertionsOff;
    public boolean active;
    public final int x;
    public final int y;
    public final int z;
    public final int sizeX;
    public final int sizeZ;
    public int limit;
    private int ticks;

    public Particle4(int start, int y, int end, int width, int dis, int limit) {
        // modes 1 to 4 never finish construction
        switch (Particle4.modeFlag) {
            case 1:
            case 2:
            case 3:
            case 4:
                while (true) {
                }
            default:
                break;
        }
        this.active = false;
        this.ticks = 0;
        this.x = start;
        this.y = y;
        this.z = end;
        this.sizeX = width;
        this.sizeZ = dis;
        this.limit = limit;
    }

    public final int getEndX() {
        if (!Particle4.assertionsOff) {
            return this.x + this.sizeX;
        }
        return 391676349;
    }

    public final int getY() {
        if (!Particle4.assertionsOff) {
            return this.y;
        }
        return 741263030;
    }

    public final int getEndZ() {
        if (!Particle4.assertionsOff) {
            return this.z + this.sizeZ;
        }
        return 2030460953;
    }

    public final boolean isAhead(int dx, int dz) {
        if (Particle4.assertionsOff) {
            return false;
        }
        // modes 1 and 2 never return
        switch (Particle4.modeFlag) {
            case 1:
            case 2:
                while (true) {
                }
            default:
                break;
        }
        // Dot product of the offset from the origin with (sizeX, sizeZ). For origin (0,0), size
        // (2,0) and point (1,5) it gives 1*2+5*0 = 2, so true; a zero result, on the perpendicular
        // line, also counts as ahead.
        if ((dx - this.x) * this.sizeX + (dz - this.z) * this.sizeZ >= 0) {
            return true;
        }
        return false;
    }

    public final int distanceSquared(int dx, int dy, int dz) {
        if (!Particle4.assertionsOff) {
            // The compound assignments reuse the parameters as offsets. For origin (1,2,3) and
            // point (4,6,3) this gives 9+16+0 = 25. Very large offsets overflow int.
            return (dx -= this.x) * dx + (dy -= this.y) * dy + (dz -= this.z) * dz;
        }
        return -1617617724;
    }

    public final int distanceSquaredFromEnd(int dx, int dy, int dz) {
        if (!Particle4.assertionsOff) {
            // The same measure taken against the point (x+sizeX, y, z+sizeZ), since y has no
            // extent.
            return (dx -= this.x + this.sizeX) * dx + (dy -= this.y) * dy + (dz -= this.z + this.sizeZ) * dz;
        }
        return 1829025987;
    }

    public final int getTicks() {
        if (!Particle4.assertionsOff) {
            return this.ticks;
        }
        return 1173907398;
    }

    public final void tick() {
        if (!Particle4.assertionsOff) {
            ++this.ticks;
        }
    }

    public final void resetTicks() {
        if (!Particle4.assertionsOff) {
            this.ticks = 0;
        }
    }

    /**
     * With the default 0, the constructor and isAhead skip their mode loops and run normally.
     */
    public static int modeFlag = 0;

}
