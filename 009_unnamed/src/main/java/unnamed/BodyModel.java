/*
 * Builds four limbs, each a 2×12×2 box; each right limb repeats its left twin's texture offset and
 * box, flips the pivot's x sign and sets mirror.
 */
package unnamed;

public class BodyModel extends Block {

    public BodyModel() {
        super();
        float deformation = 0.0f;

        // 左腕
        leftArm = new ModelPart(40, 16);
        // Arm boxes start at y −2, so they reach two units above the pivot.
        leftArm.addBox(-1.0f, -2.0f, -1.0f, 2, 12, 2, deformation);
        leftArm.setPos(-5.0f, 2.0f, 0.0f);

        // 右腕 (左右反転)
        rightArm = new ModelPart(40, 16);
        rightArm.mirror = true; // 左右反転
        rightArm.addBox(-1.0f, -2.0f, -1.0f, 2, 12, 2, deformation);
        rightArm.setPos(5.0f, 2.0f, 0.0f);

        // 左足
        leftLeg = new ModelPart(0, 16);
        // Leg boxes start at y 0, hanging entirely below their pivot.
        leftLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 12, 2, deformation);
        leftLeg.setPos(-2.0f, 12.0f, 0.0f);

        // 右足 (左右反転)
        rightLeg = new ModelPart(0, 16);
        rightLeg.mirror = true; // 左右反転
        rightLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 12, 2, deformation);
        rightLeg.setPos(2.0f, 12.0f, 0.0f);

    }

}
