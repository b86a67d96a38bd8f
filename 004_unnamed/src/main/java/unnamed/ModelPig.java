package unnamed;

public class ModelPig extends ModelBase {

	public ModelPig() {
		this(0f, 0f, false);
	}

	public ModelPig(float scale, float yOffset, boolean invertX) {

		// invertX picks a 32-pixel-high texture. The other layout needs 64 because its boxes sit
		// at v=32.
		super(scale, 0f, 64, invertX ? 32 : 64);

		if (invertX) {

			// Shorter head box for the 32-pixel-high texture
			body = new ModelRenderer(this, 0, 0);
			body.addBox(-4f, -10f, -4f, 8, 6, 8, scale);
			body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0F);

		} else {

			body = new ModelRenderer(this);
			body.setRotationPoint(0.0F, 0f + yOffset, 0.0F);
			body.setTextureOffset(0, 32)
					.addBox(-4f, -10f, -4f, 8, 10, 8, scale);
			body.setTextureOffset(24, 32)
					.addBox(-1f, -3f, -6f, 2, 4, 2, scale);

		}

	}

	public int getPartCount() {
		return 10;
	}

	@Override
	public void render(float limbSwing,
					   float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
		super.render(limbSwing,
				limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		float sinSwing = MathHelper.sin(limbSwingPhase * 3.1415927F);
		// Eased phase is 1-(1-p)^2. At p=0.5 it gives 0.75, so this is sin(0.75π)≈0.71, while
		// sinSwing is 1.
		float sinEasedSwing = MathHelper.sin((1.0F - (1.0F - limbSwingPhase) * (1.0F - limbSwingPhase)) * 3.1415927F);

		leftLeg.rotateAngleY = 0f;
		rightLeg.rotateAngleY = 0f;
		leftLeg.rotateAngleZ = -(0.1f - sinSwing * 0.6f);
		rightLeg.rotateAngleZ = 0.1f - sinSwing * 0.6f;

		// X is likewise assigned before the later subtractions so they start from a fixed base.
		leftLeg.rotateAngleX = -1.5707964F;
		rightLeg.rotateAngleX = -1.5707964F;
		leftLeg.rotateAngleX -= sinSwing * 1.2f - sinEasedSwing * 0.4f;
		rightLeg.rotateAngleX -= sinSwing * 1.2f - sinEasedSwing * 0.4f;
		leftLeg.rotateAngleY += MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
		rightLeg.rotateAngleY -= MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
		leftLeg.rotateAngleX += MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
		rightLeg.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
	}

}
