package unnamed;

/** Directional constants. */
public class Directions {
  /** Index of the opposite direction for each direction, by ordinal. */
  public static final int[] OPPOSITE = {1, 0, 3, 2, 5, 4};
  /** Offset by ordinal: `[DOWN, UP, NORTH, SOUTH, WEST, EAST]` */
  public static final int[] X_OFFSET = {0, 0, 0, 0, -1, 1};
  /** Offset by ordinal: `[DOWN, UP, NORTH, SOUTH, WEST, EAST]` */
  public static final int[] Y_OFFSET = {-1, 1, 0, 0, 0, 0};
  /** Offset by ordinal: `[DOWN, UP, NORTH, SOUTH, WEST, EAST]` */
  public static final int[] Z_OFFSET = {0, 0, -1, 1, 0, 0};

  // Direction names
  public static final String[] NAMES = {"DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST"};
}
