package unnamed;

/**
 * The humanoid model of the walking dead (and, through BodyModel, the thin-limbed archer): both
 * arms held out straight ahead, rising and drifting apart with the swing of an attack, with a
 * slow sway as the ticks go by.
 */
public class ZombieModel extends HumanoidModel2 {

    public ZombieModel() {
        super();
    }

    @Override
    public void drawBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        super.drawBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        // opacity is the model's swing progress (0 to 1 over an attack)
        float swing = MathUtil3.sin(this.opacity * 3.1415927F);
        float lift = MathUtil3.sin((1.0F - (1.0F - this.opacity) * (1.0F - this.opacity)) * 3.1415927F);
        this.rightArm.rotateAngleZ = 0.0F;
        this.leftArm.rotateAngleZ = 0.0F;
        this.rightArm.rotateAngleY = -(0.1F - swing * 0.6F);
        this.leftArm.rotateAngleY = 0.1F - swing * 0.6F;
        this.rightArm.rotateAngleX = -1.5707964F - swing * 1.2F + lift * 0.4F;
        this.leftArm.rotateAngleX = -1.5707964F - swing * 1.2F + lift * 0.4F;
        float sway = MathUtil3.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        float bob = MathUtil3.sin(ageInTicks * 0.067F) * 0.05F;
        this.rightArm.rotateAngleZ += sway;
        this.leftArm.rotateAngleZ -= sway;
        this.rightArm.rotateAngleX += bob;
        this.leftArm.rotateAngleX -= bob;
    }
}
