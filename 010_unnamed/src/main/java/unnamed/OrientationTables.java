/*
 * Constant lookup tables that map a direction or face number to another direction, a face, or one
 * component of a unit step.
 */
package unnamed;

public final class OrientationTables {

	public static int variant;
	public static final int oppositeFaces[] = { 3, 4, 2, 5 };
	public static final int rotateBack6[] = { -1, -1, 2, 0, 1, 3 };
	public static final int turnRight[] = { 2, 3, 0, 1 };
	public static final int rotateForward[] = { 1, 2, 3, 0 };
	/**
	 * Paired with dirSignB, direction 0 steps by (1, 0), 1 by (0, -1), 2 by (-1, 0) and 3 by (0,
	 * 1).
	 */
	public static final int dirSignA[] = { 1, 0, -1, 0 };
	public static final int dirSignB[] = { 0, -1, 0, 1 };

	public static final int rotationTables[][] = {
			{ 1, 0, 3, 2, 5, 4 },
			{ 1, 0, 5, 4, 2, 3 },
			{ 1, 0, 2, 3, 4, 5 },
			{ 1, 0, 4, 5, 3, 2 } };
	private static int buffer[];
	private static boolean assertionsOff;
}
