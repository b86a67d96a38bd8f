package unnamed;

public class GoatModel extends Model {
 
	TexturedPart hornA, hornB, beard;
	
	public GoatModel() {
		super(12, 0.0F);
 
		head = new TexturedPart(0, 0);
		head.addBox(-4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
		head.setRotationPoint(0.0F, 4.0F, -8.0F);
		
		hornA = new TexturedPart(22, 0);
		hornA.addBox(-4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
		hornA.setRotationPoint(0.0F, 3.0F, -7.0F);
		hornB = new TexturedPart(22, 0);
		hornB.addBox(4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
		hornB.setRotationPoint(0.0F, 3.0F, -7.0F);
 
		beard = new TexturedPart(52, 0);
		beard.addBox(-2.0F, -3.0F, 0.0F, 4, 6, 2, 0.0F);
		beard.setRotationPoint(0.0F, 14.0F, 6.0F);
		// A quarter turn (pi/2 radians) about X tilts the beard box, turning its 6-unit height
		// toward the Z axis.
		beard.rotateAngleX = 1.5707964F;
 
		body = new TexturedPart(18, 4);
		body.addBox(-6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
		body.setRotationPoint(0.0F, 5.0F, 2.0F);
		
		// Opposite signs keep the two arms mirrored.
		leftArm.rotY -= 1.0;
		rightArm.rotY += 1.0;
		leftArm.rotZ += 0;
		rightArm.rotZ += 0;
		
		leftLeg.rotY -= 1.0;
		rightLeg.rotY += 1.0;
		leftLeg.rotZ -= 1.0;
		rightLeg.rotZ -= 1.0;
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
	public void addBox(float f, float f1, float f2, float f3, float f4, float f5) {
		super.addBox(f, f1, f2, f3, f4, f5);

		// horns follow the head's rotation
		hornA.rotateAngleY = head.rotateAngleY;
		// Only the angles are copied, not the pivot: the horns turn about (0,3,-7), the head about
		// (0,4,-8).
		hornA.rotateAngleX = head.rotateAngleX;
		hornB.rotateAngleY = head.rotateAngleY;
		hornB.rotateAngleX = head.rotateAngleX;
	}
}
