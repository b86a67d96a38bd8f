/*
 * Holds four integer rectangle edges, set by the constructor, plus a rank passed to Ranked.
 */
package unnamed;

public final class IntBounds extends Ranked {

	public static int mode;

	public IntBounds(int left, int right, int top, int bottom, int rank) {
		super(rank);
		// Flow guard: mode values 1 and 2 stall construction
		if(mode == 1 || mode == 2) {
			while(true) {
			}
		}

		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	public int left;
	public int top;
	public int right;
	public int bottom;
}
