package unnamed;

public class FourLeggedModel extends ModelBase {

	public ModelRenderer head = new ModelRenderer(0, 0);
	public ModelRenderer body;
	public ModelRenderer rightLeg;
	public ModelRenderer leftLeg;
	public ModelRenderer rightArm;
	public ModelRenderer leftArm;
	
	public FourLeggedModel(int height, float scale) {
		head.addBox(-4.0f, -4.0f, -8.0f, 8, 8, 8, scale);
		head.setRotationPoint(0.0f, 18 - height, -6.0f);
		
		body = new ModelRenderer(28, 8);
		body.addBox(-5.0f, -10.0f, -7.0f, 10, 16, 8, scale);
		body.setRotationPoint(0.0f, 17 - height, 2.0f);
		
		rightLeg = new ModelRenderer(0, 16);
		// Legs hang down from their pivot by height units, and the pivot sits at 24 - height, so
		// every leg ends at y 24. With height 6 the pivot is at 18 and the foot at 24.
		rightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, height, 4, scale);
		rightLeg.setRotationPoint(-3.0f, 24 - height, 7.0f);
		leftLeg = new ModelRenderer(0, 16);
		leftLeg.addBox(-2.0f, 0.0f, -2.0f, 4, height, 4, scale);
		leftLeg.setRotationPoint(3.0f, 24 - height, 7.0f);
		
		rightArm = new ModelRenderer(0, 16);
		rightArm.addBox(-2.0f, 0.0f, -2.0f, 4, height, 4, scale);
		rightArm.setRotationPoint(-3.0f, 24 - height, -5.0f);
		leftArm = new ModelRenderer(0, 16);
		leftArm.addBox(-2.0f, 0.0f, -2.0f, 4, height, 4, scale);
		leftArm.setRotationPoint(3.0f, 24 - height, -5.0f);
	}
	
	@Override
	public void render(
			float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale)
	{
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
			headPitch, scale);
		
		head.render(scale);
		body.render(scale);
		rightLeg.render(scale);
		leftLeg.render(scale);
		rightArm.render(scale);
		leftArm.render(scale);
	}
	
	@Override
	public void setRotationAngles(
			float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale)
	{
		// 57.295776 is degrees per radian, so a 90 degree pitch becomes about 1.5708. The sign is
		// kept.
		head.rotateAngleX = headPitch / 57.295776f;
		head.rotateAngleY = netHeadYaw / 57.295776f;
		// A quarter turn about X lays the body box horizontal.
		body.rotateAngleX = (float) Math.PI / 2.0F;
		rightLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.4f * limbSwingAmount;
		// The extra π puts the left leg and right arm half a cycle apart from the other pair.
		leftLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4f * limbSwingAmount;
		rightArm.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4f * limbSwingAmount;
		leftArm.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.4f * limbSwingAmount;
	}
}
