/*
 * Adjusts arm rotations after the base model's animation, posing both arms at a fixed pitch and
 * adding a swing driven by swingProgress plus a small idle sway driven by ageInTicks.
 */
package unnamed;

public class SwingAnimation extends ModelBase {

    @Override
    public final void animate(final float limbSwing,
                              final float limbSwingAmount,
                              final float ageInTicks,
                              final float netHeadYaw,
                              final float headPitch,
                              final float scale) {
        super.animate(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);


        // Rises from 0 to 1 at progress 0.5 and returns to 0 at progress 1.
        float swingAngleY = MathUtil4.sin(this.swingProgress * 3.141593F);
        // Eases progress as 1-(1-p)^2 before the sine; at p=0.5 this is sin(0.75π), about 0.707.
        float swingAngleZ = MathUtil4.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * 3.141593F);
        this.leftArm.rotateAngleY = 0.0F;
        this.rightArm.rotateAngleY = 0.0F;
        // Left and right use opposite signs so the roll is mirrored; at rest it is -0.1 and 0.1.
        this.leftArm.rotateAngleZ = -(0.1F - swingAngleY * 0.6F);
        this.rightArm.rotateAngleZ = 0.1F - swingAngleY * 0.6F;
        // Both arms start from a pitch of -π/2 before the swing terms are subtracted.
        this.leftArm.rotateAngleX = -1.570796F;
        this.rightArm.rotateAngleX = -1.570796F;
        this.leftArm.rotateAngleX -= swingAngleY * 1.2F - swingAngleZ * 0.4F;
        this.rightArm.rotateAngleX -= swingAngleY * 1.2F - swingAngleZ * 0.4F;
        // The idle sway, at most about 0.1 in yaw and 0.05 in pitch, is mirrored between the arms.
        this.leftArm.rotateAngleY += MathUtil4.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.rotateAngleY -= MathUtil4.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.rotateAngleX += MathUtil4.sin(ageInTicks * 0.067F) * 0.05F;
        this.rightArm.rotateAngleX -= MathUtil4.sin(ageInTicks * 0.067F) * 0.05F;

    }
}
