/*
 * Drives drawBox on three models and reads their parts' rotation angles, some through public
 * fields and others by reflection through part(). Every test passes a swing phase of 0 and a swing
 * amount of 1, so cos(0) = 1 puts each limb at its full reach of 1.4 radians. Legs on opposite
 * sides take opposite signs, and each arm takes the sign opposite its own side's leg.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The four-legged, bird and short-legged models swing their legs by cos, as their copies in the other parts do. */
class ModelLegSwingCosTest {
    /**
     * Reads a private field by name. A renamed field fails with NoSuchFieldException, and a field
     * of another type fails with ClassCastException.
     */
    private static ModelPart3 part(Object model, String name) throws Exception {
        java.lang.reflect.Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3) f.get(model);
    }

    @Test
    void fourLeggedModelStartsItsSwingAtFullReach() {
        BipedModel3 model = new BipedModel3(6, 0.0F);
        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(1.4F, model.rightLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.leftLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.rightArm.rotateAngleX, 1e-3);
        assertEquals(1.4F, model.leftArm.rotateAngleX, 1e-3);
    }

    @Test
    void birdModelStartsItsSwingAtFullReach() throws Exception {
        BirdModel model = new BirdModel();
        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(1.4F, part(model, "leftLeg").rotateAngleX, 1e-3);
        assertEquals(-1.4F, part(model, "rightLeg").rotateAngleX, 1e-3);
    }

    @Test
    void shortLeggedModelTurnsItsHeadByYawAndPitchAndSwingsItsLegsAboutX() throws Exception {
        BipedModel model = new BipedModel();
        // The fourth and fifth arguments are degrees: 90 becomes a head yaw of π/2 ≈ 1.5708, and
        // 45 becomes a pitch of π/4 ≈ 0.7854.
        model.drawBox(0.0F, 1.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, part(model, "head").rotateAngleY, 1e-4);
        assertEquals(Math.PI / 4, part(model, "head").rotateAngleX, 1e-4);
        assertEquals(1.4F, part(model, "rightLeg").rotateAngleX, 1e-3);
        // The fields are read under the names the model declares, leftLeg2 and hat2 included.
        assertEquals(-1.4F, part(model, "leftLeg2").rotateAngleX, 1e-3);
        assertEquals(-1.4F, part(model, "rightArm").rotateAngleX, 1e-3);
        assertEquals(1.4F, part(model, "hat2").rotateAngleX, 1e-3);
        // A tolerance of 0 requires the leg's yaw to stay exactly 0, so the swing acts about X
        // only.
        assertEquals(0.0F, part(model, "rightLeg").rotateAngleY, 0.0F);
    }
}
