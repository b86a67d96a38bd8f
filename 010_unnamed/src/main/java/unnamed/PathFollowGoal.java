/*
 * Goal that targets whatever the mob's master entity is riding. isComplete asks the mob, through
 * getSoundPitch, whether to act, looks up the master with findEntry, stores that entity's
 * getVehicle2 result in target and returns isValidTarget on it. onStart then hands the stored
 * target to the mob before running the base start, so it depends on isComplete having run first.
 */
package unnamed;

public final class PathFollowGoal extends ActionBase {
   private AbstractDataNode mob;
   public static int flowState;
   private LivingEntity3 target;
   // Guard flag; while it is false every method takes its normal path.
   public static boolean disabled;

   @Override
   public final void onStart() {
      boolean skip = disabled;
      if(!skip) {
         this.mob.setTarget(this.target);
         if(!skip) {
            super.onStart();
            if(!skip) {
               return;
            }
         }
      }
   }

   @Override
   public final boolean isComplete() {
      boolean skip = disabled;
      if(!skip) {
         int state = PathFollowGoal.flowState;
         if(!skip) {
            // A false answer ends the check before any lookup, leaving the previous target in
            // place.
            if(!this.mob.getSoundPitch()) {
               if(!skip) {
                  return false;
               }
            } else if(!skip) {
               LivingEntity3 master;
               LivingEntity3 checked = master = this.mob.findEntry();
               // Fails when there is no master entity.
               try {
                  checked.getClass();
               } catch (NullPointerException e) {
                  if(!skip) {
                     return false;
                  }
                  return false;
               }

               if(!skip) {
                  this.target = master.getVehicle2();
                  if(!skip) {
                     return isValidTarget(this.target, false);
                  }
               }
            }
         }
      }

      return false;
   }

   public PathFollowGoal(AbstractDataNode mob) {
      super(mob, 32.0F, false);
      this.mob = mob;
      this.setValue(1);
   }
}
