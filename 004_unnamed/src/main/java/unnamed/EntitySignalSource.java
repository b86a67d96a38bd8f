/*
 * A pressure plate with only two states: the Dispatcher picks which entities in the sensing box
 * count, and any counted entity that doesn't ignore the plate gives full signal 15. A weight maps
 * to meta 1 or 0, and meta 1 maps back to power 15.
 */
package unnamed;

import java.util.List;

public class EntitySignalSource extends BasePressurePlate {
   private Dispatcher dispatcher;
   
   protected EntitySignalSource(final int i, final String s, final Material sourceInfo, final Dispatcher dispatcher) {
      super(i, s, sourceInfo);
      this.dispatcher = dispatcher;
   }
   
   @Override
   protected int getMetaFromWeight(final int n) {
      // Any positive weight, such as 3 or 15, becomes meta 1, and 0 becomes meta 0.
      return (n > 0) ? 1 : 0;
   }
   
   @Override
   protected int getPowerFromMeta(final int n) {
      return (n == 1) ? 15 : 0;
   }
   
   // Full signal when any selected target in the sensing box does not ignore the plate
   @Override
   protected int getSignalFromTargets(final World2 world, final int x, final int y, final int z) {
      List targets = null;
      if (this.dispatcher == Dispatcher.everything) {
         targets = world.getEntitiesExcluding(null, this.getSensingBox(x, y, z));
      }
      if (this.dispatcher == Dispatcher.mobs) {
          targets = world.getEntitiesOfType(LivingEntity3.class, this.getSensingBox(x, y, z));
      }
      if (this.dispatcher == Dispatcher.players) {
      	targets = world.getEntitiesOfType(PlayerEntity.class, this.getSensingBox(x, y, z));
      }
      if (!targets.isEmpty()) {
         // The loop stops at the first entity that doesn't ignore the plate, so later entities are
         // never checked.
         for (final Entity4 entity : (List<Entity4>) targets) {
            if (!entity.ignoresPressurePlate()) {
               return 15;
            }
         }
      }
      return 0;
   }
}
