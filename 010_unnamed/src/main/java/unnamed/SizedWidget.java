/*
 * Sets up a widget type with fixed values 19, 5 and EFFECT_DEFINITION, and sizes it by level; each
 * override returns a fixed number instead when assertionsDisabled is set.
 */
package unnamed;

public final class SizedWidget extends IdentifiedType {
   public static boolean assertionsDisabled;
   private static String[] strings = new String[]{StringDecoder.decode("", -32456451)};

   protected SizedWidget(int first, int second) {
      super(19, 5, Category3.EFFECT_DEFINITION);
      this.setLabel(strings[0]);
   }

   @Override
   public final int getCategory() {
      return !assertionsDisabled?2:-267525079;
   }

   @Override
   public final int computeSpacing(int level) {
      if(!assertionsDisabled) {
         // e.g. level 3 gives 5 + 20 * 2 = 45.
         return 5 + 20 * (level - 1);
      }
      return 695210997;
   }

   @Override
   public final int getSizeFor(int level) {
      if(!assertionsDisabled) {
         // Adds 50 to the superclass spacing, not to the override above.
         return super.computeSpacing(level) + 50;
      }
      return -1740576968;
   }
}
