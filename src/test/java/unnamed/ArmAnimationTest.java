package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The arms-out pose laid over the biped model. */
class ArmAnimationTest {
    @Test
    void armsMirrorEachOtherAndTheirBobDoesNotBuildUpFromFrameToFrame() {
        ArmAnimation model = new ArmAnimation();
        model.swing = 0.5F;
        model.setRotationAngles(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(-0.5F, model.bipedRightArm.rotateAngleX, 1e-5);
        assertEquals(-model.bipedRightArm.rotateAngleX, model.bipedLeftArm.rotateAngleX, 1e-6);
        float leftY = model.bipedLeftArm.rotationPointY;
        float rightY = model.bipedRightArm.rotationPointY;
        assertEquals(0.1F, leftY, 1e-6);
        assertEquals(-leftY, rightY, 1e-6);
        model.setRotationAngles(0.0F, 0.0F, (float) (2.0 * Math.PI / 0.09F), 0.0F, 0.0F, 0.0625F);
        assertEquals(leftY, model.bipedLeftArm.rotationPointY, 1e-6);
        assertEquals(rightY, model.bipedRightArm.rotationPointY, 1e-6);
    }
}
