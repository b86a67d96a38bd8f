/*
 * Builds a four-legged model by replacing the inherited head, body and legs with new boxes, each
 * at its own rotation point.
 */
package unnamed;

public class Model extends Command {

    public Model()
    {
        super(12, 0.0F);

        head = new ModelRenderer(0, 0);
        head.addBox(-3.0F, -4.0F, -4.0F, 6, 6, 6, 0.6f);
        head.setRotationPoint(0, 6, -8);
        body = new ModelRenderer(28, 8);
        // The body's inflation of 1.75 exceeds the head's 0.6 and legs' 0.5, so it renders
        // bulkiest.
        body.addBox(-4, -10, -7, 8, 16, 6, 1.75F);
        body.setRotationPoint(0, 5, 2);
        // All four legs share the same box inflation
        float legInflate = 0.5F;
        frontLeftLeg = new ModelRenderer(0, 16);
        frontLeftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, legInflate);
        // Legs sit at x -3 and 3; one pair at z 7, the other at z -5 near the head.
        frontLeftLeg.setRotationPoint(-3, 12, 7);
        frontRightLeg = new ModelRenderer(0, 16);
        frontRightLeg.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        frontRightLeg.setRotationPoint(3, 12, 7);
        backLeftLeg = new ModelRenderer(0, 16);
        backLeftLeg.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        backLeftLeg.setRotationPoint(-3, 12, -5);
        backRightLeg = new ModelRenderer(0, 16);
        backRightLeg.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        backRightLeg.setRotationPoint(3, 12, -5);
    }
}
