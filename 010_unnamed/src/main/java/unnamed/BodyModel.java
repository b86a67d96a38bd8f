/*
 * Builds a ZombieModel variant with thin limbs: each arm and leg is a 2×12×2 box. Arms take
 * texture offset 40,16 and legs 0,16, and the left limbs mirror the right ones. drawBox forces the
 * sneaking pose before the superclass renders.
 */
package unnamed;

public final class BodyModel extends ZombieModel {
   public static int trap;
   public static boolean assertionsDisabled;

   public BodyModel() {
      super();
      this.rightArm = new ModelPart3(this, 40, 16);
      // An origin of -1 on x and z centres the 2-wide box on its pivot. Arms pivot 5 units either
      // side at height 2, and legs 2 units either side at height 12.
      this.rightArm.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
      this.rightArm.setPosition(-5.0F, 2.0F, 0.0F);
      this.leftArm = new ModelPart3(this, 40, 16);
      this.leftArm.mirror = true;
      this.leftArm.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
      this.leftArm.setPosition(5.0F, 2.0F, 0.0F);
      this.rightLeg = new ModelPart3(this, 0, 16);
      if(trap >= 1 && trap <= 7) {
         // these trap values never return
         while(true) {
         }
      }

      this.rightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
      this.rightLeg.setPosition(-2.0F, 12.0F, 0.0F);
      this.leftLeg = new ModelPart3(this, 0, 16);
      this.leftLeg.mirror = true;
      this.leftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
      this.leftLeg.setPosition(2.0F, 12.0F, 0.0F);
   }

   @Override
   public final void drawBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
      if(!assertionsDisabled) {
         this.isSneaking = true;
         super.drawBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
      }

   }
}
