/*
 * Builds a model of five boxes, one 24x16x4 base and four 20x6x2 sides placed at x = ±11 and z =
 * ±9, and renders all five at one scale.
 */
package unnamed;

public final class ModelSegments
        extends BoatModel {
    /**
     * Index 0 is the base and 1 to 4 are the sides; the render loop expects exactly five entries.
     */
    private ModelRenderer[] parts = new ModelRenderer[5];

    public ModelSegments() {
        parts[0] = new ModelRenderer(0,
                8);
        parts[1] = new ModelRenderer(0,
                0);
        parts[2] = new ModelRenderer(0,
                0);
        parts[3] = new ModelRenderer(0,
                0);
        parts[4] = new ModelRenderer(0,
                0);
        parts[0]
                .addBox(-12.0F, -8.0F, -3.0F, 24, 16, 4, 0.0F);
        parts[0].setRotationPoint(0.0F, 4.0F, 0.0F);
        parts[1]
                .addBox(-10.0F, -7.0F, -1.0F, 20, 6, 2, 0.0F);
        parts[1].setRotationPoint(-11.0F, 4.0F, 0.0F);
        parts[2]
                .addBox(-10.0F, -7.0F, -1.0F, 20, 6, 2, 0.0F);
        parts[2].setRotationPoint(11.0F, 4.0F, 0.0F);
        parts[3]
                .addBox(-10.0F, -7.0F, -1.0F, 20, 6, 2, 0.0F);
        parts[3].setRotationPoint(0.0F, 4.0F, -9.0F);
        parts[4]
                .addBox(-10.0F, -7.0F, -1.0F, 20, 6, 2, 0.0F);
        parts[4].setRotationPoint(0.0F, 4.0F, 9.0F);
        // The angles are π/2 about x for the base, then 3π/2, π/2 and π about y for the sides at x
        // = -11, x = 11 and z = -9; the side at z = 9 stays at 0.
        parts[0].rotateAngleX = 1.570796F;
        parts[1].rotateAngleY = 4.712389F;
        parts[2].rotateAngleY = 1.570796F;
        parts[3].rotateAngleY = 3.141593F;
    }

    @Override
    public final void addVertex(float x,
            float y,
            float z,
            float u,
            float v,
            float scale) {
        // Only scale is used; the position and texture arguments are ignored.
        for (int i = 0; i < 5; i++) {
            parts[i].render(scale);
        }
    }

    /**
     * Empty, so this call draws nothing.
     */
    @Override
    public final void addFlippedVertex(float x,
            float y,
            float z,
            float u,
            float v,
            float scale) {
    }
}
