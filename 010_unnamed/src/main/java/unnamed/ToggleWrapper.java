package unnamed;

public final class ToggleWrapper extends AbstractTimer {
   
   public static boolean assertionsDisabled;
   private PathingTask owner;

   @Override
   public final boolean isComplete() {
      return assertionsDisabled?false:this.owner.world.isActive();
   }

   @Override
   public final void onStart() {
      if(!assertionsDisabled) {
         this.owner.getController().setEnabled(true);
         if(!assertionsDisabled) {
            ;
         }
      }

   }

   public ToggleWrapper(PathingTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onStop() {
      if(!assertionsDisabled) {
         this.owner.getController().setEnabled(false);
         if(!assertionsDisabled) {
            ;
         }
      }

   }
}
