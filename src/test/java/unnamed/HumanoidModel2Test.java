package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The player's model, as RenderPlayer makes it: arms swing opposite their legs, and an arm swing starts and ends at rest. */
class HumanoidModel2Test {
    @Test
    void aStandingBodyTurnsItsHeadAndSwingsEachArmOppositeItsLeg() {
        HumanoidModel2 model = new HumanoidModel2(0.0F);
        model.drawBox(0.0F, 0.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, model.head.rotateAngleY, 1e-4);
        assertEquals(Math.PI / 4, model.head.rotateAngleX, 1e-4);
        assertEquals(0.0F, model.rightLeg.rotateAngleX, 0.0F);
        assertEquals(0.0F, model.rightArm.rotateAngleX, 1e-6);
        // the idle sway tilts the two arms out by the same amount, each to its own side
        assertEquals(-model.leftArm.rotateAngleZ, model.rightArm.rotateAngleZ, 1e-6);

        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(1.4F, model.rightLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.leftLeg.rotateAngleX, 1e-3);
        assertEquals(-1.0F, model.rightArm.rotateAngleX, 1e-3);
        assertEquals(1.0F, model.leftArm.rotateAngleX, 1e-3);
    }

    @Test
    void anArmSwingLeavesTheBodyAndShouldersAtRestBeforeAndAfterAndLiftsTheArmBetween() {
        HumanoidModel2 model = new HumanoidModel2(0.0F);
        for (float progress : new float[] {0.0F, 1.0F}) {
            model.opacity = progress;
            model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            assertEquals(0.0F, model.body.rotateAngleY, 1e-5);
            assertEquals(-5.0F, model.rightArm.rotationPointX, 1e-4);
            assertEquals(0.0F, model.rightArm.rotationPointZ, 1e-4);
            assertEquals(0.0F, model.rightArm.rotateAngleX, 1e-5);
        }
        model.opacity = 0.5F;
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertTrue(model.rightArm.rotateAngleX < -0.5F);
    }
}
