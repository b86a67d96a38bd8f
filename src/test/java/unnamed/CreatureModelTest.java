package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The horned four-legged model: its legs stand a step off the plain four-legged places, as the copies in the other parts set them. */
class CreatureModelTest {
    @Test
    void theLegPivotsMoveAndTheLegsStayUnturned() {
        CreatureModel model = new CreatureModel();
        BipedModel3 plain = new BipedModel3(12, 0.0F);
        assertEquals(plain.leftArm.rotationPointX - 1.0F, model.leftArm.rotationPointX, 0.0F);
        assertEquals(plain.rightArm.rotationPointX + 1.0F, model.rightArm.rotationPointX, 0.0F);
        assertEquals(plain.leftLeg.rotationPointZ - 1.0F, model.leftLeg.rotationPointZ, 0.0F);
        assertEquals(plain.rightLeg.rotationPointX + 1.0F, model.rightLeg.rotationPointX, 0.0F);
        assertEquals(0.0F, model.leftLeg.rotateAngleZ, 0.0F);
        assertEquals(0.0F, model.rightArm.rotateAngleX, 0.0F);
    }
}
