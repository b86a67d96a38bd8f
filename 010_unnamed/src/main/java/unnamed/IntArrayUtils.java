/*
 * Declares a static int array; reset and the static initializer only test a flag, changing
 * nothing.
 */
package unnamed;

public final class IntArrayUtils {
   
   private static int[] buffer;
   private static boolean assertionsOff;

   public static void reset(int[] values) {
      if(!assertionsOff) {
         ;
      }

   }

   public IntArrayUtils() {
   }

   static {
      if(!assertionsOff) {
         ;
      }

   }
}
