package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The tall creature's model, as HeldItemMobRenderer makes it: its limbs swing half as far as a man's, each arm opposite its leg, held within 0.4 either way. */
class BipedModel4Test {
    @Test
    void limbsHangAtRestAndSwingHalvedAndHeldWithinTheirRange() {
        BipedModel4 model = new BipedModel4();
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.0F, model.rightLeg.rotateAngleX, 0.0F);
        assertEquals(0.0F, model.rightArm.rotateAngleX, 1e-6);

        model.drawBox(0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.35F, model.rightLeg.rotateAngleX, 1e-3);
        assertEquals(-0.35F, model.leftLeg.rotateAngleX, 1e-3);
        assertEquals(-0.25F, model.rightArm.rotateAngleX, 1e-3);

        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.4F, model.rightLeg.rotateAngleX, 0.0F);
        assertEquals(-0.4F, model.leftLeg.rotateAngleX, 0.0F);
        assertEquals(-0.4F, model.rightArm.rotateAngleX, 0.0F);
        assertEquals(0.4F, model.leftArm.rotateAngleX, 0.0F);
    }
}
