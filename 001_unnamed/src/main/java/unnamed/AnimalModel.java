/*
 * Builds a small blocky creature from eight ModelRenderer boxes, poses them, then draws them. The
 * constructor fixes each box's size and pivot once; addVertex first calls addFlippedVertex to set
 * this frame's angles, then renders every part at varScale. Head, snout and nose share one pivot
 * and copy the head's angles, so they turn as a single piece.
 */
package unnamed;

public final class AnimalModel extends BoatModel {
    private ModelRenderer rightArm;
    private ModelRenderer leftArm;
    
    private ModelRenderer rightLeg;
    private ModelRenderer leftLeg;
    
    private ModelRenderer head;
    private ModelRenderer snout;
    private ModelRenderer nose;
    
    private ModelRenderer body;
    
    public AnimalModel() {
        head = new ModelRenderer(0, 0);
        head.addBox(-2, -6, -2, 4, 6, 3, 0);
        // Snout and nose use this same pivot, so copying the head's angles to them later keeps all
        // three aligned.
        head.setRotationPoint(0, 15, -4);
        
        snout = new ModelRenderer(14, 0);
        snout.addBox(-2, -4, -4, 4, 2, 2, 0);
        snout.setRotationPoint(0, 15, -4);
        
        nose = new ModelRenderer(14, 4);
        nose.addBox(-1, -2, -3, 2, 2, 2, 0);
        nose.setRotationPoint(0, 15, -4);
        
        body = new ModelRenderer(0, 9);
        body.addBox(-3, -4, -3, 6, 8, 6, 0);
        body.setRotationPoint(0, 16, 0);
        
        rightLeg = new ModelRenderer(26, 0);
        rightLeg.addBox(-1, 0, -3, 3, 5, 3);
        rightLeg.setRotationPoint(-2, 19, 1);
        
        leftLeg = new ModelRenderer(26, 0);
        leftLeg.addBox(-1, 0, -3, 3, 5, 3);
        leftLeg.setRotationPoint(1, 19, 1);
        
        rightArm = new ModelRenderer(24, 13);
        rightArm.addBox(0, 0, -3, 1, 4, 6);
        rightArm.setRotationPoint(-4, 13, 0);
        
        leftArm = new ModelRenderer(24, 13);
        leftArm.addBox(-1, 0, -3, 1, 4, 6);
        leftArm.setRotationPoint(4, 13, 0);
    }
    
    @Override
    public final void addVertex(float limbSwing, float limbSwingAmount, float rotY, float netHeadYaw, float headPitch, float varScale) {
        // The angles must be set before any render call, or the parts are drawn in the previous
        // pose.
        addFlippedVertex(limbSwing, limbSwingAmount, rotY, netHeadYaw, headPitch, varScale);
        
        head.render(varScale);
        snout.render(varScale);
        nose.render(varScale);
        
        body.render(varScale);
        
        rightLeg.render(varScale);
        leftLeg.render(varScale);
        
        rightArm.render(varScale);
        leftArm.render(varScale);
    }
    
    @Override
    public final void addFlippedVertex(float limbSwing, float limbSwingAmount, float rotY, float netHeadYaw, float headPitch, float varScale) {
        // degrees to radians
        head.rotateAngleX = headPitch / 57.29578F;
        head.rotateAngleY = netHeadYaw / 57.29578F;
        
        snout.rotateAngleX = head.rotateAngleX;
        snout.rotateAngleY = head.rotateAngleY;
        
        nose.rotateAngleX = head.rotateAngleX;
        nose.rotateAngleY = head.rotateAngleY;
        
        // 1.570796 is π/2, a fixed quarter turn that no input changes.
        body.rotateAngleX = 1.570796F;
        
        // The swing's size is limited to 1.4 × limbSwingAmount, so an amount of zero holds the
        // legs still.
        rightLeg.rotateAngleX = ((MathUtil4.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount));
        // Adding π puts this leg half a cycle from the right leg; with cosine, limbSwing 0 and
        // amount 1 give 1.4 and -1.4.
        leftLeg.rotateAngleX = ((MathUtil4.cos(limbSwing * 0.6662f + 3.141593f) * 1.4f * limbSwingAmount));
        
        // The arms take opposite Z angles, so one rotY value spreads them symmetrically.
        rightArm.rotateAngleZ = (rotY);
        leftArm.rotateAngleZ = (-rotY);
    }
}
