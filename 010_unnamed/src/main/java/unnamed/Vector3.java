/*
 * A three-component double vector with arithmetic, in-place rotation, distances and the crossing
 * of a segment with an axis-aligned plane. Every method that returns a new vector, except create,
 * takes it from a static pool through obtain instead of allocating. Those results are overwritten
 * once resetPool or clearPool rewinds the pool, so callers must not keep them across a reset. Of
 * the rotation methods, rotateX and rotateY change this vector in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Vector3 {

	public double x, y, z;

	private Vector3(double x, double y, double z) {
		// store negative zero as plain zero
		if (x == -0.0) {
			x = 0.0;
		}
		if (y == -0.0) {
			y = 0.0;
		}
		if (z == -0.0) {
			z = 0.0;
		}
		set(x, y, z);
	}

	private Vector3 set(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public static Vector3 create(double x, double y, double z) {
		return new Vector3(x, y, z);
	}

	public double length() {
		return MathUtil3.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
	}

	public Vector3 cross(Vector3 v) {
		// Standard cross product; for example (1,0,0) cross (0,1,0) gives (0*0-0*1, 0*1-1*0,
		// 1*1-0*0) = (0,0,1).
		return Vector3.obtain(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	/**
	 * Rotates about the Y axis in place; with theta = pi/2, (1,0,0) becomes (1*0+0*1, 0, 0*0-1*1)
	 * = (0,0,-1).
	 */
	public void rotateY(float theta) {
		double sin = MathUtil3.sin(theta);
		double cos = MathUtil3.cos(theta);
		double x1 = x * cos + z * sin;
		double y1 = y;
		double z1 = z * cos - x * sin;
		x = x1;
		y = y1;
		z = z1;
	}

	/**
	 * Rotates about the X axis in place, leaving x unchanged; with theta = pi/2, (0,1,0) becomes
	 * (0,0,-1).
	 */
	public void rotateX(float theta) {
		double sin = MathUtil3.sin(theta);
		double cos = MathUtil3.cos(theta);
		double x1 = x;
		double y1 = y * cos + z * sin;
		double z1 = z * cos - y * sin;
		x = x1;
		y = y1;
		z = z1;
	}

	@Override
	public String toString() {
		// The four labels sit before x, between the components, and after z.
		return new StringBuilder(labels[0]).append(x).append(labels[1]).append(y).append(labels[2]).append(z)
				.append(labels[3]).toString();
	}

	public Vector3 subtract(Vector3 v) {
		// Computes v minus this, which is the vector from this point to v.
		return Vector3.obtain(v.x - x, v.y - y, v.z - z);
	}

	public Vector3 normalize() {
		double mag = MathUtil3.sqrt(x * x + y * y + z * z);
		// Magnitudes below 1E-4 yield a zero vector rather than dividing by a near-zero length.
		if (mag < 1E-4) {
			return Vector3.obtain(0, 0, 0);
		} else {
			return Vector3.obtain(x / mag, y / mag, z / mag);
		}
	}
	
	public double distance(Vector3 v){
		double dx, dy, dz;
		dx = v.x - this.x;
		dy = v.y - this.y;
		dz = v.z - this.z;
		return MathUtil3.sqrt(dx*dx + dy*dy + dz*dz);
	}
	
	public double distanceSquared(double x2, double y2, double z2){
		double dx, dy, dz;
		dx = x2 - this.x;
		dy = y2 - this.y;
		dz = z2 - this.z;
		return dx*dx + dy*dy + dz*dz;
	}
	
	public double distanceSquared(Vector3 v){
		double dx, dy, dz;
		dx = v.x - this.x;
		dy = v.y - this.y;
		dz = v.z - this.z;
		return dx*dx + dy*dy + dz*dz;
	}
	
	
	public double dot(Vector3 v){
		return this.x * v.x + this.y * v.y + this.z * v.z;
	}
	
	/**
	 * Finds where the segment from this to b has the given x, using t = (x - a.x) / (b.x - a.x);
	 * for a.x=0, b.x=4 and x=1, t is 0.25. It returns null if the squared x span is under 1E-7 or
	 * if t is outside 0..1.
	 */
	public Vector3 intersectX(Vector3 b, double x) {
		Vector3 a = this;
		double bax = b.x - a.x;
		if (bax * bax < 1.0E-7F) {
			return null;
		}
		double baa = b.y - a.y;
		double baaa = b.z - a.z;
		double baaaa = (x - a.x) / bax;
		return baaaa < 0 || baaaa > 1 ? null : Vector3.obtain(a.x + bax * baaaa, a.y + baa * baaaa, a.z + baaa * baaaa);
	}

	/**
	 * The same as intersectX, but it solves along y.
	 */
	public Vector3 intersectY(Vector3 b, double y) {
		Vector3 a = this;
		double bax = b.x - a.x;
		double baa = b.y - a.y;
		if (baa * baa < 1.0E-7F) {
			return null;
		}
		double baaa = b.z - a.z;
		double baaaa = (y - a.y) / baa;
		return baaaa < 0 || baaaa > 1 ? null : Vector3.obtain(a.x + bax * baaaa, a.y + baa * baaaa, a.z + baaa * baaaa);
	}

	/**
	 * The same as intersectX, but it solves along z.
	 */
	public Vector3 intersectZ(Vector3 b, double z) {
		Vector3 a = this;
		double bax = b.x - a.x;
		double baa = b.y - a.y;
		double baaa = b.z - a.z;
		if (baaa * baaa < 1.0E-7F) {
			return null;
		}
		double baaaa = (z - a.z) / baaa;
		return baaaa < 0 || baaaa > 1 ? null : Vector3.obtain(a.x + bax * baaaa, a.y + baa * baaaa, a.z + baaa * baaaa);
	}

	public Vector3 add(double x2, double y2, double z2) {
		Vector3 v = this;
		return Vector3.obtain(v.x + x2, v.y + y2, v.z + z2);
	}

	// reusable instances handed out by obtain until the pool is reset
	private static List pool;
	private static int poolIndex;

	public static void clearPool() {
		// This also drops every pooled instance, so later calls to obtain allocate afresh.
		pool.clear();
		poolIndex = 0;
	}

	public static void resetPool() {
		// This only rewinds the index, so the vectors handed out earlier are overwritten by the
		// next calls to obtain.
		poolIndex = 0;
	}

	public static Vector3 obtain(double x, double y, double z) {
		// The pool grows by one instance when the index reaches its size. Values are written
		// through set, so the constructor's negative-zero handling does not apply to them.
		if (poolIndex >= pool.size()) {
			pool.add(create(0, 0, 0));
		}
		return ((Vector3) pool.get(poolIndex++)).set(x, y, z);
	}

	static {
		pool = new ArrayList();
		poolIndex = 0;
	}

	private static java.lang.String[] labels = {StringDecoder.decode("", -613659224),
			StringDecoder.decode("", 703737224),
			StringDecoder.decode("", 65719179),
			StringDecoder.decode("", -701432811)};
	public static int state;

}
