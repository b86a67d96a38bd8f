/*
 * Floors a double, since a cast rounds negatives up: -1.5 becomes -2.
 */
package unnamed;

public final class MathUtil2 {
   private static int floor(double value) {
      int truncated = (int)value;
      return value >= (double)truncated ? truncated : truncated - 1;
   }
}
