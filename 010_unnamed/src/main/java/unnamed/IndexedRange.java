/*
 * Block type on StateNode.slotNode that, while assertionsDisabled is false, reports its
 * constructor's texture index for every side key.
 */
package unnamed;

public final class IndexedRange extends Blocks {
   public static boolean assertionsDisabled;

   @Override
   public final int getTextureForSide(int key) {
      return assertionsDisabled?515028381:this.blockIndexInTexture;
   }

   public IndexedRange(int id, int index) {
      super(id, StateNode.slotNode);
      this.blockIndexInTexture = index;
   }
}
