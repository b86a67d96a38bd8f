/*
 * Builds a head-covering model whose shape depends on an integer type: zero or a negative type
 * gives one 8x8x8 cube, and a positive type gives a 6x6x6 cube with two 2x2x2 ears and a 1x1x1
 * nose. Rendering draws the cube, then the three extra parts only when they were built.
 */
package unnamed;

public class HeadwearModel extends ModelBase {
    ModelRenderer head;
    ModelRenderer leftEar;
    ModelRenderer rightEar;
    ModelRenderer nose;

    public HeadwearModel(int hatType) {
        head = new ModelRenderer(0, hatType);
        head.addBox(-4F, 16F, -4F, 8, 8, 8);

        if (hatType > 0) {
            // For a non-zero type, the full-size cube is replaced by a smaller inner one
            head = new ModelRenderer(0, hatType);
            head.addBox(-3F, 17F, -3F, 6, 6, 6);
            leftEar = new ModelRenderer(32, 0);
            leftEar.addBox(-3.25F, 18F, -3.5F, 2, 2, 2);
            rightEar = new ModelRenderer(32, 4);
            rightEar.addBox(1.25F, 18F, -3.5F, 2, 2, 2);
            nose = new ModelRenderer(32, 8);
            nose.addBox(0F, 21F, -3.5F, 1, 1, 1);
        }
    }

    /**
     * Leaves every part at the position set in the constructor, since nothing here changes any
     * angle.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount,
                                  float ageInTicks, float netHeadYaw,
                                  float headPitch, float scale) {

    }

    @Override
    public void render(float limbSwing, float limbSwingAmount,
                       float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        head.render(scale);
        // The ears and nose are only ever created together, so a null left ear means none of the
        // three exist.
        if (leftEar != null){
            leftEar.render(scale);
            rightEar.render(scale);
            nose.render(scale);
        }
    }
}
