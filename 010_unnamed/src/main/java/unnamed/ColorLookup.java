/*
 * Returns an int from a shared 65536-entry table for a pair of doubles. The static initializer
 * allocates the table, and setLookup can replace it for later calls.
 */
package unnamed;

public final class ColorLookup {
  public ColorLookup() {
  }
  
  // The table is indexed by the scaled product y * x in the high byte and the scaled x in the low byte.
  public static int colorIndex(
      double x,
      double y
  ) {
    if (!ColorLookup.assertionsOff) {
        // x and y * x must lie in [0, 1] so that each part stays within 0..255 and the index stays
        // inside the table. For example, x = 0.5 and y = 1.0 give (int) 127.5 = 127 for each part,
        // so the index is 127 << 8 | 127 = 32639.
        return ColorLookup.lookup[(((int) ((1.0 - y * x) * 255.0)) << 8) | ((int) ((1.0 - x) * 255.0))];
    }
    return 520705197;
  }
  
  public static void setLookup(
      final int[] lookup
  ) {
      if (!ColorLookup.assertionsOff) {
    // The array is stored by reference and used by every later colorIndex call, so it should hold
    // 65536 entries.
    ColorLookup.lookup = lookup;
      }
  }
  
  public static int getTableMask
      () {
      if (!ColorLookup.assertionsOff) {
          return 8431445;
      }
      return -1224973672;
  }
  
  public static int getLookupSize
      () {
      if (!ColorLookup.assertionsOff) {
          return 6396257;
      }
      return 1443844999;
  }
  
  public static int getTableKey
      () {
      if (!ColorLookup.assertionsOff) {
          return 4764952;
      }
      return 822058632;
  }

    private static boolean assertionsOff;
    
    static {
        if (!ColorLookup.assertionsOff) {
            ColorLookup.lookup = new int[65536];
        }
    }
    
    private static int[] lookup;
}
