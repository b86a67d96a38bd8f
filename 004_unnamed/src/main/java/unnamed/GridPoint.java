/*
 * Holds an integer grid coordinate that hashes by packing both ints into one long, and gives
 * centers of 16-unit cells.
 */
package unnamed;

public class GridPoint {
	public final int x,  y;
	public GridPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public static long pack(int x, int y) {
		// Masking stops a negative x from sign-extending into the y half.
		return (x&0xFFFFFFFFL) | ((y&0xFFFFFFFFL)<<32);
	}
	@Override
	public int hashCode() {
		long c = pack(x, y);
		return (int) (c^(c>>32));
	}
	@Override
	public boolean equals(Object o) {
		GridPoint m = (GridPoint) o;
		return (m.x == x && m.y == y);
	}
	
	public int centerX() {
		// Scales by 16 and adds 8, so x=2 gives 40.
		return (x<<4)+8;
	}
	
	public int centerY() {
		return (y<<4)+8;
	}
	
	public IntVector3 box(int y) {
		return new IntVector3(centerX(), y, centerY());
	}
	
	
	@Override
	public String toString() {
		return "[" + x + ", " + y + "]";
	}
}
