/*
 * Builds a head out of boxed ModelRenderer pieces and draws them when BoatModel calls addVertex with
 * a scale. The constructor's texture offset picks the layout, and addVertex later draws whichever
 * pieces that layout built.
 */
package unnamed;

public final class HeadModel6 extends BoatModel
{
    private ModelRenderer head;
    private ModelRenderer leftHorn;
    private ModelRenderer rightHorn;
    private ModelRenderer nose;

    /**
     * Builds the head; a positive texture offset swaps in a smaller head with horns and nose.
     */
    public HeadModel6(int headOffset) {
        this.head = new ModelRenderer(0, headOffset);
        this.head.addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8);

        if (headOffset > 0) {
            // Replaces the 8-unit head built above, so for offset 16 the head becomes a 6-unit
            // cube spanning -3 to 3 on x and z.
            this.head = new ModelRenderer(0, headOffset);
            this.head.addBox(-3.0F, 17.0F, -3.0F, 6, 6, 6);
            this.leftHorn = new ModelRenderer(32, 0);
            this.leftHorn.addBox(-3.25F, 18.0F, -3.5F, 2, 2, 2);
            this.rightHorn = new ModelRenderer(32, 4);
            this.rightHorn.addBox(1.25F, 18.0F, -3.5F, 2, 2, 2);
            this.nose = new ModelRenderer(32, 8);
            this.nose.addBox(0.0F, 21.0F, -3.5F, 1, 1, 1);
        }
    }
    
    @Override
    public final void addFlippedVertex(final float x, final float y, final float z, final float u, final float v, final float scale) {
    }

    @Override
    public final void addVertex(final float x, final float y, final float z, final float u, final float v, final float scale) {
        (this.head).render(scale);

        // leftHorn is set only when the offset was positive, and the constructor builds rightHorn
        // and nose with it, so this one check covers all three parts.
        if (this.leftHorn != null) {
            (this.leftHorn).render(scale);
            (this.rightHorn).render(scale);
            (this.nose).render(scale);
        }
    }
}
