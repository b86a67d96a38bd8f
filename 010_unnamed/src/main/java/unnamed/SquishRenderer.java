/*
 * Draws a hover-attacking entity with a Blaze model, squashing it vertically and widening it
 * horizontally as its interpolated attack counter rises, then resets the draw colour to opaque
 * white. Both scaling methods share the same formula and do nothing while the static assertionsOff
 * flag is set.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class SquishRenderer extends LivingEntityRenderer {
   public SquishRenderer() {
      super(new BlazeModel(), 0.5F);
   }

   @Override
   protected final void preRenderScale(LivingEntity3 living, float partialTicks) {
      if (assertionsOff) {
         return;
      }

      int mode = renderMode;
      HoverAttackerEntity hovering = (HoverAttackerEntity)living;
      // This lerps between prevAttackCounter and attackCounter by partialTicks; dividing by 20
      // maps a counter of 20 to a squish of 1. Negative values are clamped to 0.
      float lerpedAttack = (hovering.attackCounter - hovering.prevAttackCounter) * partialTicks;
      float squishAmount = (hovering.prevAttackCounter + lerpedAttack) / 20.0F;
      if (squishAmount < 0.0F) {
         squishAmount = 0.0F;
      }

      // At squish 0 the curve is 1, giving scale 4.5 on every axis. At squish 1 it is 1/(2+1)=1/3,
      // so Y is (1/3+8)/2≈4.17 and X/Z is (8+3)/2=5.5.
      float amplityCurve = 1.0F / (squishAmount * squishAmount * squishAmount * squishAmount * squishAmount * 2.0F + 1.0F);
      float Y_scale = (amplityCurve + 8.0F) / 2.0F;
      if (mode != 0) {
         switch(mode) {
         case 0:
         case 1:
         case 2:
         case 3:
            // modes 1 to 3 never return
            while (true) {
            }
         default:
            break;
         }
      }

      float X_Z_scale = (8.0F + 1.0F / amplityCurve) / 2.0F;
      GL11.glScalef(X_Z_scale, Y_scale, X_Z_scale);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Applies the same scale as preRenderScale to an entity that is already typed.
    */
   private static void applySquish(HoverAttackerEntity hovering, float partialTicks) {
      if (assertionsOff) {
         return;
      }

      int mode = renderMode;
      float lerpedAttack = (hovering.attackCounter - hovering.prevAttackCounter) * partialTicks;
      float squishAmount = (hovering.prevAttackCounter + lerpedAttack) / 20.0F;
      if (squishAmount < 0.0F) {
         if (mode != 0) {
            switch(mode) {
            case 0:
            case 1:
            case 2:
            case 3:
               // modes 1 to 3 never return
               while (true) {
               }
            default:
               break;
            }
         }

         squishAmount = 0.0F;
      }

      float amplityCurve = 1.0F / (squishAmount * squishAmount * squishAmount * squishAmount * squishAmount * 2.0F + 1.0F);
      float Y_scale = (amplityCurve + 8.0F) / 2.0F;
      float X_Z_scale = (8.0F + 1.0F / amplityCurve) / 2.0F;
      GL11.glScalef(X_Z_scale, Y_scale, X_Z_scale);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static int renderMode;
   public static boolean assertionsOff;
}
