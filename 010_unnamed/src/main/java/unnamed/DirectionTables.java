/*
 * Lookup tables for the six faces, numbered 0 to 5: each face's opposite and its unit step on x, y
 * and z. Unset entries stay zero, which also gives face 1 opposite 0.
 */
package unnamed;

public final class DirectionTables {
	public static final int[] yOffsets;
	public static final int[] oppositeFaces;
	public static final int[] zOffsets;
	public static final int[] xOffsets;

	static {
		oppositeFaces = new int[6];
		oppositeFaces[0] = 1;
		oppositeFaces[2] = 3;
		oppositeFaces[3] = 2;
		oppositeFaces[4] = 5;
		oppositeFaces[5] = 4;
		zOffsets = new int[6];
		zOffsets[4] = -1;
		zOffsets[5] = 1;
		xOffsets = new int[6];
		xOffsets[0] = -1;
		xOffsets[1] = 1;
		yOffsets = new int[6];
		yOffsets[2] = -1;
		yOffsets[3] = 1;
	}
}
