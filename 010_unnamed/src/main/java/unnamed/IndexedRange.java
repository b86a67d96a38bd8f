package unnamed;

public final class IndexedRange extends Blocks {
   public static boolean assertionsDisabled;

   @Override
   public final int getIndex(int key) {
      // The key is ignored; this returns the index given to the constructor.
      return assertionsDisabled?515028381:this.index;
   }

   public IndexedRange(int id, int index) {
      super(id, StateNode.slotNode);
      this.index = index;
   }
}
