package unnamed;

public class Point3 {
	public final int x;
	public final int y;
	public final int z;
	public final int key;
	int index = -1;

	float fx;
	float fy;
	float fz;

	Point3 link;

	public boolean flag = false;
	
	public Point3(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// Packs the three coordinates into 10-bit slots
		this.key = x | y << 10 | z << 20;
	}

	public float distanceTo(Point3 point) {
		float dx = point.x - this.x;
		float dy = point.y - this.y;
		float dz = point.z - this.z;
		return MathUtil3.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public boolean equals(Object other) 
	{
		return ((Point3)other).key == key;
	}

	/**
	 * The hash is just the key, which doesn't have collisions unless values are out of bounds 2^10.
	 */
	@Override
	public int hashCode() {
		return key;
	}
	
	
	/**
	 * Index starts at -1, so this stays false until one is assigned.
	 */
	public boolean hasIndex() {
		return index >= 0;
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
