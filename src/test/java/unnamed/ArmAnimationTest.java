/*
 * Sets ArmAnimation's swing to 0.5 and checks the arm angles that setRotationAngles gives. A
 * second call at a later age shows the angles are set afresh on each call, not added to the last
 * frame's.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The arms-out pose laid over the biped model, as its copies in 001 and 004 lay it. */
class ArmAnimationTest {
    @Test
    void armsPointForwardSpreadMirroredAndTheirSwayDoesNotBuildUpFromFrameToFrame() {
        ArmAnimation model = new ArmAnimation();
        model.swing = 0.5F;
        model.setRotationAngles(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        // The expected pitch is a quarter turn down, minus 1.2, plus 0.4 times the sine of 0.75
        // PI; the same value goes to both arms.
        float pitch = -1.5707964F - 1.2F + MathUtil.sin(0.75F * 3.1415927F) * 0.4F;
        assertEquals(pitch, model.bipedRightArm.rotateAngleX, 1e-5);
        assertEquals(pitch, model.bipedLeftArm.rotateAngleX, 1e-5);
        assertEquals(-0.5F, model.bipedRightArm.rotateAngleZ, 1e-5);
        assertEquals(0.5F, model.bipedLeftArm.rotateAngleZ, 1e-5);
        assertEquals(2.0F, model.bipedRightArm.rotationPointY, 1e-6);
        assertEquals(0.1F, model.bipedLeftArm.rotateAngleY, 1e-6);
        assertEquals(-0.1F, model.bipedRightArm.rotateAngleY, 1e-6);
        // An age of 2 PI / 0.09 is one full cycle of a sway of rate 0.09, so getting the first
        // call's values again shows nothing carried over between calls.
        model.setRotationAngles(0.0F, 0.0F, (float) (2.0 * Math.PI / 0.09F), 0.0F, 0.0F, 0.0625F);
        assertEquals(0.1F, model.bipedLeftArm.rotateAngleY, 1e-4);
        assertEquals(2.0F, model.bipedLeftArm.rotationPointY, 1e-6);
    }
}
