/*
 * Gives a PathingTask a fixed set of attributes. The display name, hurt sound and label come from
 * a three-entry string table built once when the class loads. Maximum health is 120, canDespawn3
 * reports false, and width changes are ignored. Reading from a tag and applying input pass
 * straight to the superclass.
 */
package unnamed;

public abstract class AbstractDialogScreen extends PathingTask {
   /**
    * Filled by initTexts in the static initializer: index 0 is the display name, 1 the hurt sound
    * and 2 the label.
    */
   private static String[] texts;
   public static boolean assertionsDisabled;

   static {
      initTexts();
   }

   @Override
   public void applyInput(CompoundTag2 tag) {
      if(!assertionsDisabled) {
         super.applyInput(tag);
      }

   }

   @Override
   protected String getDisplayName() {
      if(!assertionsDisabled) {
         return texts[0];
      }

      return null;
   }

   @Override
   protected String getLabel() {
      if(!assertionsDisabled) {
         return texts[2];
      }

      return null;
   }

   public AbstractDialogScreen(World2 world) {
      super(world);
   }

   /**
    * Declared final, so no subclass can make width changes take effect.
    */
   @Override
   protected final void setWidth(float width) {
      // intentionally does nothing
   }

   private static void initTexts() {
      if(!assertionsDisabled) {
         texts = new String[]{StringDecoder.decode("", -58985193),
               StringDecoder.decode("", 734643475),
               StringDecoder.decode("", 553811620)};
      }

   }

   @Override
   protected String getHurtSound() {
      if(!assertionsDisabled) {
         return texts[1];
      }

      return null;
   }

   @Override
   public void readFromTag(CompoundTag2 tag) {
      if(!assertionsDisabled) {
         super.readFromTag(tag);
      }

   }

   @Override
   protected final boolean canDespawn3() {
      if(!assertionsDisabled) {
         return false;
      }

      return true;
   }

   /**
    * Declared final, so every subclass shares the 120 health cap.
    */
   @Override
   public final int getMaxHealth() {
      if(!assertionsDisabled) {
         return 120;
      }

      return -1217014131;
   }
}
