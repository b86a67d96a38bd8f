/*
 * Sets GoatModel angles twice and checks the leg swing and the horns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The four-legged goat model: legs swing in opposite pairs each stride, horns turn with the head. */
class GoatModelTest {
    @Test
    void legsSwingInOppositePairsAndRepeatEachStrideWhileTheHornsFollowTheHead() {
        GoatModel model = new GoatModel();
        model.setRotationAngles(0.0F, 1.0F, 0.0F, 90.0F, 0.0F, 0.0625F);
        // With the first argument 0 and the second 1.0, the right leg reads 1.4 and the left leg
        // -1.4, so the pair swing in opposition.
        assertEquals(1.4F, model.rightLeg.rotateAngleX, 1e-5);
        assertEquals(-1.4F, model.leftLeg.rotateAngleX, 1e-5);
        // Both horns must copy the head's yaw exactly, with a tolerance of 0.
        assertEquals(model.head.rotateAngleY, model.hornA.rotateAngleY, 0.0F);
        assertEquals(model.head.rotateAngleY, model.hornB.rotateAngleY, 0.0F);
        // A first argument of 2π / 0.6662 brings the right leg back to 1.4, and leftArm matches
        // it.
        model.setRotationAngles((float) (2.0 * Math.PI / 0.6662F), 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(1.4F, model.rightLeg.rotateAngleX, 1e-4);
        assertEquals(1.4F, model.leftArm.rotateAngleX, 1e-4);
    }
}
