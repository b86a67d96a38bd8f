/*
 * Builds a figure from seven ModelRenderer boxes, each placed at a pivot by setPos, and poses and
 * draws them on each addVertex call. addVertex first calls addFlippedVertex, which turns its
 * fourth and fifth arguments into head yaw and pitch and its first two into limb swing. It then
 * renders every part except hat at scale f6. Because the rotation fields persist on the parts, any
 * other caller of addFlippedVertex changes the pose used by the next render.
 */
package unnamed;

public final class RenderModel extends BoatModel
{
	private ModelRenderer head = new ModelRenderer(0, 0);
	private ModelRenderer hat;
	private ModelRenderer body;
	private ModelRenderer rightLeg;
	private ModelRenderer leftLeg;
	private ModelRenderer rightArm;
	private ModelRenderer leftArm;
	
    public RenderModel()
    {
    	head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        head.setRotationPoint(0.0F, 4F, 0.0F);
        hat = new ModelRenderer(32, 0);
        hat.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F);
        hat.setRotationPoint(0.0F, 4F, 0.0F);
        body = new ModelRenderer(16, 16);
        body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        body.setRotationPoint(0.0F, 4F, 0.0F);
        rightLeg = new ModelRenderer(0, 16);
        rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        rightLeg.setRotationPoint(-2F, 16F, 4F);
        leftLeg = new ModelRenderer(0, 16);
        leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        leftLeg.setRotationPoint(2F, 16F, 4F);
        rightArm = new ModelRenderer(0, 16);
        rightArm.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        rightArm.setRotationPoint(-2F, 16F, -4F);
        leftArm = new ModelRenderer(0, 16);
        leftArm.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        leftArm.setRotationPoint(2F, 16F, -4F);
    }

    @Override
    public final void addVertex(float fd, float f2, float f3, float f4, float f5, float f6)
    {
        // Rotations must be set before the render calls, or the parts would draw with the previous
        // call's pose.
        addFlippedVertex(fd, f2, f3, f4, f5, f6);
        // The hat part is built but not rendered here.
        head.render(f6);
        body.render(f6);
        rightLeg.render(f6);
        leftLeg.render(f6);
        rightArm.render(f6);
        leftArm.render(f6);
    }
    
    @Override
    public final void addFlippedVertex(float fd, float f2, float f3, float f4, float f5, float f6)
    {
        // Degrees to radians.
        head.rotateAngleY = f4 / 57.29578F;
        head.rotateAngleX = f5 / 57.29578F;
        // Limbs swing as cos(fd * 0.6662) times 1.4 * f2, with diagonal pairs sharing a phase and
        // the other pair shifted by pi. At fd = 0 and f2 = 1 the right leg and left arm get 1.4,
        // the left leg and right arm get -1.4, and f2 = 0 leaves every limb unrotated.
        rightLeg.rotateAngleX = MathUtil4.cos(fd * 0.6662F) * 1.4F * f2;
        leftLeg.rotateAngleX = MathUtil4.cos(fd * 0.6662F + 3.141593F) * 1.4F * f2;
        rightArm.rotateAngleX = MathUtil4.cos(fd * 0.6662F + 3.141593F) * 1.4F * f2;
        leftArm.rotateAngleX = MathUtil4.cos(fd * 0.6662F) * 1.4F * f2;
    }
}
