/*
 * Block subtype whose constructor picks mask and resistance from two four-entry tables by index.
 */
package unnamed;

public final class ItemArmor extends Block {

   private static final int[] sideOffsets = new int[]{3, 8, 6, 3};
   private static final int[] sideMasks = new int[]{11, 16, 15, 13};
   public final int index;
   public final int mask;
   public final int depth;
   private int bits;


   public ItemArmor(int id, int shift, int depth, int index) {
      super(id);
      this.index = index;
      this.depth = depth;
      this.mask = sideOffsets[index];
      // Multiplication binds before the shift: index 0, shift 1 gives 11*3 = 33, then 66; an index
      // outside 0 to 3 throws.
      this.resistance = sideMasks[index] * 3 << shift;
      this.hardness = 1;
   }
}
