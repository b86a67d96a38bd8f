/*
 * Abstract block base that passes its two constructor forms on to Blocks and offers a static
 * helper that keeps the two lowest bits of an int.
 */
package unnamed;

public abstract class IndexedSlotBase extends Blocks {
   public static boolean debugOff;

   /**
    * Masks with 3, giving 0 to 3: 6 gives 2, and -1 gives 3 because the mask works on two's
    * complement bits.
    */
   public static int lowBits(int i) {
      if (!debugOff) {
         return i & 3;
      } else {
         return 1205728095;
      }
   }

   protected IndexedSlotBase(int index, StateNode stateNode) {
      super(index, stateNode);
   }

   protected IndexedSlotBase(int index, int textureSlot, StateNode stateNode) {
      super(index, textureSlot, stateNode);
   }
}
