/*
 * Builds a four-legged model from a head, a box named hat and four legs, all placed relative to
 * legHeight so the parts above sit on top of the legs. Each render call recomputes the rotations
 * through setRotationAngles, then draws every part at the given scale.
 */
package unnamed;

public class CharacterModel extends ModelBase {

	public ModelRenderer head;
	
	public ModelRenderer hat;
	
	public ModelRenderer rightFrontLeg;
	public ModelRenderer leftFrontLeg;
	
	public ModelRenderer rightBackLeg;
	public ModelRenderer leftBackLeg;
	
	public CharacterModel(int legHeight, float size)
    {
		this.head = new ModelRenderer(0, 0);
		head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, size);
		head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
		
		this.hat = new ModelRenderer(28, 8);
		hat.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, size);
		hat.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
		
		this.rightFrontLeg = new ModelRenderer(0, 16);
		// Each leg is legHeight tall and pivots at 24 - legHeight, so its bottom always lands at y
		// 24; with legHeight 6 a leg spans y 18 to 24.
		rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
		rightFrontLeg.setRotationPoint(-3.0F, 24 - legHeight, 7.0F);
		
		this.leftFrontLeg = new ModelRenderer(0, 16);
		leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
		leftFrontLeg.setRotationPoint(3.0F, 24 - legHeight, 7.0F);
		
		this.rightBackLeg = new ModelRenderer(0, 16);
		rightBackLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
		rightBackLeg.setRotationPoint(-3.0F, 24 - legHeight, -5.0F);
		
		this.leftBackLeg = new ModelRenderer(0, 16);
		leftBackLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
		leftBackLeg.setRotationPoint(3.0F, 24 - legHeight, -5.0F);
		
    }

	@Override
	public void render(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale) {
		// Angles must be set before drawing, or the parts render with the previous pose.
		this.setRotationAngles(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale);
		
		head.render(scale);
		hat.render(scale);
		rightFrontLeg.render(scale);
		leftFrontLeg.render(scale);
		rightBackLeg.render(scale);
		leftBackLeg.render(scale);
		
	}
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale) {
		// Dividing by 180/π converts degrees to radians; the pitch is negated.
		this.head.rotateAngleX = -(headPitch / (180F / (float)Math.PI));
        this.head.rotateAngleY = headYaw / (180F / (float)Math.PI);
        // A fixed 90 degrees (π/2) turns the 16-tall box so it lies along z.
        this.hat.rotateAngleX = 90F / (180F / (float)Math.PI);
		// diagonal leg pairs swing in opposite phase
		this.rightFrontLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightBackLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftBackLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
	

}
