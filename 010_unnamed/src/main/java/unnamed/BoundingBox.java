package unnamed;

/**
 * An axis-aligned box in world coordinates: the collision and selection box of blocks and
 * entities. The static factories all build a new box from its two corners.
 */
public class BoundingBox {
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static BoundingBox create(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox getBoundingBoxPooled(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox createBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox fromBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox createLocal(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox matches(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static BoundingBox expand(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public BoundingBox setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        return this;
    }

    public BoundingBox set(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return this.setBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Takes the bounds of the other box. */
    public void set(BoundingBox other) {
        this.setBounds(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
    }

    /** A new box stretched in the direction of the movement given (the space an entity sweeps). */
    public BoundingBox addCoord(double x, double y, double z) {
        double x0 = this.minX, y0 = this.minY, z0 = this.minZ, x1 = this.maxX, y1 = this.maxY, z1 = this.maxZ;
        if (x < 0.0D) {
            x0 += x;
        } else {
            x1 += x;
        }
        if (y < 0.0D) {
            y0 += y;
        } else {
            y1 += y;
        }
        if (z < 0.0D) {
            z0 += z;
        } else {
            z1 += z;
        }
        return create(x0, y0, z0, x1, y1, z1);
    }

    public BoundingBox expandTowards(double x, double y, double z) {
        return this.addCoord(x, y, z);
    }

    /** A new box grown by the amounts given on both sides of each axis. */
    public BoundingBox expand(double x, double y, double z) {
        return create(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public BoundingBox inflate(double x, double y, double z) {
        return this.expand(x, y, z);
    }

    /** Moves this box in place. */
    public BoundingBox offset(double x, double y, double z) {
        this.minX += x;
        this.minY += y;
        this.minZ += z;
        this.maxX += x;
        this.maxY += y;
        this.maxZ += z;
        return this;
    }

    public BoundingBox move(double x, double y, double z) {
        return this.offset(x, y, z);
    }

    /** A new box, this one moved. */
    public BoundingBox getOffsetBox(double x, double y, double z) {
        return create(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public BoundingBox copy() {
        return create(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
    }

    /** Whether the two boxes overlap (touching faces do not count). */
    public boolean intersects(BoundingBox other) {
        return other.maxX > this.minX && other.minX < this.maxX
                && other.maxY > this.minY && other.minY < this.maxY
                && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }

    public boolean intersectsWith(BoundingBox other) {
        return this.intersects(other);
    }

    /** Whether the point lies strictly inside the box. */
    public boolean intersects(Vector3 point) {
        return point.x > this.minX && point.x < this.maxX
                && point.y > this.minY && point.y < this.maxY
                && point.z > this.minZ && point.z < this.maxZ;
    }

    /**
     * How far the other box may move along x, at most the distance given, before it runs into this
     * one; the distance itself when they do not overlap on y and z.
     */
    public double calculateXOffset(BoundingBox other, double distance) {
        if (other.maxY <= this.minY || other.minY >= this.maxY || other.maxZ <= this.minZ || other.minZ >= this.maxZ) {
            return distance;
        }
        if (distance > 0.0D && other.maxX <= this.minX) {
            distance = Math.min(distance, this.minX - other.maxX);
        } else if (distance < 0.0D && other.minX >= this.maxX) {
            distance = Math.max(distance, this.maxX - other.minX);
        }
        return distance;
    }

    /** As {@link #calculateXOffset}, along y. */
    public double calculateYOffset(BoundingBox other, double distance) {
        if (other.maxX <= this.minX || other.minX >= this.maxX || other.maxZ <= this.minZ || other.minZ >= this.maxZ) {
            return distance;
        }
        if (distance > 0.0D && other.maxY <= this.minY) {
            distance = Math.min(distance, this.minY - other.maxY);
        } else if (distance < 0.0D && other.minY >= this.maxY) {
            distance = Math.max(distance, this.maxY - other.minY);
        }
        return distance;
    }

    /** As {@link #calculateXOffset}, along z. */
    public double calculateZOffset(BoundingBox other, double distance) {
        if (other.maxX <= this.minX || other.minX >= this.maxX || other.maxY <= this.minY || other.minY >= this.maxY) {
            return distance;
        }
        if (distance > 0.0D && other.maxZ <= this.minZ) {
            distance = Math.min(distance, this.minZ - other.maxZ);
        } else if (distance < 0.0D && other.minZ >= this.maxZ) {
            distance = Math.max(distance, this.maxZ - other.minZ);
        }
        return distance;
    }

    public double getAverageEdgeLength() {
        return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0D;
    }

    /**
     * Where the segment from start to end first enters the box, with the side it enters by
     * (0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east), or null if it misses.
     */
    public Region2 calculateIntercept(Vector3 start, Vector3 end) {
        Vector3[] hits = {
            start.intersectX(end, this.minX), start.intersectX(end, this.maxX),
            start.intersectY(end, this.minY), start.intersectY(end, this.maxY),
            start.intersectZ(end, this.minZ), start.intersectZ(end, this.maxZ)
        };
        int[] sides = {4, 5, 0, 1, 2, 3};
        Vector3 best = null;
        int side = -1;
        for (int i = 0; i < hits.length; ++i) {
            Vector3 hit = hits[i];
            boolean inside = hit != null
                    && (i < 2 || hit.x >= this.minX && hit.x <= this.maxX)
                    && (i / 2 == 1 || hit.y >= this.minY && hit.y <= this.maxY)
                    && (i >= 4 || hit.z >= this.minZ && hit.z <= this.maxZ);
            if (inside && (best == null || start.distanceSquared(hit) < start.distanceSquared(best))) {
                best = hit;
                side = sides[i];
            }
        }
        return best == null ? null : new Region2(0, 0, 0, side, best);
    }

    @Override
    public String toString() {
        return "box[" + this.minX + ", " + this.minY + ", " + this.minZ + " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
    }
}
