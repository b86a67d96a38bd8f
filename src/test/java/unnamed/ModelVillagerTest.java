/*
 * Calls setRotationAngles directly on ModelVillager with a swing amount of 1 at phase 0. It checks
 * head yaw and pitch and the legs' full reach of ±1.4 radians. Each arm's X rotation must equal
 * the X rotation of the leg on the opposite side.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** 007's four-limbed model with arms: each arm swings with the leg on the other side. */
class ModelVillagerTest {
    @Test
    void headFollowsTheLookAndEachArmSwingsWithTheOppositeLeg() {
        ModelVillager model = new ModelVillager(6, 0.0F);
        model.setRotationAngles(0.0F, 1.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, model.head.rotateAngleY, 1e-4);
        // The pitch sign is negated here: 45 degrees gives -π/4, where the drawBox models in the
        // other tests give +π/4.
        assertEquals(-Math.PI / 4, model.head.rotateAngleX, 1e-4);
        assertEquals(1.4F, model.rightLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.leftLeg.rotateAngleX, 1e-3);
        // Matching to 1e-6 means the arm copies the opposite leg's angle rather than computing its
        // own.
        assertEquals(model.leftLeg.rotateAngleX, model.rightArm.rotateAngleX, 1e-6);
        assertEquals(model.rightLeg.rotateAngleX, model.leftArm.rotateAngleX, 1e-6);
    }
}
