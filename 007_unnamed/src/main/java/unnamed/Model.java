/*
 * Builds a four-legged model by replacing the inherited head, body and legs with new boxes, each
 * at its own rotation point.
 */
package unnamed;

public class Model extends QuadrupedModel {

    public Model()
    {
        super(12, 0.0F);

        head = new Block(0, 0);
        head.addBox(-3.0F, -4.0F, -4.0F, 6, 6, 6, 0.6f);
        head.setRotationPoint(0, 6, -8);
        body = new Block(28, 8);
        // The body's inflation of 1.75 exceeds the head's 0.6 and legs' 0.5, so it renders
        // bulkiest.
        body.addBox(-4, -10, -7, 8, 16, 6, 1.75F);
        body.setRotationPoint(0, 5, 2);
        // All four legs share the same box inflation
        float legInflate = 0.5F;
        leg1 = new Block(0, 16);
        leg1.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, legInflate);
        // Legs sit at x -3 and 3; one pair at z 7, the other at z -5 near the head.
        leg1.setRotationPoint(-3, 12, 7);
        leg2 = new Block(0, 16);
        leg2.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        leg2.setRotationPoint(3, 12, 7);
        leg3 = new Block(0, 16);
        leg3.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        leg3.setRotationPoint(-3, 12, -5);
        leg4 = new Block(0, 16);
        leg4.addBox(-2, 0, -2, 4, 6, 4, legInflate);
        leg4.setRotationPoint(3, 12, -5);
    }
}
