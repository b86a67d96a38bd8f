/*
 * Subclass of TargetChaseTask that passes its arguments to the matching superclass constructor and
 * then calls setValue(3). Only the four-argument form is public.
 */
package unnamed;

public final class ParticleSpawner extends TargetChaseTask {
     private ParticleSpawner(LivingEntity3 entity, Class targetClass, float firstFactor) {
          super(entity, targetClass, firstFactor);
          this.setValue(3);
     }

     public ParticleSpawner(LivingEntity3 entity, Class targetClass, float firstFactor, float secondFactor) {
          super(entity, targetClass, firstFactor, secondFactor);
          this.setValue(3);
     }
}
