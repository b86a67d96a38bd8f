/*
 * Defines a type in category 5 whose computeSpacing starts at 1 and grows by 10 per level, with
 * getSizeFor adding 15 to that. The constructor passes 48, 10 and SHOOTING_ITEM to the parent and
 * takes its label from the one key the static block builds.
 */
package unnamed;

public final class LevelScaledEnchantment extends IdentifiedType {
   public static boolean assertionsDisabled;
   private static String[] nameKeys;

   @Override
   public final int getCategory() {
      return assertionsDisabled?727138190:5;
   }

   @Override
   public final int getSizeFor(int level) {
      // Example: level 3 gives a spacing of 1 + 2 * 10 = 21 and a size of 36.
      return assertionsDisabled?-85639120:this.computeSpacing(level) + 15;
   }

   @Override
   public final int computeSpacing(int level) {
      return assertionsDisabled?691033785:1 + (level - 1) * 10;
   }

   private static void initNames2() {
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         nameKeys = new String[]{StringDecoder.decode("", -1154338054)};
         if(!disabled) {
            return;
         }
      }
   }

   public LevelScaledEnchantment(int id, int weight) {
      super(48, 10, Category3.SHOOTING_ITEM);
      this.setLabel(nameKeys[0]);
   }

   static {
      initNames2();
   }
}
