/*
 * Renders chickens by handing off to the LivingEntityRenderer body rendering. It also works out a
 * wing-flap value blended between the previous and current tick. When the static
 * assertionsDisabled flag is set, nothing is drawn and the flap value is 0.
 */
package unnamed;

public final class ChickenRenderer extends LivingEntityRenderer {
   public static boolean assertionsDisabled;

   public ChickenRenderer(Renderer2 manageIn, float shadowSize) {
      super(manageIn, shadowSize);
   }

   /**
    * Blends rotation and flap linearly by partialTicks, then returns (sin(rotation)+1)·flap, a
    * value from 0 to twice the flap. For example, prevFlap 0, flap 1, partialTicks 0.5 and
    * rotation 0 give (0+1)·0.5 = 0.5.
    */
   @Override
   protected final float getPartialAge(LivingEntity3 entitylivingbaseIn, float partialTicks) {
      if(!assertionsDisabled) {
         float wingRotation = ((ChickenEntity)entitylivingbaseIn).prevWingRotation + (((ChickenEntity)entitylivingbaseIn).wingRotation - ((ChickenEntity)entitylivingbaseIn).prevWingRotation) * partialTicks;
         float flapProgress = ((ChickenEntity)entitylivingbaseIn).prevFlapProgress + (((ChickenEntity)entitylivingbaseIn).flapProgress - ((ChickenEntity)entitylivingbaseIn).prevFlapProgress) * partialTicks;
         return (MathUtil3.sin(wingRotation) + 1.0F) * flapProgress;
      } else {
         return 0.0F;
      }
   }

   @Override
   public final void doRender(Entity4 entity, double x, double y, double z, float entityYaw, float partialTicks) {
      if(!assertionsDisabled) {
         renderAt((ChickenEntity)entity, x, y, z, entityYaw, partialTicks);
      }
   }

   /**
    * Computes the same interpolated flap value as getPartialAge, taking a ChickenEntity directly.
    */
   private static float interpolate(ChickenEntity chickenIn, float partialTicks) {
      if(!assertionsDisabled) {
         float wingRotation = chickenIn.prevWingRotation + (chickenIn.wingRotation - chickenIn.prevWingRotation) * partialTicks;
         float flapProgress = chickenIn.prevFlapProgress + (chickenIn.flapProgress - chickenIn.prevFlapProgress) * partialTicks;

         return (MathUtil3.sin(wingRotation) + 1.0F) * flapProgress;
      } else {
         return 0.0F;
      }
   }

   @Override
   public final void renderEntityBody(LivingEntity3 entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
      if(!assertionsDisabled) {
         renderAt((ChickenEntity)entityIn, x, y, z, entityYaw, partialTicks);
      }

   }

   private void renderAt(ChickenEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
      if(!assertionsDisabled) {
         super.renderEntityBody(entity, x, y, z, entityYaw, partialTicks);
      }
   }
}
