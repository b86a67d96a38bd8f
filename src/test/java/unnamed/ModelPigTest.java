/*
 * Checks ModelPig's arm pose: at rest both arms point straight ahead at -π/2 about X with a ±0.1
 * spread about Z and Y. With opacity set to 0.5 the arms are lifted further and spread wider.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ModelPigTest {
    @Test
    void bothArmsHoldStraightAheadLiftedAndSpreadByTheAttackSwing() {
        ModelPig model = new ModelPig();
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(-Math.PI / 2, model.rightArm.rotateAngleX, 1e-4);
        assertEquals(-Math.PI / 2, model.leftArm.rotateAngleX, 1e-4);
        assertEquals(0.1F, model.rightArm.rotateAngleZ, 1e-4);
        assertEquals(-0.1F, model.leftArm.rotateAngleZ, 1e-4);
        assertEquals(-0.1F, model.rightArm.rotateAngleY, 1e-4);
        assertEquals(0.1F, model.leftArm.rotateAngleY, 1e-4);

        // The test sets opacity and then expects the attack lift, so drawBox reads this field as
        // swing progress.
        model.opacity = 0.5F;
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        // Worked value: sin(0.75π) ≈ 0.7071, times 0.4 ≈ 0.2828, so lift ≈ 0.9172 and the expected
        // right-arm X ≈ -1.5708 - 0.9172 ≈ -2.488.
        float lift = 1.2F - (float) Math.sin(0.75 * Math.PI) * 0.4F;
        assertEquals(-Math.PI / 2 - lift, model.rightArm.rotateAngleX, 1e-3);
        // The Z spread changes sign and grows, from +0.1 at rest to -0.5 on the right arm and from
        // -0.1 to +0.5 on the left.
        assertEquals(-0.5F, model.rightArm.rotateAngleZ, 1e-3);
        assertEquals(0.5F, model.leftArm.rotateAngleZ, 1e-3);
    }
}
