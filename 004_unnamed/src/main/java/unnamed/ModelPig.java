/*
 * Builds a humanoid model whose head is replaced with boxes chosen by texture height. Each frame
 * it lets the parent pose the body, then overwrites the arm angles so both arms reach forward,
 * with swing and idle sway.
 */
package unnamed;

public class ModelPig extends HumanoidModel2 {

	public ModelPig() {
		this(0f, 0f, false);
	}

	public ModelPig(float scale, float yOffset, boolean invertX) {

		// A true invertX selects a 64x32 texture instead of 64x64; yOffset only shifts the head's
		// rotation point.
		super(scale, 0f, 64, invertX ? 32 : 64);

		if (invertX) {

			// Shorter head box for the 32-pixel-high texture
			head = new ModelPart3(this, 0, 0);
			head.addBox(-4f, -10f, -4f, 8, 6, 8, scale);
			head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0F);

		} else {

			head = new ModelPart3(this);
			head.setRotationPoint(0.0F, 0f + yOffset, 0.0F);
			// Taller head from texture row 32, plus a small 2x4x2 box jutting forward to z -6.
			head.setTextureOffset(0, 32)
					.addBox(-4f, -10f, -4f, 8, 10, 8, scale);
			head.setTextureOffset(24, 32)
					.addBox(-1f, -3f, -6f, 2, 4, 2, scale);

		}

	}

	public int getPartCount() {
		return 10;
	}

	@Override
	public void drawBox(float limbSwing,
					   float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.drawBox(limbSwing,
				limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Opacity acts as swing progress here: at 0.5, sinSwing is 1 and the eased term is
		// sin(0.75π), about 0.707.
		float sinSwing = MathUtil3.sin(opacity * 3.1415927F);
		float sinEasedSwing = MathUtil3.sin((1.0F - (1.0F - opacity) * (1.0F - opacity)) * 3.1415927F);

		leftArm.rotateAngleY = 0f;
		rightArm.rotateAngleY = 0f;
		leftArm.rotateAngleZ = -(0.1f - sinSwing * 0.6f);
		rightArm.rotateAngleZ = 0.1f - sinSwing * 0.6f;

		// Both arms point straight forward, replacing the parent's pose.
		leftArm.rotateAngleX = -1.5707964F;
		rightArm.rotateAngleX = -1.5707964F;
		leftArm.rotateAngleX -= sinSwing * 1.2f - sinEasedSwing * 0.4f;
		rightArm.rotateAngleX -= sinSwing * 1.2f - sinEasedSwing * 0.4f;
		// Opposite signs make the idle sway mirror between arms.
		leftArm.rotateAngleY += MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
		rightArm.rotateAngleY -= MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
		leftArm.rotateAngleX += MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
		rightArm.rotateAngleX -= MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
	}

}
