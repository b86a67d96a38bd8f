package unnamed;

/**
 * A two-legged model with head, body, arms and legs on a 64x32 skin. Subclasses may replace the
 * limbs with their own boxes in their constructors.
 */
public class BaseModel extends ModelBase {
	public ModelRenderer bipedHead;
	public ModelRenderer bipedBody;
	public ModelRenderer bipedRightArm;
	public ModelRenderer bipedLeftArm;
	public ModelRenderer bipedRightLeg;
	public ModelRenderer bipedLeftLeg;
	/** How far the current arm swing has gone, from 0 to 1. */
	public float swing;

	public BaseModel() {
		bipedHead = new ModelRenderer(0, 0);
		bipedHead.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		bipedBody = new ModelRenderer(16, 16);
		bipedBody.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4);
		bipedRightArm = new ModelRenderer(40, 16);
		bipedRightArm.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4);
		bipedRightArm.setRotationPoint(-5.0F, 2.0F, 0.0F);
		bipedLeftArm = new ModelRenderer(40, 16);
		bipedLeftArm.mirror = true;
		bipedLeftArm.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4);
		bipedLeftArm.setRotationPoint(5.0F, 2.0F, 0.0F);
		bipedRightLeg = new ModelRenderer(0, 16);
		bipedRightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		bipedRightLeg.setRotationPoint(-2.0F, 12.0F, 0.0F);
		bipedLeftLeg = new ModelRenderer(0, 16);
		bipedLeftLeg.mirror = true;
		bipedLeftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		bipedLeftLeg.setRotationPoint(2.0F, 12.0F, 0.0F);
	}

	@Override
	public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch,
			float scale) {
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		bipedHead.render(scale);
		bipedBody.render(scale);
		bipedRightArm.render(scale);
		bipedLeftArm.render(scale);
		bipedRightLeg.render(scale);
		bipedLeftLeg.render(scale);
	}

	/**
	 * Turns the head to the given yaw and pitch in degrees and swings each arm with the opposite
	 * leg.
	 */
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale) {
		bipedHead.rotateAngleY = (float) Math.toRadians(headYaw);
		bipedHead.rotateAngleX = (float) Math.toRadians(headPitch);
		float swing = MathUtil.cos(limbSwing * 0.6662F) * limbSwingAmount;
		bipedRightArm.rotateAngleX = -swing;
		bipedLeftArm.rotateAngleX = swing;
		bipedRightLeg.rotateAngleX = swing * 1.4F;
		bipedLeftLeg.rotateAngleX = -swing * 1.4F;
	}
}
