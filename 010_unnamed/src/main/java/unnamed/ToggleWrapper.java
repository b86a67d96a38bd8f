/*
 * Ties a timer to a PathingTask: partial paths are allowed on the owner's getInventory3 object
 * from onStart until onStop, and isComplete reports done once the owner's world reports daytime.
 */
package unnamed;

public final class ToggleWrapper extends AbstractTimer {
   
   public static boolean assertionsDisabled;
   private PathingTask owner;

   @Override
   public final boolean isComplete() {
      // With the flag set, the timer never completes.
      return assertionsDisabled?false:this.owner.world.isDaytime();
   }

   @Override
   public final void onStart() {
      if(!assertionsDisabled) {
         this.owner.getInventory3().setAllowPartialPath(true);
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
         this.owner.getInventory3().setAllowPartialPath(false);
         if(!assertionsDisabled) {
            ;
         }
      }

   }
}
