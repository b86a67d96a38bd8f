/*
 * A mutable three-component double vector with a static pool of reusable instances. acquire hands
 * out pool entries in cursor order and appends new ones when the pool runs out. The operations
 * that return a Vec3 (directionTo, normalize, cross, add, subtract and the intersect methods) all
 * get their result from acquire. A result can therefore be overwritten once resetCursor runs and
 * acquire is called again, so a vector kept past that point should come from create. The rotate
 * methods change the receiver in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final
public
class Vec3
{
	// Pool of reusable instances handed out by acquire(); resetCursor() makes them all available again.
	private static  List pool = new ArrayList();
	/**
	 * Index of the next pool entry acquire returns; entries below it stay in use until resetCursor
	 * sets it back to 0.
	 */
	private static  int cursor = 0;

	public double x, y, z;

	/** The pool that made this vector, or null for one made by create or acquire. */
	public ObjectPool factory;

	public static  Vec3 create(double x, double y, double z) {
		return new Vec3(x,y,z);
	}

	public static void resetCursor() {
		cursor = 0;
	}

	/**
	 * When the cursor has reached the pool size, a zero vector is appended first. For example,
	 * with 3 entries and cursor 3, the pool grows to 4 and entry 3 is returned holding the given
	 * coordinates.
	 */
	public static  Vec3 acquire( double x, double y, double z ) {
		if ( cursor >= pool.size() ) {
			pool.add( Vec3.create(0,0,0) );
		}
		return ((Vec3) pool.get( cursor++ )).set( x,y,z );
	}

	private Vec3( double x, double y, double z ) {
		// The literal -0 is the int 0, so each test matches both 0.0 and -0.0 and stores positive
		// zero.
		if(x == -0) x = 0;
		if(y == -0) y = 0;
		if(z == -0) z = 0;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3( ObjectPool pool, double x, double y, double z ) {
		this(x, y, z);
		this.factory = pool;
	}

	/**
	 * Reuses a pooled vector for new coordinates.
	 */
	public final void reinit( double x, double y, double z ) {
		set(x, y, z);
	}

	private Vec3 set( double x, double y, double z ) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public final Vec3 directionTo(Vec3 other) {
		return acquire(other.x - x, other.y - y, other.z - z);
	}
	public final Vec3 normalize() {
		double len;
		// Lengths below 0.0001 give a zero vector rather than dividing by a near-zero length.
		if((len = MathUtil4.sqrt(x * x + y * y + z * z)) < 0.0001) return acquire(0,0,0);
		return acquire(x / len, y / len, z / len);
	}

	public final Vec3 cross(Vec3 other) {
		return acquire(
			y * other.z - z * other.y,
			z * other.x - x * other.z,
			x * other.y - y * other.x
		);
	}

	public final Vec3 add(double dx, double dy, double dz) {
		return acquire(x + dx, y + dy, z + dz);
	}

	public final Vec3 subtract(Vec3 other) {
		return acquire(x - other.x, y - other.y, z - other.z);
	}

	/** The dot product with another vector. */
	public final double dotProduct(Vec3 other) {
		return this.x * other.x + this.y * other.y + this.z * other.z;
	}

	public final double distance(Vec3 other) {
		final double dx = other.x - x;
		final double dy = other.y - y;
		final double dz = other.z - z;
		return MathUtil4.sqrt(dx * dx + dy * dy + dz * dz);
	}
	public final double distanceSquared(Vec3 other) {
		final double dx = other.x - x;
		final double dy = other.y - y;
		final double dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public final double distanceSquared(double ox, double oy, double oz) {
		final double dx = ox - x;
		final double dy = oy - y;
		final double dz = oz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public final double length() {
		return MathUtil4.sqrt(x * x + y * y + z * z);
	}

	/**
	 * u is the fraction of the way from this point to point2. For x running from 0 to 10 and
	 * xTarget 4, u is 0.4. Null is returned when dx squared is under 1e-7, meaning x barely
	 * changes, or when u falls outside 0 to 1, meaning the target lies beyond the segment.
	 */
	public final Vec3 intersectX(Vec3 point2, double xTarget) {
		final double dx = point2.x - x;
		final double dy = point2.y - y;
		final double dz = point2.z - z;
		if(dx * dx < 1.0E-7F) return null;
		final double u = (xTarget - x) / dx;
		if(u < 0 || u > 1) return null;
		return acquire(x + dx * u, y + dy * u, z + dz * u);
	}

	/**
	 * Same steps as intersectX, solving for the fraction along y.
	 */
	public final Vec3 intersectY(Vec3 point2, double yTarget) {
		final double dx = point2.x - x;
		final double dy = point2.y - y;
		final double dz = point2.z - z;
		if(dy * dy < 1.0E-7F) return null;
		final double u = (yTarget - y) / dy;
		if(u < 0 || u > 1) return null;
		return acquire(x + dx * u, y + dy * u, z + dz * u);
	}

	/**
	 * Same steps as intersectX, solving for the fraction along z.
	 */
	public final Vec3 intersectZ(Vec3 point2, double zTarget) {
		final double dx = point2.x - x;
		final double dy = point2.y - y;
		final double dz = point2.z - z;
		if(dz * dz < 1.0E-7F) return null;
		final double u = (zTarget - z) / dz;
		if(u < 0 || u > 1) return null;
		return acquire(x + dx * u, y + dy * u, z + dz * u);
	}

	@Override
	public final String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}

	/**
	 * x is kept, and y and z are combined with MathUtil4's cos and sin of a. Both new values are
	 * computed before either field is written, so neither uses an updated coordinate.
	 */
	public final void rotateX(float a) {
		float cos = MathUtil4.cos(a);
		float sin = MathUtil4.sin(a);
		double _y = y * cos + z * sin;
		double _z = z * cos - y * sin;
		double _x = x;
		x = _x;
		y = _y;
		z = _z;
	}
	/**
	 * Same pattern as rotateX, but y is kept and x and z are mixed.
	 */
	public final void rotateY(float a) {
		float cos = MathUtil4.cos(a);
		float sin = MathUtil4.sin(a);
		double _x = x * cos + z * sin;
		double _z = z * cos - x * sin;
		double _y = y;
		x = _x;
		y = _y;
		z = _z;
	}



}
