package unnamed;

public class GoatModel extends FourLeggedModel {
 
	ModelRenderer hornA, hornB, beard;
	
	public GoatModel() {
		super(12, 0.0F);
 
		head = new ModelRenderer(0, 0);
		head.addBox(-4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
		head.setRotationPoint(0.0F, 4.0F, -8.0F);
		
		hornA = new ModelRenderer(22, 0);
		hornA.addBox(-4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
		hornA.setRotationPoint(0.0F, 3.0F, -7.0F);
		hornB = new ModelRenderer(22, 0);
		hornB.addBox(4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
		hornB.setRotationPoint(0.0F, 3.0F, -7.0F);
 
		beard = new ModelRenderer(52, 0);
		beard.addBox(-2.0F, -3.0F, 0.0F, 4, 6, 2, 0.0F);
		beard.setRotationPoint(0.0F, 14.0F, 6.0F);
		// A quarter turn (pi/2 radians) about X tilts the beard box, turning its 6-unit height
		// toward the Z axis.
		beard.rotateAngleX = 1.5707964F;
 
		body = new ModelRenderer(18, 4);
		body.addBox(-6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
		body.setRotationPoint(0.0F, 5.0F, 2.0F);
		
		// Opposite signs keep the two arms mirrored.
		leftArm.rotationPointX -= 1.0;
		rightArm.rotationPointX += 1.0;
		leftArm.rotationPointZ += 0;
		rightArm.rotationPointZ += 0;
		
		leftLeg.rotationPointX -= 1.0;
		rightLeg.rotationPointX += 1.0;
		leftLeg.rotationPointZ -= 1.0;
		rightLeg.rotationPointZ -= 1.0;
	}
	
	@Override
	public void render(float f, float f1, float f2, float f3, float f4, float f5) {
		super.render(f, f1, f2, f3, f4, f5);

		// Drawn with the same scale f5 that super.render receives.
		hornA.render(f5);
		hornB.render(f5);
		beard.render(f5);
	}
	
	@Override
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {
		super.setRotationAngles(f, f1, f2, f3, f4, f5);

		// horns follow the head's rotation
		hornA.rotateAngleY = head.rotateAngleY;
		// Only the angles are copied, not the pivot: the horns turn about (0,3,-7), the head about
		// (0,4,-8).
		hornA.rotateAngleX = head.rotateAngleX;
		hornB.rotateAngleY = head.rotateAngleY;
		hornB.rotateAngleX = head.rotateAngleX;
	}
}
