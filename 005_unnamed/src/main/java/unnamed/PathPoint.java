package unnamed;

public class PathPoint {
	
	public final int x, y, z, packed;
	int index = -1;
	
	float offsetX, offsetY, offsetZ;
	
	PathPoint parent;
	
	public boolean dirty = false;
	
	public PathPoint(int x, int y, int z) {
		// Each coordinate must fit in 0..1023, or the bits overlap: y=1024 packs the same as z=1,
		// and equals would then match different positions.
		this.x = x; this.y = y; this.z = z;
		// We pack the 3D position into a single number,
		// 10 bits per axis.
		packed = x | (y << 10) | (z << 20);
	}

	public float distanceTo(PathPoint o) {
		float dx = o.x - x;
		float dy = o.y - y;
		float dz = o.z - z;
		return MathUtil.sqrt(dx*dx + dy*dy + dz*dz);
	}

	@Override
	public boolean equals(Object o) {
		return ((PathPoint)o).packed == packed;
	}
	
	@Override
	public int hashCode() {
		return packed;
	}
	
	public boolean isValid() {
		return index >= 0;
	}
	
	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
