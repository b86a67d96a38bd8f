/*
 * Builds a four-legged creature model on top of CharacterModel. The constructor replaces the
 * parent's head and hat boxes, adds two ears and a snout, and nudges the leg pivots. render draws
 * the parent's parts and then the extra pieces, while setRotationAngles makes the ears turn with
 * the head.
 */
package unnamed;

public final class CreatureModel4 extends CharacterModel
{

	private ModelRenderer snout;
	private ModelRenderer leftEar, rightEar;

	
	public CreatureModel4() {
		super(12, 0.0F);
		head = new ModelRenderer(0, 0);
		head.addBox(-4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
		head.setRotationPoint(0.0f, 4.0f, -8.0f);
		
		leftEar = new ModelRenderer(22, 0);
		leftEar.addBox(-4, -5, -4, 1, 3, 1, 0);
		leftEar.setRotationPoint(0, 3, -7);

		rightEar = new ModelRenderer(22, 0);
		rightEar.addBox(4, -5, -4, 1, 3, 1, 0);
		rightEar.setRotationPoint(0, 3, -7);
		
		snout = new ModelRenderer(52, 0);
		snout.addBox(-2.0f, -3.0f, 0.0f, 4, 6, 2, 0.0f);
		snout.setRotationPoint(0.0f, 14.0f, 6.0f);
		// 1.570796 radians is about a quarter turn (pi/2) about the X axis.
		snout.rotateAngleX = 1.570796F;

		hat = new ModelRenderer(18, 4);
		hat.addBox(-6f, -10f, -7f, 12, 18, 10, 0.0f);
		hat.setRotationPoint(0.0f, 5.0f, 2.0f);
		
		leftFrontLeg.rotationPointX -= 1; 
		rightFrontLeg.rotationPointX += 1;
		
		leftFrontLeg.rotationPointZ += 0;
		rightFrontLeg.rotationPointZ += 0;
		
		// Back legs move one unit sideways, like the front legs, and one unit toward negative Z.
		leftBackLeg.rotationPointX -= 1; 
		rightBackLeg.rotationPointX += 1;
		
		leftBackLeg.rotationPointZ -= 1;
		rightBackLeg.rotationPointZ -= 1;
	}


	@Override
	public final void render(float f, float f1, float f2, float f3, float f4, float f5)
	{
		super.render(f, f1, f2, f3, f4, f5);

		leftEar.render(f5);
		rightEar.render(f5);
		snout.render(f5);
	}

	@Override
	public final void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
	{
		super.setRotationAngles(f, f1, f2, f3, f4, f5);

		// This must run after super.setRotationAngles so the ears copy the head angles set for
		// this frame; the snout gets no such copy.
		leftEar.rotateAngleY = head.rotateAngleY;
		leftEar.rotateAngleX = head.rotateAngleX;

		rightEar.rotateAngleY = head.rotateAngleY;
		rightEar.rotateAngleX = head.rotateAngleX;
		
	}

}
