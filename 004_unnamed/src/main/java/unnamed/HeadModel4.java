/*
 * Builds a box-based head model and draws it, with the constructor choosing which parts to create
 * from i. drawImage passes the animation values to drawBox before rendering whichever parts exist.
 */
package unnamed;

public class HeadModel4 extends Renderer2 {
    ModelPart3 head;
    ModelPart3 leftEar;
    ModelPart3 rightEar;
    ModelPart3 nose;

    public HeadModel4(int i) {
        this.head = new ModelPart3(this,
                0, i);
        this.head.addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8);
        // For any positive i, the 8-unit head above is discarded and replaced by a 6-unit cube.
        // Each side moves one unit in, so x from -4..4 becomes -3..3, and ears and a nose are
        // added only in this case.
        if (i > 0) {
            this.head = new ModelPart3(this,
                    0, i);
            this.head.addBox(-3.0F, 17.0F, -3.0F, 6, 6, 6);
            this.leftEar = new ModelPart3(this,
                    32, 0);
            this.leftEar.addBox(-3.25F, 18.0F, -3.5F, 2, 2, 2);
            this.rightEar = new ModelPart3(this,
                    32, 4);
            this.rightEar.addBox(1.25F, 18.0F, -3.5F, 2, 2, 2);
            this.nose = new ModelPart3(this,
                    32, 8);
            this.nose.addBox(0.0F, 21.0F, -3.5F, 1, 1, 1);
        }
    }

    @Override
    public void drawImage(Entity4 entity, 
            float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.drawBox(limbSwing, 
                limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        // leftEar stays null when i <= 0, so this one check covers all three small parts, which
        // the constructor always sets together.
        if (this.leftEar != null) {
            this.leftEar.render(scale);
            this.rightEar.render(scale);
            this.nose.render(scale);
        }
    }
}
