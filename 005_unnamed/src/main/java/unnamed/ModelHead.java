/*
 * Builds a head model from textured boxes, using the constructor argument as the texture row.
 * Rendering draws the head and, when they were built, the ears and nose, all with the last render
 * argument.
 */
package unnamed;

public class ModelHead extends ModelBase {

    ModelRenderer head;
    ModelRenderer leftEar;
    ModelRenderer rightEar;
    ModelRenderer nose;

    public ModelHead(int i) {
        // With i of zero or less, only this 8-unit cube is built, and the constructor leaves the
        // ear and nose fields unset.
        head = new ModelRenderer(0, i);
        head.addBox(-4F, 16F, -4F, 8, 8, 8);
        // A non-zero texture row replaces the head with a smaller one that has ears and a nose
        if (i > 0) {
            head = new ModelRenderer(0, i);
            head.addBox(-3F, 17F, -3F, 6, 6, 6);
            leftEar = new ModelRenderer(32, 0);
            leftEar.addBox(-3.25F, 18F, -3.5F, 2, 2, 2);
            rightEar = new ModelRenderer(32, 4);
            rightEar.addBox(1.25F, 18F, -3.5F, 2, 2, 2);
            nose = new ModelRenderer(32, 8);
            nose.addBox(0.0F, 21F, -3.5F, 1, 1, 1);
        }
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {}

    @Override
    public void render(float f, float f1, float f2, float f3, float f4, float f5) {
        setRotationAngles(f, f1, f2, f3, f4, f5);
        head.render(f5);
        // The constructor assigns leftEar only together with rightEar and nose, so this one check
        // covers all three.
        if (leftEar != null) {
            leftEar.render(f5);
            rightEar.render(f5);
            nose.render(f5);
        }
    }
}
